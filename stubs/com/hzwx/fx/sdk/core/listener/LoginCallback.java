package com.hzwx.fx.sdk.core.listener;

import com.hzwx.fx.sdk.core.entity.FxAuthInfo;
import com.hzwx.fx.sdk.core.entity.FxResult;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public interface LoginCallback {
    void loginResult(FxResult result, FxAuthInfo authInfo, String msg, boolean isSwitch);
}
