/*
 * Collects a feedback text of at most 200 characters, a phone field and up to three images, then
 * passes them to the presenter for submission. Images chosen in the picture selector come back
 * through onActivityResult, which shows them in the grid adapter and asks the presenter to upload
 * them as multipart parts. The presenter answers through showUploadedImages, whose strings are
 * stored in imagePaths. On submit, the first three of those strings become picPath1 to picPath3.
 * The success and error callbacks reset selectedMedia, the adapter's mediaList and imagePaths
 * together so they stay in step.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.ui.adapter.ImageMultileAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.FeedbackView;
import app.contract.FeedbackContract;
import app.presenter.FeedbackPresenter;
import app.ui2.DoubleClickUtils;
import e.h.a.pager.PageChangeListener;
import app.core.common.network.upload.MultipartUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class FeedbackActivity extends BaseMvpActivity implements FeedbackView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.viewBg)
    public View viewBg;
    @BindView(R.id.tabTypeTv)
    public AppCompatTextView tabTypeTv;
    @BindView(R.id.tv_inputnum)
    public AppCompatTextView tvInputnum;
    @BindView(R.id.ed_feed)
    public AppCompatEditText edFeed;
    @BindView(R.id.viewBg2)
    public View viewBg2;
    @BindView(R.id.tabTypeTv2)
    public AppCompatTextView tabTypeTv2;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ed_phone)
    public AppCompatEditText edPhone;
    /**
     * Hold the first three entries of imagePaths at submit time; a slot stays null when there are
     * fewer uploaded images.
     */
    public String picPath1, picPath2, picPath3;
    public ImageMultileAdapter imageAdapter;
    /**
     * The selection from the last picker result. It is passed back to the picker as the
     * preselected list and to the preview. onActivityResult replaces it rather than appending to
     * it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Strings returned by the upload callback, in the presenter's order. Delete removes the same
     * index from this list and from the adapter's mediaList, so index i pairs with grid item i.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Click listener for the image grid. The id of the clicked child view decides whether to open
     * the picker, preview the image at the position, or delete it.
     */
    public PageChangeListener imageClickListener = new PageChangeListener() {
        @Override
        public void onPageStateChanged(View v, int position) {
            switch (v.getId()) {
                case R.id.addLayout:
                    // Opens the picker with 3 and the current selection; the chosen media return
                    // in onActivityResult under CHOOSE_REQUEST.
                    AppUtils.openImagePicker(FeedbackActivity.this,3,selectedMedia,false,PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.imageView:
                    AppUtils.previewImage(FeedbackActivity.this,position,selectedMedia);
                    break;
                case R.id.deleteImage:
                        // The size check covers images that were picked but whose paths
                        // showUploadedImages has not yet delivered; the adapter list is trimmed in
                        // either case.
                        if (position < imagePaths.size()) imagePaths.remove(position);
                        imageAdapter.mediaList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
        @Override
        public void onPageSelected(View v, int position) {
        }
    };
    @Override
    public int getLayoutId() { return R.layout.activity_feedback; }

    @Override
    public void initView() {
        AppUtils.setTabStyle(this.tabTypeTv, this.viewBg, this);
        AppUtils.setTabStyle(this.tabTypeTv2, this.viewBg2, this);
        // Keeps the counter label current and enforces the 200-character cap. All of the work
        // happens in onTextChanged.
        this.edFeed.addTextChangedListener(new TextWatcher() {
            private int maxLength = 200;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edFeed.getText();
                    int input_num = editable.length();//在字数改变后记录最新字数值
                    tvInputnum.setText(input_num + "/" + maxLength);
                // Example: pasting 10 characters into 195 gives 205. The text is cut to the first
                // 200, and setText fires this watcher again with 200, which is not over the cap,
                // so it stops after that one extra pass.
                if (input_num > maxLength) {
                    showToast("超出字数限制");
                    int selectEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, maxLength);//截取最大输入字数
                    edFeed.setText(newStr);
                    editable = edFeed.getText();
                    //防止超出最大字数之后，光标移动到起始位置
                    int selectEndIndexNew = selectEndIndex > editable.length() ? editable.length() : selectEndIndex;
                    Selection.setSelection(editable, selectEndIndexNew);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The adapter is created once around selectedMedia and registered with the grid listener;
        // a later initView only refreshes it.
        if (imageAdapter == null) {
            imageAdapter = new ImageMultileAdapter(this, selectedMedia,
                     3, true);
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(imageClickListener);
        } else {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initToolbar() {
        this.toolbarTitle.setText("意见反馈");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showSubmitError(String msg) {

    }

    @Override
    public void showSubmitSuccess(String msg) {
        showSuccessToast("提交成功");
        edFeed.setText("");
        edPhone.setText("");
        imageAdapter.mediaList.clear();
        imagePaths.clear();
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadedImages(List<String> data) {
        imagePaths.clear();
        imagePaths.addAll(data);
    }

    @Override
    public void showError(String msg) {
        selectedMedia.clear();
        imagePaths.clear();
        imageAdapter.mediaList = selectedMedia;
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new FeedbackPresenter();
    }

    @OnClick({R.id.toolbarBack,  R.id.pushBtn})
    public void onViewClicked(View view) {
        // Ignores a rapid repeat tap on the same view.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.pushBtn:
                // Only the feedback text is required; the phone field is sent as entered, even
                // when it is empty.
                if (edFeed.getText().toString().isEmpty()){
                    showWarningToast("内容不能为空！");
                }
                else {
                    // paths left over from an earlier submit must not be sent again
                    picPath1 = null;
                    picPath2 = null;
                    picPath3 = null;
                    // Maps positions 0 to 2 onto the three slots; any path past index 2 is not
                    // sent. Example: two paths fill picPath1 and picPath2 and leave picPath3 null.
                    for (int i = 0; i <imagePaths.size() ; i++) {
                        if (i==0) picPath1=imagePaths.get(0);
                        else  if (i==1) picPath2=imagePaths.get(1);
                        else  if (i==2) picPath3=imagePaths.get(2);
                    }
                    ((FeedbackContract) presenter).submitFeedback(edFeed.getText().toString(),
                            edPhone.getText().toString(),picPath1,picPath2,picPath3);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    ArrayList<MultipartBody.Part> parts=new ArrayList<>();
                    for (LocalMedia media:selectedMedia){
                        // Builds one upload part per selected item from its compressed path,
                        // keeping the selection order.
                        parts.add(MultipartUtils.createFilePart(media.getCompressPath()));
                    }
                    // The adapter shows the new selection before the upload starts, so thumbnails
                    // appear while the presenter works. The matching paths arrive later through
                    // showUploadedImages.
                    imageAdapter.mediaList = selectedMedia;
                    imageAdapter.notifyDataSetChanged();
                    ((FeedbackContract) presenter).uploadImages(parts);
                }
            }
    }
}
