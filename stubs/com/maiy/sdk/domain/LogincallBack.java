// Stand-in.
package com.maiy.sdk.domain;

public class LogincallBack {

    public String username;
}
