/*
 * Describes one review: content, time, the reviewer's head picture and nickname, id, images both
 * as one string and as a list, and a star rating. Getters replace null strings with "" and a null
 * list with a new empty ArrayList, while setters store values unchanged.
 */
package com.eltatix.shoppingmallrabbit.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAllModel {

    public String Content;
    public String CreateTime;
    public String HeadPic;
    public int Id;
    /**
     * Images and ImagesArr are set separately, and nothing here keeps the string and the list in
     * step.
     */
    public String Images;
    public List<String> ImagesArr;
    public String NickName;
    /**
     * SatisfiedStar is a float, so half stars such as 4.5 can be held; it is 0 when unset.
     */
    public float SatisfiedStar;

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getHeadPic() {
        return HeadPic == null ? "" : HeadPic;
    }

    public int getId() {
        return Id;
    }

    public String getImages() {
        return Images == null ? "" : Images;
    }

    public List<String> getImagesArr() {
        return ImagesArr == null ? new ArrayList<>() : ImagesArr;
    }

    public String getNickName() {
        return NickName == null ? "" : NickName;
    }

    public float getSatisfiedStar() {
        return SatisfiedStar;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setHeadPic(String HeadPic) {
        this.HeadPic = HeadPic;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public void setImagesArr(List<String> ImagesArr) {
        this.ImagesArr = ImagesArr;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setSatisfiedStar(float SatisfiedStar) {
        this.SatisfiedStar = SatisfiedStar;
    }
}
