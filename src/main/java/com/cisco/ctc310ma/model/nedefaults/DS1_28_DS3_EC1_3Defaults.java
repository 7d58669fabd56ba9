/*
 * Holds the port-assignment defaults for the DS1-28-DS3-EC1-3 card. There are two rows: the
 * Wideband row offers only "DS1-PORT", and the Broadband row offers three choices.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class DS1_28_DS3_EC1_3Defaults implements INodeDefaults
{
	private DS1_28_DS3_EC1_3Defaults() {}

    /**
     * Filled during class initialization. getEquipmentIdentification returns a literal, so the
     * keys resolve to "DS1-28-DS3-EC1-3.Wideband.portAssignment" and the matching Broadband key.
     */
    private static Object[][] defaultsList = 
    {
        {getEquipmentIdentification() + ".Wideband.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "DS1-PORT"},
	    {getEquipmentIdentification() + ".Broadband.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "DS3-PORT", "EC1-PORT"}
    };
    
    public static String getEquipmentIdentification()
    {
        return "DS1-28-DS3-EC1-3";
    }

    /**
     * Returns the shared array itself, so any change a caller makes to it is seen by every later
     * caller.
     */
    public static Object[][] getDefaultsList()
    {
        return defaultsList;
    }
}
