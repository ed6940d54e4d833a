/*
 * Drives the account screens in Robolectric and checks each result against the server that AppTest
 * supplies. Each screen is opened through open, which records its controller, and closeScreens
 * takes every recorded screen down after each test. Taps go through click, which zeroes the shared
 * DoubleClickUtils.lastClickTime and calls waitUntil before performClick. smsCode asks for a code,
 * waits until the server holds one for that phone, and types it in. canLogin and phoneOnServer
 * check the outcome through loginAs and ApiService rather than through the screen.
 */
package com.eltatix.shoppingmallrabbit.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltatix.shoppingmallrabbit.AppTest;
import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.MainActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.AccountSecurityActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.BindPhoneActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ChangePhoneActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.CommissionPasswordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ForgetPasswordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.LoginActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.RegisterActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.ResttingPasswordActivity;
import com.eltatix.shoppingmallrabbit.ui.activity.SettingActivity;
import com.eltatix.shoppingmallrabbit.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui2.DoubleClickUtils;
import app.ui2.PositionItem;
import app.ui2.UserInfoStore;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.ArrayList;
import java.util.List;

/** Account: login, WeChat login, register, passwords, phone, pay password, bindings, logout. */
public class AccountTest extends AppTest {

    /**
     * Every controller that open builds, in opening order, so closeScreens can reach screens that
     * a test no longer references.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    <T extends Activity> T open(Class<T> cls) {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist before the test taps anything.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Screens left open would still take EventBus events (e.g. a WeChat code) in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Runs pause, stop and destroy in that order, matching the lifecycle order an activity
            // expects when it is torn down.
            controller.pause().stop().destroy();
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // lastClickTime is a static field, so a click from an earlier step or test would otherwise
        // still be recorded when this tap runs.
        DoubleClickUtils.lastClickTime = 0;
        // The condition holds at once, so this only adds whatever waitUntil does on each pass
        // before the view is clicked.
        waitUntil(() -> true);
        a.findViewById(id).performClick();
    }

    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for an SMS code on the screen and types the one the server sent. */
    static void smsCode(Activity a, String phone) {
        type(a, R.id.phoneEt, phone);
        click(a, R.id.send_verification);
        // Waits for the server's record before the toast, and then types exactly the code the
        // server stored for that phone, so no code is written into the test.
        waitUntil(() -> server.smsCode(phone) != null);
        waitToast("发送成功");
        type(a, R.id.codeEt, server.smsCode(phone));
    }

    /**
     * Any RuntimeException that loginAs throws counts as a refused login, whatever its cause.
     */
    static boolean canLogin(String phone, String pwd) {
        try {
            loginAs(phone, pwd);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * blockingFirst takes the first emission synchronously, so the phone comes from the server and
     * not from the copy the app stores.
     */
    static String phoneOnServer() {
        return ApiClient.create(ApiService.class).getUserInfo().blockingFirst().getPhone();
    }

    @Test
    public void passwordLoginStoresTheUserAndRemembersTheFields() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phoneEt, "13800000001");
        type(login, R.id.passwordEt, "123456");
        click(login, R.id.login_Btn);
        // The login screen finishing itself is the sign that the login went through. Only after
        // that are the stored user and the logged-in flag checked.
        waitUntil(login::isFinishing);
        assertTrue(UserInfoStore.Holder.INSTANCE.loggedIn);
        assertEquals("13800000001", UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone());
        // A second login screen must come up with both fields already filled with what the first
        // one saved.
        LoginActivity again = open(LoginActivity.class);
        assertEquals("13800000001", again.phoneEt.getText().toString());
        assertEquals("123456", again.passwordEt.getText().toString());
        // MainActivity reloads the user on PositionItem -1
        open(MainActivity.class);
        // Blanking the stored user first means the wait below can only pass once MainActivity has
        // written a non-empty user again.
        UserInfoStore.Holder.INSTANCE.preferences.put("KEY_USER_INFO", "");
        EventBus.getDefault().post(new PositionItem<>(-1, ""));
        waitUntil(() -> !UserInfoStore.Holder.INSTANCE.preferences.get("KEY_USER_INFO", "").isEmpty());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = open(LoginActivity.class);
        // With nothing typed, the first refusal is the empty-phone toast. The wrong password then
        // gets its own toast and leaves loggedIn false.
        click(login, R.id.login_Btn);
        waitToast("手机号不能为空!");
        type(login, R.id.phoneEt, "13800000001");
        type(login, R.id.passwordEt, "000000");
        click(login, R.id.login_Btn);
        waitToast("密码错误");
        assertFalse(UserInfoStore.Holder.INSTANCE.loggedIn);
    }

    @Test
    public void wechatLoginOfANewUserGoesOnToBindAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.wxLogin);
        // No WeChat client is installed here, so the button only shows this toast. The test then
        // gives the WeChat answer itself by calling the entry activity's onResp.
        waitToast("未安装客户端!");
        // WeChat answers through its entry activity with the auth code
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "new-wechat-user";
        entry.onResp(resp);
        waitUntil(() -> {
            // The login screen, not the entry activity, must be the one that starts
            // BindPhoneActivity for this code.
            android.content.Intent next = nextStarted(login);
            return next != null && BindPhoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Binding the phone with an SMS code must set it in both places: the stored user and the
        // server.
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        smsCode(bind, "13900000009");
        click(bind, R.id.register_Btn);
        waitUntil(bind::isFinishing);
        assertEquals("13900000009", UserInfoStore.Holder.INSTANCE.getUserInfo().getPhone());
        assertEquals("13900000009", phoneOnServer());
    }

    @Test
    public void registerWithAnSmsCodeAndLogIn() {
        RegisterActivity register = open(RegisterActivity.class);
        smsCode(register, "13900000001");
        // The send button's label switching to a 等待 countdown shows that the code request was
        // accepted.
        waitUntil(() -> register.sendVerification.getText().toString().startsWith("等待"));
        type(register, R.id.pswEt, "abc123");
        type(register, R.id.yaowEt, "RB0001");
        register.checkboxXieyi.setChecked(true);
        click(register, R.id.register_Btn);
        waitUntil(register::isFinishing);
        assertTrue(canLogin("13900000001", "abc123"));
    }

    @Test
    public void registerRefusesATakenPhoneAndAWrongCode() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phoneEt, "13800000001");
        click(register, R.id.send_verification);
        waitToast("该手机号已注册");
        smsCode(register, "13900000002");
        // Types a code that is sure to differ from the real one. If the server sent "000000",
        // "111111" is typed; otherwise "000000" is typed.
        type(register, R.id.codeEt, "000000".equals(server.smsCode("13900000002")) ? "111111" : "000000");
        type(register, R.id.pswEt, "abc123");
        register.checkboxXieyi.setChecked(true);
        click(register, R.id.register_Btn);
        waitToast("验证码错误");
        // A wrong code must keep the screen open and leave the account unable to log in with that
        // password.
        assertFalse(register.isFinishing());
        assertFalse(canLogin("13900000002", "abc123"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        smsCode(forget, "13800000002");
        type(forget, R.id.pswEt, "654321");
        click(forget, R.id.psw_Btn);
        waitUntil(forget::isFinishing);
        // Checks both sides of the reset: the new password works and the old one is refused.
        assertTrue(canLogin("13800000002", "654321"));
        assertFalse(canLogin("13800000002", "123456"));
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() {
        loginAs("13800000001", "123456");
        ResttingPasswordActivity reset = open(ResttingPasswordActivity.class);
        // Each of the three fields must mask what is typed into it.
        for (int field : new int[]{R.id.old_psw, R.id.new_psw, R.id.new_psw_two}) {
            assertTrue(((TextView) reset.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        type(reset, R.id.old_psw, "123456");
        type(reset, R.id.new_psw, "112233");
        type(reset, R.id.new_psw_two, "112233");
        click(reset, R.id.psw_Btn);
        waitToast("修改密码成功");
        assertTrue(canLogin("13800000001", "112233"));
        assertFalse(canLogin("13800000001", "123456"));
    }

    @Test
    public void phoneIsChangedWithACodeToTheNewNumber() {
        loginAs("13800000004", "123456");
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        smsCode(change, "13900000004");
        click(change, R.id.register_Btn);
        waitToast("绑定成功");
        assertEquals("13900000004", phoneOnServer());
    }

    @Test
    public void payPasswordIsSet() {
        loginAs("13800000003", "123456");
        ApiService api = ApiClient.create(ApiService.class);
        // checkPayPasswordSet answers with text holding "false" before the pay password is set and
        // "true" after.
        assertTrue(api.checkPayPasswordSet().blockingFirst().contains("false"));
        CommissionPasswordActivity pay = open(CommissionPasswordActivity.class);
        assertTrue(pay.pswEt.getTransformationMethod() instanceof PasswordTransformationMethod);
        // No phone is typed on this screen, so the code goes to the logged-in user's phone, which
        // is why the wait is keyed on 13800000003.
        click(pay, R.id.send_verification);
        waitUntil(() -> server.smsCode("13800000003") != null);
        type(pay, R.id.codeEt, server.smsCode("13800000003"));
        type(pay, R.id.pswEt, "135790");
        click(pay, R.id.register_Btn);
        waitUntil(pay::isFinishing);
        assertTrue(api.checkPayPasswordSet().blockingFirst().contains("true"));
    }

    @Test
    public void wechatAndAlipayAreBoundFromAccountSecurity() {
        loginAs("13800000003", "123456");
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        click(security, R.id.ll_binding_wechat);
        waitToast("未安装客户端!");
        // Posting PositionItem 10 with a code delivers the WeChat bind result to the screen, which
        // must then show 已绑定.
        EventBus.getDefault().post(new PositionItem<>(10, "bind-code"));
        waitUntil(() -> "已绑定".equals(security.tvBind.getText().toString()));
        // without the Alipay app the auth fails and nothing is bound
        click(security, R.id.ll_binding_ali);
        // String.valueOf turns a missing toast into the text "null", so startsWith never runs on
        // null.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("授权失败"));
        // A failed Alipay auth must leave the label on its unbound resource text.
        assertEquals(getString(R.string.account_1), security.tvBindAli.getText().toString());
    }

    @Test
    public void logoutClearsTheUserAndShowsLogin() {
        loginAs("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.rl_Sign_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !UserInfoStore.Holder.INSTANCE.loggedIn);
        assertEquals("", UserInfoStore.Holder.INSTANCE.preferences.get("KEY_USER_INFO", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        try {
            ApiClient.create(ApiService.class).getUserInfo().blockingFirst();
            fail("a call needing a session must be refused after logout");
        } catch (RuntimeException refused) {
            // String.valueOf keeps the check from throwing when the refusal carries no message.
            // The server's refusal must carry 401.
            assertTrue(String.valueOf(refused.getMessage()).contains("401"));
        }
    }

    /**
     * Resolves a string resource through the shared test context so that expected text matches the
     * app's own resources.
     */
    static String getString(int id) {
        return context().getString(id);
    }
}
