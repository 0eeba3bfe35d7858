/*
 * Converts a decimal yuan string to whole fen, e.g. "12.34" gives 1234.
 */
package com.android.sdk.util;

import java.math.BigDecimal;

public class UnitUtil {

    public static int strYuan2IntFen(String yuan) {
        // intValueExact throws ArithmeticException for sub-fen digits ("1.234") or values beyond
        // int range.
        return new BigDecimal(yuan).movePointRight(2).intValueExact();
    }
}
