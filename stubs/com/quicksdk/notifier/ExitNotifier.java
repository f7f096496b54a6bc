package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
