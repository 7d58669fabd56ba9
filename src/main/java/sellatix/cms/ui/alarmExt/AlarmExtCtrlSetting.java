/*
 * Control setting that turns integer trigger codes into uTriggerInfo values and picks the label
 * attribute for a virtual wire. Codes 0 to 2 set a local alarm rank, 3 to 5 set a remote alarm
 * rank, and 6 to 21 set virtual wires 1 to 16. This is the same order as the labels in
 * AlarmExtControlPane. Both methods use an offset of 5 between the eVirtWire value and the code.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.idl.Equipment.eAlarmSeverityRank;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.Equipment.uTriggerInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.aic.EnvCtrlSetting;

public class AlarmExtCtrlSetting extends EnvCtrlSetting {

    public AlarmExtCtrlSetting(EnvControlModel m) {
        super(m);
    } /* Constructor */

    /**
     * Returns the attribute at position vw.value() + 5 under the uTriggerInfo class-name key, so
     * value() 3 gives position 8. Values 1 to 15 map to positions 6 to 20. Any other value,
     * including 0 or 16, falls through the switch to position 21.
     */
    public Attribute getAttributeForVirtualWire(eVirtWire vw) {
        String key = uTriggerInfo.class.getName() + "15600";

        switch (vw.value()) {
            case 1: return getAttributeFor(key, 6);
            case 2: return getAttributeFor(key, 7);
            case 3: return getAttributeFor(key, 8);
            case 4: return getAttributeFor(key, 9);
            case 5: return getAttributeFor(key, 10);
            case 6: return getAttributeFor(key, 11);
            case 7: return getAttributeFor(key, 12);
            case 8: return getAttributeFor(key, 13);
            case 9: return getAttributeFor(key, 14);
            case 10: return getAttributeFor(key, 15);
            case 11: return getAttributeFor(key, 16);
            case 12: return getAttributeFor(key, 17);
            case 13: return getAttributeFor(key, 18);
            case 14: return getAttributeFor(key, 19);
            case 15: return getAttributeFor(key, 20);
        }

        return getAttributeFor(key, 21);
    }

    /**
     * Builds a fresh uTriggerInfo for a code in the uTriggerInfoKeys order. Each case sets one
     * field and returns at once, so no case falls into the next. For example, code 4 sets the
     * remote rank to HIGHWATER_MAJOR and code 13 sets virtual wire 8.
     */
    protected uTriggerInfo getTriggerInfoFromInt(int value) {
    	uTriggerInfo ret = new uTriggerInfo();
        switch (value) {
	        // Codes 0 to 5 go minor, major, critical, first for the local alarm and then for the
	        // remote one.
	        case 0: 
	            ret.localAlrmRank(eAlarmSeverityRank.HIGHWATER_MINOR);
	        	return ret;
	        case 1: 
	            ret.localAlrmRank(eAlarmSeverityRank.HIGHWATER_MAJOR);
	        	return ret;
	        case 2: 
	            ret.localAlrmRank(eAlarmSeverityRank.HIGHWATER_CRITICAL);
	        	return ret;
	        case 3: 
	            ret.rmtAlrmRank(eAlarmSeverityRank.HIGHWATER_MINOR);
	        	return ret;
	        case 4: 
	            ret.rmtAlrmRank(eAlarmSeverityRank.HIGHWATER_MAJOR);
	        	return ret;
	        case 5: 
	            ret.rmtAlrmRank(eAlarmSeverityRank.HIGHWATER_CRITICAL);
	        	return ret;
	        // Codes 6 to 21 select virtual wires 1 to 16, the wire number being the code minus 5.
	        case 6: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_1);
	        	return ret;
	        case 7: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_2);
	        	return ret;
	        case 8: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_3);
	        	return ret;
	        case 9: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_4);
	        	return ret;
	        case 10: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_5);
	        	return ret;
	        case 11: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_6);
	        	return ret;
	        case 12: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_7);
	        	return ret;
	        case 13: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_8);
	        	return ret;
	        case 14: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_9);
	        	return ret;
	        case 15: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_10);
	        	return ret;
	        case 16: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_11);
	        	return ret;
	        case 17: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_12);
	        	return ret;
	        case 18: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_13);
	        	return ret;
	        case 19: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_14);
	        	return ret;
	        case 20: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_15);
	        	return ret;
	        case 21: 
	            ret.virtualWireNumber(eVirtWire.VIRT_WIRE_16);
	        	return ret;
        }
        // Codes outside 0 to 21, negatives included, give null instead of a trigger, so callers
        // must handle null.
        return null;
    }
} /* class AlarmExtCtrlSetting */
