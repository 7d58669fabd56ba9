/*
 * Static helpers for AINS: detecting the AINS admin state, deciding by module equipment type
 * whether AINS is supported, and formatting a countdown.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.model.ModuleModel;

public class AinsCountDown {

    private AinsCountDown() {
        //can't instantiate
    }
    
    public static boolean isAinsState(eAdminState state) {
       if (state == null) {
           return false;
       }
       // Only admin state value 3 counts; a null state gives false.
       return 3 == state.value();
    }

    public static boolean supportsAins(ModuleModel mod) {
        boolean result = false;
        // Every equipment type supports AINS except the six listed, which fall through to false.
        switch (mod.getEqType()) {
            case 14:
            case 15:
            case 35:
            case 36:
            case 37:
            case 248:
                break;
            default:
                result = true;
        }
        
        return result;
    }  
    
    public static final String AINS_OFF = "";
    
    public static  String getAinsCountDownString(short seconds) {
       // Splits the seconds into a quotient and a remainder by 60 with no zero padding, so 125
       // becomes "2:5(H:M)".
       String minuteString = Short.toString((short)(seconds / 60));
       String secondString = Short.toString((short)(seconds % 60));
       return minuteString + ":" + secondString + "(H:M)";
    }
    
}
