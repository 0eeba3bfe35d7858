// Stand-in.
package com.maiy.sdk.domain;

public class PaymentErrorMsg {

    public int code;

    public String msg;
}
