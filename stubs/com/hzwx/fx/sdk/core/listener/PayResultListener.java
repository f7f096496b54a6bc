package com.hzwx.fx.sdk.core.listener;

import com.hzwx.fx.sdk.core.entity.FxPayResult;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public interface PayResultListener {
    void finish(FxPayResult result, String msg);
}
