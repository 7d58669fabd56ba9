package sellatix.cms.model;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.eGigEtherOptics;
import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.util.TDMTerminology;
import java.util.TreeMap;

/**
 * Holds only static setup routines that fill an ElAttributeMaps with the value-to-label tables
 * shown for Ethernet, EC1 and STM1E settings.
 */
public abstract class ElementDefaults {

	/**
	 * Each table is stored under a string key, and lookups must rebuild that exact string. Some
	 * keys are a type prefix plus a dot plus a class name, as in "ETHER10." followed by the
	 * eMauType class name; others are plain literals.
	 */
	public static void initializeEther(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String ETHER = "ETHER";
		String ETHER10 = "ETHER10";
		String key;
		TreeMap map;

		final String ETHER_ = ETHER + ".";
		final String ETHER10_ = ETHER10 + ".";

		final String ETHER100 = "ETHER100";
		final String ETHER100_ = ETHER100 + ".";

		final String ETHER1000 = "ETHER1000";
		final String ETHER1000_ = ETHER1000 + ".";

		// The 10 Mb, 100 Mb and 1000 Mb tables reuse the same codes as the general ETHER table.
		// For example, 3 means "10 Full" in every table that has it, so each table is a subset of
		// the codes the general one lists.
		key = ETHER10_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		attributeMaps.put(key, map);

		key = ETHER100_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		putAttribute(map, 4, "100 Half");
		putAttribute(map, 5, "100 Full");
		attributeMaps.put(key, map);

		key = ETHER1000_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 7, "1000 Full");
		attributeMaps.put(key, map);

		// This general table is the only one with code 0 "Down" and code 6 "1000 Half".
		key = ETHER_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "Down");
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		putAttribute(map, 4, "100 Half");
		putAttribute(map, 5, "100 Full");
		putAttribute(map, 6, "1000 Half");
		putAttribute(map, 7, "1000 Full");
		attributeMaps.put(key, map);

		key = ETHER_ + eBridgePortState.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "Unknown");
		putAttribute(map, 1, "Disabled");
		putAttribute(map, 2, "Blocking");
		putAttribute(map, 3, "Listening");
		putAttribute(map, 4, "Learning");
		putAttribute(map, 5, "Forwarding");
		putAttribute(map, 6, "Broken");
		attributeMaps.put(key, map);

		key = ETHER_ + "Vlan";
		map = new TreeMap();
		putAttribute(map, 0, "--");
		putAttribute(map, 1, "Tagged");
		putAttribute(map, 2, "Untag");
		attributeMaps.put(key, map);

		key = ETHER_ + "EtherPriority";
		map = new TreeMap();
		putAttribute(map, 0, "0 (Low)");
		putAttribute(map, 1, "1 (Low)");
		putAttribute(map, 2, "2 (Low)");
		putAttribute(map, 3, "3 (Low)");
		putAttribute(map, 4, "4 (High)");
		putAttribute(map, 5, "5 (High)");
		putAttribute(map, 6, "6 (High)");
		putAttribute(map, 7, "7 (High)");
		attributeMaps.put(key, map);

		key = ETHER_ + "EtherEncapsulation";
		map = new TreeMap();
		putAttribute(map, 0, "LEX");
		putAttribute(map, 1, "Proprietary");
		attributeMaps.put(key, map);

		// This key has no "ETHER." prefix, so this table is shared by whatever looks up the optics
		// class name alone.
		key = eGigEtherOptics.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "unknown");
		putAttribute(map, 1, "SX");
		putAttribute(map, 2, "LX");
		putAttribute(map, 3, "ZX");
		putAttribute(map, 5, "CX");
		// Puts are not in key order here. TreeMap sorts by key, so 46 and 47 still come after 45
		// when the table is walked. The label "LX" is used by both code 2 and code 47, so a label
		// does not identify a single code.
		putAttribute(map, 46, "FX");
		putAttribute(map, 47, "LX");
		putAttribute(map, 6, "CWDM-1470");
		putAttribute(map, 7, "CWDM-1490");
		putAttribute(map, 8, "CWDM-1510");
		putAttribute(map, 9, "CWDM-1530");
		putAttribute(map, 10, "CWDM-1550");
		putAttribute(map, 11, "CWDM-1570");
		putAttribute(map, 12, "CWDM-1590");
		putAttribute(map, 13, "CWDM-1610");
		putAttribute(map, 14, "ITU-1530.33");
		putAttribute(map, 15, "ITU-1531.12");
		putAttribute(map, 16, "ITU-1531.90");
		putAttribute(map, 17, "ITU-1532.68");
		putAttribute(map, 18, "ITU-1534.25");
		putAttribute(map, 19, "ITU-1535.04");
		putAttribute(map, 20, "ITU-1535.82");
		putAttribute(map, 21, "ITU-1536.61");
		putAttribute(map, 22, "ITU-1538.19");
		putAttribute(map, 23, "ITU-1538.98");
		putAttribute(map, 24, "ITU-1539.77");
		putAttribute(map, 25, "ITU-1540.56");
		putAttribute(map, 26, "ITU-1542.14");
		putAttribute(map, 27, "ITU-1542.94");
		putAttribute(map, 28, "ITU-1543.73");
		putAttribute(map, 29, "ITU-1544.53");
		putAttribute(map, 30, "ITU-1546.12");
		putAttribute(map, 31, "ITU-1546.92");
		putAttribute(map, 32, "ITU-1547.72");
		putAttribute(map, 33, "ITU-1548.51");
		putAttribute(map, 34, "ITU-1550.12");
		// A second put with an existing key replaces the earlier entry rather than adding one, so
		// this table holds a single entry for 34.
		putAttribute(map, 34, "ITU-1550.12");
		putAttribute(map, 36, "ITU-1551.72");
		putAttribute(map, 37, "ITU-1552.52");
		putAttribute(map, 38, "ITU-1554.13");
		putAttribute(map, 39, "ITU-1554.94");
		putAttribute(map, 40, "ITU-1555.75");
		putAttribute(map, 41, "ITU-1556.55");
		putAttribute(map, 42, "ITU-1558.17");
		putAttribute(map, 43, "ITU-1558.98");
		putAttribute(map, 44, "ITU-1559.79");
		putAttribute(map, 45, "ITU-1560.61");

		// Added last but sorted by key, so code 4 falls between "ZX" (3) and "CX" (5).
		putAttribute(map, 4, "not present");
		attributeMaps.put(key, map);

		key = eFlowControlNegotiated.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "No Flow Control");
		putAttribute(map, 1, "Asym. Flow Control");
		putAttribute(map, 2, "Local Asym. Flow Control");
		putAttribute(map, 3, "Symm. Flow Control");
		attributeMaps.put(key, map);

		// CE1000
		key = "CE1000 Port Max Size";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 10004, "10004");
		attributeMaps.put(key, map);

		// G1000
		key = "G1000 Port Max Size";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 16384, "Jumbo");
		attributeMaps.put(key, map);

		key = "Adm10GEthMaxSize";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 9216, "Jumbo");
		attributeMaps.put(key, map);

		key = "G1000 Loopback Type";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Terminal (Inward)");
		putAttribute(map, 2, "Facility (Line)");
		attributeMaps.put(key, map);

		key = "G1000 Admin State";
		map = new TreeMap();
		// The entries for this table come from a shared helper and depend on the terminology
		// passed in, unlike the fixed tables around it.
		initializeIsOosMtOosAdminStateMap(map, tdmTerminology);
		attributeMaps.put(key, map);

		key = "G1000 Transponder Mode";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "TX/RX");
		putAttribute(map, 2, "TX Only");
		putAttribute(map, 3, "RX Only");
		attributeMaps.put(key, map);

		key = "G1000 Transponder Port";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Port 1");
		putAttribute(map, 2, "Port 2");
		putAttribute(map, 3, "Port 3");
		putAttribute(map, 4, "Port 4");
		attributeMaps.put(key, map);

		key = "G1000 Water Marks Setting";
		map = new TreeMap();
		putAttribute(map, 0, "Default");
		putAttribute(map, 1, "Low Latency");
		putAttribute(map, 2, "Custom");
		attributeMaps.put(key, map);

		key = "G1000 Payload Type";
		map = new TreeMap();
		putAttribute(map, 0, "LEX-FCS-16");
		putAttribute(map, 1, "LEX-FCS-32");
		attributeMaps.put(key, map);

		key = "EtherDuplex";
		map = new TreeMap();
		putAttribute(map, 0, "Full");
		putAttribute(map, 1, "Half");
		putAttribute(map, 2, "Auto");
		attributeMaps.put(key, map);

		key = "EtherBucket";
		map = new TreeMap();
		putAttribute(map, 1, "4K");
		putAttribute(map, 2, "8K");
		putAttribute(map, 3, "16K");
		putAttribute(map, 4, "32K");
		putAttribute(map, 5, "64K");
		putAttribute(map, 6, "128K");
		putAttribute(map, 7, "256K");
		putAttribute(map, 8, "512K");
		putAttribute(map, 9, "1M");
		putAttribute(map, 10, "2M");
		putAttribute(map, 11, "4M");
		putAttribute(map, 12, "8M");
		putAttribute(map, 13, "16M");
		attributeMaps.put(key, map);

		// Holds only code 4, so any other speed code gets no label from this table.
		key = "EtherSpeed";
		map = new TreeMap();
		putAttribute(map, 4, "10000 Mbps");
		attributeMaps.put(key, map);

		key = "EtherGeSpeed";
		map = new TreeMap();
		putAttribute(map, 0, "10 Mbps");
		putAttribute(map, 1, "100 Mbps");
		putAttribute(map, 2, "1000 Mbps");
		putAttribute(map, 3, "Auto");
		attributeMaps.put(key, map);

		// Keeps only codes 2 and 3 of the EtherGeSpeed codes, and they have the same labels as
		// there.
		key = "EtherGeSpeedMode";
		map = new TreeMap();
		putAttribute(map, 2, "1000 Mbps");
		putAttribute(map, 3, "Auto");
		attributeMaps.put(key, map);

		key = "EtherFeSpeedMode";
		map = new TreeMap();
		putAttribute(map, 1, "100 Mbps");
		attributeMaps.put(key, map);

		key = "NIMode";
		map = new TreeMap();
		// The order of puts does not matter in a TreeMap. When walked, "UNI Mode" (0) comes before
		// "NNI Mode" (1).
		putAttribute(map, 1, "NNI Mode");
		putAttribute(map, 0, "UNI Mode");
		attributeMaps.put(key, map);

		key = "IngressCos";
		map = new TreeMap();
		putAttribute(map, 0, "0");
		putAttribute(map, 1, "1");
		putAttribute(map, 2, "2");
		putAttribute(map, 3, "3");
		putAttribute(map, 4, "4");
		putAttribute(map, 5, "5");
		putAttribute(map, 6, "6");
		putAttribute(map, 7, "7");
		putAttribute(map, 8, "Trust");
		putAttribute(map, 9, "CVLAN");
		attributeMaps.put(key, map);

		key = "AisActions";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Squelch");
		attributeMaps.put(key, map);

		key = "ProtActions";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Squelch");
		attributeMaps.put(key, map);

		key = "XpCardMode";
		map = new TreeMap();
		// Puts are in descending order, so the walk order is the reverse: 18, 19, 20.
		putAttribute(map, 20, "L2 over DWDM");
		putAttribute(map, 19, "10GE MXP");
		putAttribute(map, 18, "20GE MXP");
		attributeMaps.put(key, map);

		key = "Xp10CardMode";
		map = new TreeMap();
		putAttribute(map, 22, "L2 over DWDM");
		putAttribute(map, 21, "10GE TXP");
		attributeMaps.put(key, map);

		key = "EtherFlowControl";
		map = new TreeMap();
		// OFF is 0 and ON is 3, not 1, so code 1 has no label in this table.
		putAttribute(map, 0, "OFF");
		putAttribute(map, 3, "ON");
		attributeMaps.put(key, map);

		key = "MacLearningState";
		map = new TreeMap();
		putAttribute(map, 0, "OFF");
		putAttribute(map, 1, "ON");
		attributeMaps.put(key, map);

		key = "L2scCardMode";
		map = new TreeMap();
		putAttribute(map, 7, "HDLC");
		putAttribute(map, 8, "GFP-F");
		putAttribute(map, 17, "RPR 802.17");
		attributeMaps.put(key, map);

		key = "CemrCardMode";
		map = new TreeMap();
		putAttribute(map, 24, "MANUAL");
		putAttribute(map, 23, "AUTOMATIC");
		attributeMaps.put(key, map);

	}

	/**
	 * Like the other tables, this one uses the "EC1." prefix with a dot, so lookups must include
	 * it.
	 */
	private static void initializeEC1(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String EC1 = "EC1";
		String key;
		TreeMap map;

		final String EC1_ = EC1 + ".";

		key = EC1_ + "SonetLineBuildout";
		map = new TreeMap();
		// Each key is the upper end of the range in its label. For example, 225 covers "0 - 225"
		// and 450 covers "226 - 450". The Attribute built here carries the same number as its key.
		map.put(new Integer(225), new Attribute("0 - 225", 225));
		map.put(new Integer(450), new Attribute("226 - 450", 450));
		attributeMaps.put(key, map);

	}

	/**
	 * The eStm1eMode table uses the "STM1E_12_LINE_CARD." prefix, but the C2 table below is stored
	 * under a plain key with no prefix.
	 */
	private static void initializeSTM1E(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String STM1E = "STM1E_12_LINE_CARD";
		String key;
		TreeMap map;

		final String STM1E_ = STM1E + ".";

		key = STM1E_ + eStm1eMode.class.getName();
		map = new TreeMap();
		// This routine builds Attribute objects directly. The key and the number passed to each
		// Attribute are the same, for example 2 for "E4 unframed".
		map.put(new Integer(0), new Attribute("STM1", 0));
		map.put(new Integer(1), new Attribute("E4 framed", 1));
		map.put(new Integer(2), new Attribute("E4 unframed", 2));
		attributeMaps.put(key, map);

		key = "STM1E_C2";
		// The keys jump from 4 to 18 and from 21 to 254. Codes in between have no label here.
		map = new TreeMap();
		map.put(new Integer(0), new Attribute("Unequipped or supervisory-unequipped", 0));
		map.put(new Integer(1), new Attribute("Equipped non specific", 1));
		map.put(new Integer(2), new Attribute("TUG structure", 2));
		map.put(new Integer(3), new Attribute("Locked TU", 3));
		map.put(new Integer(4),
				new Attribute("Asyncronous mapping of 34368 kb/s or 44736 kb/s into the Container 3 (C3)", 4));
		map.put(new Integer(18), new Attribute("Asyncronous mapping of 139264 kb/s into the Container 4 (C4)", 18));
		map.put(new Integer(19), new Attribute("ATM mapping", 19));
		map.put(new Integer(20), new Attribute("MAN (DQDB) mapping", 20));
		map.put(new Integer(21), new Attribute("FDDI mapping", 21));
		map.put(new Integer(254), new Attribute("Q181 test signal (TSS1 to TSS3) mapping", 254));
		map.put(new Integer(255), new Attribute("VC-AIS", 255));
		attributeMaps.put(key, map);
	}

}
