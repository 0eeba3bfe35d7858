// Stand-in.
package com.maiy.sdk.domain;

public class PaymentCallbackInfo {
}
