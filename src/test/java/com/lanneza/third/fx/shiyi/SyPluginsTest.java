package com.lanneza.third.fx.shiyi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.hzwx.fx.sdk.core.entity.FxAuthInfo;
import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.FxUserBean;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;
import com.hzwx.fx.sdk.core.listener.PayResultListener;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyPluginsTest {
    /**
     * A login adds "<result> <msg>", a logout adds "logout" and a switch adds "switch".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the FxAuthInfo of the latest login callback. After a failed or cancelled login it is
     * null, as emptyAccountFailsAndCancelCancels asserts.
     */
    private FxAuthInfo authInfo;
    private Activity activity;
    private SyPlugins plugin;

    @Before
    public void setUp() {
        // Puts every shared singleton back to its default: no channel exit dialog, no recorded
        // lifecycle calls, nobody signed in, payments answer unpaid, no channel extras and the
        // platform not initialized.
        QuickSDK.getInstance().showExitDialog = false;
        Sdk.getInstance().lifecycleCalls.clear();
        User.getInstance().signedIn = null;
        Payment.getInstance().answer = Payment.Answer.UNPAID;
        Extend.getInstance().extras.clear();
        FxUserBean.getInstance().setIsInit(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new SyPlugins();
        plugin.setLoginCallback((result, info, msg, isSwitch) -> {
            events.add(result + " " + msg);
            authInfo = info;
        });
        plugin.setLogoutCallback(() -> events.add("logout"));
        plugin.setSwitchingAccountListener(() -> events.add("switch"));
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Calls init and agrees to its dialog. Most tests start here, which leaves "initFinish" as the
     * first event.
     */
    private void initAgreed() {
        plugin.init(activity, new FxInitConfig(), () -> events.add("initFinish"));
        click(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Types the account into the login dialog's EditText, then presses the button: positive signs
     * in and negative cancels.
     */
    private void login(String account, int button) {
        plugin.login(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        click(button);
    }

    @Test
    public void consentIsAskedOnceThenInitRunsAgainOnPermissionResult() {
        initAgreed();
        assertEquals(Arrays.asList("initFinish"), events);
        assertTrue(FxUserBean.getInstance().isInit());

        // Once init has succeeded, a second plug-in's init finishes at once without another
        // dialog, so only one dialog has ever been shown.
        new SyPlugins().init(activity, new FxInitConfig(), () -> events.add("initFinish again"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("initFinish again", events.get(1));

        // Exactly one of these two permission results reruns init with the first plug-in's
        // callback, adding a third "initFinish"; the other adds nothing.
        plugin.onRequestPermissionsResult(activity, 1, new String[0], new int[0]);
        plugin.onRequestPermissionsResult(activity, 10086, new String[0], new int[0]);
        assertEquals(Arrays.asList("initFinish", "initFinish again", "initFinish"), events);
    }

    @Test
    public void emptyProductCodeFailsInitAndLoginReachesNothing() throws Exception {
        // Empties Product_Code in the test package's meta-data. Init then fails: no callback fires
        // and isInit stays false. The later login shows no dialog and gives no callback, so the
        // init dialog is still the only one shown.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("Product_Code", "");
        initAgreed();
        plugin.login(activity);
        assertTrue(events.isEmpty());
        assertFalse(FxUserBean.getInstance().isInit());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loginGivesCredentialAndMetaData() {
        initAgreed();
        login("alice", DialogInterface.BUTTON_POSITIVE);
        assertEquals("SUCCESS 登录成功", events.get(1));
        // The credential token joins the channel token, the account and a channel value with
        // "__sy__". With no "channel" extra the last part is 24; once the extra is "88", the token
        // ends in 88.
        String token = User.getInstance().signedIn.getToken();
        assertEquals(token + "__sy__alice__sy__24", authInfo.getToken());
        // The uid is the account, and the other fields carry the sample configuration values.
        assertEquals("alice", authInfo.getUid());
        assertEquals("sample_app_key", authInfo.getAppKey());
        assertEquals("1001", authInfo.getGameId());
        assertEquals("2002", authInfo.getChannel());
        assertEquals("sample_game_secret", authInfo.getGameSecret());
        // Imei stays null until getSDkInfo has run; see deviceInfoReachesTheNextLogin.
        assertNull(authInfo.getImei());

        Extend.getInstance().extras.put("channel", "88");
        login("alice", DialogInterface.BUTTON_POSITIVE);
        assertTrue(authInfo.getToken().endsWith("__sy__alice__sy__88"));
    }

    @Test
    public void emptyAccountFailsAndCancelCancels() {
        initAgreed();
        // An empty account gives FAILURE and the negative button gives CANCEL, each with a null
        // FxAuthInfo.
        login("", DialogInterface.BUTTON_POSITIVE);
        login("bob", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("initFinish", "FAILURE 登录失败", "CANCEL 登录取消"), events);
        assertNull(authInfo);
    }

    @Test
    public void signingInAnotherAccountSwitchesAndSwitchingLogsOut() {
        initAgreed();
        login("alice", DialogInterface.BUTTON_POSITIVE);
        // Signing in a second account while one is signed in fires the switch listener before the
        // SUCCESS callback, and the credential then names bob.
        login("bob", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("switch", "SUCCESS 登录成功"), events.subList(2, 4));
        assertEquals("bob", authInfo.getUid());

        // switchingAccount ends in the logout callback.
        plugin.switchingAccount(activity);
        assertEquals("logout", events.get(4));
    }

    @Test
    public void logoutCallsTheLogoutCallbackOnlyWhenItSucceeds() {
        initAgreed();
        login("alice", DialogInterface.BUTTON_POSITIVE);
        // The second logout, with nobody signed in, calls no callback, so only one "logout" is
        // recorded.
        plugin.logout(false);
        plugin.logout(false);
        assertEquals(Arrays.asList("initFinish", "SUCCESS 登录成功", "logout"), events);
    }

    @Test
    public void payConvertsFenToYuanAndReportsEachAnswer() {
        initAgreed();
        PlatformPayParams params = new PlatformPayParams();
        params.setTotalFee(1999);
        params.setCpTradeNo("cp-1");
        params.setProduct("60 元宝");
        params.setTp("extra");
        params.setAppRoleId("role-1");
        List<String> results = new ArrayList<>();
        PayResultListener listener = (result, msg) -> results.add(result + " " + msg);
        plugin.pay(activity, params, listener);
        OrderInfo order = Payment.getInstance().lastOrder;
        // A delta of 0 requires the converted amount to equal the double 19.99 exactly.
        assertEquals(19.99, order.getPrice(), 0);
        assertEquals(19.99, order.getAmount(), 0);
        assertEquals(1, order.getCount());
        assertEquals("cp-1", order.getCpOrderID());
        assertEquals("60 元宝", order.getGoodsName());
        assertEquals("extra", order.getExtrasParams());
        // The role sent with the order carries the role id from the pay params.
        assertEquals("role-1", Payment.getInstance().lastRoleInfo.getGameRoleID());

        Payment.getInstance().answer = Payment.Answer.PAID;
        plugin.pay(activity, params, listener);
        Payment.getInstance().answer = Payment.Answer.CANCELLED;
        plugin.pay(activity, params, listener);
        plugin.pay(activity, null, listener);
        assertEquals(Arrays.asList("FAILURE 支付失败未支付", "SUCCESS 支付成功", "CANCEL 支付取消cp-1"), results);
    }

    @Test
    public void roleReportsFlagOnlyNewRolesAndFillAnEmptyGuild() {
        initAgreed();
        RoleMessage role = new RoleMessage();
        role.setRoleId("role-1");
        User user = User.getInstance();
        // CREATE_ROLE sets the channel's create flag, and a null guild reaches the channel as "无".
        // ENTER_GAME and UPGRADE_LEVEL clear the flag even after the test sets it back to true,
        // and a set guild passes through unchanged.
        plugin.reportedData(Report.CREATE_ROLE, role);
        assertTrue(user.lastCreateRole);
        assertEquals("无", user.lastRoleInfo.getPartyName());

        role.setGuild("青龙帮");
        plugin.reportedData(Report.ENTER_GAME, role);
        assertFalse(user.lastCreateRole);
        assertEquals("青龙帮", user.lastRoleInfo.getPartyName());
        user.lastCreateRole = true;
        plugin.reportedData(Report.UPGRADE_LEVEL, role);
        assertFalse(user.lastCreateRole);
        assertEquals("role-1", user.lastRoleInfo.getGameRoleID());
    }

    @Test
    public void exitAsksLocallyOrThroughTheSdkAndKillsTheProcess() {
        initAgreed();
        // A fixed pid lets the test see whether exitApp killed the process.
        ShadowProcess.setPid(4321);
        // With no channel exit dialog the plug-in shows its own "退出" dialog. Negative only closes
        // it, while positive kills the process.
        plugin.exitApp(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(4321));
        plugin.exitApp(activity);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(4321));

        ShadowProcess.setPid(4322);
        QuickSDK.getInstance().showExitDialog = true;
        plugin.exitApp(activity);
        assertTrue(ShadowProcess.wasKilled(4322));
    }

    @Test
    public void lifecycleCallsReachTheSdkInOrder() {
        plugin.onCreate(activity, null);
        plugin.onStart(activity);
        plugin.onResume(activity);
        plugin.onPause(activity);
        plugin.onStop(activity);
        plugin.onRestart(activity);
        plugin.onNewIntent(activity, new Intent());
        plugin.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        plugin.onDestroy(activity);
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onActivityResult", "onDestroy"), Sdk.getInstance().lifecycleCalls);
    }

    @Test
    public void deviceInfoReachesTheNextLogin() {
        initAgreed();
        // getSDkInfo with a null callback still stores device info, which the next login puts into
        // the credential: the imei becomes "" instead of null.
        plugin.getSDkInfo(null);
        login("alice", DialogInterface.BUTTON_POSITIVE);
        assertEquals("", authInfo.getImei());
    }

    @Test
    public void appNameIsTheManifestLabel() {
        // getAppName returns the app label of the test package.
        assertEquals("十一", SyPlugins.getAppName(activity));
    }
}
