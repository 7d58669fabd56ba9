package sellatix.cms.model;

/**
 * Property paths, labels, defaults and limits for the LMP settings; the interval values are in
 * milliseconds, as UNITS states.
 */
public interface LmpConstants {
	
	public static final String UNITS = "ms";
	
	//-----------------------------------------------------
	// Base Path:
	// "NODE.lmp.xxxxxx"
	//-----------------------------------------------------
	public static final String BASE_PATH = "NODE.lmp.";
	/**
	 * Every path is built on BASE_PATH, for example GENERAL_BASE_PATH + "Enabled" gives
	 * "NODE.lmp.general.Enabled".
	 */
	public static final String GENERAL_BASE_PATH = BASE_PATH + "general.";
	public static final String CTRL_CHAN_BASE_PATH = BASE_PATH + "controlChannel.";
	public static final String TE_LINK_BASE_PATH = BASE_PATH + "teLink.";
	public static final String DATA_LINK_BASE_PATH = BASE_PATH + "dataLink.";

	//-----------------------------------------------------
	// LMP General Tab:
	// Allow LMP
	// Enable LMP
	// LMP-WDM
	// Role
	//-----------------------------------------------------
	public static final String ALLOW_LMP_NAME = "Allowed";
	public static final String ALLOW_LMP_PATH = GENERAL_BASE_PATH + ALLOW_LMP_NAME;
	public static final String ALLOW_LMP_DEFAULT = "1";
	
	public static final String ENABLE_LMP_NAME = "Enabled";
	public static final String ENABLE_LMP_PATH = GENERAL_BASE_PATH + ENABLE_LMP_NAME;
	
	public static final String LMP_WDM_NAME = "LMP-WDM";
	public static final String LMP_WDM_PATH = GENERAL_BASE_PATH + LMP_WDM_NAME;

	public static final String ROLE_NAME = "Role";
	public static final String ROLE_PATH = GENERAL_BASE_PATH + ROLE_NAME;
	
	//-----------------------------------------------------
	// LMP Control Channel Tab
	// * Admin State
	// * Operational State
	// * Local Port
	// * Local Port Id
	// * Local Control Channel Id
	// * Remote Node Type
	// * Remote Node Address
	// * Remote Node Id
	// * Remote Control Channel Id
	//-----------------------------------------------------
	public static final String ADMIN_STATE = "Admin State";
	/**
	 * The *_NAME constants form the stored path keys, and the unsuffixed strings are the display
	 * labels; changing a NAME changes the key that gets read and written.
	 */
	public static final String ADMIN_STATE_NAME = "AdminState";
	public static final String CTRL_CHAN_ADMIN_STATE_PATH = CTRL_CHAN_BASE_PATH +
	        ADMIN_STATE_NAME;
	/**
	 * Defaults are kept as strings, so numeric defaults pass through Integer.toString; this one is
	 * "1".
	 */
	public static final String ADMIN_STATE_DEFAULT = Integer.toString(1);

	public static final String OPERATIONAL_STATE = "Operational State";
	public static final String LOCAL_PORT = "Local Port";
	public static final String LOCAL_PORT_ID = "Local Port Id";
	public static final String LOCAL_CONTROL_CHANNEL_ID = "Local Control Channel Id";
	public static final String REMOTE_NODE_TYPE = "Remote Node Type";
	public static final String REMOTE_NODE_IP_ADDRESS = "Remote Node Address";
	public static final String REMOTE_NODE_ID = "Remote Node Id";
	public static final String REMOTE_CONTROL_CHANNEL_ID = "Remote Control Channel Id";
	
	//-----------------------------------------------------
	// LMP Control Channel Tab
	// * Hello Interval
	// * Min Hello Interval
	// * Max Hello Interval
	// * Hello Dead Interval
	// * Min Hello Dead Interval
	// * Max Hello Dead Interval
	//-----------------------------------------------------
	// The string constants all use "HELLO_INTERVAL" to represent "Hello Interval"
	// which is the period of sending hello packets.
	// The string constants all use "HELLO_DEAD_INTERVAL" to represent "Hello Dead Interval"
	// which is the period before a neighbor is declared down
	public static final String HELLO_INTERVAL = "Requested Hello Interval";
	public static final String HELLO_INTERVAL_NAME = "HelloInterval";
	public static final String HELLO_INTERVAL_PATH = CTRL_CHAN_BASE_PATH +
	        HELLO_INTERVAL_NAME;
	/**
	 * The 500 ms default falls inside the 300 to 5000 HELLO_MIN and HELLO_MAX range.
	 */
	public static final String HELLO_INTERVAL_DEFAULT = "500";
	public static final int HELLO_MIN = 300;
	public static final int HELLO_MAX = 5000;
	
	public static final String MIN_HELLO_INTERVAL = "Min Hello Interval";
	public static final String MIN_HELLO_INTERVAL_NAME = "MinHelloInterval";
	public static final String MIN_HELLO_INTERVAL_PATH = CTRL_CHAN_BASE_PATH +
	        MIN_HELLO_INTERVAL_NAME;
	/**
	 * Matches HELLO_MIN, 300.
	 */
	public static final String MIN_HELLO_INTERVAL_DEFAULT = "300";
	
	public static final String MAX_HELLO_INTERVAL = "Max Hello Interval";
	public static final String MAX_HELLO_INTERVAL_NAME = "MaxHelloInterval";
	public static final String MAX_HELLO_INTERVAL_PATH = CTRL_CHAN_BASE_PATH +
	        MAX_HELLO_INTERVAL_NAME;
	/**
	 * 2000 lies below HELLO_MAX, which is 5000.
	 */
	public static final String MAX_HELLO_INTERVAL_DEFAULT = "2000";
	
	public static final String HELLO_DEAD_INTERVAL = "Requested Hello Dead Interval";
	public static final String HELLO_DEAD_INTERVAL_NAME = "HelloDeadInterval";
	public static final String HELLO_DEAD_INTERVAL_PATH = CTRL_CHAN_BASE_PATH +
	        HELLO_DEAD_INTERVAL_NAME;
	/**
	 * The 12000 ms default falls inside the 2000 to 20000 HELLO_DEAD_MIN and HELLO_DEAD_MAX range.
	 */
	public static final String HELLO_DEAD_INTERVAL_DEFAULT = "12000";

/**
 * Display label only; it has no path or default.
 */
public static final String ACT_HELLO_INTERVAL		= "Actual Hello Interval";

	public static final int HELLO_DEAD_MIN = 2000;
	public static final int HELLO_DEAD_MAX = 20000;

	public static final String MIN_HELLO_DEAD_INTERVAL = "Min Hello Dead Interval";
	public static final String MIN_HELLO_DEAD_INTERVAL_NAME = "MinHelloDeadInterval";
	public static final String MIN_HELLO_DEAD_INTERVAL_PATH = CTRL_CHAN_BASE_PATH
			+ MIN_HELLO_DEAD_INTERVAL_NAME;
	/**
	 * Matches HELLO_DEAD_MIN, 2000.
	 */
	public static final String MIN_HELLO_DEAD_INTERVAL_DEFAULT = 
			"2000";

	public static final String MAX_HELLO_DEAD_INTERVAL = "Max Hello Dead Interval";
	public static final String MAX_HELLO_DEAD_INTERVAL_NAME = "MaxHelloDeadInterval";
	public static final String MAX_HELLO_DEAD_INTERVAL_PATH = CTRL_CHAN_BASE_PATH
			+ MAX_HELLO_DEAD_INTERVAL_NAME;
	/**
	 * Matches HELLO_DEAD_MAX, 20000.
	 */
	public static final String MAX_HELLO_DEAD_INTERVAL_DEFAULT = 
			"20000";

	public static final String ACT_HELLO_DEAD_INTERVAL = "Actual Hello Dead Interval";

	//-----------------------------------------------------
	// LMP TE Link Tab
	// * Admin State
	// * DWDM?; default = 1
	// * Local TE Link Id
	// * Remote TE Link Id
	// * Mux Capability
	//-----------------------------------------------------
	public static final String TE_LINK_ADMIN_STATE_PATH = TE_LINK_BASE_PATH + "AdminState";
	public static final String LOCAL_TE_LINK_ID = "Local TE Link Id";
	public static final String REMOTE_TE_LINK_ID = "Remote TE Link Id";
	public static final String DWDM = "DWDM?";
	public static final String DWDM_NAME = "DWDM";
	public static final String DWDM_PATH = TE_LINK_BASE_PATH + DWDM_NAME;
	public static final String DWDM_DEFAULT = "1";
	public static final String MUX_CAPABILITY = "MUX Capability";
	public static final String MUX_CAPABILITY_NAME = "MuxCapability";
	public static final String MUX_CAPABILITY_PATH = TE_LINK_BASE_PATH + MUX_CAPABILITY_NAME;
	/**
	 * Comes out as the string "6".
	 */
	public static final String MUX_CAPABILITY_DEFAULT = 
		Integer.toString(6);

	//-----------------------------------------------------
	// LMP Data Link Tab
	// * Local Data Link Id
	// * Type
	// * Remote CRS Port Id
	// * Remote Port Id
	//-----------------------------------------------------
	public static final String LOCAL_DATA_LINK_ID = "Local Data Link Id";
	public static final String DATA_LINK_TYPE = "Data Link Type";
	public static final String DATA_LINK_TYPE_NAME = "Type";
	public static final String DATA_LINK_TYPE_PATH =
	        DATA_LINK_BASE_PATH + DATA_LINK_TYPE_NAME;
	/**
	 * Comes out as the string "0".
	 */
	public static final String DATA_LINK_TYPE_DEFAULT =
	        Integer.toString(0);

	public static final String DATA_LINK_REMOTE_CRSPORT_ID = "Remote CRS Port Id";
	public static final String DATA_LINK_REMOTE_PORT_ID = "Remote Port Id";

}
