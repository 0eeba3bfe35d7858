// Stand-in.
package com.maiy.sdk.domain;

public class LoginErrorMsg {

    public int code;

    public String msg;
}
