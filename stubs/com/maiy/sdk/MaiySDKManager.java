// Stand-in for the channel SDK: signs in username, pays once paid is set.
package com.maiy.sdk;

import android.app.Activity;
import android.content.Context;

import com.maiy.sdk.domain.*;

public class MaiySDKManager {

    public static String username;

    public static boolean paid;

    private static MaiySDKManager instance;

    public String[] roleDate;

    public String[] payment;

    private int stateType;

    public static void init(Context context) {
        instance = new MaiySDKManager();
    }

    public static MaiySDKManager getInstance(Context context) {
        return instance;
    }

    public void showLogin(Activity activity, boolean auto, OnLoginListener listener) {
        LogincallBack callBack = new LogincallBack();
        callBack.username = username;
        if (username != null) {
            listener.loginSuccess(callBack);
        } else {
            listener.loginError(new LoginErrorMsg());
        }
    }

    public void setRoleDate(Context context, String roleId, String roleName, String level, String serverId,
            String serverName, String extra) {
        roleDate = new String[] {roleId, roleName, level, serverId, serverName, extra};
    }

    public void showPay(Activity activity, String roleId, String amount, String serverId, String subject,
            String body, String order, OnPaymentListener listener) {
        payment = new String[] {roleId, amount, serverId, subject, body, order};
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg());
        }
    }

    public void showFloatView() {
        stateType = 1;
    }

    public void removeFloatView(int type) {
        stateType = 0;
    }

    public int getStateType() {
        return stateType;
    }

    public void recycle() {
        instance = null;
    }
}
