package com.quicksdk.notifier;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String message, String trace);
}
