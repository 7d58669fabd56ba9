package sellatix.cms.ui;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ML2EnhModuleModel;

/**
 * This class is provided for helping to implement RPR functionality in CMS.
 */

public class RprHelper {

    private RprHelper() {
        //no instantiation
    }
    
    /**Return the RPR tab name if the given module is in
     * RPR mode; otherwise POS tab name.
     * @param m
     * @return Tab Name
     */
    public static final String getRprPosTabName(IModuleModel m) {
        String tabName = null;
        if (m.isRPRMode())
            tabName = "RPR Span";
        else
           tabName = "POS Ports";
        return tabName;
    }
    public static final String RPR_EAST = "RPR East";
    public static final String RPR_WEST = "RPR West";
    public static final int RPR_PORT_EAST = 0;
    public static final int RPR_PORT_WEST = 1;
    public static final String WEST = "West";
    public static final String EAST = "East";
   public static final String RPR = "RPR";
    public static final String POS = "POS";
    
    /** Return true if the String is an RPR label,
     * either East, West or RPR.
     * @param label
     * @return boolean
     */
    private static final boolean isRprLabel(String label) {
        boolean isRpr = false;
        if (EAST.equals(label) || WEST.equals(label) || 
            RPR.equals(label))
            isRpr = true;
        return isRpr;
    }

    /** Return true if module is not in correct RPR/POS mode
     * for the label given. Also return true if not correct label for
     * the module.
     * @param m IModuleModel
     * @param label String
     * @return boolean
     */
    public static final boolean needsLabelChange(IModuleModel m, String label) {
        boolean isBad = false;
        if (m.inRPRMode()) {
            if (!isRprLabel(label))
                isBad = true;
        } else {
            if (isRprLabel(label)) //RPR label used in POS mode.
                isBad = true;
        }
        return isBad;
    }
    
    public static final String getPosRPRLabel(IModuleModel m) {
        if (m.inRPRMode())
            //isRPR
            return RPR;
        else
            //not isRPR
            return POS;
    }
    
    /**Return either
     * 1)East Or West for the given port's label, when the given module's port is in RPR mode
     * OR 2) The zero-padded port number for the given module and port, when module is not
     * in RPR mode. 
     * @param m IModuleModel that owns the port
     * @param port The integer value of the port
     * @return String
     */
    public static final String getPOSNumOrEastWestLabel(IModuleModel m, int port) {
        String rprOrPosLabel = null;
        // For this module type the module's own east and west ports take priority over the mode
        // check below.
        if ((m instanceof ML2EnhModuleModel))
        {
            //return East or West for the module's RPR ports.
            if (port  == m.getRPREastPort())
                return EAST;
            else if (port == m.getRPRWestPort())
                return WEST;
        }
        

        if ( m.inRPRMode())
        {
            // Ports other than 0 and 1 in RPR mode return null.
            if (port==0)
                rprOrPosLabel = EAST;
            else if (port == 1)
                rprOrPosLabel = WEST;
        }
        else
        {
            // Pads single digits to two characters, so 7 becomes "07" and 12 stays "12".
            if (port < 10)
                rprOrPosLabel = "0" + Integer.toString(port);
            else
                rprOrPosLabel = Integer.toString(port);
        }
        
       return rprOrPosLabel;
    }
    
    /** Return the soak tab name. The name depends upon
     * whether the module is in RPR or POS mode.
     * @param model module to give soak name.
     * @return string for soak tab name
     */
    public static String getSoakTabName(IModuleModel model) {
        String soakName = null;
        if (model.inRPRMode()) {
            soakName = "RPR Span Soak";
        } else
            soakName = "POS Port Soak";
        return soakName;
    }
}
