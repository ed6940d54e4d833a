package com.eltatix.shoppingmallrabbit.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import app.ui2.PositionItem;
import app.util.AppUtils;

/**
 * WeChat's pay answer: a paid order posts event 1001 (PayOrderActivity shows success), otherwise
 * the answer is shown and the order stays unpaid.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PositionItem<>(1001, null));
            } else {
                AppUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败");
            }
        }
        finish();
    }
}
