package sellatix.cms.model;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.If.eLoopback;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

// initializes element attribute maps (attribute value -> display label), stored in ElAttributeMaps by key
public abstract class ElementDefaults {

	/**
	 * Fills the security attribute maps. Each map goes from an integer attribute value to its
	 * display label and is stored in elAttrMaps under a fixed string key. Callers must look a map
	 * up with exactly the same key text, so changing any key string here breaks those lookups.
	 */
	private static void initializeSecurity(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {
		// mappable attribute = superuserGrantPermission
		final TreeMap<Integer,String> superuserGrantPermissionMap = new TreeMap<Integer,String>();
		// This key is plain text with no prefix, unlike the access-mode keys below, which share
		// one common leading string.
		final String superuserGrantPermissionMapKey = "superuserGrantPermission";
		putAttribute(superuserGrantPermissionMap, 2, "Provisioning");
		putAttribute(superuserGrantPermissionMap, 3, "Superuser");
		elAttrMaps.put(superuserGrantPermissionMapKey, superuserGrantPermissionMap);

		// mappable attribute = ShellAccess
		final TreeMap<Integer,String> shellAccessMap = new TreeMap<Integer,String>();
		// The key text is used exactly as written. Keep it identical to the key that readers of
		// ElAttributeMaps pass in.
		final String shellAccessMapKey = "S%E%C%U%R%I%T%YShellAccess";
		putAttribute(shellAccessMap, 0, "Disabled");
		putAttribute(shellAccessMap, 1, "NonSecure");
		putAttribute(shellAccessMap, 2, "Secure");
		elAttrMaps.put(shellAccessMapKey, shellAccessMap);

    	// mappable attribute = PsuedoIOSAccess
    	final TreeMap<Integer,String> psuedoIOSAccessMap = new TreeMap<Integer,String>();
    	final String psuedoIOSAccessMapKey = "S%E%C%U%R%I%T%YPsuedoIOSAccess";
    	putAttribute(psuedoIOSAccessMap, 0, "Disabled");
    	putAttribute(psuedoIOSAccessMap, 1, "NonSecure");
    	putAttribute(psuedoIOSAccessMap, 2, "Secure");
    	elAttrMaps.put(psuedoIOSAccessMapKey, psuedoIOSAccessMap);

    	// mappable attribute = Tl1Access
    	final TreeMap<Integer,String> tl1AccessMap = new TreeMap<Integer,String>();
    	final String tl1AccessMapKey = "S%E%C%U%R%I%T%YTl1Access";
    	putAttribute(tl1AccessMap, 0, "Disabled");
    	putAttribute(tl1AccessMap, 1, "NonSecure");
    	putAttribute(tl1AccessMap, 2, "Secure");
    	elAttrMaps.put(tl1AccessMapKey, tl1AccessMap);

    	// mappable attribute = EmsAccess
    	final TreeMap<Integer,String> emsAccessMap = new TreeMap<Integer,String>();
    	// This map has no 0 "Disabled" entry, unlike the other access maps. A value of 0 is
    	// therefore not found in this map.
    	final String emsAccessMapKey = "S%E%C%U%R%I%T%YEmsAccess";
    	putAttribute(emsAccessMap, 1, "NonSecure");
    	putAttribute(emsAccessMap, 2, "Secure");
    	elAttrMaps.put(emsAccessMapKey, emsAccessMap);

    	// mappable attribute = SnmpAccess
    	final TreeMap<Integer,String> snmpAccessMap = new TreeMap<Integer,String>();
    	final String snmpAccessMapKey = "S%E%C%U%R%I%T%YSnmpAccess";
    	putAttribute(snmpAccessMap, 0, "Disabled");
    	putAttribute(snmpAccessMap, 1, "NonSecure");
    	putAttribute(snmpAccessMap, 2, "Secure");
    	elAttrMaps.put(snmpAccessMapKey, snmpAccessMap);

    	// mappable attribute = BackplaneLcdIpSetting
    	final TreeMap<Integer,String> backplaneLcdIpSettingMap = new TreeMap<Integer,String>();
    	// The labels come from LcdIpSetting.LCD_IP_SETTING by index 0 to 2, so that array needs at
    	// least three entries or this throws ArrayIndexOutOfBoundsException.
    	final String backplaneLcdIpSettingMapKey = "SECURITY_LCD_BACKPLANE_IP_SETTING";
    	putAttribute(backplaneLcdIpSettingMap, 0, LcdIpSetting.LCD_IP_SETTING[0]);
    	putAttribute(backplaneLcdIpSettingMap, 1, LcdIpSetting.LCD_IP_SETTING[1]);
    	putAttribute(backplaneLcdIpSettingMap, 2, LcdIpSetting.LCD_IP_SETTING[2]);
    	elAttrMaps.put(backplaneLcdIpSettingMapKey, backplaneLcdIpSettingMap);

    	// This is a single-entry map keyed by -1. The value -1 sits outside the 0 to 3 range used
    	// by the other security maps, so it cannot collide with a real setting.
    	final TreeMap<Integer,String> securityNotSupportedAttrsMap = new TreeMap<Integer,String>();
    	final String securityNotSupportedAttrsMapKey = "SECURITY_UNSUPPORTED";
    	putAttribute(securityNotSupportedAttrsMap, -1, "(NOT SUPPORTED)");
    	elAttrMaps.put(securityNotSupportedAttrsMapKey, securityNotSupportedAttrsMap);

    	final String minCharsMapKey = "MinimumRequiredCharacters";
    	final TreeMap<Integer,String> minCharsMap = new TreeMap<Integer,String>();
    	// The entries are inserted as 2, 3, 0, 1, but a TreeMap always orders by key, so iterating
    	// the map gives 0, 1, 2, 3 regardless of insertion order.
    	putAttribute(minCharsMap, 2, "2 each of any 2 of num, upper, lower & TL1 special");
    	putAttribute(minCharsMap, 3, "2 each of any 2 of num, upper, lower & special");
    	putAttribute(minCharsMap, 0, "1 num, 1 letter & 1 TL1 special");
    	putAttribute(minCharsMap, 1, "1 num, 1 letter & 1 special");
    	elAttrMaps.put(minCharsMapKey, minCharsMap);

    	final String identConsecutiveCharsAllowedMapKey = "IdenticalConsecutiveCharactersAllowed";
    	final TreeMap<Integer,String> identConsecutiveCharsAllowedMap = new TreeMap<Integer,String>();
    	// Two buckets, keyed 2 for "0-2" and 3 for "3 or more". The key is the upper count of the
    	// first bucket, or the threshold that starts the second.
    	putAttribute(identConsecutiveCharsAllowedMap, 3, "3 or more");
    	putAttribute(identConsecutiveCharsAllowedMap, 2, "0-2");
    	elAttrMaps.put(identConsecutiveCharsAllowedMapKey, identConsecutiveCharsAllowedMap);
	}

	/**
	 * Fills the DS123 maps. Every key except the unprefixed line-type groupings near the end
	 * starts with "DS123.".
	 */
	private static void initializeDs123(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds123Prefix = "DS123.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds123Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        // The admin-state entries are filled by the shared helper, so every card type's
        // admin-state map has the same content.
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds123Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(lineCodingMap, 0, "JBZS");
    	putAttribute(lineCodingMap, 1, "B8ZS");
    	putAttribute(lineCodingMap, 2, "HDB3");
    	putAttribute(lineCodingMap, 3, "AMI");
    	putAttribute(lineCodingMap, 4, "ZBTSI");
    	putAttribute(lineCodingMap, 5, "B6ZS");
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds123Prefix + eLineType.class.getName();
    	// This is the full line-type value space, 0 through 19. The narrower maps below reuse
    	// these same integer values, with a few exceptions, and sometimes give them different
    	// labels.
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 0, "ESF");
    	putAttribute(lineTypeMap, 1, "D4");
    	putAttribute(lineTypeMap, 2, "E1_CRC");
    	putAttribute(lineTypeMap, 3, "E1_MF");
    	putAttribute(lineTypeMap, 4, "E1_CRCMF");
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 6, "DS2");
    	putAttribute(lineTypeMap, 7, "E2");
    	putAttribute(lineTypeMap, 8, "M13");
    	putAttribute(lineTypeMap, 9, "SYNTRAN");
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 11, "E3_FRAME");
    	putAttribute(lineTypeMap, 12, "E3_PLCP");
    	putAttribute(lineTypeMap, 13, "AUTO PROVISION FMT");
    	putAttribute(lineTypeMap, 14, "UNKNOWN");
        putAttribute(lineTypeMap, 15, "N/A");
        putAttribute(lineTypeMap, 16, "E1_FRAME");
    	putAttribute(lineTypeMap, 17, "E1_UNFRAMED");
    	putAttribute(lineTypeMap, 18, "BITS 64k");
    	putAttribute(lineTypeMap, 19, "BITS 2MHz");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// This is a single-entry map that relabels value 13 as "AUTO FRAME". The full map above
    	// labels the same value "AUTO PROVISION FMT", so the label a user sees depends on which
    	// key is looked up.
    	final String lineTypeAutoFrameMapKey = ds123Prefix + "AutoFrame" + "%" + "%" + "LineType";
    	final TreeMap<Integer,String> lineTypeAutoFrameMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeAutoFrameMap, 13, "AUTO FRAME");
    	elAttrMaps.put(lineTypeAutoFrameMapKey, lineTypeAutoFrameMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds123Prefix + eLoopback.class.getName();
    	// The loopback values are not contiguous (0, 1, 2, 5). Values 3 and 4 have no label in
    	// this map.
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// (Equipment eModuleOp)
    	final String moduleOpMapKey = ds123Prefix + eModuleOp.class.getName();
    	final TreeMap<Integer,String> moduleOpMap = new TreeMap<Integer,String>();
    	putAttribute(moduleOpMap, 0, "Reset");
    	putAttribute(moduleOpMap, 1, "Clear");
    	putAttribute(moduleOpMap, 2, "Lock Protection");
    	putAttribute(moduleOpMap, 3, "Manual");
    	putAttribute(moduleOpMap, 4, "Force");
    	putAttribute(moduleOpMap, 5, "Span Upgrade");
    	elAttrMaps.put(moduleOpMapKey, moduleOpMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds123Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	// Each key is the upper bound in feet of the range named by its label. For example, 225
    	// covers 0 to 225 ft and 450 covers 226 to 450 ft.
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	final String fdlModeAttrMapKey = ds123Prefix + "FdlModeMask";
    	final TreeMap<Integer,String> fdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(fdlModeAttrMap, 0, "T1.403");
    	putAttribute(fdlModeAttrMap, 1, "BFDL");
    	elAttrMaps.put(fdlModeAttrMapKey, fdlModeAttrMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds123Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Loopback");
    	putAttribute(sendCodeMap, 2, "Payload Loopback");
    	// Send-code values skip from 2 to 6; values 3 to 5 are not labelled here.
    	putAttribute(sendCodeMap, 6, "Line Loopback");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);

    	// The line-type grouping keys from here down have no "DS123." prefix, so they live in the
    	// same namespace as keys from every other initializer.
    	final String unframedLineTypeMapKey = "UNFRAMED_LINE_TYPES";
    	final TreeMap<Integer,String> unframedLineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(unframedLineTypeMap, 5, "UNFRAMED");
    	// Both 5 and 17 are listed, so either unframed value from the full line-type map counts as
    	// unframed.
    	putAttribute(unframedLineTypeMap, 17, "UNFRAMED");
    	elAttrMaps.put(unframedLineTypeMapKey, unframedLineTypeMap);

    	final String framedLineTypeMapKey = "FRAMED_LINE_TYPES";
    	final TreeMap<Integer,String> framedLineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(framedLineTypeMap, 0, "ESF");
    	putAttribute(framedLineTypeMap, 1, "D4");
    	// Value 20, "J_ESF", appears only in these grouping maps. It is not in the DS123 line-type
    	// map above, which stops at 19.
    	putAttribute(framedLineTypeMap, 20, "J_ESF");
    	putAttribute(framedLineTypeMap, 13, "AUTO FRAME");
    	putAttribute(framedLineTypeMap, 3, "E1_MF");
    	putAttribute(framedLineTypeMap, 4, "E1_CRCMF");
    	elAttrMaps.put(framedLineTypeMapKey, framedLineTypeMap);

    	final String ds1MutiModeLineTypeMapKey = "MULTIMODE_LINE_TYPES";
    	final TreeMap<Integer,String> ds1MultimodeLineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1MultimodeLineTypeMap, 0, "ESF");
       	putAttribute(ds1MultimodeLineTypeMap, 1, "D4");
       	putAttribute(ds1MultimodeLineTypeMap, 20, "J_ESF");
    	elAttrMaps.put(ds1MutiModeLineTypeMapKey, ds1MultimodeLineTypeMap);

    	final String ds1T1403LineTypeMapKey = "T1403_ONLY_LINE_TYPES";
    	final TreeMap<Integer,String> ds1T1403LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1T1403LineTypeMap, 5, "UNFRAMED");
       	putAttribute(ds1T1403LineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ds1T1403LineTypeMapKey, ds1T1403LineTypeMap);

    	// The synced set (0, 20) and the non-synced set below (1, 5, 13, 3, 4) share no values, so
    	// a line type can fall in at most one of them.
    	final String atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMapKey = "SyncMsgInLineTypes";
    	final TreeMap<Integer,String> atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap = new TreeMap<Integer,String>();
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap, 0, "ESF");
       	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap, 20, "J_ESF");
    	elAttrMaps.put(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMapKey, atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap);

    	final String atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMapKey = "NoSyncMsgInLineTypes";
    	final TreeMap<Integer,String> atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap = new TreeMap<Integer,String>();
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 1, "D4");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 5, "UNFRAMED");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 13, "AUTO FRAME");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 3, "E1_MF");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 4, "E1_CRCMF");
    	elAttrMaps.put(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMapKey, atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap);

    	// This key holds only T1.403 (0) of the two FDL modes listed under "DS123.FdlModeMask".
    	final String ds1T1403FdlModeAttrMapKey = "T1403OnlyFdlModeMask";
    	final TreeMap<Integer,String> ds1T1403FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1T1403FdlModeAttrMap, 0, "T1.403");
    	elAttrMaps.put(ds1T1403FdlModeAttrMapKey, ds1T1403FdlModeAttrMap);
	}

    /**
     * Fills the maps for the 12-port DS3XM card. The key prefix differs from the plain DS3XM
     * card's, so both can coexist in elAttrMaps.
     */
    public static void initializeDs3XM12(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds3xm12Prefix = "DS3XM_12_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds3xm12Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds3xm12Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	// Only value 6 is offered, so the line coding here has a single choice.
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds3xm12Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	// Inserted as 10 then 8, but TreeMap ordering puts M13 (8) before C BIT (10).
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 8, "M13");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds3xm12Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds3xm12Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds3xm12Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Loopback");
    	// The send codes stop at 1. In this variant, value 1 is labelled "FEAC Loopback", while
    	// the plain DS3XM card labels the same value "FEAC Line Loop Code".
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    /**
     * Same structure as the 12-port variant apart from its prefix and the send-code label for
     * value 1.
     */
    private static void initializeDs3XM(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds3xmPrefix = "DS3XM_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds3xmPrefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds3xmPrefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds3xmPrefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 8, "M13");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// (If eLoopback)
    	final String ds3xmLoopbackMapKey = ds3xmPrefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> ds3xmLoopbackMap = new TreeMap<Integer,String>();
    	putAttribute(ds3xmLoopbackMap, 0, "None");
    	putAttribute(ds3xmLoopbackMap, 1, "Terminal (Inward)");
    	putAttribute(ds3xmLoopbackMap, 2, "Facility (Line)");
    	putAttribute(ds3xmLoopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(ds3xmLoopbackMapKey, ds3xmLoopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds3xmPrefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds3xmPrefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Line Loop Code");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    /**
     * Fills the DS1 maps for ports on the 12-port DS3XM card.
     */
    private static void initializeDs3xm12Ds1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds1Prefix = "DS3XM12DS1.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

		// out-of-service admin states, stored under an unprefixed key
        final String oosAdminStateMapKey = "OosAdminState";
    	final TreeMap<Integer,String> oosAdminStateMap = new TreeMap<Integer,String>();
        initializeOosAdminStateMap(oosAdminStateMap, termFactory);
    	elAttrMaps.put(oosAdminStateMapKey, oosAdminStateMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds1Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 0, "ESF");
    	putAttribute(lineTypeMap, 1, "D4");
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// The same attribute takes a different value set depending on FDL mode, so the suffix on
    	// the key picks the set. This one holds the values valid in every mode (0 and 1).
    	final String ds1AllFdlModesDS1LineTypeMapKey = ds1Prefix + eLineType.class.getName() + ".allFdlModes";   // attribute with same name but different values depending on fdl mode
    	final TreeMap<Integer,String> ds1AllFdlModesDS1LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1AllFdlModesDS1LineTypeMap, 0, "ESF");
       	putAttribute(ds1AllFdlModesDS1LineTypeMap, 1, "D4");
    	elAttrMaps.put(ds1AllFdlModesDS1LineTypeMapKey, ds1AllFdlModesDS1LineTypeMap);

    	// Values 5 and 13 are valid only under T1.403 FDL mode. Together with the ".allFdlModes"
    	// map they cover exactly the four values in the unsuffixed line-type map above.
    	final String ds1T1403FdlModeOnlyDS1LineTypeMapKey = ds1Prefix + eLineType.class.getName() + ".t1403FdlModeOnly"; // attribute with same name but different values depending on fdl mode
    	final TreeMap<Integer,String> ds1T1403FdlModeOnlyDS1LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1T1403FdlModeOnlyDS1LineTypeMap, 5, "UNFRAMED");
       	putAttribute(ds1T1403FdlModeOnlyDS1LineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ds1T1403FdlModeOnlyDS1LineTypeMapKey, ds1T1403FdlModeOnlyDS1LineTypeMap);

    	// mappable attribute = LineCoding
    	final String ds1LineCodingMapKey = ds1Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> ds1LineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(ds1LineCodingMap, 1, "B8ZS");
    	putAttribute(ds1LineCodingMap, 3, "AMI");
    	elAttrMaps.put(ds1LineCodingMapKey, ds1LineCodingMap);

    	// (If eLoopback)
    	final String ds1LoopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> ds1LoopbackMap = new TreeMap<Integer,String>();
    	putAttribute(ds1LoopbackMap, 0, "None");
    	putAttribute(ds1LoopbackMap, 1, "Terminal (Inward)");
    	putAttribute(ds1LoopbackMap, 2, "Facility (Line)");
    	putAttribute(ds1LoopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(ds1LoopbackMapKey, ds1LoopbackMap);

    	// mappable attribute = SendCode
    	final String ds1SendCodeMapKey = ds1Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> ds1SendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(ds1SendCodeMap, 0, "None");
    	putAttribute(ds1SendCodeMap, 1, "FEAC Loopback");
    	putAttribute(ds1SendCodeMap, 2, "Payload Loopback");
    	putAttribute(ds1SendCodeMap, 6, "Line Loopback");
    	elAttrMaps.put(ds1SendCodeMapKey, ds1SendCodeMap);

    	// mappable attribute = LineLength
    	final String ds1LineLengthMapKey = ds1Prefix + "Line Length";
    	final TreeMap<Integer,String> ds1LineLengthMap = new TreeMap<Integer,String>();
    	// The key is again the upper bound of each range, in steps of 131 ft: 131, 262, 393, 524,
    	// 655 (5 × 131). Each label starts one foot above the previous key.
    	putAttribute(ds1LineLengthMap, 131, "0 - 131 ft");
    	putAttribute(ds1LineLengthMap, 262, "132 - 262 ft");
    	putAttribute(ds1LineLengthMap, 393, "263 - 393 ft");
    	putAttribute(ds1LineLengthMap, 524, "394 - 524 ft");
    	putAttribute(ds1LineLengthMap, 655, "525 - 655 ft");
    	elAttrMaps.put(ds1LineLengthMapKey, ds1LineLengthMap);

    	final String ds1FdlModeAttrMapKey = ds1Prefix + "FdlModeMask";
    	final TreeMap<Integer,String> ds1FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1FdlModeAttrMap, 0, "T1.403");
    	putAttribute(ds1FdlModeAttrMap, 1, "BFDL");
    	elAttrMaps.put(ds1FdlModeAttrMapKey, ds1FdlModeAttrMap);

    	// Unlike the unprefixed "T1403OnlyFdlModeMask" written for DS123, this copy is scoped by
    	// the DS3XM12DS1 prefix.
    	final String ds1T1403FdlModeAttrMapKey = ds1Prefix + "T1403OnlyFdlModeMask";
    	final TreeMap<Integer,String> ds1T1403FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1T1403FdlModeAttrMap, 0, "T1.403");
    	elAttrMaps.put(ds1T1403FdlModeAttrMapKey, ds1T1403FdlModeAttrMap);
	}

    /**
     * Fills a reduced DS1 set for the plain DS3XM card: admin state, loopback and send code only.
     */
    private static void initializeDs3xmDs1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds1Prefix = "DS3XMDS1.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	// Value 1, "Terminal (Inward)", is absent here, so only 0, 2 and 5 map to labels.
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds1Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Line Loop Code");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    /**
     * isT1 selects the T1 or the E1 variant. The maps stay under the same keys either way, so only
     * the entries change.
     */
    private static void initializeDs1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory, boolean isT1) {

		final String ds1Prefix = "DS1_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds1Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	// T1 uses B8ZS (1) and non-T1 uses HDB3 (2). AMI (3) is added in both cases.
    	if (isT1) {
    		putAttribute(lineCodingMap, 1, "B8ZS");
    	} else {
    		putAttribute(lineCodingMap, 2, "HDB3");
    	}
        putAttribute(lineCodingMap, 3, "AMI");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	//---------------------------------------------------- primary ds1 line type section ------------------------------------

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds1Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	// T1 offers ESF and D4 (0, 1), while non-T1 offers E1_MF and E1_CRC (3, 2). UNFRAMED (5)
    	// and value 13 are added for both.
    	if (isT1) {
    		putAttribute(lineTypeMap, 0, "ESF");
    		putAttribute(lineTypeMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeMap, 3, "E1_MF");
    		putAttribute(lineTypeMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 13, "AUTO PROVISION FMT");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// mappable attribute = LineType
    	final String lineTypeDetectedMapKey = ds1Prefix + eLineType.class.getName() + ".detected";
    	final TreeMap<Integer,String> lineTypeDetectedMap = new TreeMap<Integer,String>();
    	if (isT1) {
        	putAttribute(lineTypeDetectedMap, 0, "ESF");
        	putAttribute(lineTypeDetectedMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeDetectedMap, 3, "E1_MF");
    		putAttribute(lineTypeDetectedMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeDetectedMap, 5, "UNFRAMED");
    	putAttribute(lineTypeDetectedMap, 14, "UNKNOWN");
    	elAttrMaps.put(lineTypeDetectedMapKey, lineTypeDetectedMap);

    	// mappable attribute = LineType
    	final String lineTypeDefaultsMapKey = ds1Prefix + eLineType.class.getName() + ".defaults";
    	final TreeMap<Integer,String> lineTypeDefaultsMap = new TreeMap<Integer,String>();
    	if (isT1) {
        	putAttribute(lineTypeDefaultsMap, 0, "ESF");
        	putAttribute(lineTypeDefaultsMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeDefaultsMap, 3, "E1_MF");
    		putAttribute(lineTypeDefaultsMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeDefaultsMap, 5, "UNFRAMED");
    	elAttrMaps.put(lineTypeDefaultsMapKey, lineTypeDefaultsMap);

    	// These keys do not use the "DS1_LINE_CARD." prefix and do not depend on isT1. Their
    	// content is always the T1 values plus 5 and 13.
    	final String ma310LineTypeDefaultsMapKey = "MA310" + eLineType.class.getName() + ".defaults";
    	final TreeMap<Integer,String> ma310LineTypeDefaultsMap = new TreeMap<Integer,String>();
    	putAttribute(ma310LineTypeDefaultsMap, 0, "ESF");
    	putAttribute(ma310LineTypeDefaultsMap, 1, "D4");
    	putAttribute(ma310LineTypeDefaultsMap, 5, "UNFRAMED");
    	putAttribute(ma310LineTypeDefaultsMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ma310LineTypeDefaultsMapKey, ma310LineTypeDefaultsMap);

    	// This holds the same values as the MA310 defaults map but without 13, so it is the
    	// non-auto-frame choice list.
    	final String ma310LineTypeNonAutoFrameMapKey = "MA310DS1-PORT--" + "NonAutoFrame" + "%" + "%" + "LineType";
    	final TreeMap<Integer,String> ma310LineTypeNonAutoFrameMap = new TreeMap<Integer,String>();
    	putAttribute(ma310LineTypeNonAutoFrameMap, 0, "ESF");
    	putAttribute(ma310LineTypeNonAutoFrameMap, 1, "D4");
    	putAttribute(ma310LineTypeNonAutoFrameMap, 5, "UNFRAMED");
    	elAttrMaps.put(ma310LineTypeNonAutoFrameMapKey, ma310LineTypeNonAutoFrameMap);

    	//---------------------------------------------------- end primary ds1 line type section ------------------------------------

    	// (If eLoopback)
    	final String loopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	// No value 5 entry here, unlike the DS3XM-related loopback maps.
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds1Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 131, "0 - 131 ft");
    	putAttribute(lineLengthMap, 262, "132 - 262 ft");
    	putAttribute(lineLengthMap, 393, "263 - 393 ft");
    	putAttribute(lineLengthMap, 524, "394 - 524 ft");
    	putAttribute(lineLengthMap, 655, "525 - 655 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// (Ds123Media eDs1Mapping)
    	final String ds1MappingMapKey = ds1Prefix + eDs1Mapping.class.getName();
    	final TreeMap<Integer,String> ds1MappingMap = new TreeMap<Integer,String>();
    	// Only values 2 and 4 are labelled, so other eDs1Mapping values have no label on this
    	// card.
    	putAttribute(ds1MappingMap, 2, "Asynchronous");
    	putAttribute(ds1MappingMap, 4, "Byte Synchronous");
    	elAttrMaps.put(ds1MappingMapKey, ds1MappingMap);
	}
}
