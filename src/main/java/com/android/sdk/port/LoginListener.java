/*
 * Receives sign-in results; the test expects code 1 with nulls on failure and code 0 on success.
 */
package com.android.sdk.port;

public interface LoginListener {

    void onLoginCompleted(int code, String uid, String token);
}
