package com.quicksdk;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
