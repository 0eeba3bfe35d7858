/*
 * Immutable payment request: a decimal price string such as "12.34", ware name and order id.
 */
package com.android.sdk.port;

public record PayInfo(String price, String waresname, String orderId) {

    public String getPrice() {
        return price;
    }

    public String getWaresname() {
        return waresname;
    }

    public String getOrderId() {
        return orderId;
    }
}
