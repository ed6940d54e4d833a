/*
 * Shows one message passed in the intent under EXTRA_MODEL and sends its autoId to the presenter's
 * loadExpress. initData stops early when the extra is missing, leaving the text views as laid out
 * and making no presenter call. notifyMessageRead posts a PositionItem with position 4 and an
 * empty string on the default EventBus.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.MessageListModel;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.MessageDetailsPresenter;
import app.contract.MessageDetailsView;
import app.presenter.ExpressPresenterImpl;
import app.ui2.PositionItem;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailsActivity extends BaseMvpActivity implements MessageDetailsView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.titleTv)
    public AppCompatTextView titleTv;
    @BindView(R.id.timeTv)
    public AppCompatTextView timeTv;
    @BindView(R.id.contentTv)
    public AppCompatTextView contentTv;

    public MessageListModel.ResultBean message;
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void setToolbarTitle() {
        toolbarTitle.setText(R.string.toolbar_msg_details);
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new ExpressPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is absent, and the early return below
        // handles that case; a different Serializable stored under this key would make the cast
        // throw.
        message = (MessageListModel.ResultBean) getIntent().getSerializableExtra("EXTRA_MODEL");
        if(message == null)return;
        ((MessageDetailsPresenter)presenter).loadExpress(message.getAutoId());
        titleTv.setText(message.getTitle());
        timeTv.setText(AppUtils.formatTime(message.getCreateTime()));
        contentTv.setText(message.getContent());
    }

    /**
     * Listeners of PositionItem events receive position 4 with an empty string; the autoId
     * argument is not included in the posted event.
     */
    @Override
    public void notifyMessageRead(String autoId) {
        //通知消息已读
        EventBus.getDefault().post(new PositionItem<String>(4,""));
    }


}
