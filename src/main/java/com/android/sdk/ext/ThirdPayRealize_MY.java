/*
 * Connects the shared SDK payment interface to MaiySDKManager. initialize shows a splash screen
 * and creates the Maiy manager only when the splash posts back; show runs the Maiy login,
 * enterGame reports the role and pay opens Maiy payment. The manager and the activity kept by
 * initialize are used by every later call, so initialize must complete first. Results return
 * through the caller's LoginListener and the payment listener, and the lifecycle hooks show, hide
 * and release the floating view once a manager exists.
 */
package com.android.sdk.ext;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.android.sdk.port.InitInfo;
import com.android.sdk.port.InitListener;
import com.android.sdk.port.LoginListener;
import com.android.sdk.port.PayInfo;
import com.android.sdk.port.RoleBean;
import com.android.sdk.port.SDKPaybase;
import com.android.sdk.util.SDKDebug;
import com.android.sdk.util.UnitUtil;
import com.google.gson.Gson;
import com.maiy.sdk.MaiySDKManager;
import com.maiy.sdk.domain.LoginErrorMsg;
import com.maiy.sdk.domain.LogincallBack;
import com.maiy.sdk.domain.OnLoginListener;
import com.maiy.sdk.domain.OnPaymentListener;
import com.maiy.sdk.domain.PaymentCallbackInfo;
import com.maiy.sdk.domain.PaymentErrorMsg;

public class ThirdPayRealize_MY extends SDKPaybase {

    /**
     * The one adapter, created by getInstance on its first call.
     */
    private static ThirdPayRealize_MY instance = null;

    /**
     * Null until the splash message arrives; the lifecycle hooks check for null, while show,
     * enterGame and pay use it directly.
     */
    private MaiySDKManager sdkmanager;

    /**
     * The activity given to initialize; enterGame reports the role against it, not against a
     * current activity.
     */
    private Activity mActivity;

    private ThirdPayRealize_MY() {

    }

    public static ThirdPayRealize_MY getInstance() {
        if (instance == null) {
            instance = new ThirdPayRealize_MY();
        }
        return instance;

    }

    @Override
    public void initialize(final Activity activity, final InitInfo initInfo, final InitListener initListener) {
        // The splash activity receives the splash resource name, the caller's orientation and a
        // display time of 3000 ms as extras.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("resId", "hy_splash_land");
        intent.putExtra("orientation", initInfo.getOrientation());
        intent.putExtra("time", 3000L);
        // The SDK is initialised once the splash screen reports back through this messenger
        intent.putExtra("messenger", new Messenger(new Handler(activity
                .getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                SDKDebug.rlog("ThirdyPayRealize_MY.initialize(): init start");
                MaiySDKManager.init(activity);
                sdkmanager = MaiySDKManager.getInstance(activity);
                initListener.initCompleted(0, initInfo);
            }
        }));
        mActivity = activity;
        activity.startActivity(intent);
    }

    @Override
    public void show(final Activity activity, final LoginListener loginListener) {

        sdkmanager.showLogin(activity, true, new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack logincallback) {

                try {
                    String uid = logincallback.username;
                    SDKDebug.rlog("login success, uid = " + uid);
                    // The listener gets the same id twice: the Maiy username with a 525_ prefix,
                    // so user abc becomes 525_abc.
                    String newId = "525_" + uid;
                    loginListener.onLoginCompleted(0, newId, newId);
                } catch (Exception e) {
                    loginListener.onLoginCompleted(1, null, null);
                }
                // Runs after either branch, so the floating view appears even when failure code 1
                // was reported.
                sdkmanager.showFloatView();
            }

            @Override
            public void loginError(LoginErrorMsg errorMsg) {
                SDKDebug.relog("login failed, code = " + errorMsg.code + ", msg = " + errorMsg.msg);
                loginListener.onLoginCompleted(1, null, null);
            }
        });
    }

    @Override
    public void enterGame(RoleBean roleBean) {

        SDKDebug.relog(" onSetRoleDate ");

        // Depends on initialize having set both sdkmanager and mActivity; the last argument is
        // passed as null.
        sdkmanager.setRoleDate(mActivity, roleBean.getRoleId(), roleBean.getRoleName(), "1", roleBean.getServerId(), roleBean.getServerName(),null);
    }

    @Override
    public void pay(final Activity activity, PayInfo payInfo) {


        // mRoleBean is not assigned in this class, so role data must be in place before pay is
        // called.
        String roleID = mRoleBean.getRoleId();
        // Price in whole yuan (fen divided by 100)
        String amount = "" + UnitUtil.strYuan2IntFen(payInfo.getPrice()) / 100;
        String services = mRoleBean.getServerId();
        String subject = payInfo.getWaresname();
        String body = payInfo.getWaresname();
        final String order = payInfo.getOrderId();


        SDKDebug.rlog(new Gson().toJson(mRoleBean));

        sdkmanager.showPay(activity, roleID, amount, services, subject, body, order, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo callbackInfo) {

                SDKDebug.rlog("pay success");
                // Success is not reported here directly; verifytPayResult takes over with the
                // activity.
                verifytPayResult(activity);
            }

            @Override
            public void paymentError(PaymentErrorMsg errorMsg) {

                SDKDebug.relog("pay failed, code = " + errorMsg.code + ", msg = " + errorMsg.msg);
                // Failure goes to the payment listener as -1 with the original PayInfo.
                mPayListener.onCompleted(-1, payInfo);
            }
        });
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);

        if (sdkmanager != null) {
            // Hides the floating view using the manager's current state type; onResume shows it
            // again.
            sdkmanager.removeFloatView(sdkmanager.getStateType());
        }
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

        if (sdkmanager != null) {

            sdkmanager.showFloatView();
        }

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);

        if (sdkmanager != null) {

            // Releases the manager's resources, but the field keeps its reference.
            sdkmanager.recycle();
        }

    }
}
