package com.hzwx.fx.sdk.core.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;
import com.hzwx.fx.sdk.core.listener.FxSplashListener;
import com.hzwx.fx.sdk.core.listener.InitCallback;
import com.hzwx.fx.sdk.core.listener.LoginCallback;
import com.hzwx.fx.sdk.core.listener.LogoutCallback;
import com.hzwx.fx.sdk.core.listener.PayResultListener;
import com.hzwx.fx.sdk.core.listener.SdkInfoCallback;
import com.hzwx.fx.sdk.core.listener.SwitchAccountListener;

import java.util.Map;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public abstract class AbstractPlatformInterface {
    public abstract void initApplication(Application application);

    public abstract void showSplashView(Activity activity, FxSplashListener fxSplashListener);

    public abstract void init(Activity activity, FxInitConfig fxInitConfig, InitCallback callback);

    public abstract void setLoginCallback(LoginCallback loginCallback);

    public abstract void login(Activity activity);

    public abstract void initUserInfo(Activity activity, String s, String s1, String s2);

    public abstract void pay(Activity activity, PlatformPayParams platformPayParams, PayResultListener payResultListener);

    public abstract void reportedData(Report report, RoleMessage roleMessage);

    public abstract void exitApp(Activity activity);

    public abstract void reportGameBehaviorEvent(Map<String, Object> map);

    public void setLogoutCallback(LogoutCallback logoutCallback) {
    }

    public abstract void logout(boolean b);

    public void setSwitchingAccountListener(SwitchAccountListener switchAccountListener) {
    }

    public void switchingAccount(Activity activity) {
    }

    public abstract void onCreate(Activity activity, Bundle bundle);

    public abstract void onStart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public abstract void onConfigurationChanged(Activity activity, Configuration configuration);

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public abstract void onDestroy(Activity activity);

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public abstract void onSaveInstanceState(Activity activity, Bundle outState);

    public void onBackPressed(Activity activity) {
    }

    public void getSDkInfo(SdkInfoCallback cb) {
    }
}
