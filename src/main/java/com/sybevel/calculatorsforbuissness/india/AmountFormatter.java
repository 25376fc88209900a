package com.sybevel.calculatorsforbuissness.india;

import com.sybevel.calculatorsforbuissness.india.Constant.GlobalConstants;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AmountFormatter {

   private static DecimalFormat decimalFormat = new DecimalFormat("##,##,###.00");
 
   public static String formatAmount (BigDecimal amount){
      // Zero is returned directly because the pattern requires no integer digit and would print
      // ".00".
      if ( amount.compareTo(BigDecimal.ZERO) == 0 ) {
         return  "0.00";
      }
      amount = amount.setScale(2, GlobalConstants.DISPLAY_ROUNDING_MODE);
      // DecimalFormat repeats only the last group size, so the lakh and crore groups of two digits
      // are put in here: a separator follows each digit that an even run of digits, the last three
      // and the decimal separator with the paise come after.
      String groupingSeparator = String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator());
      return decimalFormat.format(amount).replace(groupingSeparator, "")
            .replaceAll("(\\d)(?=(\\d\\d)*\\d{3}.\\d\\d$)", "$1" + groupingSeparator);
   }
   
  
   
}
