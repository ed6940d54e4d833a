package app.core.common.network.upload;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传的表单分块
 */
public class MultipartUtils {

    /**
     * 由图片文件路径生成一个名为 file 的上传分块
     */
    public static MultipartBody.Part createFilePart(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
