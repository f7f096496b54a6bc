/*
 * Walks one session of the plug-in from start to exit inside a Robolectric activity, printing each
 * callback's output instead of asserting it. The activity's lifecycle is forwarded to the plug-in
 * first, and the login, logout and switch callbacks are registered before init so that later
 * answers reach them. Init and login each leave an alert dialog that click answers. After that
 * come a role report, a payment, a logout and an exit request, and then teardown.
 */
package com.lanneza.third.fx.shiyi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the fx platform's part under Robolectric, and the player's where a dialog asks.
 * Run it with {@code mvn -q test -Dtest=ExampleGame}.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    /**
     * Presses the given button on the newest alert dialog, then idles the main looper so that any
     * work the click posted to the main thread has run before the next step.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void play() {
        // setup() takes the activity through create, start and resume, so it is showing when the
        // plug-in opens dialogs on it.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        SyPlugins plugin = new SyPlugins();
        // The plug-in gets the same start-up steps by hand, with no saved state.
        plugin.onCreate(activity, null);
        plugin.onStart(activity);
        plugin.onResume(activity);

        plugin.setLoginCallback((result, authInfo, msg, isSwitch) ->
                System.out.println("login: " + result + " " + msg + ", credential " + authInfo.getToken()));
        plugin.setLogoutCallback(() -> System.out.println("logout"));
        plugin.setSwitchingAccountListener(() -> System.out.println("switch account"));
        // Init shows a dialog, and pressing its positive button lets init finish, which prints
        // "init finished".
        plugin.init(activity, new FxInitConfig(), () -> System.out.println("init finished"));
        click(DialogInterface.BUTTON_POSITIVE);

        // Login opens a dialog whose view is an EditText for the account name, and the cast below
        // relies on that.
        plugin.login(activity);
        AlertDialog loginDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(loginDialog).getView()).setText("player1");
        click(DialogInterface.BUTTON_POSITIVE);

        // The server and role ids match the ones the payment below sends.
        RoleMessage role = new RoleMessage();
        role.setServerId("1");
        role.setServerName("一区");
        role.setRoleId("role-1");
        role.setRoleName("剑客");
        role.setLevel(1);
        plugin.reportedData(Report.ENTER_GAME, role);

        // totalFee 1999 is in fen, so the order reaches the channel as 19.99, as SyPluginsTest
        // checks.
        PlatformPayParams params = new PlatformPayParams();
        params.setTotalFee(1999);
        params.setCpTradeNo("order-1");
        params.setProduct("60 元宝");
        params.setServerId("1");
        params.setAppRoleId("role-1");
        params.setAppRoleName("剑客");
        plugin.pay(activity, params, (result, msg) -> System.out.println("pay: " + result + " " + msg));

        // This prints "logout" only if the logout succeeds, which is why it runs after the login
        // above.
        plugin.logout(false);
        // With no channel exit dialog, exitApp shows a local one. Only its title is printed,
        // because pressing positive would kill the process.
        plugin.exitApp(activity);
        System.out.println("exit dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Teardown goes to the plug-in first and then to the controller, in the reverse of the
        // start-up order.
        plugin.onPause(activity);
        plugin.onStop(activity);
        plugin.onDestroy(activity);
        controller.pause().stop().destroy();
    }
}
