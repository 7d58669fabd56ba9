package sellatix.cms.model;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.SonetMedia.eDccSubChannel;
import sellatix.cms.idl.SonetMedia.eMediumType;
import sellatix.cms.idl.SonetTopology.eOwireSubChannel;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.util.EnumStrings;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/** Class <code>ElementDefaults</code> holds presentation defaults
for element attributes.  */
public abstract class ElementDefaults {

    private static AlarmModel alarmModel = null;

    private static ElAttributeMaps SonetAttributeMap;
    private static ElAttributeMaps SdhAttributeMap;

    public static String CIRCUIT_SIZE_STRING = "circuitSize";
    public static String CIRCUIT_TYPE_STRING = "circuitType";

    private static final String[] adminState =
	new String[] { "Up", "Down"};
    private static final String[] crcMode =
	new String[] { "16-Bit", "32-Bit"};
    private static final String[] ipccType =
	new String[] { "SDCC", "Routed"};
    private static final String[] tnaType =
	new String[] { "IPv4", "IPv6", "NSAP"};
    private static final String[] ucpCircuitState =
	new String[] { "Closed", "Opening", "Wait_CC", "Retry", "Listening",
		       "Open_Pending", "Clearing", "Open", "Failed"};

    private static void initializeCircuits( ElAttributeMaps map,
				    TDMTerminology terminology,
				    boolean isSonet) {
	String key = CIRCUIT_SIZE_STRING;
	TreeMap tm = new TreeMap();
	// Each TreeMap orders entries by key, so the order of these calls does not decide presentation
	// order. SONET and SDH use disjoint sets of size codes.
	if(isSonet) {
	    initCircuitSize(tm, 0);
	    initCircuitSize(tm, 30);
	    initCircuitSize(tm, 1);
	    initCircuitSize(tm, 2);
	    initCircuitSize(tm, 3);
	    initCircuitSize(tm, 7);
	    initCircuitSize(tm, 4);
	    initCircuitSize(tm, 8);
	    initCircuitSize(tm, 5);
	    initCircuitSize(tm, 32);
	    initCircuitSize(tm, 6);
	} else {
	    initCircuitSize(tm, 9);
	    initCircuitSize(tm, 10);
	    initCircuitSize(tm, 11);
	    initCircuitSize(tm, 12);
	    initCircuitSize(tm, 13);
	    initCircuitSize(tm, 14); 
	    initCircuitSize(tm, 15);
	    initCircuitSize(tm, 16);
	    initCircuitSize(tm, 17);
	    initCircuitSize(tm, 33);
	    initCircuitSize(tm, 18);
	}
	map.put(key, tm);

	key = CIRCUIT_TYPE_STRING;
	tm = new TreeMap();
	// Circuit type codes 1 to 3 are SONET-only and 4 to 6 are SDH-only.
	if(isSonet) {
	    initCircuitType(tm, 1, terminology);
	    initCircuitType(tm, 2, terminology);
	    initCircuitType(tm, 3, terminology);
	} else {
	    initCircuitType(tm, 4, terminology);
	    initCircuitType(tm, 5, terminology);
	    initCircuitType(tm, 6, terminology);
	}
	map.put(key, tm);
    }

    private static void initializeUcp( ElAttributeMaps map,
				        TDMTerminology terminology ) {
	addMap(map, "adminState", adminState);
	addMap(map, "crcMode", crcMode);
	addMap(map, "ipccType", ipccType);
	addMap(map, "tnaType", tnaType);
	addMap(map, "ucpCircuitState", ucpCircuitState);
    }

    /**
     * Each index equals the eEnvAlrmType value it names. The null at index 0 means value 0 gets no
     * entry, because addMap skips nulls.
     */
    private static final String[] envAlarms = new String[] {
	null,
	"Compressor Failure",
	"Air Cond Fail",
	"Air Dryer Fail",
	"Battery Discharge",
	"Battery Fail",
	"Cool Fan Fail",
	"Ctrl PwrMaj fail",
	"Ctrl PwrMin fail",
	"Engine fail", 
	"Engine Operating",
	"Explosive Gas",
	"Fire Detector fail",
	"Fire",
	"Flood",
	"Fuse Fail",
	"Generator Fail",
	"High airflow",
	"High Humidity",
	"High Temp",
	"High water",
	"Intrusion",
	"Low Batt",
	"Low fuel",
	"Low Humidity",
	"Low Cable Press",
	"Low Temp",
	"Low Water",
	"Misc",
	"Open Door",
	"Comm. Pwr Fail",
	"Pump Fail",
	"48 Power supp fail",
	"Rectifier fail",
	"Rectifier high volt",
	"Rectifier low volt",
	"Smoke",
	"Toxic gas",
	"Ventilation fail",
	"Standby engine transfer",
	"Fuel leak",
	"Explosive gas, toxic gas, ventilation fail, or gas monitor fail",
	"CEV hatch fail",
	"Level converter",
	"Secondary ADSL low voltage disconnect",
	"Low voltage disconnect bypass",
	"-139V power converter",
	"-190V power converter",
	"Power supply major",
	"Power supply minor",
	"Ringing generator major",
	"Ringing generator minor",
	"AC or AC/rectifier power fail ADSL equipment",
	"AC or AC/rectifier power fail DCL equipment critical site",
	"AC or AC/rectifier power fail DCL equipment",
	"Commercial AC fail, site equipped with standby engine",
	"AC power loss distributed power RT bay",
	"Retrieve standby engine, commercial AC restored",
	"High-low temperature",
	"T-repeater shelf"
    };

    final private static String[] alarmSeverities = new String[] {
	"Not Reported", "Not Alarmed", "Minor", "Major", "Critical" };

    final private static String[] virtualWires = new String[] {
	"None", "Wire 1", "Wire 2", "Wire 3", "Wire 4" };

    final private static String[] ctrlModes = new String[] {
	"Auto ", "Manual Open", "Manual Closed",  "Momentary Closed" };

    /**
     * Index is the eEnvCtrlType value. The null at 0 leaves that value out of the map.
     */
    protected final static String[] ctrlTypes = new String[] {
	null, "Air conditioning", "Engine", "Fan", "Generator", "Heat",
	"Light", "Miscellaneous", "Sprinkler" };

    public static String[] finalAlarmTypeList;

    private static void updateAlarmTypeList( ElAttributeMaps map,
				   TDMTerminology terminology) {
	String key = "AICEnvAlarm." +eEnvAlrmType.class.getName();
	
	ArrayList<String> userdefList=null;
	try{
	  // If the alarm model cannot supply the user-defined list, the list is left empty and only
	  // the built-in names are published.
	  userdefList = new ArrayList<String>(Arrays.asList(alarmModel.getUserdefEnvAlrmList()));
	}catch (Exception e){
	  userdefList = new ArrayList<String>(); // userdefList is empty
	  if (db.on()) db.println("Element Defaults: Exception in Get User Defined Alarm List");
	}
	// Slots are indexed by eEnvAlrmType value, not by position. Built-in names fill the low
	// indices and each user-defined name goes in at its own enum value, replacing whatever was in
	// that slot. Slots left null are dropped by addMap.
	finalAlarmTypeList = new String[110]; // 110: max number of Aic alarm
	// Put the built-in alarms first
	for (int i=0; i<envAlarms.length; i++){
	  finalAlarmTypeList[i]=envAlarms[i];
	}
	// Put UserDefined Alarms in correct place
	
	for (int i=0; i<userdefList.size(); i++){

	  int enumValue = alarmModel.getEnvAlrmType(userdefList.get(i)).value();
	  finalAlarmTypeList[enumValue] = userdefList.get(i);
	}
	
	addMap( map, key, finalAlarmTypeList);
    }


    private static void updateAIC( ElAttributeMaps map,
				TDMTerminology terminology, boolean isSonet) {
      // The type list is rebuilt only when the alarm model reports a change. The change flag is
      // cleared afterwards so the next call does not rebuild again.
      if( alarmModel.hasChanged() ) {
	updateAlarmTypeList(map, terminology);
	alarmModel.clearChanged();
      }
      // The map is remembered for its family on every call, whether or not it was rebuilt.
      if( isSonet ) {
        SonetAttributeMap = map;
      } else {
        SdhAttributeMap = map;
      }
    }

    private static void initializeAIC( ElAttributeMaps map,
				TDMTerminology terminology) {
	String prefix = "AICEnvAlarm.";
	String suffix = "";
	// The full type list is built at init regardless of the model's change flag.
	updateAlarmTypeList(map, terminology);
	addMap(map, prefix + eSeverity.class.getName(), alarmSeverities);
	addMap(map, prefix + eVirtWire.class.getName(), virtualWires);
	prefix = "AICControl.";
	addMap(map, prefix + eEnvCtrlMode.class.getName(), ctrlModes );
	addMap(map, prefix + eEnvCtrlType.class.getName(), ctrlTypes );
    }

    private static void initializeDcc( ElAttributeMaps map,
				       TDMTerminology terminology) {
	String key = "DCC." + eAdminState.class.getName();
	TreeMap tm = new TreeMap();
	initializeAdminStateMap(tm, terminology);
	map.put(key, tm);
    }

    /** Return a <code>String</code> object for the supplied
    security level.  */
    public static String securityLevelToString( int securityLevel ) {
	String securityLevelString = "Unknown";
	// Any level outside 0 to 3 is reported as "Unknown".
	switch( securityLevel ) {
	case 0: securityLevelString = "Retrieve"; break;
	case 1: securityLevelString = "Maintenance"; break;
	case 2: securityLevelString = "Provisioning"; break;
	case 3: securityLevelString = "Superuser"; break;
	};
	return securityLevelString;
    }

    public static String securityLevelToString( SecurityLevel level) {
	return securityLevelToString(level.value());
    }

    /** Return a <code>String</code> object for the supplied equipment
     state.  */
    public static String eqStateToString( eEqState state ) {
	if (state == null) {
	    return null;
	}

	String stateString;
	switch( state.value() ) {
	case 0: 
	    stateString = "Not Present"; break;
	case 1: 
	    stateString = "Mismatch"; break;
	case 2: 
	    stateString = "Loading"; break;
	case 3: 
	    stateString = "Failed"; break;
	case 4: 
	    stateString = "Standby"; break;
	case 5: 
	    stateString = "Active"; break;
	case 6: 
	    stateString = "Deleted"; break;
	default:
	    stateString = "Unknown"; break;
	};
	return stateString;
    }
    
    /** Return a <code>String</code> object for the supplied equipment
     state, reporting standby and active as present.  */
    public static String eqStateToOCNString( eEqState state ) {
	String stateString;
	switch( state.value() ) {
	case 0: 
	    stateString = "Not Present"; break;
	case 1: 
	    stateString = "Mismatch"; break;
	case 2: 
	    stateString = "Loading"; break;
	case 3: 
	    stateString = "Failed"; break;
	case 4: 
	case 5: 
	    stateString = "Present"; break;
	default:
	    stateString = "Unknown"; break;
	};
	return stateString;
    }
    
    /** Return a <code>String</code> object for the supplied medium
    type.  */
    public static String getPortMediumString( int mediumType ) { 
	// -1 stands for no medium and yields null. Other values index the eMediumType strings
	// directly.
	if (mediumType == -1) {
	  return null;
	} else {
	  return EnumStrings.getStrings(eMediumType.class)[mediumType];
	}
    }

    public static final String[] dccStrings = EnumStrings.getStrings(eDccSubChannel.class);
    static {
	for (int i=0; i<dccStrings.length; i++) {
	    dccStrings[i] = dccStrings[i].substring(4);  // strip the enum prefix
	}
    }

    // get the strings and remove prefixes
    public static final String[] owStrings = EnumStrings.getStrings(eOwireSubChannel.class);
    static {
	for (int i=0; i<owStrings.length; i++) {
	    owStrings[i] = owStrings[i].substring(11);
	}
    }

    public static final String[] protectionOpStrings =
	    EnumStrings.getStrings(eProtectionOp.class);

    /**
     * The admin-state names come from AdminState in the form ANSI or non-ANSI terminology calls
     * for.
     */
    private static void initializeAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getDefaultAdminStates(AdminState.isANSI(terminology)));
    }

    private static void initializeIsOosMtOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesNoAINS(
					AdminState.isANSI(terminology)));
    }
    
    private static void initializeIsOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesIS_DSBLD(
					AdminState.isANSI(terminology)));
    }
    
    private static void initializeOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesDSBLD(
					AdminState.isANSI(terminology)));
    }
    
    /**
     * Each state is keyed by its admin-state enum value.
     */
    private static void setAdminStateMap(TreeMap tm, AdminState states[]) {
	for(int i=0; i<states.length; i++) {
	    putAttribute(tm, states[i].getAdminStateEnum().value(), states[i].toString());
	}
    }

    static public String protectionOpToString( int op ) {
	if (op == -1) {
	  return null;
	} else {
	  // -1 yields null. Any other value must be a valid index into protectionOpStrings.
	  return protectionOpStrings[op];
	}
    }
    
    static public String protectionOpStringForOnePlusOneOpt( int op ) {
	String protectionOpName = null;
	// Ops 1 and 2 are both shown as lockout of switching. -1 yields null.
	if(op==1 || op==2) {
	    protectionOpName = "LOCKOUT_OF_SWITCHING";
	}else if (op != -1){
	    protectionOpName = protectionOpStrings[op];
	}
	return protectionOpName;
    }
    
    /**
     * The first matching name wins. A null or unmatched string returns -1.
     */
    static public int protectionOpFromString( String s ) {
      for( int i=0; i<protectionOpStrings.length; i++) {
	if( s != null && s.equals(protectionOpStrings[i]) ) {
	  return i;
	}
      }
      return -1;
    }

    protected ElementDefaults(){
      return;
    }

    /**
      converts the string array to a map/attribute
    */
    public static void addMap( AttributeMaps map, String key, String[] strs ) {
	TreeMap tm = new TreeMap();
	// Keys are the array indices, so gaps left by null entries stay as gaps and later names keep
	// their enum value.
	for (int i=0; i<strs.length; i++) {
	    if (strs[i] != null) {
		putAttribute(tm, i, strs[i]);
	    }
	}
	map.put(key, tm); 
    }

    /** The 15 min, 1 day, 1 min and 1 hour interval types */
    public final static Attribute[] PM_INTERVAL_TYPES =
	    new Attribute[] { 
		new Attribute("15 min", 0),
		new Attribute("1 day", 1),
		new Attribute("1 min", 2), 
		new Attribute("1 hour", 3) };

    public final static String[] CURR_PREV_60_COLUMN_NAMES = new String[61];
    public final static String[] PREV_60_COLUMN_NAMES = new String[60];

    static {
	// The combined array has one extra leading "Curr" entry, so each "Prev-i" sits one index later
	// than in PREV_60_COLUMN_NAMES.
	CURR_PREV_60_COLUMN_NAMES[0] = PREV_60_COLUMN_NAMES[0] = "Curr";
	CURR_PREV_60_COLUMN_NAMES[1] = PREV_60_COLUMN_NAMES[0] = "Prev";
	for (int i=1; i < PREV_60_COLUMN_NAMES.length; i++) {
	    CURR_PREV_60_COLUMN_NAMES[i+1] = PREV_60_COLUMN_NAMES[i] = "Prev-" + i; 
	}
    }

    public static String[] getPmColumnNames(int pmLayer,
						  TDMTerminology terminology) {
	return getPmColumnNames(pmLayer, terminology, true);
    }

    public static String[] getPmColumnNames(int pmLayer,
						  TDMTerminology terminology,
						  boolean isSonet) {
	// Column 0 is the port, so the array length is maxColumn + 1. For example, layer 10 on SONET
	// gives 5 + 4 = 9, which makes 10 entries. The default on SONET gives 14 entries, and
	// non-SONET always gives 6.
	int maxColumn = 5;
	switch (pmLayer) {
	case 10:
	case 85:
	  if (isSonet) {
	    maxColumn += 4;
	  }
	  break;
	case 9:
	case 106:
	case 157:
	case 232:
	  if( isSonet ) {
	    maxColumn = 7;
	  }
	  break;
	case 12:
	case 185:
	case 233:
	case 234:
	case 235:
	  // 5 columns are enough.
	  break;
	default:
	  if( isSonet ) {
	    maxColumn = 13;	
	  }
	  break;
	};

	String columnNames[] = new String[maxColumn + 1];
	try {
	    columnNames[0] = "Port ";
	    columnNames[1] = terminology.getPmStat(1);
	    columnNames[2] = terminology.getPmStat(2);
	    columnNames[3] = terminology.getPmStat(3);
	    // SDH terminology puts stat 5 in column 4 where other terminologies use stat 0.
	    if (terminology instanceof SDHTDMTerminology) {
		columnNames[4] = terminology.getPmStat(5);
	    } else {
		columnNames[4] = terminology.getPmStat(0);
	    }
	    columnNames[5] = terminology.getPmStat(9);

	    // These guards fill only the columns that were allocated. With maxColumn 7 only 6 and 7
	    // are filled; with 9, columns up to 9 are filled.
	    if (6 < maxColumn) {
		// sonet only
		columnNames[6] = terminology.getPmStat(14);
		columnNames[7] = terminology.getPmStat(15);
	    }

	    if (8 < maxColumn) {
		// sonet only, .. 2 more columns.
		columnNames[8] = terminology.getPmStat(16);
		columnNames[9] = terminology.getPmStat(17);
	    }

	    if (10 < maxColumn) {
		// sonet only, .. 4 more columns.
		columnNames[10] = terminology.getPmStat(18);
		columnNames[11] = terminology.getPmStat(19);
		columnNames[12] = terminology.getPmStat(20);
		columnNames[13] = terminology.getPmStat(21);
	    }

	} catch (Exception e) {
	    // the PM columns will be blank
	}
	return columnNames;
    }

    /**
      Maximum number of PM stat buckets kept for the given interval type.
    */
    public static short getMaxBuckets(int layer) {
	// Interval codes follow PM_INTERVAL_TYPES. For example, 0 (15 min) keeps 32, 1 (1 day) keeps
	// 7, 2 (1 min) keeps 60 and 3 (1 hour) keeps 24. Any other code gives 0.
	switch(layer) {
	case 1: return 7;
	case 2: return 60;
	case 3: return 24;
	case 0: return 32;
	default: return 0;
	}
    }

    private static final SDebug db = new SDebug("ElementDefaults");

    public static Attribute getAttributeForCardOperMode(ModuleModel model, String key) {
	// The lookup value is the card's current operating mode.
	return getAttributeMap(model).getAttributeForVal(key,  model.getCardOperMode().value());
    }
}
