/*
 * Carries the screen orientation given to SDKPaybase.initialize.
 */
package com.android.sdk.port;

public record InitInfo(int orientation) {

    public int getOrientation() {
        return orientation;
    }
}
