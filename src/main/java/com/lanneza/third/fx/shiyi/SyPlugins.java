/*
 * Bridges the game-side platform plugin interface onto the QuickSDK channel SDK (the QuickSDK,
 * Sdk, User, Payment and Extend singletons). The init call shows a privacy agreement once, records
 * consent in SharedPreferences, then registers the init, pay and exit notifiers before calling Sdk
 * init. Login, logout and account-switch results reach the game only through notifiers that the
 * matching set* methods register, so those setters must run before the actions they report on. A
 * successful login or switch goes through loginSuccess, which builds an FxAuthInfo from the
 * UserInfo and manifest meta-data. Pay and role reports are translated into GameRoleInfo/OrderInfo
 * objects, and most Activity lifecycle calls are forwarded to Sdk on the UI thread.
 */
package com.lanneza.third.fx.shiyi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.hzwx.fx.sdk.core.entity.FxAuthInfo;
import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.FxPayResult;
import com.hzwx.fx.sdk.core.entity.FxResult;
import com.hzwx.fx.sdk.core.entity.FxSdkInfo;
import com.hzwx.fx.sdk.core.entity.FxUserBean;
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
import com.hzwx.fx.sdk.core.plugin.AbstractPlatformInterface;
import com.hzwx.fx.sdk.core.utils.AppUtil;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class SyPlugins extends AbstractPlatformInterface {
    private static final String TAG = "fx-third-十一(定制SDK)";
    /**
     * Separator placed between token, uid and channel config in loginSuccess, so token "abc", uid
     * "42" and config "7" become "abc__sy__42__sy__7".
     */
    private String linkChar = "__sy__";
    /**
     * Most recent Activity handed in by init, login, initUserInfo, pay or onActivityResult.
     * loginSuccess, reportedData, logout, switchingAccount and getSDkInfo read it, so it stays
     * null until one of those setters has run.
     */
    private Activity mActivity;
    /**
     * Set only by the init notifier; login returns early while it is false.
     */
    private boolean isInit = false;
    private boolean isLogin = false;
    private LoginCallback loginCallback;
    /**
     * Listener of the latest pay call. Each pay replaces it, so pay notifier results always go to
     * the most recent caller.
     */
    private PayResultListener wxPayCallback;
    private LogoutCallback logoutCallback;
    private FxSdkInfo fxSdkInfo;
    private SwitchAccountListener switchAccountListener;
    /**
     * Consent flag stored in the preferences file named below; once true, init skips the privacy
     * dialog on later launches.
     */
    public static final String USER_PROTOCOL_AGREE_KEY = "quickUserAgreementResult";
    public static final String USER_PROTOCOL_SP_NAME = "Quick-AgreementResult-key-name";
    /**
     * Kept so onRequestPermissionsResult can rerun initialisation with the callback passed to
     * init.
     */
    private InitCallback initCallback;
    /**
     * Request code that onRequestPermissionsResult compares against before it re-runs init.
     */
    private int REQUESTCODE = 10086;


    @Override
    public void initApplication(Application application) {
        Log.w(TAG, "initApplication: ");
    }

    @Override
    public void showSplashView(Activity activity, FxSplashListener fxSplashListener) {
        Log.w(TAG, "showSplashView: ");
    }

    @Override
    public void init(final Activity activity, FxInitConfig fxInitConfig, InitCallback callback) {
        Log.w(TAG, "init: activity =" + activity);

        this.initCallback = callback;
        mActivity = activity;
        // Consent defaults to false, so the first launch always goes through the privacy dialog.
        SharedPreferences sp = activity.getSharedPreferences(USER_PROTOCOL_SP_NAME, Context.MODE_PRIVATE);
        boolean isAgree = sp.getBoolean(USER_PROTOCOL_AGREE_KEY, false);
        if (isAgree) {
            Log.w(TAG, "showPrivace false");
            setSYNotifierAndInit(activity, callback);
        } else {
            // 首次启动先展示隐私协议，同意后才初始化
            Sdk.getInstance().showPrivace(activity, new BaseCallBack() {
                @Override
                public void onSuccess(Object... objects) {
                    Log.w(TAG, "showPrivace onSuccess");
                    // Consent is saved before init starts, so a later launch takes the isAgree
                    // branch even if this init fails.
                    sp.edit().putBoolean(USER_PROTOCOL_AGREE_KEY, true).apply();
                    setSYNotifierAndInit(activity, callback);
                }

                @Override
                public void onFailed(Object... objects) {
                    Log.w(TAG, "showPrivace onFailed");
                    // Declining closes the activity and ends the process, so the SDK is never
                    // initialised and the callback is never called.
                    activity.finish();
                    System.exit(0);
                }
            });
        }
    }

    /**
     * Registers the init, pay and exit notifiers before calling Sdk init, so the init result
     * already has a listener when it arrives. Product_Code and Product_Key come from manifest
     * meta-data and default to "". It can run more than once (from init and from
     * onRequestPermissionsResult), and each run replaces the notifiers.
     */
    private void setSYNotifierAndInit(Activity activity, InitCallback callback){
        WXGameAppUtils.runInUiThread(() -> {
            QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
                @Override
                public void onSuccess() {//初始化成功回调
                    Log.i(TAG, "init Succ");
                    isInit = true;
                    // The game callback is told first, and the shared FxUserBean flag is set
                    // afterwards.
                    callback.initFinish();
                    FxUserBean.getInstance().setIsInit(true);
                }
                @Override
                public void onFailed(String s, String s1) {//初始化失败回调
                    // Failure only clears the flag and logs; the InitCallback gets no call, so the
                    // caller must not wait on it for failures.
                    isInit = false;
                    Log.e(TAG, "init Failed s=" + s + "----s1=" + s1);
                }
            });
            QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
                @Override
                public void onSuccess(String arg0, String arg1, String arg2) {
                    // The pay notifier is installed at init time, before any pay call has set a
                    // listener, hence the null checks in all three branches.
                    if (wxPayCallback != null) {
                        wxPayCallback.finish(FxPayResult.SUCCESS, "支付成功");
                    }
                }
                @Override
                public void onCancel(String arg0) {
                    if (wxPayCallback != null) {
                        wxPayCallback.finish(FxPayResult.CANCEL, "支付取消" + arg0);
                    }
                }
                @Override
                public void onFailed(String arg0, String arg1, String arg2) {
                    if (wxPayCallback != null) {
                        wxPayCallback.finish(FxPayResult.FAILURE, "支付失败" + arg1);
                    }
                }

            });
            QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
                @Override
                public void onSuccess() {
                    // 退出时直接结束当前进程
                    int currentProcId = android.os.Process.myPid();
                    // Kills this app's own process, so nothing after an exit confirmation runs.
                    if (currentProcId != 0) {
                        android.os.Process.killProcess(currentProcId);
                    }
                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
            WXGameAppUtils.runInUiThread(() -> {
                Sdk.getInstance().init(activity, AppUtil.getMetaData(activity, "Product_Code", ""), AppUtil.getMetaData(activity, "Product_Key", ""));
            });
        });
    }

    @Override
    public void setLoginCallback(LoginCallback loginCallback) {
        Log.w(TAG, "setLoginCallback: ");
        this.loginCallback = loginCallback;
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                Log.d(TAG, "LoginNotifier ->onSuccess: ");
                loginSuccess(info);
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e(TAG, "LoginNotifier->login onFailed: " + s + s1);
                // The SDK's code and message are only logged; the game always receives the fixed
                // "登录失败" text with null auth info.
                if (loginCallback != null) {
                    loginCallback.loginResult(FxResult.FAILURE, null, "登录失败", false);
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "LoginNotifier ->onCancel: ");
                if (loginCallback != null) {
                    loginCallback.loginResult(FxResult.CANCEL, null, "登录取消", false);
                }
            }
        });
    }

    @Override
    public void login(Activity activity) {
        Log.w(TAG, "login ");
        mActivity = activity;
        if (!isInit) {
            Log.e(TAG, "login: 请先初始化");
            return;
        }
        WXGameAppUtils.runInUiThread(() -> {
            User.getInstance().login(activity);
        });
    }

    private void loginSuccess(UserInfo userInfo) {
        // Shared by normal login and account switch; runs on the UI thread and reads mActivity for
        // meta-data lookups.
        WXGameAppUtils.runInUiThread(() -> {
            Log.w(TAG, "loginSuccess: ");
            String uid = userInfo.getUID();
            String token = userInfo.getToken();
            String channelID = AppUtil.getMetaData(mActivity, "quick_channelId_name", "channel");
            // Guards against getMetaData returning null so the Extend lookup always gets a channel
            // name.
            if (null == channelID) {
                channelID = "channel";
            }
            // Channel extras come from the SDK first; if they are empty, the quick_channelId
            // meta-data is used, and failing that "".
            String extrasConfig = Extend.getInstance().getExtrasConfig(channelID);
            if (TextUtils.isEmpty(extrasConfig)) {
                extrasConfig = AppUtil.getMetaData(mActivity, "quick_channelId", "");
            }

            // token、uid、渠道号拼接后作为登录凭证
            String token_tp = token + linkChar + uid + linkChar + extrasConfig;
            // The combined string is the token field of the credential, while uid and user name
            // are passed through unchanged.
            FxAuthInfo authInfo = new FxAuthInfo(token_tp, uid, userInfo.getUserName());

            authInfo.setAppKey(AppUtil.getMetaData(mActivity, "YW_APPKEY", ""));
            // WX_FX_GAME_ID is used for both the extension info and the game id.
            authInfo.setExtInfo(AppUtil.getMetaData(mActivity, "WX_FX_GAME_ID",""));
            authInfo.setChannel(AppUtil.getMetaData(mActivity, "WX_FX_CHANNEL_ID",""));
            authInfo.setGameId(AppUtil.getMetaData(mActivity, "WX_FX_GAME_ID","") );
            authInfo.setGameSecret(AppUtil.getMetaData(mActivity, "WX_FX_GAME_SECRET",""));

            // IMEI and OAID are filled only if getSDkInfo ran before login; null or empty values
            // become "".
            if (fxSdkInfo != null) {
                authInfo.setImei(TextUtils.isEmpty(fxSdkInfo.getImei()) ? "" : fxSdkInfo.getImei());
                authInfo.setOaid(TextUtils.isEmpty(fxSdkInfo.getOaid()) ? "" : fxSdkInfo.getOaid());
            }
            isLogin = true;
            if (loginCallback != null) {
                loginCallback.loginResult(FxResult.SUCCESS, authInfo, "登录成功", false);
            }
        });

    }

    @Override
    public void initUserInfo(Activity activity, String s, String uid, String userName) {
        Log.w(TAG, "initUserInfo: uid=" + uid + ",uName=" + userName);
        mActivity = activity;
    }

    @Override
    public void pay(Activity activity, PlatformPayParams platformPayParams, PayResultListener payResultListener) {
        Log.w(TAG, "pay: " + AppUtil.toJson(platformPayParams));
        if (activity == null || platformPayParams == null) {
            Log.d(TAG, "pay>>>>activity or payMap is null");
            return;
        }
        mActivity = activity;
        wxPayCallback = payResultListener;
        WXGameAppUtils.runInUiThread(() -> {
            try {
                // Fee is in fen and converted to yuan, e.g. a total fee of 648 gives 6.48.
                double price = fenToYuan(String.valueOf(platformPayParams.getTotalFee()));
                //角色信息
                GameRoleInfo gameRoleInfo = new GameRoleInfo();
                gameRoleInfo.setServerID(platformPayParams.getServerId());//角色所在的服id
                gameRoleInfo.setServerName(platformPayParams.getServerName());//角色所在服的名字
                gameRoleInfo.setGameRoleName(platformPayParams.getAppRoleName());  //角色名称
                gameRoleInfo.setGameRoleID(platformPayParams.getAppRoleId());//角色id
                gameRoleInfo.setGameUserLevel(platformPayParams.getAppRoleLevel());//角色等级
                gameRoleInfo.setVipLevel(platformPayParams.getAppRoleVipLevel());//vip等级
                // Creation time is the current time in seconds, not the role's real creation time.
                gameRoleInfo.setRoleCreateTime((System.currentTimeMillis() / 1000) + ""); //角色创建时间
                gameRoleInfo.setGameBalance("0");//角色游戏内余额
                gameRoleInfo.setPartyName("无");//帮派
                //订单信息
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setCpOrderID(platformPayParams.getCpTradeNo());//外部订单号
                orderInfo.setGoodsName(platformPayParams.getProduct());//商品名
                // Count is fixed at 1, so amount and unit price are both the full converted price.
                orderInfo.setCount(1);  //商品数
                orderInfo.setAmount(price);  //总金额  单位:元
                orderInfo.setGoodsID(platformPayParams.getProductId());   //商品Id
                orderInfo.setGoodsDesc(platformPayParams.getProduct());  //商品描述
                orderInfo.setPrice(price);  //商品单价  单位:元
                // The tp value rides along as extras so it returns in the channel's order data.
                orderInfo.setExtrasParams(platformPayParams.getTp());
                Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
            } catch (Exception e) {
                Log.d(TAG, "pay: Exception e=" + e.getMessage());
                if (wxPayCallback != null) {
                    wxPayCallback.finish(FxPayResult.FAILURE, "支付失败" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void reportedData(Report report, RoleMessage roleMessage) {
        Log.v(TAG, "reportedData: " + report + ": " + AppUtil.toJson(roleMessage));
        WXGameAppUtils.runInUiThread(() -> {
            if (mActivity == null || roleMessage == null) {
                return;
            }
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(roleMessage.getServerId());
            gameRoleInfo.setServerName(roleMessage.getServerName());
            gameRoleInfo.setGameRoleName(roleMessage.getRoleName());
            gameRoleInfo.setGameRoleID(roleMessage.getRoleId());
            gameRoleInfo.setGameBalance("0");

            gameRoleInfo.setVipLevel(String.valueOf(roleMessage.getVipLevel()));
            gameRoleInfo.setGameUserLevel(String.valueOf(roleMessage.getLevel()));

            // An empty guild is sent as "无"; the other party and profession fields are fixed
            // placeholders.
            gameRoleInfo.setPartyName(TextUtils.isEmpty(roleMessage.getGuild()) ? "无" : roleMessage.getGuild());

            // Like pay, this sends the current time in seconds as the role creation time.
            long createTime = System.currentTimeMillis() / 1000;
            Log.d(TAG, "创角时间: " + createTime);
            gameRoleInfo.setRoleCreateTime(String.valueOf(createTime));
            gameRoleInfo.setPartyId("0");
            gameRoleInfo.setGameRoleGender("无");
            gameRoleInfo.setGameRolePower(TextUtils.isEmpty(String.valueOf(roleMessage.getBattlePower())) ? "0" : String.valueOf(roleMessage.getBattlePower()));
            gameRoleInfo.setPartyRoleId("0");
            gameRoleInfo.setPartyRoleName("无");
            gameRoleInfo.setProfessionId("0");
            gameRoleInfo.setProfession("无");
            gameRoleInfo.setFriendlist("无");

            // Only CREATE_ROLE passes true as the creation flag. Report values other than these
            // three cases send nothing.
            switch (report) {
                case ENTER_GAME: {
                    Log.w(TAG, "reportedData: ENTER_GAME-->" + AppUtil.toJson(gameRoleInfo));
                    User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
                    break;
                }
                case CREATE_ROLE: {
                    Log.w(TAG, "reportedData: CreateRole-->" + AppUtil.toJson(gameRoleInfo));
                    User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, true);
                    break;
                }
                case UPGRADE_LEVEL: {
                    Log.w(TAG, "reportedData: UPGRADE_LEVEL-->" + AppUtil.toJson(gameRoleInfo));
                    User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
                    break;
                }
            }
        });
    }

    @Override
    public void exitApp(Activity activity) {
        Log.w(TAG, "exitApp: ");
        WXGameAppUtils.runInUiThread(() -> {
            if (QuickSDK.getInstance().isShowExitDialog()) {
                Log.i(TAG, "exitApp: 1");
                Sdk.getInstance().exit(activity);
            } else {
                Log.i(TAG, "exitApp: 2");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("退出");
                builder.setMessage("是否退出游戏?");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // 确认退出时直接结束当前进程
                    int currentProcId = android.os.Process.myPid();
                    if (currentProcId != 0) {
                        android.os.Process.killProcess(currentProcId);
                    }
                });
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
            }
        });
    }

    @Override
    public void reportGameBehaviorEvent(Map<String, Object> map) {

    }

    @Override
    public void setLogoutCallback(LogoutCallback logoutCallback) {
        super.setLogoutCallback(logoutCallback);
        Log.w(TAG, "setLogoutCallback: ");
        this.logoutCallback = logoutCallback;
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "setLogoutNotifier onSuccess: ");
                if (logoutCallback != null) {
                    logoutCallback.logout();
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e(TAG, "setLogoutCallback onFailed: " + s + s1);
            }
        });
    }

    @Override
    public void logout(boolean b) {
        Log.w(TAG, "logout: ");
        WXGameAppUtils.runInUiThread(() -> {
            User.getInstance().logout(mActivity);
        });
    }

    @Override
    public void setSwitchingAccountListener(SwitchAccountListener switchAccountListener) {
        super.setSwitchingAccountListener(switchAccountListener);
        this.switchAccountListener = switchAccountListener;
        Log.w(TAG, "setSwitchingAccountListener: ");
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                Log.d(TAG, "SwitchAccountNotifier onSuccess: ");
                if (switchAccountListener != null) {
                    switchAccountListener.switchAccountYes();
                }
                loginSuccess(info);


            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d(TAG, "SwitchAccountNotifier onFailed: ");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "SwitchAccountNotifier onCancel: ");
            }
        });
    }

    @Override
    public void switchingAccount(Activity activity) {
        super.switchingAccount(activity);
        Log.w(TAG, "switchingAccount: ");
        WXGameAppUtils.runInUiThread(() -> {
            User.getInstance().logout(mActivity);
        });
    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        Log.w(TAG, "onCreate: activity =" + activity);
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onCreate(activity);
        });
    }

    @Override
    public void onStart(Activity activity) {
        Log.w(TAG, "onStart: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onStart(activity);
        });
    }

    @Override
    public void onResume(Activity activity) {
        Log.w(TAG, "onResume: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onResume(activity);
        });
    }

    @Override
    public void onPause(Activity activity) {
        Log.w(TAG, "onPause: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onPause(activity);
        });
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onStop(activity);
        });
    }


    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Log.w(TAG, "onRestart: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onRestart(activity);
        });
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
        Log.w(TAG, "onNewIntent: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onNewIntent(intent);
        });
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        Log.w(TAG, "onConfigurationChanged: ");
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);
        Log.w(TAG, "onWindowFocusChanged: ");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.w(TAG, "onDestroy: ");
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onDestroy(activity);

        });
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        Log.w(TAG, "onRequestPermissionsResult: ");
        if (requestCode == REQUESTCODE) {
            Log.i(TAG, "onRequestPermissionsResult: 调用初始化");
            setSYNotifierAndInit(activity, initCallback);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.w(TAG, "onActivityResult: ");
        super.onActivityResult(activity, requestCode, resultCode, data);
        mActivity = activity;
        WXGameAppUtils.runInUiThread(() -> {
            Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        });
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        Log.w(TAG, "onSaveInstanceState: ");
    }

    @Override
    public void onBackPressed(Activity activity) {
        super.onBackPressed(activity);
        Log.w(TAG, "onBackPressed: ");
    }

    @Override
    public void getSDkInfo(SdkInfoCallback cb) {
        super.getSDkInfo(cb);
        Log.w(TAG, "getSDkInfo: " );
        if (fxSdkInfo == null) {
            fxSdkInfo = new FxSdkInfo();
        }
        // Android 10 以下且已授予电话权限时才读取 IMEI
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            Log.w(TAG, "getSDkInfo Imei: " + imei);
            fxSdkInfo.setImei(imei);
        }else{
            // On Android 10 and above, or without the permission, the IMEI is set to "" rather
            // than left unset.
            fxSdkInfo.setImei("");
        }
    }

    /**
     * 分转元
     *
     * @param fen 分 value
     * @return 元
     */
    private double fenToYuan(String fen) {
        double result;
        try {
            BigDecimal val = new BigDecimal(fen);
            BigDecimal dividedVal = val.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
            result = dividedVal.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0D;
        }
        return result;
    }

    /**
     * 根据包名获取应用程序的名称
     *
     * @param context 上下文
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
