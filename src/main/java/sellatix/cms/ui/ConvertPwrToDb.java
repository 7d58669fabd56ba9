/*
 * Turns raw integer readings into display strings: whole tenths get a decimal point before the
 * last digit, the UNDEFINED sentinel shows as N/A, and PM values of the four types are offset and
 * scaled by the convFactor row their type selects.
 */
package sellatix.cms.ui;

import java.text.NumberFormat;

public class ConvertPwrToDb {

	public static final int LASER_POWER = 0;
	public static final int LASER_BIAS = 1;
	public static final int LASER_TEMP = 2;
	public static final int XCVR_VOLT = 3;	
	public static final String N_A = "N/A";
        /**
         * Sentinel for a missing reading; convertPwrToDb shows it as N/A.
         */
        public static final int UNDEFINED = -1000000;
        
        //in order of LASER_POWER, LASER_BIAS, LASER_TEMP, XCVR_VOLT
        private static final double[][] convFactor = {{-400,10},
                                            {0,10},
                                            {-25600,256},
                                            {0,10}};
        
        /**
         * Formats tenths as text, e.g. 123 gives "12.3", 7 gives "0.7" and -5 gives "-0.5"; the
         * minus sign is not counted as a digit.
         */
        public static String formatDecimalNumber(int number) {
            String 
                numStr= new Integer(number).toString(),
                newNumStr = "";
            int length = 0;
            
            if(numStr.startsWith("-")) {
                length = 2;
            }else
                length = 1;
            
            if (numStr.length()> length) {
                newNumStr = numStr.substring(0,numStr.length()-1) + 
                        "." + numStr.substring(numStr.length()-1);
            }else {
                if(length == 2) 
                    newNumStr = numStr.substring(0,1) + "0." + numStr.substring(1,numStr.length());
                else
                    newNumStr ="0." + numStr;
            }
                        
            return newNumStr;
        }
        
	public static String convertPwrToDb (int Input) {
	
            String newNumStr = N_A;

            if (Input != UNDEFINED) {
               newNumStr = formatDecimalNumber(Input);
            }
            
            return newNumStr;
	}

        /** Convert a raw PM value of the given type using its offset and divisor. */
	public static String converPmValue(long pmTrapValue, int type) {
            NumberFormat usFrmt = NumberFormat.getInstance();
            usFrmt.setMaximumFractionDigits(1);
            // Adds the row's offset, then divides as a double, e.g. type LASER_TEMP with 32000
            // gives (32000-25600)/256 = 25.0, shown as "25"; type must be 0 to 3.
            return usFrmt.format((pmTrapValue + convFactor[type][0])/convFactor[type][1]);
	}
}
