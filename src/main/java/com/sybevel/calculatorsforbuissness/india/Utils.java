package com.sybevel.calculatorsforbuissness.india;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;

import java.math.BigDecimal;

public class Utils {
    
   
    
    /**
     * Returns null for unparseable text; a null argument throws NullPointerException instead.
     */
    public static BigDecimal getBigDecimalValue (String amount) {
        
        try {
            return new BigDecimal (amount);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    /**
     * Returns -1 on any parse failure, including null, so a genuine "-1" input cannot be told
     * apart.
     */
    public static int getIntValue (String strVal) {
        
        try {
            return Integer.parseInt(strVal);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    
    /**
     * Divides at scale 8 before converting to double; amount must not be null.
     */
    public static double divideBigDecimalByOneLakh( BigDecimal amount) {
        
         return amount.divide( GlobalConstants.ONE_LAKH, 8, GlobalConstants.DIVIDE_ROUNDING_MODE).doubleValue();
    }
    
    public static double divideBigDecimalByOneThousand( BigDecimal amount) {
        
         return amount.divide( GlobalConstants.B1000, 8, GlobalConstants.DIVIDE_ROUNDING_MODE).doubleValue();
    }
    
    public static double divideBigDecimalByOneHundred( BigDecimal amount) {
        
         return amount.divide( GlobalConstants.ONE_HUNDRED, 8, GlobalConstants.DIVIDE_ROUNDING_MODE).doubleValue();
    }

    /**
     * Uses the physical DPI to get the diagonal. For example, 1080x2340 px at 420 dpi gives about
     * 2.57 by 5.57 inches and a 6.14-inch diagonal; a tablet must also report a large or bigger
     * screen layout, so such a phone does not count as a tablet. Any failure reports false.
     */
    @SuppressLint("LongLogTag")
    public static boolean isTablet(Context context) {
        try {

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float screenWidth = dm.widthPixels / dm.xdpi;
            float screenHeight = dm.heightPixels / dm.ydpi;
            // screen diagonal in inches
            double size = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
            return size >= 6 && (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch(Throwable t) {
            return false;
        }
    }
    
   
}
