/*
 * Base for channel adapters: subclasses implement initialize, show (login), enterGame and the
 * two-argument pay. setRoleBean and the three-argument pay store their argument first, then call
 * those hooks. The lifecycle methods do nothing unless overridden.
 */
package com.android.sdk.port;

import android.app.Activity;

public abstract class SDKPaybase {

    protected RoleBean mRoleBean;

    protected PayListener mPayListener;

    private PayInfo mPayInfo;

    public abstract void initialize(Activity activity, InitInfo initInfo, InitListener initListener);

    public abstract void show(Activity activity, LoginListener loginListener);

    public abstract void enterGame(RoleBean roleBean);

    public abstract void pay(Activity activity, PayInfo payInfo);

    public void setRoleBean(RoleBean roleBean) {
        mRoleBean = roleBean;
        enterGame(roleBean);
    }

    /**
     * The listener and info are stored before delegating, so a result reported during
     * pay(activity, payInfo) already finds them.
     */
    public void pay(Activity activity, PayInfo payInfo, PayListener payListener) {
        mPayListener = payListener;
        mPayInfo = payInfo;
        pay(activity, payInfo);
    }

    /**
     * Reports code 0 for the last three-argument pay; it needs one to have run first, since
     * mPayListener starts null.
     */
    public void verifytPayResult(Activity activity) {
        mPayListener.onCompleted(0, mPayInfo);
    }

    public void onStop(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
