/*
 * Shows the current month as a multi-select calendar and marks each day with its sign-in state.
 * When the toolbar is set up, the presenter is asked for the sign-in list and for the days data.
 * The list comes back through showSignInfo, which merges it into signDates and hands the map to
 * the painter. The days data comes back through showDayError, which keeps the rule text for the
 * rule dialog. Tapping the sign-in image calls signIn; the reply reaches showSignError, which
 * shows the points dialog, posts a refresh event and asks for the days data again.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.base.BaseMvpActivity;
import com.eltatix.shoppingmallrabbit.model.DailySignModel;
import com.eltatix.shoppingmallrabbit.widget.MonthCalendar;
import com.necer.enumeration.SelectedModel;

import app.util.AppUtils;
import app.mvp.MvpPresenter;
import app.contract.SignPresenter;
import app.contract.SignView;
import app.presenter.SignInPresenter;
import app.listener2.DailySignInDialogListener;
import app.listener2.DailySignInViewListener;
import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import ext.mall.app.widget.CalendarPainter;
import app.dialog.DailySignInDialog;
import app.dialog.SignInRuleDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日签到
 */
public class DailySignInActivity extends BaseMvpActivity implements SignView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.calender)
    public MonthCalendar calender;
    @BindView(R.id.tv_yue)
    public AppCompatTextView tvYue;
    @BindView(R.id.tv_tile_left)
    public AppCompatTextView tvTileLeft;
    /**
     * Points from the last sign-in reply. The value is kept between calls, so a reply that fails
     * to parse reuses the previous value, or 0 before any reply.
     */
    public int points;
    /**
     * Rule text shown by the rule dialog; it stays null until showDayError parses a reply.
     */
    public String ruleText;

    /**
     * Sign state per day, keyed by date. A later reply overwrites the entry for the same day, and
     * entries are never removed.
     */
    public Map<LocalDate, Boolean> signDates = new HashMap<>();
    /**
     * Created in initViews. showSignInfo calls it without a null check, so sign info must arrive
     * after initViews has run.
     */
    public CalendarPainter calendarPainter;

    // Gives the dialog listener classes access to the presenter
    public static MvpPresenter accessPresenter(DailySignInActivity activity) {
        return activity.presenter;
    }

    @Override
    public MvpPresenter createPresenter2() {
        return new SignInPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_sign_in;
    }

    @Override
    public void showLoading() {
        //显示loading
        showLoadingDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        calender.setSelectedMode(SelectedModel.MULTIPLE);
        // Calendar.MONTH is zero-based, hence the +1: in March it yields 2, which is shown as 3月.
        tvYue.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
        //设置日历绘制
        calendarPainter = new CalendarPainter(this, calender);
        calender.setCalendarPainter(calendarPainter);
    }

    @Override
    public void showSignInfo(DailySignModel res) {

        //签到状态获取成功
        List<DailySignModel.DataBean> list = res.getData();
        for (DailySignModel.DataBean dataBean : list) {
            // Joda's LocalDate parses getDay as a date string. A day that appears twice in the
            // list keeps the last isSign value.
            signDates.put(new LocalDate(dataBean.getDay()), dataBean.isSign());
        }
        //更新签到状态
        calendarPainter.swipeSignView(signDates);
        // Redraws after the painter has the new map; without this the cells keep their old marks.
        calender.notifyCalendar();
        // For example, totaldays 5 gives 您已累计签到5天.
        tvTileLeft.setText(new StringBuilder("您已累计签到").append(res.getTotaldays()).append("天").toString());
    }

    @Override
    public void showSignResult(String res) {

    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initToolbar() {
        //获取签到状态
        ((SignPresenter) presenter).loadSignInfo();
        ((SignPresenter) presenter).loadSignDays();
        toolbarTitle.setText("签到");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("签到规则");
    }

    @Override
    public void showSignError(String err){
        try {
            JSONObject jsonObject = new JSONObject(err);
            // getInt throws JSONException when "point" is missing or not numeric; the catch then
            // leaves points unchanged.
            points=jsonObject.getInt("point");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With point 10 the dialog title reads +10积分.
        String text= new StringBuilder("+").append(points).append("积分").toString();
        DailySignInDialog dailySignInDialog=new DailySignInDialog(this);
        dailySignInDialog.titleView.setText(text);
        // Back and outside taps do not close the dialog, so only its own controls dismiss it.
        dailySignInDialog.setCancelable(false);
        dailySignInDialog.setCanceledOnTouchOutside(false);
        dailySignInDialog.listener = new DailySignInDialogListener(this);
        // After the dialog shows, a PositionItem with position 3 is posted so listeners can
        // refresh, and the days data is reloaded; that reply goes to showDayError.
        dailySignInDialog.show();
        //发布事件刷新状态
        AppUtils.postEvent(new PositionItem<>(3, ""));
        ((SignPresenter) presenter).loadSignDays();
    }

    @Override
    public void showSignFailure(String err) {

    }

    @Override
    public void showSignDays(String res) {
    }

    @Override
    public void showDayError(String err) {
        try {
            JSONObject jsonObject = new JSONObject(err);
            // The "data" string is the rule text. On a parse error ruleText keeps its previous
            // value.
            ruleText = jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.sign_in_img})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the guard's interval are dropped before any dialog
        // or request starts.
        if (DoubleClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                //弹窗显示规则
                String str = ruleText;
                SignInRuleDialog dailySignInDialog=new SignInRuleDialog(this);
                // If the days reply has not arrived yet, ruleText is null and the dialog shows
                // empty text.
                dailySignInDialog.titleView.setText(str);
                dailySignInDialog.setCancelable(false);
                dailySignInDialog.setCanceledOnTouchOutside(false);
                dailySignInDialog.listener = new DailySignInViewListener(this);
                dailySignInDialog.show();
                break;
            // This only sends the request; the outcome arrives through showSignError.
            case R.id.sign_in_img:
                //签到
                ((SignPresenter) presenter).signIn();
                break;
        }
    }
}
