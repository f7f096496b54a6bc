package com.hzwx.fx.sdk.core.listener;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public interface SdkInfoCallback {
}
