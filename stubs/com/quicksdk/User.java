package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public class User {
    private static final User INSTANCE = new User();
    /** The account signed in, null when none is; a test may clear it. */
    public UserInfo signedIn;
    /** The last role reported and whether it was a new role; tests read them. */
    public GameRoleInfo lastRoleInfo;
    public boolean lastCreateRole;

    public static User getInstance() {
        return INSTANCE;
    }

    /** Asks for an account in a dialog; signing in while another account is signed in is a switch. */
    public void login(Activity activity) {
        EditText account = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(account)
                .setPositiveButton("登录", (dialog, which) -> signIn(account.getText().toString()))
                .setNegativeButton("取消", (dialog, which) -> QuickSDK.getInstance().loginNotifier.onCancel())
                .show();
    }

    private void signIn(String account) {
        QuickSDK sdk = QuickSDK.getInstance();
        if (TextUtils.isEmpty(account)) {
            sdk.loginNotifier.onFailed("登录失败", "account is empty");
            return;
        }
        boolean isSwitch = signedIn != null && !account.equals(signedIn.getUID());
        signedIn = new UserInfo();
        signedIn.setUID(account);
        signedIn.setUserName(account);
        signedIn.setToken(UUID.randomUUID().toString());
        if (isSwitch) {
            sdk.switchAccountNotifier.onSuccess(signedIn);
        } else {
            sdk.loginNotifier.onSuccess(signedIn);
        }
    }

    public void logout(Activity activity) {
        if (signedIn == null) {
            QuickSDK.getInstance().logoutNotifier.onFailed("注销失败", "no account is signed in");
            return;
        }
        signedIn = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        lastRoleInfo = gameRoleInfo;
        lastCreateRole = isCreateRole;
    }
}
