/*
 * Drives the account screens end to end against the test server: phone-code and WeChat sign-in,
 * the VIP centre's two payment paths, sign-out, and the three-step account cancellation. Each test
 * starts from startApp and clicks views by id. Each screen change is followed by taking the next
 * started intent from the shadow and building that activity from it. Asynchronous results are
 * awaited through waitFor and then read from toasts, from the My page fields, and from the
 * server's issued SMS codes. WeChat replies are built by hand and delivered through the SDK's own
 * sender, so the real entry activities parse them.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.DeviceUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralviza.watermarkmaster.ui.activity.LogoutOneActivity;
import com.ralviza.watermarkmaster.ui.activity.LogoutThreeActivity;
import com.ralviza.watermarkmaster.ui.activity.LogoutTwoActivity;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.activity.MobileLoginActivity;
import com.ralviza.watermarkmaster.ui.activity.VipCenterActivity;
import com.selnotix.qsysq.wxapi.WXEntryActivity;
import com.selnotix.qsysq.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Sign-in (phone code, WeChat), the VIP centre and its payments, sign-out and account
 * cancellation, from the app's start against the stand-in server.
 */
public class AccountTest extends AppTestBase {
    /**
     * The number the server sends codes to. The My page shows it masked, keeping the first three
     * and last four digits: "138****5678".
     */
    private static final String TEL = "13812345678";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, so only the field's final content matters.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** My page avatar → the login screen. */
    private static MobileLoginActivity openLogin(MainActivity main) {
        // The first click switches to the My tab, and then the avatar opens login. The activity is
        // built from the captured intent so that any extras reach it.
        main.findViewById(R.id.rv_mine).performClick();
        main.findViewById(R.id.iv_my_head_portrait).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MobileLoginActivity.class, intent).setup().get();
    }

    /** Phone panel → agree → code from the server → log in. */
    private MobileLoginActivity loginByPhone(MainActivity main) throws Exception {
        MobileLoginActivity login = openLogin(main);
        login.findViewById(R.id.ll_switch_phone_login).performClick();
        type(login, R.id.et_mobile_login_phone_number, TEL);
        // The agreement must be ticked before asking for a code. Without it the request never
        // reaches the server, as loginAsksForConsentAndRefusesAWrongCode shows.
        login.findViewById(R.id.iv_mobile_login_read_and_agree).performClick();
        login.findViewById(R.id.tv_mobile_login_get_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads back the code the server issued for this number, so the login uses exactly what an
        // SMS would have carried.
        type(login, R.id.et_mobile_login_code, server.getSmsCode(TEL));
        login.findViewById(R.id.tv_mobile_login).performClick();
        // The result of waitFor is not checked here. A login that never finishes shows up in the
        // callers' later asserts.
        waitFor(login::isFinishing);
        return login;
    }

    /** A package named like WeChat, signed by another key, so the SDK reaches no WeChat. */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer as WeChat sends it: MMessageActV2.send from com.tencent.mm to a class of
     * the app's id (null: the SDK's .wxapi.WXEntryActivity), which must resolve to the entry.
     */
    private static Intent replyFromWeChat(BaseResp resp, String targetClassName, Class<?> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = targetClassName;
        args.bundle = bundle;
        // The wrapper reports com.tencent.mm as its package, so the message appears to come from
        // WeChat. The assert requires send to report success.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The intent is only captured here. The caller builds the entry activity from it, so
        // handleIntent runs on what the SDK actually sent.
        Intent reply = shadowOf(app).getNextStartedActivity();
        // Whatever class name the intent targets, the app's manifest must route it to the given
        // entry class.
        assertEquals(entry.getName(), app.getPackageManager().resolveActivity(reply, 0).activityInfo.name);
        return reply;
    }

    @Test
    public void phoneCodeLoginShowsTheUserOnMyPage() throws Exception {
        MainActivity main = startApp();
        MobileLoginActivity login = loginByPhone(main);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The name field shows the masked phone number, so the user record was stored and the page
        // refreshed.
        assertEquals("138****5678", text(main, R.id.tv_my_name));
    }

    @Test
    public void loginAsksForConsentAndRefusesAWrongCode() throws Exception {
        MobileLoginActivity login = openLogin(startApp());
        login.findViewById(R.id.ll_switch_phone_login).performClick();
        type(login, R.id.et_mobile_login_phone_number, TEL);
        // The agreement is not ticked yet, so this click only raises the consent toast.
        login.findViewById(R.id.tv_mobile_login_get_code).performClick();
        assertEquals("请同意用户协议以及隐私政策", ShadowToast.getTextOfLatestToast());
        // The server issued no code, which proves the request was blocked on the client.
        assertNull(server.getSmsCode(TEL));

        login.findViewById(R.id.iv_mobile_login_read_and_agree).performClick();
        login.findViewById(R.id.tv_mobile_login_get_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Chooses a code that cannot match: if the server issued "000000" it types "111111",
        // otherwise "000000".
        type(login, R.id.et_mobile_login_code, "000000".equals(server.getSmsCode(TEL)) ? "111111" : "000000");
        login.findViewById(R.id.tv_mobile_login).performClick();
        // waitFor returns null on timeout, so assertNotNull fails the test if the error toast
        // never appears.
        assertNotNull(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The refused login stored no user id.
        assertTrue(Utils.isEmpty(Utils.getUserId()));
    }

    @Test
    public void weChatLoginWithTheCodeWeChatHandsBackShowsTheUser() throws Exception {
        // The app reads the token and user-info endpoints from SpUtils. Pointing them at the test
        // server keeps the code exchange and profile fetch local.
        SpUtils.getInstance().putString("wx_token_url", server.getBaseUrl() + "sns/oauth2/access_token");
        SpUtils.getInstance().putString("wx_userinfo_url", server.getBaseUrl() + "sns/userinfo");
        installWeChat();
        MainActivity main = startApp();
        MobileLoginActivity login = openLogin(main);
        login.findViewById(R.id.iv_wechat_login_read_and_agree).performClick();
        // The click sends the auth request. With only the fake WeChat package installed, nothing
        // answers it.
        login.findViewById(R.id.tv_wechat_login).performClick();

        // sendReq reaches no WeChat here. WeChat answers by starting WXEntryActivity, whose
        // handleIntent hands the SDK's checked response to onResp
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The code the app then exchanges at the token URL set above.
        resp.code = "auth-code-1";
        resp.state = "skit_wx_login";
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class,
                replyFromWeChat(resp, null, WXEntryActivity.class)).setup().get();
        waitFor(() -> wx.isFinishing() && login.isFinishing());
        // Repeats the condition because waitFor gives null on timeout rather than failing.
        assertTrue(wx.isFinishing() && login.isFinishing());
        // The name comes from the profile the test server returns for that token.
        assertEquals("微信用户", text(main, R.id.tv_my_name));
    }

    @Test
    public void paymentsLeaveTheUserUnpaidAndOnlyTheServerMakesAVip() throws Exception {
        installWeChat();
        MainActivity main = startApp();
        main.findViewById(R.id.rl_home_vip_view).performClick();
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The VIP centre lists three plans loaded from the server.
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.rv_vip_pay)).getAdapter().getItemCount());
        assertEquals("未开通", text(vip, R.id.tv_vip_status));

        // The Alipay SDK answers 5000 (repeated request) within 3 s of the boot clock, where
        // Robolectric's clock starts; past that, with no Alipay app or network here, it answers 4000
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        vip.findViewById(R.id.ll_vip_alipay_pay_view).performClick();
        // The plan dialog's OK button starts the Alipay payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok).performClick();
        String alipay = waitFor(ShadowToast::getTextOfLatestToast);
        assertNotNull(alipay);
        // Any Alipay answer other than success passes, because the exact failure text depends on
        // the SDK.
        assertNotEquals("支付成功", alipay);
        // WeChat Pay: the order comes back and the SDK registers with WeChat; no WeChat answers
        ShadowToast.reset();
        vip.findViewById(R.id.ll_vip_wechat_pay_view).performClick();
        // The register broadcast is the sign that the order came back and the SDK reached the
        // point of contacting WeChat.
        assertNotNull(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))));
        assertNull(ShadowToast.getTextOfLatestToast());
        // WeChat's answer, as a user who leaves the payment would get it
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The reply targets the pay entry named under the app's package. replyFromWeChat checks
        // that this name resolves to WXPayEntryActivity.
        String payEntry = RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXPayEntryActivity";
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                replyFromWeChat(cancelled, payEntry, WXPayEntryActivity.class)).setup().get();
        // The entry finishes right after handling the response.
        assertTrue(pay.isFinishing());
        assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
        // A cancelled WeChat answer leaves the status at not-opened. Only the server's record can
        // change it.
        assertEquals("未开通", text(vip, R.id.tv_vip_status));

        // Marks this device as VIP on the server, with the given expiry.
        server.setVip(DeviceUtils.getSpDeviceId(), "2099-01-01 00:00:00");
        // A fresh start fetches the account state again, now including the VIP record.
        MainActivity again = startApp();
        again.findViewById(R.id.rv_mine).performClick();
        // The status shows only the date part of the expiry, "2099-01-01", inside the opened text.
        assertNotNull(waitFor(() -> text(again, R.id.tv_my_vip_status).equals("已开通:2099-01-01到期")));
        again.findViewById(R.id.iv_my_receive).performClick();
        VipCenterActivity vipAgain = Robolectric.buildActivity(VipCenterActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // The VIP centre, reached from the My page, shows the same status.
        assertEquals("已开通:2099-01-01到期", text(vipAgain, R.id.tv_vip_status));
    }

    @Test
    public void signOutConfirmedShowsTheLoggedOutPage() throws Exception {
        MainActivity main = startApp();
        loginByPhone(main);
        main.findViewById(R.id.rl_my_log_out_view).performClick();
        // Confirms in the sign-out dialog, which is the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_out_login_confirm).performClick();
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", text(main, R.id.tv_my_name));
        // Signing out also clears the stored user id, not just the page.
        assertTrue(Utils.isEmpty(Utils.getUserId()));
    }

    @Test
    public void cancellingThePhoneAccountTakesThreeStepsAndLogsOut() throws Exception {
        MainActivity main = startApp();
        loginByPhone(main);
        main.findViewById(R.id.rl_my_cancel_account_view).performClick();
        LogoutOneActivity one = Robolectric.buildActivity(LogoutOneActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        one.findViewById(R.id.tv_logout_one_confirm).performClick();
        LogoutTwoActivity two = Robolectric.buildActivity(LogoutTwoActivity.class,
                shadowOf(one).getNextStartedActivity()).setup().get();
        // The same number used to log in, so the server issues a second code for it.
        type(two, R.id.et_logout_two_phone_number, TEL);
        two.findViewById(R.id.tv_logout_two_get_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(two, R.id.et_logout_two_code, server.getSmsCode(TEL));
        two.findViewById(R.id.tv_logout_two_next).performClick();
        LogoutThreeActivity three = Robolectric.buildActivity(LogoutThreeActivity.class,
                shadowOf(two).getNextStartedActivity()).setup().get();
        three.findViewById(R.id.tv_logout_three_confirm).performClick();
        // waitFor yields true once the last step finishes.
        assertTrue(waitFor(three::isFinishing));
        // The success toast uses a custom view, so its text is read from the tv_toast view inside
        // it rather than from the toast's own text.
        assertEquals("注销成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText());
        assertEquals("未登录", text(main, R.id.tv_my_name));
        // After cancellation the stored user id is empty, the same state as after a sign-out.
        assertTrue(Utils.isEmpty(Utils.getUserId()));
    }
}
