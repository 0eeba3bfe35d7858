// Stand-in.
package com.maiy.sdk.domain;

public interface OnLoginListener {

    void loginSuccess(LogincallBack callBack);

    void loginError(LoginErrorMsg errorMsg);
}
