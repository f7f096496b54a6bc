package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public class Payment {
    /** How the stand-in answers a pay: unpaid unless a test sets another answer. */
    public enum Answer { UNPAID, PAID, CANCELLED }

    private static final Payment INSTANCE = new Payment();
    public Answer answer = Answer.UNPAID;
    /** The last order and role sent; tests read them. */
    public OrderInfo lastOrder;
    public GameRoleInfo lastRoleInfo;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        lastOrder = orderInfo;
        lastRoleInfo = gameRoleInfo;
        String cpOrderID = orderInfo.getCpOrderID();
        switch (answer) {
            case PAID:
                QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), cpOrderID, orderInfo.getExtrasParams());
                break;
            case CANCELLED:
                QuickSDK.getInstance().payNotifier.onCancel(cpOrderID);
                break;
            default:
                QuickSDK.getInstance().payNotifier.onFailed(cpOrderID, "未支付", "");
        }
    }
}
