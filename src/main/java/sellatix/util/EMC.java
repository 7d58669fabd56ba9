/*
 * Collects the program's user-facing message texts as public static final constants of type EID or
 * WID, each built from an int code and an English string. The EID texts state failures, refusals
 * or invalid input, while the WID texts mostly warn, inform or ask the user to confirm. Every
 * field is declared blank and gets its only value in the single static initializer below, which
 * runs when EMC is first initialized, after CEMC has been initialized. Callers read the fields
 * directly, because the private constructor leaves nothing to instantiate. Many texts hold
 * numbered placeholders such as {0} and {1}, and the text itself, not the suffix on the field
 * name, decides which argument indexes a caller must supply.
 */
package sellatix.util;

/**
 * Because EMC extends CEMC, any static field that CEMC makes accessible can also be read as
 * EMC.NAME, so callers can reach both sets of constants through one class name. A field declared
 * here with the same name as one in CEMC would hide it. Java initializes a superclass before its
 * subclass, so any static state in CEMC is ready before the static block of this class starts
 * assigning values.
 */
public class EMC extends CEMC {

	/**
	 * The only constructor is private, so no code outside this class body can create an EMC or
	 * declare a working subclass of it. Every use therefore goes through the static fields.
	 */
	private EMC() {}

	/**
	 * Each field below is a blank static final. The compiler requires the static block to assign
	 * each one exactly once, so adding a declaration without a matching assignment, or assigning
	 * one twice, stops the class from compiling. Adding a message therefore always means editing
	 * two places: a declaration here and a constructor call in the static block.
	 */
	public static final EID EID_FAIL_DELETE_LAST_DCC_PARAM_1;
	/**
	 * The declared type of each field fixes which class the static block has to construct for it.
	 * Most fields are EID, and the WID fields further down are built with new WID in their
	 * assignments.
	 */
	public static final EID EID_INVALID_COLUMN_NAME_PARAM_1;

	/**
	 * The two spanning-tree texts that follow, codes 2184 and 2185, describe one conflict from
	 * opposite sides. The first covers enabling the protocol on ports whose VLAN lists clash with
	 * it. The second covers assigning VLANs that clash with the protocol. Both end with the same
	 * two remedies.
	 */
	public static final EID EID_STP_ENABLE_FAILED;
	public static final EID EID_PORT_VLAN_FAILED;

	public static final EID EID_PROTECT_LINE_NOT_PROV;

	/**
	 * The text assigned to this field ends with a \n after its second sentence, so whatever shows
	 * it gets a trailing empty line unless it trims the string. Several other texts in this class
	 * end the same way.
	 */
	public static final EID EID_DUPLICATE_ALARM;
	
	/**
	 * From here on, the declarations mostly follow the same order as the assignments in the static
	 * block, which makes it easier to find the value of a field. The order has no effect on the
	 * values, because none of the assignments reads another field; each one only passes literals
	 * to a constructor.
	 */
	public static final EID EID_RTRV_DEFAULTS_PARAM_1;
	public static final EID EID_FILE_LOAD_PARAM_1;
	public static final EID EID_NODE_PROP_LOAD;
	public static final EID EID_FILE_SAVE_PARAM_1;
	public static final EID EID_NODE_PROP_SAVE;
	public static final EID EID_PROVISIONING_PARAM_1;
	public static final EID EID_NOT_BAROLO_CARD;
	public static final EID EID_NOT_SELECTED_PARAM_1;
	public static final EID EID_FAIL_CREATE_BIDI_OPTICAL_LINK;
	public static final EID EID_INVALID_SUBNET_ADDR;
	public static final EID EID_SUBNET_ADDR_EXISTS;
	public static final EID EID_INCOMPLETE_INTERNAL_SUBNET_ADDR;
	public static final EID EID_IDENTICAL_TSC_SUBNET_ADDRS;
	public static final EID EID_DIAGS_EXCEPTION_OCCURRED_PARAM_1;
	public static final EID EID_REQUESTED_ACTION_NOT_ALLOWED;
	public static final EID EID_NO_RTRV_LO_XC_MODE;
	public static final EID EID_NO_SWITCH_LO_XC_MODE_1;
	public static final EID EID_RTRV_THRESHOLDS;
	public static final EID EID_FAIL_SEND_DO_NOT_USE_REQ;
	public static final EID EID_FAIL_ENABLE_SYNC_MSG_REQ;
	public static final EID EID_FAIL_PORT_TYPE_CHANGE_REQ;
	public static final EID EID_FAIL_BYTE_SWITCH_DUE_TO_OH_CHAN;
	public static final EID EID_HARD_RESET_CARD;
	public static final EID EID_SOFT_RESET_CARD;
	public static final EID EID_LAMP_TEST_NOT_SUPPORTED;
	public static final EID EID_XC_DIAGS_FAIL;
	public static final EID EID_XC_DIAGS_NOT_SUPPORTED;
	public static final EID EID_CARD_CHANGE;
	public static final EID EID_INVALID_CARD_TYPE;
	public static final EID EID_INVALID_WATERMARK_VALUE;
	/**
	 * The constructor call for this field states that the bounds are inclusive, unlike most range
	 * texts in this class. That makes it the one to use when the check accepts both end values.
	 */
	public static final EID EID_WATERMARK_LIMITS_PARAM_2;
	public static final EID EID_FAIL_READ_FILE_PARAM_1;
	public static final EID EID_NO_IOS_STARTUP_CONFIG;
	public static final EID EID_UPDATE_IN_PROGRESS;
	public static final EID EID_IOS_CONFIG_TOO_BIG_PARAM_1;
	public static final EID EID_IOS_CONFIG_TCC_FAIL_PARAM_1;
	/**
	 * This is the general three-slot range text: {0} names the value and {1} and {2} are the
	 * bounds. Several later texts repeat the same idea with fixed bounds written into the string
	 * instead.
	 */
	public static final EID EID_VALUE_RANGE_ERROR_PARAM_3;
	public static final EID EID_FAIL_AIC_REMOVE;
	public static final EID EID_FAIL_SOAK_MAINT_PANE_CREATE;
	public static final EID EID_FAIL_SAVE_DEFAULTS_PARAM_1;
	public static final EID EID_NODE_DEFAULT_LOAD;
	public static final EID EID_FILE_NOT_EXIST_PARAM_1;
	public static final EID EID_GENERIC_REFRESH_ERROR;
	public static final EID EID_ALS_RECOVERY_INT_RANGE_PARM_2;
	public static final EID EID_ALS_RECOVERY_PULSE_WIDTH_RANGE_PARM_2;
	public static final EID EID_SETTING_VALUES;
	public static final EID EID_NOT_G1000_CARD;
	public static final EID EID_CREATE_RMON_THRESHOLD_PARAM_1;
	/**
	 * The sample-period, rising and falling threshold texts assigned to these fields fix their
	 * lower bounds in the string itself and take only the upper bound as {0}.
	 */
	public static final EID EID_SAMPLE_PERIOD_RANGE_PARAM_1;
	public static final EID EID_RISING_THRESHOLD_RANGE_PARAM_1;
	public static final EID EID_FALLING_THRESHOLD_RANGE_PARAM_1;
	public static final EID EID_RISING_SMALLER_THAN_FALLING;
	public static final EID EID_EXACTLY_ONE_UNMARKED_VLAN_PARAM_1;
	public static final EID EID_MAC_GET_LEARNED_ADDR;
	public static final EID EID_MAC_CLEAR_LEARNED_ADDR;
	public static final EID EID_MAC_CLEAR_SELECTED_ROWS;
	public static final EID EID_MAC_CLEAR_BY_PARAM_1;
	public static final EID EID_SELECT_AT_LEAST_ONE_ROW;
	public static final EID EID_FORCED_EXIT;
	public static final EID EID_NO_OPTICAL_LINK_SELECTED;
	public static final EID EID_FAIL_CREATE_OPTICAL_LINK;
	public static final EID EID_FAIL_APPLY_DEFAULTS_TO_NODE_PARAM_1;
	public static final EID EID_FAIL_JUMP_TO_TAB_PARAM_1;
	public static final EID EID_FAIL_PORT_TYPE_CHANGE;
	public static final EID EID_FAIL_EXTENSION_BYTE_MOD_PARAM_1;
	public static final EID EID_RTRV_LASER_STATS_ERROR_PARAM_1;
	public static final EID EID_SELECT_OSC_TERM;
	public static final EID EID_FAIL_CREATE_OSC_TERM;
	public static final EID EID_FAIL_EDIT_OSC_TERM;
	public static final EID EID_FAIL_XC_SWITCH_PARAM_1;
	public static final EID EID_XC_FAIL_OR_MISSING_PARAM_2;
	public static final EID EID_XC_LOCKED_PARAM_2;
	public static final EID EID_XC_PROT_ACTIVE;
	public static final EID EID_XC_INVALID_STATE;
	public static final EID EID_XC_DUPLEX_STATE_PARAM_1;
	public static final EID EID_XC_PROVISION;
	public static final EID EID_FAIL_DELETE_CIRCUIT_IN_USE;
	/**
	 * This is the first WID among the EID declarations. Its assignment constructs a WID to match
	 * the declared type, and gives a longer, recovery-oriented text than the EID for laser
	 * statistics declared just above it.
	 */
	public static final WID WID_RTRV_LASER_STATS_COMM_ERROR;
	public static final EID EID_DWDM_RING_IN_USE;
	public static final EID EID_DWDM_NO_RING_TERM_SELECTED;
	public static final EID EID_AUTH_KEY_MISMATCH;
	public static final EID EID_AUTH_ERROR;
	public static final EID EID_DCC_METRIC_RANGE;
	public static final EID EID_INVALID_DCC_METRIC;
	public static final EID EID_INVALID_IP_ADDR_PARAM_1;
	public static final EID EID_ROUTER_PRIORITY_RANGE;
	public static final EID EID_INVALID_ROUTER_PRIORITY;
	public static final EID EID_HELLO_INTVL_RANGE;
	public static final EID EID_INVALID_HELLO_INTVL;
	public static final EID EID_INVALID_DEAD_INTVL;
	public static final EID EID_DEAD_LESS_THAN_HELLO;
	public static final EID EID_LAN_TRANSMIT_RANGE;
	public static final EID EID_INVALID_LAN_TRANSMIT;
	public static final EID EID_RETRANSIT_RANGE;
	public static final EID EID_INVALID_RETRANSIT;
	public static final EID EID_LAN_METRIC_RANGE;
	public static final EID EID_INVALID_LAN_METRIC;
	public static final EID EID_OSPF_LAN_NO_DCC_BCAST;
	public static final EID EID_OSPF_LAN_DCC_IDS_DIFFERENT;
	public static final EID EID_VALIDATION_ERROR;
	public static final EID EID_NO_OBJ_SEL_TO_DELETE_PARAM_1;
	public static final EID EID_DELETE_ERROR_PARAM_1;
	public static final EID EID_NO_OBJ_SEL_TO_EDIT_PARAM_1;
	public static final EID EID_EDIT_ERROR_PARAM_1;
	public static final EID EID_TERM_TYPE_IN_USE_PARAM_1;
	public static final EID EID_TERM_TYPE_EDIT_FAIL_PARAM_1;
	public static final EID EID_E2_IN_USE_PARAM_1;
	public static final EID EID_AUTH_KEY_LENGTH_PARAM_1;
	public static final EID EID_AUTH_KEYS_DIFFER;
	public static final EID EID_OSPF_AREA_VIRT_LINK;
	public static final EID EID_OSPF_VIRT_LINK;
	public static final EID EID_OSPF_AREA_RANGE_SET_PARAM_2;
	public static final EID EID_OSPF_MAX_AREA_RANGES;
	public static final EID EID_OSPF_INVALID_AREA_ID;
	public static final EID EID_OSPF_INVALID_MASK;
	public static final EID EID_OSPF_INVALID_RANGE_ADDR;
	public static final EID EID_TIMING_UPDATE_REJECT;
	public static final EID EID_TIMING_INVALID_CLOCK;
	public static final EID EID_TIMING_INFERIOR_SWITCH;
	public static final EID EID_TIMING_HIGH_PRIO_ACTIVE;
	public static final EID EID_TIMING_BAD_REFERENCE;
	public static final EID EID_TIMING_NO_ACTIVE_SWITCH;
	public static final EID EID_STATIC_ROUTE_FAIL;
	public static final EID EID_STATIC_ROUTE_MAX;
	public static final EID EID_RIP_METRIC_RANGE;
	public static final EID EID_RIP_METRIC_INVALID;
	public static final EID EID_RIP_SUMMARY_ADDR;
	public static final EID EID_L2_DOMAIN_NOT_SELECTED;
	public static final EID EID_RTRV_MAC_ADDR;
	public static final EID EID_NOT_NORMAL_FILE_PARAM_1;
	public static final EID EID_NOT_WRITEABLE_FILE_PARAM_1;
	public static final EID EID_FAIL_PROT_GROUP_CREATE;
	public static final EID EID_CARD_IN_USE;
	public static final EID EID_CARD_PROV_ERROR_PARAM_1;
	public static final EID EID_FAIL_BUILD_MENU;
	public static final EID EID_MISSING_CARD_GROUP_PARAM_1;
	public static final EID EID_UNEXPECTED_MODEL_CLASS_PARAM_1;
	public static final EID EID_UNABLE_TO_SWITCH;
	public static final EID EID_FAIL_APPLY_OPERATION;
	public static final EID EID_BLSR_ACTION_ERROR_PARAM_1;
	public static final EID EID_FAIL_BLSR_RING_UPGRADE;
	public static final EID EID_ONE_PROT_CHG;
	public static final EID EID_CANNOT_VALIDATE_PARAM_1;
	public static final EID EID_BLSR_DUP_NODE_ID_PARAM_3;
	public static final EID EID_BLSR_REFRESH_ERROR_PARAM_1;
	public static final EID EID_CARD_SLOT_IN_USE;
	public static final EID EID_GENERIC_PROV_ERROR;
	public static final EID EID_FAIL_CARD_ADD;
	public static final EID EID_FAIL_CARD_DELETE_PARAM_1;
	public static final EID EID_FAIL_TRAP_DEST_CREATE;
	public static final EID EID_NO_ETHER_THRESHOLD_SELECTED;
	public static final EID EID_CONTACT_LENGTH_PARAM_2;
	public static final EID EID_LOCATION_LENGTH_PARAM_2;
	public static final EID EID_OPERATOR_ID_LENGTH_PARAM_2;
	public static final EID EID_OPERATOR_SPECIFIC_INFO_LENGTH_PARAM_2;
	public static final EID EID_EMPTY_NODE_NAME;
	public static final EID EID_NODE_NAME_LENGTH_PARAM_2;
	public static final EID EID_PROTECT_IN_USE;
	public static final EID EID_ONE_PLUS_ONE_NOT_EXIST;
	public static final EID EID_Y_CABLE_NOT_EXIST;
	public static final EID EID_TOPO_ELE_IN_USE;
	public static final EID EID_FAIL_DELETE_PROT_GROUP;
	public static final EID EID_BLSR_NOT_SELECTED_PARAM_1;
	public static final EID EID_BLSR_FAIL_DELETE_PROT_OP;
	public static final EID EID_BLSR_FAIL_DELETE_BUSY_PARAM_2;
	public static final EID EID_FAIL_DELETE_TRAP;
	public static final EID EID_AUTH_ERROR_INVALID_PASSWORD;

	/**
	 * EID_VALUE_RANGE_ERROR_PARAM_4 is declared apart from EID_VALUE_RANGE_ERROR_PARAM_3. Whatever
	 * its suffix suggests, the text assigned to it reads only {0}, {1} and {2}.
	 */
	public static final EID EID_VALUE_RANGE_ERROR_PARAM_4;

	public static final EID EID_FAIL_NBR_HOS_FOR_LINE;
	public static final EID EID_INVALID_PROXY_PORT;
	public static final EID EID_FAIL_REFRESH_STATS;
	public static final EID EID_FAIL_LAUNCH_ANS;
	public static final EID EID_FAIL_REFRESH_ANS;
	public static final EID EID_FAIL_REFRESH_ROW_PARAM_1;

	public static final EID EID_TERM_TYPE_DELETE_FAIL_PARAM_2;
	public static final EID EID_TERM_TYPE_CREATE_FAIL_PARAM_1;

	public static final EID EID_OSPF_RIP_ACTIVE_ON_LAN;
	public static final EID EID_RIP_OSPF_ACTIVE_ON_LAN;
	
	public static final EID EID_FAIL_SET_OPR;
	
	public static final EID EID_DB_RESTORE_FAILED_PARAM_1;
	public static final EID EID_DB_BACKUP_FAILED_PARAM_1;
	
	public static final EID EID_INVALID_OH_TERM;
	public static final EID EID_OH_MAX_CONNECTIONS;
	public static final EID EID_OH_TERM_PORT_IN_USE_PARAM_1;
	
	/**
	 * EID and WID versions come in pairs under adjacent codes (3242 with 3243, and 3244 with
	 * 3245). Going by their texts, the EID refuses a create over several ports, and the WID warns
	 * before a single-port create on a port that already carries the other kind of DCC.
	 */
	public static final EID EID_CREATING_SDCC_TERM_PARAM_2;
	public static final WID WID_CREATING_SDCC_TERM_PARAM_2;
	public static final EID EID_CREATING_LDCC_TERM_PARAM_2;
	public static final WID WID_CREATING_LDCC_TERM_PARAM_2;
	
	public static final EID EID_POWMON_WRONG_ORDER_PARAM_1;
	public static final EID EID_POWMON_WRONG_PARAMETER_PARAM_1;
	public static final EID EID_POWMON_WRONG_INCREMENT;
	public static final EID EID_POWMON_WRONG_RANGE;
	
	public static final EID EID_FAIL_PROV_PANE_VALIDATION_PARAM_1;
	public static final EID EID_CANNOT_CHANGE_TIMING_WITH_FORCE;
	public static final EID EID_TIMING_REF_ALREADY_USED;
	public static final EID EID_DUPLICATE_DCC_PARAM_1;
		
	public static final EID EID_SOFTWWARE_ERROR;
	public static final EID EID_CREATE_FCMR_THRESHOLD;
	
	public static final EID EID_INTERNAL_SUBNET_ERROR_PARAM_1;
	public static final EID EID_PORT_RATE_PROV_ERROR;
	public static final EID EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1;

	public static final EID EID_FAIL_PROT_GROUP_EDIT;
	public static final EID EID_ELE_RTRV_COND_ERROR;
	public static final WID WID_XTC_PROT_READ_ONLY;

	public static final WID WID_SOFTWARE_UPGRADE_DENIED;
	public static final WID WID_UCP_ID_MISMATCH;

	/**
	 * This warning takes three arguments: two termination kinds and, after a line break, {2} as
	 * free follow-up text.
	 */
	public static final WID WID_LDCC_SDCC_ON_SAME_PORT_PARAM_3;
	public static final WID WID_ENV_ALARM_DESC_TOOLONG_PARAM_1;
	public static final WID WID_NAV_CARD_DELETED;
	
	public static final WID WID_ALS_WONT_ENGAGE;

	public static final WID WID_BLSR_PROTECT_OP_PRESENT;
	public static final WID WID_PCA_NON_REVERTIVE_WARN_PARAM_1;
	public static final WID WID_BLSR_RING_STATUS_INCOMPLETE_PARAM_1;
	public static final EID EID_SET_PG_REVERSION_FAILED;
	public static final EID EID_RESET_SHELF_FAILURE;
	public static final EID EID_NO_RMON_THRESHOLDS_AVAILABLE;
	public static final EID EID_CARD_DOES_NOT_SUPPORT_RMON;
	public static final EID EID_MODE_DOES_NOT_SUPPORT_B2B;
	public static final EID EID_AUTO_RESTART_NOT_SUPPORTED;
	public static final EID EID_DUPLICATE_OSPF_AREA_ID;
	public static final EID EID_OSPF_METRIC_ZERO;
	public static final EID EID_STBY_CONTROLLER_NOT_RDY_PARAM_1;
	public static final EID EID_DCC_HAS_BLSR_PARAM_2;
	public static final EID EID_DCC_NUM_OUT_OF_RANGE;
	public static final EID EID_DCC_BACK_BONE_AREA;
	public static final EID EID_ERROR_LASER_ON;
	public static final EID EID_THR_ADJ_FAILED_PARAM_2;
	public static final EID EID_POWERCAL_NOT_ALLOWED;
	public static final EID EID_CANNOT_PERFORM;
	public static final EID EID_WRONG_NODE_SIDE;
	public static final EID EID_DWDM_RING_NAME_TOO_LONG;
	public static final EID EID_DWDM_RING_ILLEGAL_NAME;
	public static final EID EID_DWDM_RING_WRONG_LINE_SELECTION;
	public static final EID EID_FAIL_DEL_OPTICAL_LINK;
	public static final EID EID_FEATURE_UNSUPPORTED;
	public static final EID EID_ERROR_EQPT_NOT_PLUG;

	public static final EID EID_ERROR_ANS_BUSY;
	public static final EID EID_ERROR_ANS_CANT_PERF;
	public static final EID EID_ACTION_NOTALLOWED;
	
	public static final EID EID_WRONG_INPUT;
	public static final EID EID_ERROR_GETTING_THRESHOLD;
	public static final EID EID_ERROR_CHANGE_ROW_PARAM_1;
	public static final EID EID_UNABLE_TO_BYTE_SWITCH;
	public static final EID EID_ERROR_APPLYING_CHANGES;
	public static final EID EID_CANNOT_CHANGE_TIMIMG;
	public static final EID EID_PORT_CANNOT_BE_CHANGE;
	public static final EID EID_EXCEPTION_GET_CONTROLMODE;
	public static final EID EID_EXCEPTION_SET_GAINSETPOINT;
	public static final EID EID_EXCEPTION_GET_GAINSETPOINT;
	public static final EID EID_EXCEPTION_SET_TILTCALIB;
	public static final EID EID_EXCEPTION_SETEXPECTED_WAVELENGTH;
	public static final EID EID_EXCEPTION_GETEXPECTED_WAVELENGTH;
	public static final EID EID_EXCEPTION_GETACTUAL_WAVELENGTH;
	public static final EID EID_EXCEPTION_GETACTUAL_BAND;
	public static final EID EID_EXCEPTION_GETEXPECTED_BAND;
	public static final EID EID_EXCEPTION_SETEXPECTED_BAND;
	public static final EID EID_ERROR_RETRIEVING_DEFAULTS_PARAM_1;
	public static final EID EID_CANNOT_LOAD_FILE_PARAM_1;
	public static final EID EID_CANNOT_LOAD_PROPERTIES;
	public static final EID EID_CANNOT_SAVE;
	public static final EID EID_CANNOT_UPDATE;
	public static final EID EID_FILE_DOES_NOT_EXIST_PARAM_1;
	public static final EID EID_ERROR_SET_VALUEAT_PARAM_1;
	public static final EID EID_END_POINT_INCOMPATIBLE;
	public static final EID EID_UNABLE_TOCALC_CONNECTIONS;
	public static final EID EID_OPTLINKMODEL_DOESNOT_EXIST;
	public static final EID EID_ANS_UNABLE_TO_CALL;
	public static final EID EID_ERROR_ANS_WRONG_PARAM;
	public static final EID EID_ERROR_RING_IN_USE;
	public static final EID EID_ERROR_DELETING_RING;
	public static final EID EID_NO_RING_TERM_SEL;
	public static final EID EID_ERROR_RING_ID;
	public static final EID EID_ERROR_OSC_TERMINATION;
	public static final EID EID_ERROR_DELETING_OSC_TERM;
	public static final EID EID_NO_OPTICAL_LINK_SEL;
	public static final EID EID_ERROR_CALCAUTOMATIC_OPTLINK;
	public static final EID EID_ERROR_ACCESS_OCHNCCONNECTION;
	public static final EID EID_ERROR_EXP_SPAN_LOSS_INPUT;
	public static final EID EID_ERROR_MEAS_SPAN_LOSS_INPUT;
	public static final EID EID_FCMR_INVALID_MAX_FRAMES_PARAM_3;
	public static final EID EID_FCMR_INVALID_NUM_CREDITS_PARAM_2;
	public static final EID EID_FCMR_INVALID_GFP_THRESHOLDS_PARAM_3;
	public static final WID WID_MAKE_PERMANENT;
	public static final EID EID_BLOCKED_BY_CKTS_PARAM_1;
	public static final EID EID_G1000_TXP_MODE_CANNOT_BE_PROVISIONED;
	public static final EID EID_PORT_CHANGE_DISALLOWED_PARAM_1;
	public static final EID EID_ML2_RESOURCE_IN_USE;
	public static final EID EID_CHANGE_CARD_MODE_ERROR;
	public static final EID EID_PORT_IS_IN_USE;
	public static final EID EID_CHANGE_PORT_RATE_FAILED;
	public static final WID WID_EXT_TIMING_REF_UNUSABLE;
	public static final WID WID_NONEXT_TIMING_REF_UNUSABLE;
	public static final EID EID_FAIL_REFRESH_PWR_MONIT;
	public static final EID EID_INVALID_CONFIG_PARAM_1;
	public static final EID EID_INVALID_CONTROLLER_CARD;
	public static final EID EID_INVALID_FILE_VERSION_PARAM_1;
	public static final EID EID_FAIL_PPM_DELETE;
	public static final EID EID_FAIL_PPM_DELETE_IN_USE;
	public static final EID EID_UNABLE_TO_SWITCH_TO_PRIMARY;
	public static final EID EID_FCMR_INVALID_MODE_CHANGE_PARAM_2;
	public static final EID EID_FAIL_APPLY_FORCE_OPERATION_PARAM_1;
	public static final EID EID_ADMIN_STATE_CANNOT_BE_APPLIED;
	public static final EID EID_TERM_FAR_END_IP_FAIL_PARAM_2;
	public static final EID EID_ML2_PORT_CHANGE_DISALLOWED_PARAM_2;
	public static final EID EID_POWMON_INVALID_OPERATION;
	public static final EID EID_XC_FAILURE;
	public static final EID EID_XC_LOCKED;
	public static final EID EID_DWDM_RING_ASSIGNED;
	public static final EID EID_NO_SYSTEM_RESET_ALLOWED_BLSR_RING_ON_NODE;
	public static final EID EID_TIMING_INVALID_REFSRC;
	public static final EID EID_TIMING_INCOMPATIBLE_MODE;
	public static final EID EID_BER_NOT_APPLICABLE_ON_PROTECT_LINE;
	public static final WID WID_FCMR_GFPBUFFER_DISABLE_WARNING;
	public static final WID WID_FCMR_AUTODETECT_DISABLE_WARNING;
	public static final WID WID_FCMR_INGRESS_FILTER_WARNING;
	public static final EID EID_FAIL_RETIMING_PORT_BUSY;
	public static final EID EID_SNTP_INVALID_HOST_PARAM_2;
	public static final EID EID_TIMING_REF_OOS;
	public static final EID EID_FCMR_INVALID_MODE_FOR_PORT;
	public static final EID EID_FCMR_INVALID_CARD_MODE_FOR_PORT;

	/**
	 * The route texts from here down cover destinations that equal the node, its subnet, the
	 * all-ones address, the loopback network, internal networks, class D or E addresses, classful
	 * broadcast addresses and the subnet broadcast. They also cover mask lengths and next-hop
	 * rules. Their strings quote the refused ranges in CIDR form.
	 */
	public static final EID EID_ROUTE_TO_SELF_PARAM_1;
	public static final EID EID_ROUTE_TO_SELF_SUBNET_PARAM_1;
	public static final EID EID_ROUTE_TO_ALL_ONES_PARAM_1;
	public static final EID EID_ROUTE_TO_LOCAL_NET_PARAM_1;
	public static final EID EID_ROUTE_INVALID_MASK;
	public static final EID EID_DEFAULT_ROUTE_MASK;
	public static final EID EID_ROUTE_TO_INTERNAL_NET_2;
	public static final EID EID_ROUTE_TO_CLASS_DE_PARAM_1;
	public static final EID EID_ROUTE_TO_CLASS_A_PARAM_1;
	public static final EID EID_ROUTE_TO_CLASS_B_PARAM_1;
	public static final EID EID_ROUTE_TO_CLASS_C_PARAM_1;
	public static final EID EID_ROUTE_TO_BROADCAST_PARAM_1;
	public static final EID EID_STATIC_ROUTE_INVALID_NEXT_HOP_1;
	public static final EID EID_STATIC_ROUTE_DEFROUTER_CONFLICT;
	public static final EID EID_STATIC_ROUTE_MAX_REACHED;
	public static final EID EID_STATIC_ROUTE_DST_EXISTS;
        /**
         * The change in indentation from this point has no effect. These are ordinary members of
         * the same class, assigned in the same static block.
         */
        public static final EID EID_XC_BUSY;
        public static final EID EID_NO_PARENT_ENTITY;
        public static final EID EID_NO_PARENT_PPM;
        public static final EID EID_UNSUPPORTED_EQTYPE;
        public static final EID EID_INVALID_PPM_PORT;
        public static final EID EID_HAS_REGENERATION;
        public static final EID EID_OUT_OF_MEMORY;
        public static final EID EID_PORT_PRESENT;
        public static final EID EID_USED_AS_CLOCK_SOURCE;
        public static final EID EID_DCC_GCC_PRESENT;
        public static final EID EID_HAS_PROTECTION;
        public static final EID EID_HAS_OVERHEAD_CIRCUIT;
        public static final EID EID_INVALID_OTN_MODE;
        public static final EID EID_PORT_IN_LOOPBACK;
        public static final EID EID_PORT_ADMIN_STATE_PARAM_2;
        public static final EID EID_UNSUPPORTED_CARD_OPER_MODE_PARAM_1;
        public static final WID WID_ENCAP_TYPE_CHANGE;
        /**
         * EID_TERM_PROCESS and WID_TERM_PROCESS are a pair for a batch operation over
         * terminations. The EID text says some items were not processed, and the WID text says all
         * succeeded. Both read the same three slots, so a caller can choose either one and pass
         * the same arguments.
         */
        public static final EID EID_TERM_PROCESS;
        public static final WID WID_TERM_PROCESS;

        public static final EID EID_AUTH_KEY_BLANK;
        public static final EID EID_SNMP_MAX_DESTINATIONS;
        public static final EID EID_SNMP_INVALID_IP_PARAM_1;
        public static final EID EID_SNMP_DESTINATION_ALREADY_IN_USE;
        public static final EID EID_INVALID_SNMP_DESTINATION_PARAM_1;
        public static final WID WID_CARD_MODE_CHANGE_WARNING;

        /**
         * The GRE_TUNNEL constants declared here have texts that speak of IP-over-CLNS tunnels.
         * Going by their strings, they cover the count limit, duplicates, action and delete
         * failures, and a missing tunnel.
         */
        public static final EID EID_GRE_TUNNEL_MAX;
        public static final EID EID_GRE_TUNNEL_DUP;
        public static final EID EID_GRE_TUNNEL_ACTION_FAIL_PARAM_2;
        public static final EID EID_GRE_TUNNEL_DELETE_FAIL;
        public static final EID EID_GRE_TUNNEL_NO_EXIST;
        public static final EID EID_ROUTER_NO_EXIST;
        public static final EID EID_MAA_MAX;
        public static final EID EID_MAA_DUPLICATED_AREA_ADDR;
        public static final EID EID_MAA_CAN_NOT_REMOVE_PAA;
        public static final EID EID_MAA_NO_SUCH_AREA_ADDR;
        public static final EID EID_CANT_CHANGE_GRE_NSEL;
        public static final EID EID_CANT_EDIT_ROUTER_IN_ES_MODE;
        public static final EID EID_NO_ROUTER_SELECTED;
        public static final EID EID_CANT_FLUSH_TDC;
        public static final EID EID_CANT_ADD_TDC_ENTRY_PARAM_1;
        public static final WID WID_TARP_REQUEST_INITED;
        public static final EID EID_ES_ONLY_SUPPORT_ONE_SUBNET;
        public static final EID EID_NO_SUCH_MAT_ENTRY;
        public static final EID EID_CANT_ADD_DEL_MAT_ENTRY_PARAM_2;
        public static final EID EID_AREA_ADDR_FORMAT_ERROR;
        public static final EID EID_NO_SUCH_TDC_ENTRY_PARAM_1;
        public static final EID EID_UNABLE_TO_REM_TDC_ENTRY_PARAM_1;
        public static final WID WID_NO_COMMON_AREA_ADDR_PARAM_1;
        public static final EID EID_RADIUS_SERVER_LIMIT_REACHED;
        public static final EID EID_FIELD_IS_REQUIRED_PARAM_1;
        public static final EID EID_RADIUS_SERVER_EDIT_FAILS;
        public static final EID EID_DUPLICATE_RADIUS_SERVER;
	/**
	 * The declarations around this one mix tab and space indentation; that has no effect on the
	 * code.
	 */
	public static final WID WID_DISABLE_SHELL_ACCESS_WARNING;
        public static final EID EID_CHANGE_RESOURCE_IN_USE;
        public static final EID EID_CHANGE_CARD_PROV_ERROR;
        public static final EID EID_DSN_BUSY_NO_LPBK;
        public static final EID EID_NO_SUCH_INTERFACE_PARAM_1;
        public static final EID EID_WRONG_INTERFACE_TYPE_PARAM_1;
        public static final EID EID_INVALID_STATE_PARAM_1;
        public static final EID EID_UNSUPPORTED_OPERATION_PARAM_1;
        public static final EID EID_TDC_MAX;
        public static final EID EID_MAT_MAX;

        public static final EID EID_INVALID_AIS_SQUELCH_MODE;
	
	public static final EID EID_INVALID_DEFAULT_ROUTE_GATEWAY;
        public static final EID EID_AUTH_KEY_NOT_IOS_COMPLIANT;
        public static final EID EID_INVALID_DEFAULT_STATIC_ROUTE;
        public static final EID EID_OSI_ROUTER_DISABLED;
        public static final WID WID_OSI_ROUTER_HAS_SUBNET;
        public static final EID EID_DUPLICATE_MAT;
        public static final WID WID_LOSS_OF_BANDWIDTH;
        public static final EID EID_DUPLICATE_TDC;
        public static final EID EID_APC_ABORTED;
        public static final EID EID_MRC_CHANGE_CARD_PROV_ERROR;
        public static final EID EID_RADIUS_SERVER_CANT_BE_EMPTY;
        public static final EID EID_SECURITY_INVALID_TELNET_PORT;
        public static final EID EID_SECURITY_TELNET_PORT_IN_USE;

	public static final EID EID_TRUNK_SECTION_TRACE_ENABLED;
	public static final EID EID_MAX_OUT_TARP_REQ;
	public static final EID EID_PG_EDIT_REMOVE_PARAM_1;
	public static final EID EID_FAIL_SHELF_ADD_PARAM_1;
	public static final EID EID_FAIL_SHELF_DELETE_PARAM_1;
	public static final EID EID_MAX_PROVISIONED_SHELVES;
	public static final EID EID_BAD_OR_DUP_SHELF_POS_PARAM_4;
	public static final EID EID_ERROR_ACCESS_OCHCCCONNECTION;
	public static final EID EID_ERROR_ACCESS_OCHTRAILADIT;
	public static final WID WID_OPTICAL_LINK_NON_EQUIPPED_OCN_PARAM_1;
	public static final EID EID_FAIL_MULTISHELF_LAYOUT_PARAM_1;
	public static final EID EID_MS_NOT_SUPPORTED_ON_CHASSIS;
        public static final WID WID_OPTICAL_LINK_WAVE_NO_MATCH;
	
        public static final EID EID_FAIL_NODESETUP_MISSING_INFO;
        
        public static final EID EID_OSI_OPERATION_FAILURE;
        public static final EID EID_INVALID_ALS_RECOVERY_INT;
        public static final EID EID_INVALID_ALS_RECOVERY_PULSE_WIDTH;
        public static final EID EID_UNSUPPORTED_ALS_MODE;

        public static final EID EID_OSI_AREA_NOT_SAME;
	public static final EID EID_NO_REBOOT_DURING_SWDL;

        public static final EID EID_RATE_CARD_MODE_INCOMPATIBLE;

	/**
	 * These four cross-connect constants, like NOT_DELETE_NC, REQUIRE_TRANSPARENT_MODE and the
	 * LMP_ group further down, have no EID_ prefix. They are still EID instances and are read the
	 * same way, so when searching for every error text, search by type rather than by prefix.
	 */
	public static final EID LOCAL_IN_HIGHER_FAILURE;
	public static final EID PEER_IS_NOT_READY;
	public static final EID NOT_ALL_IO_CARD_LOCK;
	public static final EID LOCAL_LOCK_OR_FAIL;

	public static final EID NOT_DELETE_NC;
	public static final EID EID_DCC_PRESENT;
	public static final EID EID_NO_CHANGE_ERROR_PARAM_1;
        public static final EID EID_MS_DISABLE_NOT_ALLOWED_PARAM_1;
        public static final EID EID_INVALID_MS_LAN_CONFIG;
        public static final EID EID_INVALID_CARD_PRESENT;
	public static final EID EID_FAIL_SHELF_ID_PROVISION;

	public static final EID REQUIRE_TRANSPARENT_MODE;
	public static final EID BLSR_NOT_LOCKED_PARAM_1;
	public static final EID EID_DHCP_INVALID_HOST_PARAM_1;
	public static final EID EID_UNDEFINED_MEDIA_DISALLOWS_CHANGE;
	public static final WID WID_OSPF_ON_LAN;
	public static final WID WID_PROT_SWITCH_DELETE_WARNING;
	public static final EID UNABLE_PROTECTION_SWITCH;
	public static final EID SERVER_TRAIL_PRESENT;

	public static final EID EID_LSP_EXCEED_MTU_PARAM_3;
	public static final EID EID_VALUE_OUT_OF_RANGE;
	public static final EID EID_LOW_GREATER_THAN_HIGH;
	public static final EID EID_SNTP_HOST_EMPTY;
	
	public static final EID EID_INVALID_MAX_FRAME_SIZE;
	public static final EID EID_UNIDIR_2PORT_AUTONEG;
	public static final EID EID_TRANS_WITH_CKTS;
	public static final EID EID_INVALID_TRANS;

	public static final EID EID_INVALID_WATERMARK;

	/**
	 * The LMP_ constants cover validation of control channels, TE links, data links, hello timers
	 * and remote IP addresses. Their texts carry no arguments, so each one names a single rule.
	 */
	public static final EID LMP_INVALID_CONTROL_CHANNEL_INDEX;
	public static final EID LMP_SAME_LOCAL_REMOTE_IP_ADDR;
	public static final EID LMP_INVALID_TE_LINK_INDEX;
	public static final EID LMP_INVALID_DATA_LINK_INDEX;
	public static final EID LMP_DATA_LINK_INDEX_IN_USE;
	public static final EID LMP_MAX_CONTROL_CHANNELS;
	public static final EID LMP_MAX_TE_LINKS;
	public static final EID LMP_MAX_DATA_LINKS;
	public static final EID LMP_HELLO_OUT_OF_RANGE;
	public static final EID LMP_HELLO_DEAD_OUT_OF_RANGE;
	public static final EID LMP_HELLO_MAX_LESS_THAN_MIN;
	public static final EID LMP_HELLO_DEAD_MAX_LESS_THAN_MIN;
	public static final EID LMP_HELLO_DEAD_LESS_THAN_3X;
	public static final EID LMP_HELLO_MIN_TOO_SMALL;
	public static final EID LMP_HELLO_MAX_TOO_LARGE;
	public static final EID LMP_HELLO_DEAD_MIN_TOO_SMALL;
	public static final EID LMP_HELLO_DEAD_MAX_TOO_LARGE;
	public static final EID LMP_HELLO_DEAD_MIN_LESS_THAN_MIN;
	public static final EID LMP_HELLO_DEAD_MAX_LESS_THAN_MAX;
	public static final EID LMP_INVALID_REMOTE_NE;
	public static final EID LMP_CONTROL_CHANNEL_IN_USE;
	public static final EID LMP_INVALID_LOCAL_PORT;
	public static final EID LMP_NO_SUCH_ENTITY;
	public static final EID LMP_TLINK_USING_CHANNEL;
	public static final EID LMP_TLINK_IN_USE;
	public static final EID LMP_DLINK_USING_TLINK;
	public static final EID LMP_DUPE_IP_ADDR_ROUTE;
	public static final EID LMP_INVALID_PAYLOAD;
	public static final EID LMP_REMOTE_IP_ALL_ONES;
	public static final EID LMP_REMOTE_IP_IN_LOCAL_NETWORK;
	public static final EID LMP_REMOTE_IP_IN_INTERNAL_NETWORK;
	public static final EID LMP_REMOTE_IP_CLASSES_DE_INVALID;
	public static final EID LMP_REMOTE_IP_IS_NODE_MASK;
	public static final EID LMP_REMOTE_IP_IS_NODE_IP;
	public static final EID LMP_REMOTE_IP_INVALID_CLASS_A;
	public static final EID LMP_REMOTE_IP_INVALID_CLASS_B;
	public static final EID LMP_REMOTE_IP_INVALID_CLASS_C;
	public static final EID LMP_REMOTE_IP_INVALID_BROADCAST;
	public static final EID HAS_LMP_DATA_LINK;
	public static final EID HAS_NO_CONNECTION;
	public static final EID EID_EQPT_FAILED_OR_MISSING;
	public static final EID EID_PORT_ADMIN_STATE_IN_SERVICE;
	
	public static final EID LMP_INVALID_REMOTE_TE_LINK_ID;
	public static final EID LMP_INVALID_REMOTE_DATA_LINK_ID;
	public static final EID LMP_MAX_DATA_LINKS_ON_TE_LINK;
	public static final EID LMP_DUPLICATE_REMOTE_TE_LINK;
	public static final EID LMP_REMOTE_IP_INVALID_HOST;
	public static final EID LMP_INV_LOCAL_NODE;
	/**
	 * This warning's text takes the shelf number as {0}. It tells the user that this single-shelf
	 * step can be undone only from the LCD, not through CTC.
	 */
	public static final WID WID_MS_CONFIG_WARNING;
	public static final EID EID_NO_INTERLINK_PORT;
	public static final EID EID_HAS_PEER_GROUP;
	public static final EID EID_NOT_IN_PEER_GROUP;

	public static final EID EID_PAYLOAD_NOT_OTU2;
	public static final EID EID_SIDE_IN_USE;
	public static final EID EID_SIDE_NOT_SELECTED;
	
	public static final EID EID_SIDE_NOT_DELETED;
	
	public static final EID EID_PORT_IS_CONNECTED;
	public static final EID EID_INVALID_PORTS_FOR_SIDE;
	public static final EID EID_PORT_USED_BY_SIDE;
	public static final EID EID_ERROR_PROVISIONING_CVLAN_ID;
	
	public static final WID WID_DWDM_CARD_CHANGE_PARM_1;
        public static final EID EID_CANNOT_DELETE_PARAM;
        public static final EID EID_INVALID_ETHER_DUPLEX;
        public static final EID EID_INVALID_ETHER_COMMITTED_RATE;
        public static final EID EID_INVALID_ETHER_SPEED;
        public static final EID EID_INVALID_ETHER_MTU;
        public static final EID EID_INVALID_ETHER_MTU_FLOW_CONTROL;
        public static final EID EID_INVALID_ETHER_NI_MODE;
        public static final EID EID_INVALID_ETHER_COS_VALUE;
        public static final EID EID_INVALID_ETHER_TYPE;
        public static final EID EID_INVALID_ETHER_BUFFER_SIZE;
        public static final EID EID_INVALID_ETHER_QOS;
        public static final EID EID_INVALID_ETHER_QINQ_MODE;
        public static final EID EID_UNSUPPORTED_STP_STATE;
        public static final EID EID_DATA_MAX_NUM_EXCEEDED;

	/**
	 * The VLAN texts declared here separate an invalid ID, a disallowed remapping, a duplicate
	 * CVLAN, an out-of-range ID and a bad name, so the user learns which of these checks failed.
	 */
	public static final EID EID_INVALID_VLAN;
	public static final EID EID_INVALID_VLAN_REMAPPING;
	public static final EID EID_DUPLICATED_VLAN;
	public static final EID EID_VLAN_OUT_OF_RANGE;
	public static final EID EID_INVALID_VLAN_NAME;
	
	public static final EID EID_TOO_MANY_PROTECTED_VLANS;

	public static final EID EID_INVALID_ADMIN_STATE;

	public static final EID EID_VLAN_IN_USE;
	public static final EID EID_NOT_1PLUS1_OPTIMIZED;
	public static final EID EID_APC_WRONG_NODE_SIDE;

	public static final EID EID_PROVISION_WRONG_ILK_STATE_CHG;
	
	public static final EID SERVER_TRAIL_NOT_SUPPORTED;
	public static final EID EID_WRONG_PROTECTION_SLOT;
	
	public static final EID EID_INVALID_ADDRESS_TYPE_PARAM_2;
	public static final EID EID_INVALID_MASK_PARAM_1;
	public static final EID EID_INVALID_STATIC_ROUTE_COST;
	public static final EID EID_ADDRESS_TYPE_MAY_NOT_BE_PARAM_2;
	public static final EID EID_INVALID_AUTHENTICIATION_TYPE;
	public static final EID EID_INVALID_RIP_COST;
	public static final EID EID_HAS_CONNECTION;
	public static final EID EID_INVALID_REVERTIVE_TIME_RANGE;
	public static final EID EID_AGING_RANGE;
	public static final EID EID_INSTALL_WO_MP_CANNOT_PERFORM;
	public static final EID EID_INVALID_AGING;
	public static final EID EID_SSM_UNSUPPORTED_IN_SDH_MODE;
	public static final EID EID_SSM_SUPPORTED_ON_ESF_DS1;
	public static final EID EID_SEND_DNU_DNU_FF_MUTUALLY_EXCLUSIVE;
	public static final EID EID_TERMINATION_IN_USE;
	public static final EID EID_SIDE_CARRYING_TRAFFIC;
	public static final EID EID_WRONG_PPM_PRESENCE;
	public static final EID EID_DELETE_PORT_INVALID_INDEX;
	public static final EID EID_NO_VLAN_VLAN_DB_EMPTY;
	
	public static final EID INVALID_RPR_STATION;

	public static final EID EID_CARD_TOO_BIG;
	public static final EID EID_DUPLICATED_PATCHCORD;
	public static final EID EID_INVALID_WAVE_LENGTH_CONFIG;
	public static final EID EID_CHANGE_CARD_PPM_PROV_ERROR;
	public static final EID EID_MAX_MAC_ADDR_NUMBER_REACHED;
	public static final EID EID_INVALID_SERVER_TRAIL_PATH;
	public static final EID EID_INVALID_NUM_SERVER_TRAILS;
	public static final EID EID_COULD_NOT_GEN_UNIQUE_ID;
	public static final EID EID_SERVER_TRAIL_EXISTS;
	public static final EID EID_SERVER_TRAIL_CROSSES_PORT_BOUNDARY;
	public static final EID EID_INVALID_G709_SETTING;
	public static final EID EID_UNABLE_TO_RESTORE_DATABASE;

	public static final EID EID_BELONG_TO_CONNECTION;
	public static final EID EID_APC_CORRECTION_FAILS;
	public static final EID EID_APC_CORRECTION_DISABLED;
	public static final EID EID_APC_CORRECTION_UNSUPPORTED;
	public static final EID EID_FRP_PROTECTION_ACTIVE;
	/**
	 * Both card-mode warnings declared here describe traffic-affecting changes.
	 * WID_CARD_MODE_CHANGE says configuration changes will be lost, and
	 * WID_CARD_MODE_FPGA_FORCE_UPDATE covers a forced FPGA update.
	 */
	public static final WID WID_CARD_MODE_CHANGE;
	public static final EID EID_INVALID_PROT_ADMIN_STATE;
	public static final WID WID_CARD_MODE_FPGA_FORCE_UPDATE;
	public static final WID WID_ALS_FOR_DWDM_TRUNK;
	public static final WID WID_CHG_TIMING_STD;

	public static final EID EID_INVALID_SNMP_VIEW_PARAM;
	public static final EID EID_ERROR_CREATING_VIEW;
	public static final EID EID_ERROR_DELETING_GROUP;

	public static final WID WID_CHG_IP_ADDR_REPAIR_PPCS;
	public static final EID EID_CHANGE_PORT_TYPE_FAILED;
	public static final EID EID_CANNOT_EDIT_PARAM;

	public static final EID EID_BERT_INVALID_CONF;
	public static final EID EID_BERT_NOT_CONF;
	public static final WID WID_UNFRAMED_FMT;
	public static final WID WID_TRAFF_LOSS;

	/**
	 * The user-defined alarm-type constants from here to EID_USERDEF_ENVALM_NOT_FOUND cover naming
	 * rules, deletion of a type in use, the count limit, hard-coded types, duplicates and missing
	 * types.
	 */
	public static final EID EID_ALM_TYPE_NAME_TOO_LONG;
	public static final EID EID_ALM_TYPE_NAME_EMPTY;
	public static final EID EID_ALM_TYPE_NAME_INVALID;
        public static final EID EID_USERDEF_ENVALM_IN_USE;	
        public static final EID EID_EXCEED_MAX_USERDEF_ENVALM;
	public static final EID EID_NOT_HARDCODED_ENVALM_DEL;
        public static final EID EID_USERDEF_ENVALM_PRESENT;
        public static final EID EID_USERDEF_ENVALM_NOT_FOUND;

	public static final EID EID_ML2_PORT_AUTO_NEGOTIATE;
	public static final WID WID_CHG_AUTO_NEGOTIATE;

	public static final WID WID_CUSTOM_WATER_MARKS;
	public static final EID EID_USER_NO_PREVILEGES;
	public static final EID EID_SNMP_VIEW;
	public static final EID EID_INVALID_OTN_FAPS_MODE;
	public static final WID WID_DEL_PATCH_INCOMPLETE_T2T;
	public static final WID WID_DEL_PATCH_INCOMPLETE_OCH;
	public static final EID EID_DEL_PATCH_BUSY;

	public static final EID EID_INFO_RATE_OUT_OF_RANGE;
	public static final EID EID_MTU_OUT_OF_RANGE;
	public static final EID EID_MCAST_IP_OUT_OF_RANGE;
	public static final EID EID_MCAST_COUNT_OUT_OF_RANGE;

	public static final EID EID_CRS_TTY_SESSION;
	public static final EID EID_CRS_PROVISIONING_PARAM_1;
	public static final EID EID_CRS_NE_ERROR;
	
	public static final EID EID_IPV6_INVALID_ADDRESS;

	public static final EID EID_IPV6_INVALID_PREFIX_LENGTH;

	public static final EID EID_IPV6_SOCKS_MANDATORY_ENABLE;

	public static final EID EID_IPV6_RIP_MANDATORY_DISABLE;

	public static final EID EID_IPV6_OSPF_MANDATORY_DISABLE;

	public static final EID EID_IPV6_ADDRESS_NOT_ALLOWED;

	public static final EID EID_SNMPV3_TARGET_ERROR;
	public static final EID EID_INVALID_CARD_MODE;

	public static final EID EID_CRS_VERSION_MISMATCH_PARAM_3;

        public static final EID EID_WAVELENGTH_INCOMPATIPLE;
        public static final EID WAVELENGTH_NOT_SUPPORTED;
	public static final EID EID_INVALID_L2_PROT_AIS_ACTION;

	public static final EID EID_SECURITY_INVALID_PCLI_PORT;
	public static final EID EID_SECURITY_PCLI_PORT_IN_USE;

	public static final WID WID_DISABLE_IPV6_MODE;

	public static final WID WID_NE_DEFAULTS_NOT_FOUND;

	public static final WID WID_NEXT_NE_DEFAULTS_NOT_FOUND;
	public static final EID EID_ERROR_CREATING_SNMP_TARGET;
	public static final WID WID_EFEC_CARD_MODE;
	public static final WID WID_ENCAP_CHANGE_FOR_GFP_FRAMING;
	public static final EID EID_INVALID_COS_QINQ_MAPPING;
	public static final WID WID_PARTIAL_CKTS_IN_MRC_UPGRADE;
	public static final WID WID_QINQ_REMOVE_DENY_FROM_NET;
	public static final WID WID_FUNCTIONAL_VIEW_DISABLED;
	public static final WID WID_SVLAN_SETTING;
        public static final EID EID_FILENAME_TOO_LONG;
        public static final EID EID_SHELF_MISMATCH;
	public static final EID EID_INVALID_TERMINATION;
	public static final EID EID_OVERHEAD_NOT_SUPP;
	public static final EID EID_NO_PATCHCORD;
	public static final EID EID_VL_ON_SAME_PATH;
	public static final EID EID_CANNOT_CREATE_OV;
	public static final EID EID_PROTECT_PORT;
	public static final EID EID_ACTIVE_PORT;

	/**
	 * These IPv4, IPv6 and multishelf constants hold one set of interlocking access rules; their
	 * assignments further down spell the rules out.
	 */
	public static final EID EID_IPV4_ACCESS_CANNOT_BE_DISABLED_IPV6;
	public static final EID EID_IPV4_ACCESS_CANNOT_BE_DISABLED_MULTISHELF;
	public static final WID WID_IPV4_ACCESS_DISABLE;
	public static final EID EID_IPV6_ACCESS_CANNOT_BE_DISABLED_IPV4_DISABLED;
	public static final EID EID_MULTISHELF_CANNOT_BE_ENABLED_IPV4_DISABLED;
	public static final EID EID_MVR_SVLAN_SET_ON_ENABLE;
	public static final EID EID_TOO_MANY_XLT_VLANS_WITH_MVR;
	public static final EID EID_PLIM_IS_PART_OF_OCHTRAIL_PARAM_1;
	
	public static final EID EID_RAMAN_FC_ERROR;
	public static final EID EID_GET_REQUEST_IN_PROGRESS;
	public static final EID EID_GET_REQUEST_EXPIRED_TIMEOUT;
	public static final EID EID_GET_REQUEST_PROTOCOL_ERROR;
	public static final EID EID_CRS_IO_ERROR;
	public static final EID EID_PLIM_ALREADY_IN_LMP_DL_PARAM_2;
	public static final EID EID_CRS_BAD_ARP_PARAM_1;
	public static final WID WID_CHANGE_CRS_CONFIG;
	public static final WID WID_CHANGE_CRS_CONFIG_SHUTDOWN_PLIM;
	public static final EID EID_ROLLBACK_FAILED;
	public static final EID EID_CRS_TASK_PRIVILEGES_ERROR_PARAM_1;
	
	public static final WID WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS;
	public static final EID EID_NO_SUCH_SERVER_TRAIL_EXISTS;
	public static final WID WID_AIS_PORT_SQUELCH_NC_LINK_INTEGRITY;
	public static final EID EID_NOT_USABLE_MVR_SVLAN;
	public static final EID EID_MISSING_L2_INT_PATCH;
	public static final EID EID_PROFILE_MAPP_INVALID_SVLAN;
	public static final EID EID_PROTECTED_LINE_DENY;
	public static final EID EID_AUTO_SQUELCH_INCOMP_ONE_PLUS_ONE_L2;
	public static final EID EID_SAME_SNTP_SERVERS;
	public static final EID EID_MS_VLAN_RANGE_ERROR_PARAM_2;
	public static final WID WID_OTU2_CARD_MODE_CHANGE;
	public static final WID WID_OTU2_CARD_MODE_CHANGE_FROM_LANTOWAN;
	public static final EID EID_BOARD_BUSY;
	public static final EID EID_OUT_OF_RANGE_VALUE_PARAM_3;
	public static final EID EID_TOO_MANY_DECIMAL_DIGITS_PARAM_1;
	public static final EID EID_MUST_BE_FLOAT_RANGE_PARAM_3;
	public static final EID EID_POWER_FAILURE_LOW_VALUE;
	public static final EID EID_POWER_FAILURE_LOW_TH;
	public static final EID EID_POWER_FAILURE_LOW_TCA;
	public static final EID EID_CRS_SETDISFEC_FAILED;
	public static final EID EID_CRS_SETSTDFEC_FAILED;
	public static final EID EID_CRS_SETENHFEC_FAILED;
	public static final EID EID_CRS_SETSDBER_FAILED;
	public static final EID EID_MAX_CVLAN_RANGES;
	public static final EID EID_MUST_BE_INTEGER_RANGE_PARAM_3;
	public static final EID EID_NOT_ENUM_VALUE_PARAM_1;
	public static final EID EID_STANDBY_NOT_READY;
	
	/**
	 * EID_ONGOING_DATABASE_OPER is the last field declared, and its assignment is also the last
	 * statement of the static block. A new constant can go after it in both places.
	 */
	public static final EID EID_ONGOING_DATABASE_OPER;
    
	
    static {

		// The static block assigns every blank final declared above, each to a new object built
		// from a numeric code and a text. It runs once, when EMC is first initialized. If any
		// constructor call throws, initialization fails with ExceptionInInitializerError, and
		// later uses of EMC fail with NoClassDefFoundError. In this first text {0} appears twice,
		// so one argument such as "DCC termination" fills both places.
		EID_FAIL_DELETE_LAST_DCC_PARAM_1 = new EID(2036,
				"The {0} cannot be deleted.\nLAN Access has been disabled on this node and this {0}\nis needed to access the node.");

		// The single argument is the name of the field or column being rejected, placed inside the
		// sentence; for example, "Port" gives "The value of Port is invalid."
		EID_INVALID_COLUMN_NAME_PARAM_1 = new EID(2182, "The value of {0} is invalid.");

		// Adjacent string literals joined with + form a compile-time constant expression, so the
		// three-line text becomes one String at compile time. The \n escapes, not the source line
		// breaks, decide where the message wraps.
		EID_STP_ENABLE_FAILED = new EID(2184,"Spanning Tree Protocol cannot be enabled on some ports\n" +
		"because the ports have been assigned an incompatible list of VLANs.\n" +
		"You can view the VLAN/Spanning Tree table or reassign the Ethernet port VLANs.");
		
		EID_PORT_VLAN_FAILED = new EID(2185, "The VLANs on some ports cannot be assigned\n" +
		"because they are incompatible with the Spanning Tree Protocol.\n" +
		"You can view the VLAN/Spanning Tree table or reassign the VLANs.");

		EID_PROTECT_LINE_NOT_PROV = new EID(2212, "A protected line is not provisionable.");

		EID_DUPLICATE_ALARM =
			new EID(3001, "An Ethernet RMON threshold with the same parameters already exists.\n" +
			"Please change one or more of the parameters and try again.\n");

		// From 3001 upward, each code is written once here as the first constructor argument.
		// Nothing in this class derives or checks the codes, so each one is a literal chosen by
		// hand when a constant is added.
		EID_RTRV_DEFAULTS_PARAM_1 = new EID(3002, "An error occurred while retrieving defaults from the node: {0}");
		EID_FILE_LOAD_PARAM_1 = new EID(3003, "The file {0} cannot be loaded.");
		EID_NODE_PROP_LOAD = new EID(3004, "Properties cannot be loaded from the node.");
		// EID_FILE_SAVE_PARAM_1 takes the file name as {0}. The text for EID_NODE_PROP_SAVE on the
		// next line speaks of loading properties from the node, so when reusing one of these,
		// choose by its text rather than its name.
		EID_FILE_SAVE_PARAM_1 = new EID(3005, "NE update properties cannot be saved to the file {0}.");
		EID_NODE_PROP_SAVE = new EID(3006, "NE update properties cannot be loaded from the node.");
		EID_PROVISIONING_PARAM_1 = new EID(3007, "An error occurred while provisioning the {0}.");
		EID_NOT_BAROLO_CARD = new EID(3008, "This is not a valid card.");
		// This is the generic selection text. {0} is the kind of object, so "card" gives "No card
		// was selected."
		EID_NOT_SELECTED_PARAM_1 = new EID(3009, "No {0} was selected.");
		EID_FAIL_CREATE_BIDI_OPTICAL_LINK = new EID(3010, "A bidirectional optical link could not be created.");
		EID_INVALID_SUBNET_ADDR = new EID(3016, "The subnet address is invalid.");
		EID_SUBNET_ADDR_EXISTS = new EID(3017, "The subnet address already exists.");
		EID_INCOMPLETE_INTERNAL_SUBNET_ADDR = new EID(3019, "The internal subnet address is incomplete.");
		EID_IDENTICAL_TSC_SUBNET_ADDRS = new EID(3020,
				"The subnet address cannot be the same for both TSC cards.\nThe requested action is not allowed.");
		// The argument follows a line break, so a long detail such as an exception message shows
		// on its own line under the fixed sentence.
		EID_DIAGS_EXCEPTION_OCCURRED_PARAM_1 = new EID(3021, "An error occurred while retrieving the diagnostics:\n{0}");
		EID_REQUESTED_ACTION_NOT_ALLOWED = new EID(3022, "The requested action is not allowed.");
		EID_NO_RTRV_LO_XC_MODE = new EID(3023, "The low order cross-connect mode could not be retrieved.");
		// {0} is the cross-connect mode that could not be switched, for example "low order". The
		// \n\n leaves a blank line between the failure and the advice that follows.
		EID_NO_SWITCH_LO_XC_MODE_1 = new EID(3024, "The {0} cross-connect mode could not be switched.\n\n" +
		"Please verify that the type and/or number of circuits provisioned does not exceed the criterion for switching modes.");
		EID_RTRV_THRESHOLDS = new EID(3025, "An error occurred while retrieving thresholds.");
		EID_FAIL_SEND_DO_NOT_USE_REQ = new EID(3026, "The send DoNotUse attribute cannot be modified.");
		EID_FAIL_ENABLE_SYNC_MSG_REQ = new EID(3027, "The SyncMsg attribute cannot be modified.");
		EID_FAIL_PORT_TYPE_CHANGE_REQ = new EID(3028, "The port type cannot be changed.");
		EID_FAIL_BYTE_SWITCH_DUE_TO_OH_CHAN =
			new EID(3029, "Unable to switch to the byte because an overhead\nchange is present on this byte of the port.");
		EID_HARD_RESET_CARD = new EID(3031, "An error occurred while hard-resetting the card.");
		EID_SOFT_RESET_CARD = new EID(3032, "An error occurred while resetting the card.");
		EID_LAMP_TEST_NOT_SUPPORTED = new EID(3033, "The lamp test is not supported on this shelf.");
		EID_XC_DIAGS_FAIL = new EID(3035, "The cross-connect diagnostics cannot be performed.");
		EID_XC_DIAGS_NOT_SUPPORTED =
			new EID(3036, "The cross-connect diagnostics test is not supported on\nthis shelf.");
		EID_CARD_CHANGE = new EID(3039, "An error occurred while changing the card type.");
		EID_INVALID_CARD_TYPE = new EID(3040, "The card type is invalid.");
		// The rule stated here, flow-control low below high for every port on the card, is the
		// same ordering that EID_INVALID_WATERMARK (code 6157) later folds into its wording "out
		// of range or inconsistent".
		EID_INVALID_WATERMARK_VALUE =
			new EID(3042, "The flow control low value must be less than the flow control high\nvalue for all ports in the card.");
		// Both bounds come from the caller and the text says "inclusive". With 10 and 100, the
		// accepted values are 10 through 100, and the text reads "between 10 and 100, inclusive."
		EID_WATERMARK_LIMITS_PARAM_2 =
			new EID(3046, "The flow control watermark value must be between {0} and {1}, inclusive.");
		EID_FAIL_READ_FILE_PARAM_1 = new EID(3047, "The file {0} could not be read.\nPlease verify the name and try again.");
		EID_NO_IOS_STARTUP_CONFIG =
			new EID(3048, "There is no Cisco IOS startup configuration file available to download.");
		EID_UPDATE_IN_PROGRESS = new EID(3049, "The download cannot be done at this time because an update in progress.");
		// {0} is the byte limit; with 1024, the text reads "The configuration file has a maximum
		// size of 1024 bytes."
		EID_IOS_CONFIG_TOO_BIG_PARAM_1 = new EID(3051, "The configuration file has a maximum size of {0} bytes.");
		EID_IOS_CONFIG_TCC_FAIL_PARAM_1 = new EID(3052, "An error occurred while saving the configuration file to the TCC2/TCC2P.");
		// {0} names the value and {1} and {2} are the bounds, so "hello interval", 1 and 65535
		// give "The value of hello interval must be between 1 and 65535." Unlike the watermark
		// text, it does not say whether the ends are included.
		EID_VALUE_RANGE_ERROR_PARAM_3 = new EID(3053, "The value of {0} must be between {1} and {2}.");
		EID_FAIL_AIC_REMOVE = new EID(3054,
				"The provisioned input/output ports cannot be removed or\nanother user is updating the card.  Please try to remove these ports later.");
		EID_FAIL_SOAK_MAINT_PANE_CREATE = new EID(3055, "The soak maintenance pane cannot be created.");
		EID_FAIL_SAVE_DEFAULTS_PARAM_1 = new EID(3056, "Defaults cannot be saved to the file {0}.");
		EID_NODE_DEFAULT_LOAD = new EID(3057, "Default properties cannot be loaded from the node.");
		EID_FILE_NOT_EXIST_PARAM_1 = new EID(3058, "The file {0} does not exist.");
		EID_GENERIC_REFRESH_ERROR = new EID(3059, "An error occurred while refreshing.");
		// The two ALS range texts take bare numbers as {0} and {1}, because the unit "seconds" is
		// already written after each slot.
		EID_ALS_RECOVERY_INT_RANGE_PARM_2 = 
			new EID(3060, "The ALS recovery pulse interval must be between {0} seconds and {1} seconds.");
		EID_ALS_RECOVERY_PULSE_WIDTH_RANGE_PARM_2 =
			new EID(3061, "The ALS recovery pulse duration must be between {0} seconds and {1} seconds.");
		EID_SETTING_VALUES =
			new EID(3062, "An error occurred while setting values in the table.");
		EID_NOT_G1000_CARD = new EID(3064, "This is not a G1000 card.");
		EID_CREATE_RMON_THRESHOLD_PARAM_1 =
			new EID(3065, "An error occurred while attempting to create this RMON threshold:\n{0}");
		// Only the upper bound is an argument; the lower bound 10 is fixed in the text. A change
		// to the minimum sample period therefore also means editing this string.
		EID_SAMPLE_PERIOD_RANGE_PARAM_1 = new EID(3066, "The sample period must be between 10 and {0}.");
		// The rising and falling threshold texts fix their lower bound at 1 and take the upper
		// bound as {0}. Code 3069 then adds an ordering rule that allows equal values, because it
		// says "greater than or equal to".
		EID_RISING_THRESHOLD_RANGE_PARAM_1 = new EID(3067, "The rising threshold must be between 1 and {0}.");
		EID_FALLING_THRESHOLD_RANGE_PARAM_1 = new EID(3068, "The falling threshold must be between 1 and {0}.");
		EID_RISING_SMALLER_THAN_FALLING =
			new EID(3069, "The rising threshold must be greater than or equal to the falling threshold.");
		// {0} is the list of offending ports, placed before the colon. For example, "1, 3" gives
		// "Error in data for ports 1, 3: Exactly one VLAN must be marked untagged". The text then
		// says that nothing from that batch will be applied.
		EID_EXACTLY_ONE_UNMARKED_VLAN_PARAM_1 =
			new EID(3070, "Error in data for ports {0}: Exactly one VLAN must be marked untagged\n" +
			"for each port. These changes will not be applied.");
		EID_MAC_GET_LEARNED_ADDR =
			new EID(3071, "An error occurred while retrieving the learned address list.");
		EID_MAC_CLEAR_LEARNED_ADDR = new EID(3072, "An error occurred while clearing the learned address.");
		EID_MAC_CLEAR_SELECTED_ROWS = new EID(3073, "An error occurred while clearing the selected rows.");
		// {0} is the criterion the learned-address list was cleared by, appended after "by"; for
		// example, "VLAN" gives "clearing the learned address list by VLAN."
		EID_MAC_CLEAR_BY_PARAM_1 = new EID(3074, "An error occurred while clearing the learned address list by {0}.");
		EID_SELECT_AT_LEAST_ONE_ROW = new EID(3075, "At least one row in the parameter column must be selected.");
		EID_FORCED_EXIT = new EID(3076,
				"CTC lost its connection with this node. The NE Setup Wizard will exit.");
		EID_NO_OPTICAL_LINK_SELECTED = new EID(3077, "No optical link was selected.");
		EID_FAIL_CREATE_OPTICAL_LINK = new EID(3078, "An optical link could not be created.");
		// {0} is appended after one space, so a short reason completes the sentence, and it must
		// bring its own final punctuation.
		EID_FAIL_APPLY_DEFAULTS_TO_NODE_PARAM_1 = new EID(3079, "Defaults cannot be applied to the node. {0}");
		EID_FAIL_JUMP_TO_TAB_PARAM_1 = new EID(3080, "CTC cannot navigate to the target tab.\n{0}");
		EID_FAIL_PORT_TYPE_CHANGE =
			new EID(3081, "The port type cannot be changed.");
		EID_FAIL_EXTENSION_BYTE_MOD_PARAM_1 = new EID(3082, "The {0} extension byte cannot be changed.");
		EID_RTRV_LASER_STATS_ERROR_PARAM_1 = new EID(3084, "An error occurred while retrieving laser parameters for {0}.");
		EID_SELECT_OSC_TERM = new EID(3085, "No OSC terminations were selected.");
		EID_FAIL_CREATE_OSC_TERM = new EID(3086, "One or more OSC terminations could not be created.");
		EID_FAIL_EDIT_OSC_TERM = new EID(3087, "The OSC termination could not be edited.");
		// {0} is the card type expected to be present; the text reads "No {0} card is present to
		// switch."
		EID_FAIL_XC_SWITCH_PARAM_1 =
			new EID(3088, "No {0} card is present to switch.");
		// {0} names the state and {1} names the failed or missing unit. The two slots sit in
		// different clauses, so swapping the arguments produces a sentence that reads wrongly.
		EID_XC_FAIL_OR_MISSING_PARAM_2 = 
			new EID(3089, "The {0} state cannot be used or changed when the {1} has failed or is missing.");
		// {1} is joined directly to "LOCKED_ON/LOCKED_OUT" with no space, so it works as a word
		// prefix, while {0} names the unit.
		EID_XC_LOCKED_PARAM_2 =
			new EID(3090, "The operation cannot be performed because the {0} is {1}LOCKED_ON/LOCKED_OUT.");
		EID_XC_PROT_ACTIVE =
			new EID(3091, "The operation cannot be performed because the protect card is active.");
		EID_XC_INVALID_STATE =
			new EID(3092, "The requested action cannot be applied because the service state is invalid.");
		// {0} is also a prefix here, joined directly to "locked". The argument "un" gives "the
		// duplex pair is unlocked", and a bare prefix turns the sentence into its negative.
		EID_XC_DUPLEX_STATE_PARAM_1 =
			new EID(3093, "The operation cannot be performed because the duplex pair is {0}locked.");
		EID_XC_PROVISION =
			new EID(3094, "The operation cannot be performed because no cross-connect redundancy is available.");
		EID_FAIL_DELETE_CIRCUIT_IN_USE = new EID(3095, "The deletion failed because the circuit is in use ");
		// The WID is built to match the declared field type. Its three-line text gives the usual
		// causes, absent or resetting equipment, and a recovery step, which is more than the bare
		// EID for laser statistics at code 3084 says.
		WID_RTRV_LASER_STATS_COMM_ERROR = new WID(3096,
				"An internal communication error was encountered while retrieving laser parameters.\n" +
				"This can happen when equipment is not present or when equipment is resetting.\n" +
				"Check the equipment state and try to refresh the values again.");
		EID_DWDM_RING_IN_USE = new EID(3097, "The ring termination is in use.");
		EID_DWDM_NO_RING_TERM_SELECTED = new EID(3098, "No ring terminations were selected.");
		EID_AUTH_KEY_MISMATCH = new EID(3099, "The entered key does not match the existing authentication key.");
		EID_AUTH_ERROR = new EID(3100, "An error occurred during authentication.");
		// The range texts for DCC metric, router priority, hello interval and LAN metric fix their
		// bounds in the string. 65535 is the largest unsigned 16-bit value, and 0 to 255 is the
		// span of an unsigned byte. Any check elsewhere that uses these bounds has to change
		// together with these strings.
		EID_DCC_METRIC_RANGE = new EID(3101, "The DCC metric must be between 1 and 65535.");
		EID_INVALID_DCC_METRIC = new EID(3102, "The DCC metric is invalid.");
		EID_INVALID_IP_ADDR_PARAM_1 = new EID(3103, "The IP address {0} is invalid.");
		EID_ROUTER_PRIORITY_RANGE = new EID(3104, "The router priority must be between 0 and 255.");
		EID_INVALID_ROUTER_PRIORITY = new EID(3105, "The router priority is invalid.");
		EID_HELLO_INTVL_RANGE = new EID(3106, "The hello interval must be between 1 and 65535.");
		EID_INVALID_HELLO_INTVL = new EID(3107, "The hello interval is invalid.");
		// The upper bound 2147483647 written in this text equals Integer.MAX_VALUE, the largest
		// Java int. It is literal text, so the message does not follow any constant.
		EID_INVALID_DEAD_INTVL = new EID(3109, "The dead interval must be between 1 and 2147483647.");
		// This rule is strict: the dead interval must be larger than the hello interval, so equal
		// values fail it. The rising and falling threshold rule above, by contrast, allows
		// equality.
		EID_DEAD_LESS_THAN_HELLO = new EID(3110, "The dead interval must be larger than the hello interval.");
		// The LAN transmit delay and retransmit interval texts both fix the range at 1 to 3600
		// seconds.
		EID_LAN_TRANSMIT_RANGE = new EID(3111, "The LAN transmit delay must be between 1 and 3600 seconds.");
		EID_INVALID_LAN_TRANSMIT = new EID(3112, "The transmit delay is invalid.");
		EID_RETRANSIT_RANGE = new EID(3113, "The retransmit interval must be between 1 and 3600 seconds.");
		EID_INVALID_RETRANSIT = new EID(3114, "The retransmit interval is invalid.");
		EID_LAN_METRIC_RANGE = new EID(3115, "The LAN metric must be between 1 and 65535.");
		EID_INVALID_LAN_METRIC = new EID(3116, "The LAN metric is invalid.");
		EID_OSPF_LAN_NO_DCC_BCAST =
			new EID(3117, "If OSPF is active on the LAN, no DCC area IDs may be 0.0.0.0.\n" +
			"Please change all DCC area IDs to non-0.0.0.0 values before\n" +
			"enabling OSPF on the LAN.");
		EID_OSPF_LAN_DCC_IDS_DIFFERENT =
			new EID(3118, "If OSPF is active on the LAN, the LAN area ID cannot be the same as the DCC area ID.");
		EID_VALIDATION_ERROR = new EID(3119, "An error occurred during validation.");
		// The delete pair and the edit pair share one shape. The "no selection" text puts {0} as
		// the object type, and the error text puts {0} as what failed, so the same type name can
		// be passed to both. For example, "Route" gives "No object of type Route was selected for
		// deletion."
		EID_NO_OBJ_SEL_TO_DELETE_PARAM_1 = new EID(3120, "No object of type {0} was selected for deletion.");
		EID_DELETE_ERROR_PARAM_1 = new EID(3121, "An error occurred while deleting {0}.");
		EID_NO_OBJ_SEL_TO_EDIT_PARAM_1 = new EID(3122, "No object of type {0} was selected to edit.");
		EID_EDIT_ERROR_PARAM_1 = new EID(3123, "An error occurred while editing {0}.");
		// The second line of this text gives the remedy: delete the OSPF range table entry that
		// refers to the termination, then retry.
		EID_TERM_TYPE_IN_USE_PARAM_1 = new EID(3124,
				"The {0} termination is in use.\n" +
				"Delete the associated OSPF range table entry and try again.");
		EID_TERM_TYPE_EDIT_FAIL_PARAM_1 = new EID(3126, "The {0} termination could not be edited.");
		// {0} names whatever is holding the E2 byte, which blocks orderwire provisioning.
		EID_E2_IN_USE_PARAM_1 =
			new EID(3127, "Orderwire cannot be provisioned because the E2 byte is in use by {0}.");
		// {0} is the maximum key length in characters. EID_AUTH_KEYS_DIFFER on the next line
		// covers two entered keys that do not match each other.
		EID_AUTH_KEY_LENGTH_PARAM_1 = new EID(3128, "The authentication key cannot exceed {0} characters.");
		EID_AUTH_KEYS_DIFFER = new EID(3129, "The authentication keys do not match!");
		EID_OSPF_AREA_VIRT_LINK = new EID(3130, "An error occurred while creating the OSPF area virtual link.");
		EID_OSPF_VIRT_LINK = new EID(3131, "An error occurred while creating the OSPF virtual link.");
		// The text ends with the literal word "false" after {0} and {1}, so the shown string
		// always carries that word whatever arguments are passed.
		EID_OSPF_AREA_RANGE_SET_PARAM_2 =
			new EID(3132, "An error occurred while setting the OSPF area range: {0}, {1}, false.");
		EID_OSPF_MAX_AREA_RANGES =
			new EID(3133, "The maximum number of OSPF area ranges has been exceeded.");
		// This text lists the only area IDs it accepts: the DCC OSPF area ID, the LAN port area
		// ID, or 0.0.0.0.
		EID_OSPF_INVALID_AREA_ID =
			new EID(3134, "The area ID is invalid. Use the DCC OSPF area ID, LAN port area ID, or 0.0.0.0.");
		EID_OSPF_INVALID_MASK = new EID(3135, "The mask is invalid.");
		EID_OSPF_INVALID_RANGE_ADDR = new EID(3136, "The range address is invalid.");
		// This refusal comes from a concurrent change. The text says the timing source information
		// changed while the user's edits were still pending, and it asks the user to retry.
		EID_TIMING_UPDATE_REJECT = new EID(3137, "Your request has been denied because the\n" +
			"timing source information was updated while\n" +
			"your changes were still pending. Please retry.");
		// The timing texts from 3138 to 3142 each name one reason a switch request cannot proceed:
		// an invalid clock source, a reference of inferior quality, a higher-priority switch
		// already active, a bad reference, or no active switch.
		EID_TIMING_INVALID_CLOCK = new EID(3138, "The clock source for switching is invalid.");
		EID_TIMING_INFERIOR_SWITCH = new EID(3139, "A switch cannot be made to a reference of inferior quality.");
		EID_TIMING_HIGH_PRIO_ACTIVE = new EID(3140, "A higher priority switch is already active.");
		EID_TIMING_BAD_REFERENCE = new EID(3141, "An attempt was made to access a bad reference.");
		EID_TIMING_NO_ACTIVE_SWITCH = new EID(3142, "No switch is active.");
		EID_STATIC_ROUTE_FAIL = new EID(3143, "An error occurred while creating the static route entry.");
		EID_STATIC_ROUTE_MAX = new EID(3144, "The maximum number of static routes has been exceeded.");
		// The RIP metric range 1 to 15 is fixed here, and again in the wording of
		// EID_INVALID_RIP_COST (code 6248), so both texts have to change together if the bound
		// moves.
		EID_RIP_METRIC_RANGE = new EID(3145, "The RIP metric must be between 1 and 15.");
		EID_RIP_METRIC_INVALID = new EID(3146, "The RIP metric is invalid.");
		EID_RIP_SUMMARY_ADDR = new EID(3147, "An error occurred while creating the summary address.");
		EID_L2_DOMAIN_NOT_SELECTED = new EID(3148, "No Layer 2 domain has been provisioned.");
		EID_RTRV_MAC_ADDR = new EID(3149, "The MAC addresses could not be retrieved.");
		// The two target-file texts separate a path that is not a regular file from a file that
		// cannot be written; each takes the path as {0}.
		EID_NOT_NORMAL_FILE_PARAM_1 = new EID(3150, "The target file {0} is not a normal file.");
		EID_NOT_WRITEABLE_FILE_PARAM_1 = new EID(3151, "The target file {0} is not writable.");
		EID_FAIL_PROT_GROUP_CREATE = new EID(3152, "An error occurred while creating the protection group.");
		EID_CARD_IN_USE = new EID(3153, "The card cannot be deleted because it is in use.");
		// {0} is a verb placed after "cannot", so "delete" gives "CTC cannot delete the card."
		EID_CARD_PROV_ERROR_PARAM_1 =
			new EID(3154, "An error occurred while provisioning the card:\nCTC cannot {0} the card.");
		EID_FAIL_BUILD_MENU = new EID(3155, "An error occurred while building the menu.");
		// {0} is the menu group whose cards were not found. The first line repeats the wording of
		// EID_FAIL_BUILD_MENU, so the two texts read alike.
		EID_MISSING_CARD_GROUP_PARAM_1 =
			new EID(3156, "An error occurred while building the menu.\nCards were not found for the {0} group.");
		EID_UNEXPECTED_MODEL_CLASS_PARAM_1 =
			new EID(3157, "The selected model could not be set because of an unexpected model class: {0}.");
		// This text lists two possible causes on separate "- " lines instead of naming one, so it
		// can be shown when the refusal does not say which cause applies.
		EID_UNABLE_TO_SWITCH =
			new EID(3158, "Probable causes:\n- Unable to switch, because a similar or higher\n" +
			 "priority condition exists on a peer or far-end card.\n- A loopback is present on the working port.");
		EID_FAIL_APPLY_OPERATION = new EID(3159, "An error occurred while applying the operation.");
		EID_BLSR_ACTION_ERROR_PARAM_1 = new EID(3160, "An error occurred while provisioning the {0}.");
		EID_FAIL_BLSR_RING_UPGRADE = new EID(3161, "An error occurred while upgrading the ring.");
		// The line break inside the first literal, after "protection ", splits the sentence over
		// two lines. The refusal rests on an unapplied change to the protection operation on the
		// other side.
		EID_ONE_PROT_CHG =
			new EID(3162, "This protection operation cannot be set because the protection \n" +
			              "operation on the other side has been changed but not yet applied.");
		// {0} is the row; with 4 the text reads "The data in row 4 cannot be validated."
		EID_CANNOT_VALIDATE_PARAM_1 = new EID(3163, "The data in row {0} cannot be validated.");

		// Three arguments in order: {0} is the new node ID, {1} the ring ID and {2} the node
		// already using that ID. For example, 3, 1 and 7 give "The new node ID (3) for ring ID 1
		// duplicates the ID of node 7."
		EID_BLSR_DUP_NODE_ID_PARAM_3 =
			new EID(3164, "The new node ID ({0}) for ring ID {1} duplicates the ID of node {2}.");
		EID_BLSR_REFRESH_ERROR_PARAM_1 = new EID(3166, "An error occurred while refreshing the {0} table.");
		EID_CARD_SLOT_IN_USE = new EID(3167, "The slot is already in use.");
		EID_GENERIC_PROV_ERROR = new EID(3168, "An error occurred while provisioning.");
		EID_FAIL_CARD_ADD = new EID(3169, "An error occurred while adding the card.");
		// {0} gives the reason after a colon and two spaces, and the text itself supplies the
		// final period.
		EID_FAIL_CARD_DELETE_PARAM_1 = new EID(3170, "You cannot delete this card:  {0}.");
		EID_FAIL_TRAP_DEST_CREATE = new EID(3171, "An error occurred while creating the trap destination.");
		EID_NO_ETHER_THRESHOLD_SELECTED = new EID(3172, "No RMON thresholds were selected.");
		// The length texts put two single quotes on each side of {0}. In MessageFormat pattern
		// syntax, '' stands for one literal quote, so if the text is formatted that way, the user
		// sees the value in single quotes and {0} still works as a placeholder. {1} is the
		// character limit.
		EID_CONTACT_LENGTH_PARAM_2 =
			new EID(3173, "The contact ''{0}''\ncannot exceed {1} characters.");
		EID_LOCATION_LENGTH_PARAM_2 =
			new EID(3174, "The description ''{0}''\ncannot exceed {1} characters.");
		EID_OPERATOR_ID_LENGTH_PARAM_2 = 
			new EID(3175, "The operator identifier ''{0}''\ncannot exceed {1} characters.");
		EID_OPERATOR_SPECIFIC_INFO_LENGTH_PARAM_2 = 
			new EID(3176, "The operator specific information ''{0}''\ncannot exceed {1} characters.");
		// The empty-name check has its own text, separate from the length text that follows, which
		// takes the rejected name as {0} and the limit as {1}.
		EID_EMPTY_NODE_NAME = new EID(3177, "The node name cannot be empty.");
		EID_NODE_NAME_LENGTH_PARAM_2 =
			new EID(3178, "The node name ''{0}''\ncannot exceed {1} characters.");
		EID_PROTECT_IN_USE = new EID(3179, "The protect card is in use.");
		EID_ONE_PLUS_ONE_NOT_EXIST = new EID(3180, "The 1+1 protection group does not exist.");
		EID_Y_CABLE_NOT_EXIST = new EID(3181, "The Y-cable protection group does not exist.");
		// The literal \n splits the sentence over two lines.
		EID_TOPO_ELE_IN_USE = new EID(3182,
				"The topology element is in use and\ncannot be deleted as requested.");
		EID_FAIL_DELETE_PROT_GROUP = new EID(3183, "An error occurred while deleting the protection group.");
		// This text has the same wording as EID_NOT_SELECTED_PARAM_1 but its own code, 3184, and
		// it also takes the kind of object as {0}.
		EID_BLSR_NOT_SELECTED_PARAM_1 = new EID(3184, "No {0} was selected.");
		EID_BLSR_FAIL_DELETE_PROT_OP =
			new EID(3185, "This ring has an active protection switch operation\n" +
			              "and cannot be deleted at this time.");
		// {0} names what is busy and {1} its state. The second line of the text begins with a
		// space before "and".
		EID_BLSR_FAIL_DELETE_BUSY_PARAM_2 =
			new EID(3186, "The node is busy: {0} is {1}\n and cannot be deleted as requested.");
		EID_FAIL_DELETE_TRAP = new EID(3187, "An error occurred while deleting the trap destination.");
		// This text repeats the first sentence of EID_AUTH_ERROR and adds the cause, an invalid
		// password, on a second line.
		EID_AUTH_ERROR_INVALID_PASSWORD =
			new EID(3188, "An error occurred during authentication.\n" +
			              "The password entered is invalid.");
		// This text reads only {0}, {1} and {2}. {0} names the things being summed, so a plural
		// fits; for example, "credits", 1 and 10 give "The sum of the credits must be between 1
		// and 10."
		EID_VALUE_RANGE_ERROR_PARAM_4 = 
			new EID(3189, "The sum of the {0} must be between {1} and {2}.");

		EID_FAIL_NBR_HOS_FOR_LINE = new EID(3214, "The number of high order circuits for the line could not be retrieved.");
		EID_INVALID_PROXY_PORT = new EID(3216, "The proxy port is invalid.");
	    EID_FAIL_REFRESH_STATS = new EID(3217, "The statistics could not be refreshed.");
		EID_FAIL_LAUNCH_ANS = new EID(3218, "The automatic node setup could not be launched.");
		EID_FAIL_REFRESH_ANS = new EID(3219,	 "The automatic node setup information could not be refreshed.");
		EID_FAIL_REFRESH_ROW_PARAM_1 = new EID(3220, "An error occurred while refreshing row {0}.");

		// The second argument follows a line break and is free text, such as the terminations that
		// failed. EID_TERM_TYPE_CREATE_FAIL_PARAM_1 below has no second slot and ends with \n
		// instead.
		EID_TERM_TYPE_DELETE_FAIL_PARAM_2 = new EID(3226, "The {0} termination(s) could not be deleted.\n{1}");
		EID_TERM_TYPE_CREATE_FAIL_PARAM_1 =
			new EID(3228, "The {0} termination(s) could not be created.\n");

		// Going by their texts, code 3229 covers enabling OSPF while RIP is active and code 3230
		// the reverse. Each names the other protocol as the one to disable first.
		EID_OSPF_RIP_ACTIVE_ON_LAN =
			new EID(3229, "RIP is active on the LAN.  Please disable RIP before enabling OSPF.");
		EID_RIP_OSPF_ACTIVE_ON_LAN =
			new EID(3230, "OSPF is active on the LAN.  Please disable OSPF before enabling RIP.");
		EID_FAIL_SET_OPR = new EID(3231, "An error occurred while setting the OPR.");

		// The restore and backup texts append {0} after one space, so a short reason such as an
		// exception message completes the line.
		EID_DB_RESTORE_FAILED_PARAM_1 = new EID(3236, "The database restore failed. {0}");
		EID_DB_BACKUP_FAILED_PARAM_1 = new EID(3237, "The database backup failed. {0}");
		EID_INVALID_OH_TERM =
			new EID(3239, "The overhead termination is invalid.");
		// The overhead-termination texts cover an invalid termination, the count limit, and a
		// termination port already in use, which takes the port kind as {0}.
		EID_OH_MAX_CONNECTIONS =
			new EID(3240, "The maximum number of overhead terminations has been exceeded.");
		EID_OH_TERM_PORT_IN_USE_PARAM_1 =
			new EID(3241, "The {0} termination port is in use.");

		// All four SDCC and LDCC texts take the same argument order. In the SDCC texts the kind
		// being created is {0} and the existing kind is {1}. In the LDCC texts the kind being
		// created is {1} and the existing kind is {0}. One argument pair in a fixed order
		// therefore reads correctly in all four.
		EID_CREATING_SDCC_TERM_PARAM_2 = 	new EID(3242,
				"An {1} exists on the selected ports. \n" +
	            "Therefore, you must create the {0}s one by one.");
		WID_CREATING_SDCC_TERM_PARAM_2 =  new WID(3243,
				"The port you have chosen as an {0} endpoint already\n" +
				"supports an {1}.  The port cannot support both DCCs.\n" +
				"After the {0} is created, verify that no EOC alarms are\n" +
				"present and then delete the {1} to complete the downgrade.");
		EID_CREATING_LDCC_TERM_PARAM_2 =
			new EID(3244, "An {0} exists on the selected ports. \n" +
	                "Therefore, you must create the {1}s one by one.");
		WID_CREATING_LDCC_TERM_PARAM_2 =
			new WID(3245, "The port you have chosen as an {1} endpoint already\n" +
					"supports an {0}.  The port cannot support both DCCs.\n" +
					"After the {1} is created, verify that no EOC alarms are\n" +
					"present and then delete the {0} to complete the upgrade.");
		// {0} is the expected order of the absolute values, shown on its own line.
		EID_POWMON_WRONG_ORDER_PARAM_1 = new EID(3247, "An ordering error occurred.  The absolute value should be\n{0}.");
		EID_POWMON_WRONG_PARAMETER_PARAM_1 = new EID(3248, "The value for the parameter {0} is invalid.");
		// The power-monitor texts from 3247 to 3250 cover value order, a bad parameter, a bad
		// voltage increment and a bad range; only the first two take an argument.
		EID_POWMON_WRONG_INCREMENT = new EID(3249, "The voltage increment value is invalid.");
		EID_POWMON_WRONG_RANGE = new EID(3250, "The power monitor range is invalid.");
		EID_FAIL_PROV_PANE_VALIDATION_PARAM_1 = new EID(3254, "An error occurred during validation. {0}");
		EID_CANNOT_CHANGE_TIMING_WITH_FORCE =
			new EID(3255, "You cannot change the timing configuration because a Manual/Force operation is in effect.");
		// The three "- " lines are alternatives joined by "and/or", so the same text fits
		// whichever of the three conditions actually failed.
		EID_TIMING_REF_ALREADY_USED =
			new EID(3256,
					"The timing reference(s) could not be assigned because\n" +
					" one or more of the timing reference(s):\n" +
					" - is already used and/or\n" +
					" - has been selected twice and/or\n" +
					" - is attempting to use the same slot twice.\n" +
					"\nPlease verify the settings.");
		// {0} follows the first sentence, and the text adds a period after it. For example, "DCC
		// 3" gives "Duplicate DCC numbers are not permitted. DCC 3."
		EID_DUPLICATE_DCC_PARAM_1 = new EID(3257, "Duplicate DCC numbers are not permitted. {0}.");

		EID_SOFTWWARE_ERROR = new EID( 3258,
				"A software error occurred while attempting to download the file.\n" +
				"Please try again later.");
		EID_CREATE_FCMR_THRESHOLD = new EID(3259, "An error occurred while creating the FC-MR threshold.");
		EID_INTERNAL_SUBNET_ERROR_PARAM_1 =
			new EID(3260, "An error occurred while provisioning the internal subnet:\n{0}");
		// The port rate text fixes its reason as existing circuits on the port. The next text
		// instead takes the blocking port status as {0}; for example, "OOS" gives "when the port
		// status is OOS."
		EID_PORT_RATE_PROV_ERROR =
			new EID(3261, "The port rate provisioning cannot be changed while circuits exist on this port.");
		EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1 =
			new EID(3262, "The port provisioning cannot be changed when the port status is {0}.");
		EID_FAIL_PROT_GROUP_EDIT = new EID(3265, "An error occurred while modifying the protection group.");
		EID_ELE_RTRV_COND_ERROR = new EID(3266,
				"Conditions could not be retrieved from the shelf or card view.");
		// WID_XTC_PROT_READ_ONLY and WID_SOFTWARE_UPGRADE_DENIED are built as WID although their
		// texts state refusals. The declared type, not the wording, decides which kind a caller
		// receives.
		WID_XTC_PROT_READ_ONLY = new WID(3267, "The XTC protection group cannot be modified.");
		WID_SOFTWARE_UPGRADE_DENIED =
			new WID(3274, "A software upgrade is in progress.\n" +
					 "Network configuration changes that result in a node reboot\n" +
					 "cannot take place during a software upgrade.\n" +
					 "Please try again after the software upgrade is done.");
		// The interface-ID text describes a cross-match: the local ID on this node must equal the
		// remote ID on the neighbor, and the other way round.
		WID_UCP_ID_MISMATCH =
			new WID(3275, "Ensure that the remote interface ID and the \n" +
					"local interface ID on the two sides match.\n" +
					"(The local interface ID on this node should equal \n" +
					"the remote interface ID on the neighbor node and vice-versa).");
		WID_LDCC_SDCC_ON_SAME_PORT_PARAM_3 =
			new WID(3276, "Both {0} and {1} exist on the same selected port.\n{2}");
		// {0} is the description limit in characters. The text says the input will be truncated to
		// that length rather than rejected.
		WID_ENV_ALARM_DESC_TOOLONG_PARAM_1 =
			new WID(3277, "The description cannot exceed {0}\ncharacters.  Your input will be truncated.");
		// This warning says CTC will return to the shelf view because the card shown has been
		// deleted.
		WID_NAV_CARD_DELETED =
			new WID(3279, "This card has been deleted.  CTC will return to the shelf view.");
		WID_ALS_WONT_ENGAGE =
			new WID(3280, "ALS will not engage until both the\n" +
			              "protected trunk ports detect LOS.");
		// Texts that end in a question such as "Is it OK to continue?" ask the user to confirm, so
		// they fit a yes/no dialog. This one and the PCA warning that follows end this way.
		WID_BLSR_PROTECT_OP_PRESENT =
			new WID(3283, "A protection switch or another protection operation is applied on the ring.\n" +
				              "Applying this protection operation now will probably cause a traffic outage.\n\n" +
				              "Is it OK to continue?");
		WID_PCA_NON_REVERTIVE_WARN_PARAM_1 =
			new WID(3284, "One or more PCA circuits exist on the {0} that is being set to nonrevertive.\n" +
			"These circuits will not be able to reestablish \n" +
			"after a ring or span switch.\n\n"	+
			"Is it OK to continue?\n");
		// {0} names the set of nodes the change cannot fully reach. The text ends with two
		// newlines, leaving a blank gap under it for anything shown after it.
		WID_BLSR_RING_STATUS_INCOMPLETE_PARAM_1 =
			new WID(3288, "The status of this ring is INCOMPLETE.  CTC will not be able to apply\n" +
				    "this change to all of the nodes in the {0}.\n\n");
		// The reversion text gives an active protection switch as the reason the revertive
		// behavior cannot be changed.
		EID_SET_PG_REVERSION_FAILED = new EID(3291, 
				"The revertive behavior cannot be changed because a protection switch is active.");
		EID_RESET_SHELF_FAILURE = new EID(3292, "An error occurred while resetting the shelf.");
		// The two RMON texts separate a port that has no thresholds available from a card that
		// does not support RMON thresholds at all.
		EID_NO_RMON_THRESHOLDS_AVAILABLE = new EID(3294,
				"No RMON thresholds are available for the selected port.");
		EID_CARD_DOES_NOT_SUPPORT_RMON =
			new EID(3295, "This card does not support RMON thresholds.");
		EID_MODE_DOES_NOT_SUPPORT_B2B = 
			new EID(3296, "Buffer-to-buffer credit is only supported for FC and FICON.");
		EID_AUTO_RESTART_NOT_SUPPORTED = 
			new EID(3298, "This interface does not support ALS Auto Restart.");
		EID_DUPLICATE_OSPF_AREA_ID = 
			new EID(3300, "Duplicate OSPF area IDs are not permitted.");
		// The zero check for the LAN metric has its own text, separate from the 1 to 65535 range
		// text at code 3115, so a value of exactly 0 gets a specific message.
		EID_OSPF_METRIC_ZERO =
		    	new EID(3301, "The LAN metric cannot be zero.");
		EID_STBY_CONTROLLER_NOT_RDY_PARAM_1 =
			new EID(3302, "The standby {0} is not ready.");

		// {0} names the item that conflicts with the DCC area ID, and {1} adds detail after a line
		// break.
		EID_DCC_HAS_BLSR_PARAM_2 = new EID(3303,
				"The DCC area ID and {0} conflict.\n{1}");
		EID_DCC_NUM_OUT_OF_RANGE = new EID(3304,
				"The DCC number is out of range.");
		// Together with the text at code 3117, this states the same backbone conflict from the DCC
		// side: a backbone area on a DCC rules out OSPF on the LAN interface.
		EID_DCC_BACK_BONE_AREA = new EID(3305,
				"OSPF cannot be active on the LAN interface when\n" +
				"the backbone area is set on a DCC interface.");

		EID_ERROR_LASER_ON = new EID(3311, "The laser is already on.");
		// The two arguments are appended on one line after a break, separated only by a space.
		EID_THR_ADJ_FAILED_PARAM_2 = new EID(3312, "The power setpoint cannot be changed.\n{0} {1}");
		EID_POWERCAL_NOT_ALLOWED = new EID(3313,
				"The offset cannot be modified because the service state of the port is IS.");
		// The texts from 3315 to 3326 carry no arguments and name general refusals: an action that
		// cannot be performed, a wrong node side, ring name problems, an optical link that cannot
		// be deleted, an unsupported feature, unplugged equipment, APC busy or with no path, and
		// invalid input.
		EID_CANNOT_PERFORM = new EID(3315, "This operation cannot be performed.");
		EID_WRONG_NODE_SIDE = new EID(3316, "The node side is invalid.");
		EID_DWDM_RING_NAME_TOO_LONG = new EID(3317, "The ring name is too long.");
		EID_DWDM_RING_ILLEGAL_NAME = new EID(3318, "The ring name is invalid.");
		EID_DWDM_RING_WRONG_LINE_SELECTION = new EID(3319, "The wrong line was selected.");
		EID_FAIL_DEL_OPTICAL_LINK = new EID(3320, "The optical link could not be deleted.");
		EID_FEATURE_UNSUPPORTED = new EID(3321, "This feature is unsupported by this version of software.");
		EID_ERROR_EQPT_NOT_PLUG = new EID(3322, "The equipment is not plugged in.");
		EID_ERROR_ANS_BUSY = new EID(3323, "The APC system is busy.");
		EID_ERROR_ANS_CANT_PERF = new EID(3324, "There is no path to regulate.");
		EID_ACTION_NOTALLOWED = new EID(3325, "The requested action is not allowed.");
		EID_WRONG_INPUT = new EID(3326, "The input was invalid.");
		EID_ERROR_GETTING_THRESHOLD = new EID(3327, "An error occurred while retrieving thresholds.");
		// This text combines the row number in {0} with one fixed cause, a value out of range.
		// EID_ERROR_APPLYING_CHANGES at code 3331 names neither a row nor a cause.
		EID_ERROR_CHANGE_ROW_PARAM_1 = new EID(3328, "An error occurred while applying changes to row {0}.\nThe value is out of range.");
		// This text gives the same refusal as EID_FAIL_BYTE_SWITCH_DUE_TO_OH_CHAN (code 3029),
		// written on one line under its own code.
		EID_UNABLE_TO_BYTE_SWITCH =
			new EID(3330,
					"Unable to switch to the byte because an overhead channel is present on this byte of the port.");
		EID_ERROR_APPLYING_CHANGES =
			new EID(3331, "An error occurred while applying changes to the row.");
		EID_CANNOT_CHANGE_TIMIMG = new EID(3334, "Timing parameters on the protect port cannot be changed.");
		// The sentence lists what blocks a port-type change: a circuit, a protection group, a
		// SONET DCC, orderwire or a UNI-C interface. A new blocking case would need this text
		// updated as well.
		EID_PORT_CANNOT_BE_CHANGE =
			new EID(3335,
					"The port type cannot be changed because the SDH validation check failed. Check if this port is part of a circuit, protection group, SONET DCC, orderwire, or UNI-C interface.\n");
		// The texts from 3336 to 3345 pair a read message with a write message for each optical
		// attribute. They carry no argument, so the detail of the underlying failure is not part
		// of the text.
		EID_EXCEPTION_GET_CONTROLMODE =
			new EID(3336, "An error occurred while reading a control mode value.");
		EID_EXCEPTION_SET_GAINSETPOINT =
			new EID(3337, "An error occurred while setting a setpoint gain value.");
		EID_EXCEPTION_GET_GAINSETPOINT =
			new EID(3338, "An error occurred while reading a setpoint gain value.");
		EID_EXCEPTION_SET_TILTCALIB =
			new EID(3339, "An error occurred while setting a tilt calibration value.");
		EID_EXCEPTION_SETEXPECTED_WAVELENGTH =
			new EID(3340, "An error occurred while setting the expected wavelength.");
		EID_EXCEPTION_GETEXPECTED_WAVELENGTH =
			new EID(3341, "An error occurred while reading the expected wavelength.");
		EID_EXCEPTION_GETACTUAL_WAVELENGTH = 
			new EID(3342, "An error occurred while reading the actual wavelength.");
		EID_EXCEPTION_GETACTUAL_BAND =
			new EID(3343, "An error occurred while reading the actual band.");
		EID_EXCEPTION_GETEXPECTED_BAND = 
			new EID(3344, "An error occurred while reading the expected band.");
		EID_EXCEPTION_SETEXPECTED_BAND =
			new EID(3345, "An error occurred while setting the expected band.");
		// Codes 3346 to 3351 repeat the texts of 3002 to 3006 and 3058 almost word for word under
		// new codes. Code 3346 adds a period after its argument where 3002 has none, and 3349 has
		// no file-name slot where 3005 takes one.
		EID_ERROR_RETRIEVING_DEFAULTS_PARAM_1 =
			new EID(3346, "An error occurred while retrieving defaults from the node: {0}.");
		EID_CANNOT_LOAD_FILE_PARAM_1 =
			new EID(3347, "The file {0} cannot be loaded.");
		EID_CANNOT_LOAD_PROPERTIES =
			new EID(3348, "Properties cannot be loaded from the node.");
		EID_CANNOT_SAVE =
			new EID(3349, "NE update properties cannot be saved to a file.");
		EID_CANNOT_UPDATE =
			new EID(3350, "NE update properties cannot be loaded from the node.");
		EID_FILE_DOES_NOT_EXIST_PARAM_1 =
			new EID(3351, "The file {0} does not exist.");
		EID_ERROR_SET_VALUEAT_PARAM_1 =
			new EID(3352, "An error occurred while setting a value at {0}.");

		// The endpoint, connection and optical-link-model texts carry no arguments.
		EID_END_POINT_INCOMPATIBLE = new EID(3355,
				"The specified endpoint is incompatible.");
		EID_UNABLE_TOCALC_CONNECTIONS = new EID(3357,
				"The connections could not be calculated.");
		EID_OPTLINKMODEL_DOESNOT_EXIST = new EID(3358,
				"An optical link model does not exist for the specified interface.");
		EID_ANS_UNABLE_TO_CALL =
			new EID(3359, "Optical parameters could not be set for the node.");
		// {0} is the parameter name placed in the second sentence, so "span loss" gives "Please
		// check span loss parameter value."
		EID_ERROR_ANS_WRONG_PARAM =
			new EID(3360, "ANS cannot be performed.\nPlease check {0} parameter value.");
		// This text joins two statements that codes 3097 and 3362 make separately: the ring
		// termination is in use, and deleting it failed.
		EID_ERROR_RING_IN_USE =
			new EID(3361, "The ring termination is in use.\nAn error occurred while deleting the ring termination.");
		EID_ERROR_DELETING_RING = new EID(3362, "An error occurred while deleting the ring termination.");
		EID_NO_RING_TERM_SEL = new EID(3363, "No ring terminations were selected.");
		EID_ERROR_RING_ID = new EID(3364, "An error occurred while creating the ring ID.");
		EID_ERROR_OSC_TERMINATION = new EID(3365, "The OSC termination is in use.");
		EID_ERROR_DELETING_OSC_TERM = new EID(3366, "The OSC termination could not be deleted.");
		EID_NO_OPTICAL_LINK_SEL = new EID(3370, "No optical link was selected.");
		EID_ERROR_CALCAUTOMATIC_OPTLINK =
			new EID(3371, "An error occurred while calculating the automatic optical link list.");
		// The OCHNC text, like the OCH-CC and OCH-Trail texts at codes 6116 and 6117, reports
		// access to a connection object that has already been destroyed.
		EID_ERROR_ACCESS_OCHNCCONNECTION =
			new EID(3372, "CTC attempted to access an OCHNC connection that has been destroyed.");
		// The span-loss texts separate an expected value the user has not set from a measured
		// value that could not be retrieved.
		EID_ERROR_EXP_SPAN_LOSS_INPUT =
			new EID(3375, "The expected span loss must be set.");
		EID_ERROR_MEAS_SPAN_LOSS_INPUT =
			new EID(3376, "The measured span loss could not be retrieved.");

		// {0} and {1} bound the value and {2} is the step size. With 100, 1000 and 50, the allowed
		// values are 100, 150, 200 and so on up to 1000. The GFP buffer text two entries below
		// reads its three slots the same way.
		EID_FCMR_INVALID_MAX_FRAMES_PARAM_3 = new EID(3381,
			"The maximum frame size must be between {0} and {1} and may be increased in increments of {2}.");
		EID_FCMR_INVALID_NUM_CREDITS_PARAM_2 = new EID(3382,
			"The number of credits must be between {0} and {1}.");
		EID_FCMR_INVALID_GFP_THRESHOLDS_PARAM_3 = new EID(3383,
			"The GFP buffers available must be between {0} and {1} and may be increased in increments of {2}.");
		// This confirmation warns of an irreversible change; the text says the user will not be
		// able to undo it.
		WID_MAKE_PERMANENT = new WID(3384,
				"You are about to force the use of Secure Mode for this chassis.\n" +
				"You will not be able to undo this operation.\n\n" +
				"Is it OK to continue?\n");
		// The text starts with a line break, so the shown string begins with an empty line. {0}
		// comes next, and the fixed advice "Delete the circuits and try again." always follows it.
		EID_BLOCKED_BY_CKTS_PARAM_1 = new EID(3385,
				"\n{0}. Delete the circuits and try again.");

		EID_G1000_TXP_MODE_CANNOT_BE_PROVISIONED = new EID(3386, 
				"The transponder mode could not be provisioned:\n{0}");
		// The button label Reset is quoted with escaped double quotes. {0} lists the ports that
		// have to go out of service before card parameters can change.
		EID_PORT_CHANGE_DISALLOWED_PARAM_1 = new EID(3387, 
				"You must change port(s) {0} to an out-of-service state\n" +
				"before changing card parameters.  Click \"Reset\" to\n" +
				"revert the changes.");
		EID_ML2_RESOURCE_IN_USE = new EID(3388,
				"The card mode cannot be changed because the card has circuits.");
		EID_CHANGE_CARD_MODE_ERROR = new EID(3389,
				"An error occurred while changing the card mode.");
		EID_PORT_IS_IN_USE = new EID(3390, "The port is in use.");
		EID_CHANGE_PORT_RATE_FAILED = new EID(3391,
				"The port rate cannot be changed because the port has been deleted.");
		// The two timing-reference warnings differ by timing mode. External timing allows one
		// protected or two unprotected references per BITS Out, while line or mixed timing allows
		// only one unprotected reference. Both point the user to the Reset button.
		WID_EXT_TIMING_REF_UNUSABLE = new WID(3392, 
				"The timing reference(s) could not be assigned because\n" +
				"with external timing, only a single protected,\n" +
				"or two unprotected timing references per BITS Out\n" +
				"can be selected.\n" +
				"Please use the \"Reset\" button and verify the settings.");
		WID_NONEXT_TIMING_REF_UNUSABLE = new WID(3393,
				"The timing reference(s) could not be assigned because\n" +
				"with line or mixed timing, only a single unprotected\n" +
				"timing reference per BITS Out can be selected.\n" +
				"Please use the \"Reset\" button and verify the settings.");
		EID_FAIL_REFRESH_PWR_MONIT = new EID(3394, 
				"An error occurred while refreshing the power monitoring values.");
		// {0} adds the reason on its own line below the fixed sentence.
		EID_INVALID_CONFIG_PARAM_1 = new EID (3395, 
				"The configuration is invalid.\n{0}");
		EID_INVALID_CONTROLLER_CARD = new EID (3396,
				"The configuration is invalid. The standby controller card is not a TCC2P card.");
		EID_INVALID_FILE_VERSION_PARAM_1 = new EID (3397, 
				"The file {0} is the wrong version.");
		EID_FAIL_PPM_DELETE = new EID (3398, 
				"The PPM cannot be deleted.");
		// The PPM texts separate a general deletion failure from one caused by ports still in use.
		EID_FAIL_PPM_DELETE_IN_USE = new EID (3399, "The PPM cannot be deleted because it has port(s) in use.");
		EID_UNABLE_TO_SWITCH_TO_PRIMARY = new EID (3400, 
				"Unable to switch. A force to the primary facility is not allowed."); 
		// {0} is the setting being refused and {1} the enabled feature that blocks it.
		EID_FCMR_INVALID_MODE_CHANGE_PARAM_2 = new EID (3401,
				"{0} cannot be provisioned for the port while {1} is enabled.");
		// {0} appears twice and names the card that is missing or not responding, so one argument
		// fills both places; for example, "protect" gives "The protect card is not present".
		EID_FAIL_APPLY_FORCE_OPERATION_PARAM_1 = new EID (3402,
				"The switch request could not be completed.\n" +
				"The {0} card is not present or is not responding.\n" +
				"Try again after ensuring that the {0} card is present and\n" +
				"is not resetting.");
		EID_ADMIN_STATE_CANNOT_BE_APPLIED = new EID (3403, 
				"The requested administrative state cannot be applied.");
		// The text lists the refused address classes with their CIDR ranges. {0} names the
		// termination kind. {1} is joined directly after "internal" with no space, so it has to
		// bring its own spacing, such as a space and a subnet in parentheses.
		EID_TERM_FAR_END_IP_FAIL_PARAM_2 = new EID (3404,
				"The far end IP address could not be set on the\n" +
				"{0} termination.  The IP address cannot be:\n\n" +
				"  loopback (127.0.0.0/8)\n" +
				"  class D (224.0.0.0/4)\n" +
				"  class E (240.0.0.0/4)\n" +
				"  broadcast (255.255.255.255/32)\n" +
				"  internal{1}\n");
		// {0} is the port and {1} its current state, so 2 and "IS" give "You cannot change card
		// parameters with port 2 in IS state."
		EID_ML2_PORT_CHANGE_DISALLOWED_PARAM_2 = new EID(3405,
				"You cannot change card parameters with port {0}\n" +
				"in {1} state.  Click \"Reset\" to revert the changes.");
		
		// Codes jump here from the 3000 range to 6000. From this point they run from 6000 upward
		// in mostly rising order.
		EID_POWMON_INVALID_OPERATION = new EID(6000,
				"This platform does not support power monitoring thresholds.");
		
		// These two cross-connect texts carry no argument, unlike the XC texts at codes 3089 and
		// 3090, which name the unit and its state.
		EID_XC_FAILURE =
			new EID(6001, "One of the XC cards has failures or is missing.");
		EID_XC_LOCKED =
			new EID(6002, "One of the XC cards is locked.");
		EID_DWDM_RING_ASSIGNED =
			new EID(6003, "The OSC termination could not be created.\n" +
					"This ring ID is already assigned.");
		EID_NO_SYSTEM_RESET_ALLOWED_BLSR_RING_ON_NODE 
			= new EID(6004, "A system reset cannot be performed while a BLSR ring is provisioned\n" +
					"on the node.");
		// Each rule sits on its own " - " line. The texts list every rule instead of naming the
		// one that failed, so they fit whichever rule the check broke.
		EID_TIMING_INVALID_REFSRC = new EID(6005,
				"The timing references could not be assigned.\n" +
				" - Only two DS1 or BITS interfaces can be specified.\n" +
				" - DS1 interfaces cannot be retimed and used as a reference.\n" +
				" - BITS-2 is not supported on this platform.");
		EID_TIMING_INCOMPATIBLE_MODE = new EID(6006,
				"The timing references could not be assigned.\n" +
				" - An NE reference can only be used if the timing mode is LINE.\n" +
				" - A BITS reference can only be used if the timing mode is not LINE.\n" +
				" - A Line reference can only be used if the timing mode is not EXTERNAL.");
		// This text fixes the scope of the refusal to the protect line of a protection group.
		EID_BER_NOT_APPLICABLE_ON_PROTECT_LINE = new EID(6008,
				"SF BER and SD BER or PJHOMON# are not provisionable on the protect line of a protection group.");
		// The three FC-MR warnings apply when an automatic setting or the ingress idle filter is
		// turned off; each tells the user what must then be set by hand or when that is
		// appropriate.
		WID_FCMR_GFPBUFFER_DISABLE_WARNING = new WID(6009,
				"If autoadjust GFP buffers is disabled, GFP buffers available\n" +
				"must be set to an appropriate value based on the distance\n" +
				"between the circuit endpoints.");
		WID_FCMR_AUTODETECT_DISABLE_WARNING = new WID(6010,
				"If auto detection of credits is disabled, credits available must \n" +
				"be set to a value less than or equal to the number of receive\n" +
				"credits on the connected FC endpoint.");
		WID_FCMR_INGRESS_FILTER_WARNING = new WID(6011,
				"Ingress idle filtering should be turned off only when required to operate\n" +
				"with non-Cisco Fibre Channel/FICON-over-SONET equipment.\n");
		EID_FAIL_RETIMING_PORT_BUSY = new EID(6012,
				"The retiming configuration could not be changed because there are circuits on this port.");
		// Only {1} appears in this text, on its own line after the first sentence.
		EID_SNTP_INVALID_HOST_PARAM_2 = new EID(6013,
				"The NTP/SNTP server could not be changed.\n" +
				"{1}\n");
		EID_TIMING_REF_OOS = new EID(6014,
				"The operation failed because the reference state is OOS.");
		// Both FC-MR texts name the same two port media types, FICON 1Gbps ISL and FICON 2Gbps
		// ISL. One refuses disabling distance extension, and the other refuses changing the card
		// mode to Fibre Channel Line Rate.
		EID_FCMR_INVALID_MODE_FOR_PORT = new EID(6015,
				"The distance extension cannot be disabled if the port media type is \n"
				+"FICON 1Gbps ISL or FICON 2Gbps ISL.");	
		EID_FCMR_INVALID_CARD_MODE_FOR_PORT = new EID(6016,
				"The card mode cannot be changed to Fibre Channel Line Rate if the \n"
				+"port media type is FICON 1Gbps ISL or FICON 2Gbps ISL.");
		// {0} is the route kind, so "static" gives "The destination of a static route cannot be"
		// followed by a line break and "a node IP address."
		EID_ROUTE_TO_SELF_PARAM_1 = new EID(6017,
				"The destination of a {0} route cannot be\n" +
				"a node IP address.");
		EID_ROUTE_TO_SELF_SUBNET_PARAM_1 = new EID(6018,
				"The destination of a {0} route cannot be\n" +
				"the same as the subnet used by the node.");
		EID_ROUTE_TO_ALL_ONES_PARAM_1 = new EID(6019,
				"The destination of a {0} route cannot be\n" +
				"255.255.255.255.");
		EID_ROUTE_TO_LOCAL_NET_PARAM_1 = new EID(6020,
				"The destination of a {0} route cannot be\n" +
				"the loopback network (127.0.0.0/8).");
		// The mask-length rule is split by route type: a non-default route must use 8 to 32 bits,
		// and a default route exactly 0.
		EID_ROUTE_INVALID_MASK = new EID(6021,
				"The subnet mask length for a non default route\n" +
				"must be between 8 and 32.");
		EID_DEFAULT_ROUTE_MASK = new EID(6022,
				"The subnet mask length for a default route\n" +
				"must be 0.");
		// {1} follows "network" with no space, and the text adds a period after it, so the
		// argument has to bring its own leading space or be a complete suffix.
		EID_ROUTE_TO_INTERNAL_NET_2 = new EID(6023,
				"The destination of a {0} route cannot be\n" +
				"an internal network{1}.");
		EID_ROUTE_TO_CLASS_DE_PARAM_1 = new EID(6024,
				"The destination of a {0} route cannot be\n" +
				"a class D (224.0.0.0/4) or class E (240.0.0.0/4)\n" +
				"address.");
		// The class A, B and C broadcast texts give the patterns x.255.255.255/8, x.x.255.255/16
		// and x.x.x.255/24, that is, all host bits set under the classful mask.
		EID_ROUTE_TO_CLASS_A_PARAM_1 = new EID(6025,
				"The destination of a {0} route cannot be\n" +
				"a class A broadcast address (x.255.255.255/8).");
		EID_ROUTE_TO_CLASS_B_PARAM_1 = new EID(6026,
				"The destination of a {0} route cannot be\n" +
				"a class B broadcast address (x.x.255.255/16).");
		EID_ROUTE_TO_CLASS_C_PARAM_1 = new EID(6027,
				"The destination of a {0} route cannot be\n" +
				"a class C broadcast address (x.x.x.255/24).");
		EID_ROUTE_TO_BROADCAST_PARAM_1 = new EID(6028,
				"The destination of a {0} route cannot be\n" +
				"the subnet broadcast address associated with a\n" +
				"node IP address.");
		// {0} is appended straight after "internal network", as in EID_ROUTE_TO_INTERNAL_NET_2,
		// with the period supplied by the text. The rule also forbids a next hop equal to the
		// route's own destination.
		EID_STATIC_ROUTE_INVALID_NEXT_HOP_1 = new EID(6029,
				"The next hop of a static route cannot be\n" +
				"the same as the destination of the route\n" +
				"or an internal network{0}.");
		// A default static route must use the provisioned default router as its next hop. The next
		// two texts cover the route count limit and an existing identical route.
		EID_STATIC_ROUTE_DEFROUTER_CONFLICT = new EID(6030,
				"The next hop of a static default route\n" +
				"must be the provisioned default router.");
		EID_STATIC_ROUTE_MAX_REACHED = new EID(6031,
				"No more static routes can be created.");
		EID_STATIC_ROUTE_DST_EXISTS = new EID(6032,
				"This static route already exists.");
                EID_XC_BUSY =
                        new EID(6033, "A previous operation is still in progress.");
                EID_NO_PARENT_ENTITY =
                        new EID(6035, "The parent entity does not exist.");
                EID_NO_PARENT_PPM =
                        new EID(6036, "The parent PPM entity does not exist.");
                EID_UNSUPPORTED_EQTYPE =
                        new EID(6037, "This equipment type is not supported.");
                EID_INVALID_PPM_PORT =
                        new EID(6038, "The PPM port is invalid.");
                EID_HAS_REGENERATION =
                        new EID(6039, "The card is part of a regeneration group.");
                // The texts from 6035 to 6047 each name one blocking condition, such as a missing
                // parent entity, a regeneration group, a timing source, a protection group or an
                // overhead circuit, with no arguments.
                EID_OUT_OF_MEMORY =
                        new EID(6040, "Out of memory.");
                EID_PORT_PRESENT =
                        new EID(6041, "The port is already present.");
                EID_USED_AS_CLOCK_SOURCE =
                        new EID(6042, "The port is used as timing source.");
                EID_DCC_GCC_PRESENT =
                        new EID(6043, "A DCC or GCC is present.");
                EID_HAS_PROTECTION =
                        new EID(6044, "The card or port is part of protection group.");
                EID_HAS_OVERHEAD_CIRCUIT =
                        new EID(6045, "The port has overhead circuit(s).");
                EID_INVALID_OTN_MODE =
                        new EID(6046, "The ITU-T G.709 configuration is not compatible with the data rate.");
                // The service state OOS-MA,LPBK&MT is fixed in the text, so the message names only
                // that one state.
                EID_PORT_IN_LOOPBACK =
                        new EID(6047, "The port cannot be deleted because its service state is OOS-MA,LPBK&MT.");
                // This is a bare two-slot sentence: {0} is the subject and {1} its state, so "Port
                // 3" and "locked" give "Port 3 is locked."
                EID_PORT_ADMIN_STATE_PARAM_2 =
                        new EID(6048, "{0} is {1}.");
		EID_UNSUPPORTED_CARD_OPER_MODE_PARAM_1 =
			new EID(6049, "The card operating mode of {0} is not supported.");
		WID_ENCAP_TYPE_CHANGE = new WID(6049,
                                "Changing the encapsulation type with\n" +
                                "ports enabled might be service affecting.  A circuit\n" +
                                "using this port must have the same encapsulation at \n" +
                                "both ends.");


		// {1} is a verb stem that gets a "d" appended, so it has to end in "e" to read correctly:
		// "create" gives "created" and "delete" gives "deleted". {0} names the termination kind,
		// and {2} adds detail after a line break.
		EID_TERM_PROCESS = 
			new EID(6050, "Some {0} terminations were not {1}d.\n{2}");
		WID_TERM_PROCESS = 
			new WID(6051, "All {0} terminations were {1}d successfully.\n{2}");
		EID_AUTH_KEY_BLANK =
                                new EID(6052, "The authentication key cannot be blank.");
                EID_SNMP_MAX_DESTINATIONS =
                                new EID(6053, "No more SNMP trap destinations can be created.");
                // {0} is the rejected address and opens the sentence.
                EID_SNMP_INVALID_IP_PARAM_1 =
                                new EID(6054, "{0} is not a valid IP address for an SNMP trap destination.");
                EID_SNMP_DESTINATION_ALREADY_IN_USE =
                                new EID(6055, "The IP address is already in use.");
                EID_INVALID_SNMP_DESTINATION_PARAM_1 =
                                new EID(6056, "The SNMP trap destination is invalid. {0}");
                WID_CARD_MODE_CHANGE_WARNING =
                                new WID(6057, "Changing the card mode will result in an automatic reset.");
                EID_GRE_TUNNEL_MAX =
                                new EID(6058, "The maximum number of IP-over-CLNS tunnels has been exceeded.");
                EID_GRE_TUNNEL_DUP =
                                new EID(6059, "The specified IP-over-CLNS tunnel already exists!");
                // {0} is an action verb placed after "to", such as "add", and {1} is the reason
                // after a colon and line break, followed by a period from the text.
                EID_GRE_TUNNEL_ACTION_FAIL_PARAM_2 =
                                new EID(6060, "An error occurred while trying to {0} an IP-over-CLNS tunnel entry:\n{1}.");
                EID_GRE_TUNNEL_DELETE_FAIL =
                                new EID(6061, "An error occurred while deleting the IP-over-CLNS tunnel entry.");
                EID_GRE_TUNNEL_NO_EXIST =
                                new EID(6062, "The selected IP-over-CLNS tunnel does not exist.");
                EID_ROUTER_NO_EXIST =
                                new EID(6063, "The selected router does not exist.");
                // The MAA texts cover a full list, a duplicate area address, the primary area
                // address that cannot be removed, and an unknown address.
                EID_MAA_MAX =
                                new EID(6064, "The MAA address list is full.");
                EID_MAA_DUPLICATED_AREA_ADDR =
                                new EID(6065, "The selected area address is duplicated.");
                EID_MAA_CAN_NOT_REMOVE_PAA =
                                new EID(6066, "The primary area address cannot be removed.");
                EID_MAA_NO_SUCH_AREA_ADDR =
                                new EID(6067, "The selected area address does not exist.");
                EID_CANT_CHANGE_GRE_NSEL =
                                new EID(6068, "The IP-over-CLNS NSEL cannot be modified while\n"
				                + "there are IP-over-CLNS tunnel routes provisioned.");
                // The text gives the ES mode rule: only Router 1 can be provisioned.
                EID_CANT_EDIT_ROUTER_IN_ES_MODE =
                                new EID(6069, "The node is currently in ES mode. Only\n"
                                                + "Router 1 can be provisioned.");
                EID_NO_ROUTER_SELECTED =
                                new EID(6070, "No router was selected.");
                EID_CANT_FLUSH_TDC =
                                new EID(6071, "The TARP data cache cannot be flushed.");
                // {0} gives the reason on its own line after the colon.
                EID_CANT_ADD_TDC_ENTRY_PARAM_1 =
                                new EID(6072, "The TARP data cache entry cannot be added:\n{0}");
                WID_TARP_REQUEST_INITED =
                                new WID(6073, "A TARP request has been initiated.\n"
                                                + "Try refreshing the TARP data cache later.");
                EID_ES_ONLY_SUPPORT_ONE_SUBNET =
                                new EID(6074, "End system mode only supports one subnet.");
                EID_NO_SUCH_MAT_ENTRY =
                                new EID(6075, "An error occurred while trying to remove a MAT entry.  The entry does not exist.");
                // {0} is a verb such as "add" or "delete" and {1} the reason after a colon and
                // line break.
                EID_CANT_ADD_DEL_MAT_ENTRY_PARAM_2 =
                                new EID(6076, "An error occurred while trying to {0} a TARP manual adjacency entry:\n{1}");
                
                // The 1-to-13-byte bound on the area address is fixed in the text, and "inclusive"
                // makes both ends valid.
                EID_AREA_ADDR_FORMAT_ERROR =
                                new EID(6077, "The area address must be between 1 and 13 bytes long, inclusive.");
                // {0} is the TID in the middle of the sentence. Code 6079 adds a hint on a second
                // line that starts with a space.
                EID_NO_SUCH_TDC_ENTRY_PARAM_1 =
                                new EID(6078, "A TDC entry with this TID {0} does not exist in the table.");
                EID_UNABLE_TO_REM_TDC_ENTRY_PARAM_1 =
                                new EID(6079, "A TDC entry with this TID {0} could not be removed.\n"
                                                + " Please verify that TARP is enabled.");
                // {0} is the router compared against Router 1; for example, 2 gives "Router 2 does
                // not have an area address in common with Router 1." The text then warns that the
                // level change would partition the network.
                WID_NO_COMMON_AREA_ADDR_PARAM_1 =
                                new WID(6080, "Router {0} does not have an area address\n"
                                                + "in common with Router 1. Switching from\n"
                                                + "IS L1/L2 to IS L1 in this case will partition\n"
                                                + "your network.");
                // The limit of 10 RADIUS servers is literal text, not an argument.
                EID_RADIUS_SERVER_LIMIT_REACHED =
                                new EID(6081, "The limit of 10 RADIUS server entries has been reached.");
                // {0} is the field label and opens the sentence; for example, "Server" gives
                // "Server cannot be empty."
                EID_FIELD_IS_REQUIRED_PARAM_1 =
                                new EID(6082, "{0} cannot be empty.");
                // This text reports a concurrent edit: the selected entry was changed by another
                // user, so the pending changes cannot be committed.
                EID_RADIUS_SERVER_EDIT_FAILS =
                                new EID(6083, "The entry you selected for editing has been altered by another user.\n" +
                                                "The changes cannot be committed.");
                EID_DUPLICATE_RADIUS_SERVER =
                                new EID(6084, "The RADIUS server entry already exists.");
                WID_DISABLE_SHELL_ACCESS_WARNING =
                                new WID(6085, "Disabling shell access will prevent Cisco TAC from\n"
                                                + "connecting to the vxWorks shell to assist users.");
                EID_CHANGE_RESOURCE_IN_USE =
                                new EID(6086, "The card cannot be changed because card resources are in use.");
                EID_CHANGE_CARD_PROV_ERROR =
                                new EID(6087, "The card cannot be changed because the card type is invalid or incompatible.");
                EID_DSN_BUSY_NO_LPBK =
                                new EID(6088, "This line cannot be put into loopback while it is in use as a timing source.");
                // The four interface texts from 6089 to 6092 end with a space followed by {0}, so
                // the detail is appended after the fixed sentence.
                EID_NO_SUCH_INTERFACE_PARAM_1 =
                                new EID(6089, "The interface was not found. {0}");
                EID_WRONG_INTERFACE_TYPE_PARAM_1 =
                                new EID(6090, "The interface type is not valid for this operation. {0}");
                EID_INVALID_STATE_PARAM_1 =
                                new EID(6091, "The current state of the interface prohibits this operation. {0}");
                EID_UNSUPPORTED_OPERATION_PARAM_1 =
                                new EID(6092, "This operation is prohibited for this interface. {0}");
                EID_TDC_MAX =
                                new EID(6093, "The maximum number of TARP data cache entries has been exceeded.");
                EID_MAT_MAX =
                                new EID(6094, "The maximum number of manual adjacency table entries has been exceeded.");
                
                EID_INVALID_AIS_SQUELCH_MODE =
                                new EID(6095, "The AIS/Squelch mode is invalid."); 
		// Codes 6096 and 6098 state two halves of one rule: a default IP-over-CLNS tunnel route
		// and a default static route exclude each other. Code 6096 also requires the default
		// router to be 0.0.0.0.
		EID_INVALID_DEFAULT_ROUTE_GATEWAY =
                                new EID(6096, "A default IP-over-CLNS tunnel route is only allowed on a node without\n" +
                                              "a default static route and a default router of 0.0.0.0.\n"); 
                EID_AUTH_KEY_NOT_IOS_COMPLIANT =
                                new EID(6097, "The authorization key does not comply with Cisco IOS password restrictions.\n{0}");
                EID_INVALID_DEFAULT_STATIC_ROUTE =
                                new EID(6098, "A default static route is not allowed when a default\n" +
                                              "IP-over-CLNS tunnel exists.\n");
                EID_OSI_ROUTER_DISABLED =
                                new EID(6099, "You cannot create a subnet on a disabled router.\n");
                WID_OSI_ROUTER_HAS_SUBNET =
                                new WID(6100, "Disabling a router that has a provisioned subnet is not recommended.\n");
                EID_DUPLICATE_MAT = 
                                new EID(6101, "The MAT entry already exists.");
                // This warning names the circuit size from which circuits will be deleted, VT15
                // and larger, when the new card has less bandwidth.
                WID_LOSS_OF_BANDWIDTH = 
                                new WID(6102, "The new card has less bandwidth\n" +
                                                        "than the current card.  Circuits of size VT15\n" +
                                                        "and larger will be deleted.\n");
                EID_DUPLICATE_TDC =
                                new EID(6103, "The TDC entry already exists.");
		EID_APC_ABORTED =
                                new EID(6104, "APC ABORTED.");
		// The single quotes around Change Card are meant as plain characters. If this text were
		// passed through MessageFormat, a single quote would open a quoted section and the quotes
		// would not appear.
		EID_MRC_CHANGE_CARD_PROV_ERROR =
				new EID(6105, "The 'Change Card' command is valid for MRC cards\n" +
								"only when Port 1 is the sole provisioned port.\n");
		EID_RADIUS_SERVER_CANT_BE_EMPTY =
                                new EID(6106, "To delete all RADIUS server entries,\n" +
                                              "RADIUS authentication must be disabled.\n");
		// The port list gives the ranges and exceptions the text tells the user to avoid. It is
		// fixed text, so it has to be kept in step with whatever port check reports it.
		EID_SECURITY_INVALID_TELNET_PORT =
                                new EID(6107, "The node failed to restart the TELNET service on the\n" +
                                              "selected port. Try using another unreserved port that\n" +
                                              "is not being used within the following ranges:\n" +
                                              " 23, 1001-9999 (with the exception of 1080, 2001-2017,\n" +
                                              " 2361, 3081-3083, 4001-4017, 4022, 4081, 4083, 5000, 5001,\n" +
                                              " 7200, 9100, 9300, 9401).\n");
                EID_SECURITY_TELNET_PORT_IN_USE =
                                new EID(6108, "That port is already in use.\n");
		EID_TRUNK_SECTION_TRACE_ENABLED =
				new EID(6109, "A section trace is active on the trunk port." + 
                        		   "The action cannot be completed.\n");
		EID_MAX_OUT_TARP_REQ =
				new EID(6110, "The maximum number of TARP requests has been reached.");
		// {0} is the slot number; 5 gives "The card in Slot 5 cannot be removed from the
		// protection group".
		EID_PG_EDIT_REMOVE_PARAM_1 = 
			new EID(6111, "The card in Slot {0} cannot be removed from the protection group\n" +
						  "while its traffic is switched.");
		// The shelf add and delete texts append the reason after a colon and a space.
		EID_FAIL_SHELF_ADD_PARAM_1 = 
			new EID(6112, "An error occurred while adding a shelf: {0}");
		EID_FAIL_SHELF_DELETE_PARAM_1 = 
			new EID(6113, "An error occurred while deleting a shelf: {0}");
		EID_MAX_PROVISIONED_SHELVES =
			new EID(6114, "The maximum number of supported shelves has already been provisioned.");
		// Four arguments in two pairs: {0} and {1} bound the rack numbers, and {2} and {3} the
		// rack positions. For example, 1, 2, 1 and 4 give "Valid rack numbers are 1 to 2." and
		// "Valid rack positions are 1 to 4."
		EID_BAD_OR_DUP_SHELF_POS_PARAM_4 = 
			new EID(6115, "There are bad or duplicate shelf positions.\n" +
				      "Valid rack numbers are {0} to {1}.\n" +
                                      "Valid rack positions are {2} to {3}.");
                EID_ERROR_ACCESS_OCHCCCONNECTION     =
                                new EID(6116, "CTC attempted to access an OCH-CC connection that has been destroyed.");
                EID_ERROR_ACCESS_OCHTRAILADIT = 
                                new EID(6117, "CTC attempted to access an OCH-Trail adit that has been destroyed.");
		// {0} is a list of slots placed on its own line between the fixed sentences, so a
		// multi-line list fits.
		WID_OPTICAL_LINK_NON_EQUIPPED_OCN_PARAM_1 = new WID(6118,
				"The following slots are provisioned but\n" +
				"do not have cards installed:\n" +
				"{0}\n" +
				"CTC will assume they are ITU-T interfaces."); 
		EID_FAIL_MULTISHELF_LAYOUT_PARAM_1 =
			new EID(6119, "The shelves could not be rearranged.\n" +
					"{0}");
		// The multishelf layout text puts its reason on a new line, and the text after it states
		// that the chassis does not support multishelf at all.
		EID_MS_NOT_SUPPORTED_ON_CHASSIS =
                                new EID(6120, "This equipment does not support multishelf.");
                WID_OPTICAL_LINK_WAVE_NO_MATCH = new WID(6121,
                                "This internal patchcord\n" +
                                "cannot be provisioned because \n" +
                                "the endpoints have no compatible wavelengths");
		EID_FAIL_NODESETUP_MISSING_INFO =
				new EID(6122, "The wizard could not be started.\n" +
								"{0}");
		EID_OSI_OPERATION_FAILURE =
				new EID(6123, "The OSI request cannot be completed successfully.");
		EID_INVALID_ALS_RECOVERY_INT =
				new EID(6124, "The ALS recovery pulse interval is invalid.");
		EID_INVALID_ALS_RECOVERY_PULSE_WIDTH =
				new EID(6125, "The ALS recovery pulse duration is invalid.");
                EID_UNSUPPORTED_ALS_MODE =
                                new EID(6126, "The current setting does not support the specified ALS mode.");
                EID_OSI_AREA_NOT_SAME =
                                new EID(6127, "All enabled routers are required to have the same area.");
		// This text has the same shape as WID_SOFTWARE_UPGRADE_DENIED (code 3274) but covers a
		// card reboot during a software download, and it is built as an EID.
		EID_NO_REBOOT_DURING_SWDL =
                                new EID(6128, "A software download is in progress.\n" +
                                              "Configuration changes that result in a card reboot\n" +
                                              "cannot take place during a software download.\n" +
                                              "Please try again after the software download is done.");
     		EID_RATE_CARD_MODE_INCOMPATIBLE    =
                                new EID(6129, "The payload configuration and card mode are incompatible.");
		// The four cross-connect switch refusals up to code 6133 carry no argument. Each states
		// one reason: a higher failure state than the peer, a peer that is not ready, I/O cards
		// that are not synchronized, or a local lock or fail state.
		LOCAL_IN_HIGHER_FAILURE =
                                new EID(6130, "The cross-connect has a higher failure state than its peer.\n" +
		"It has more defects than its peer, or its defects have a higher priority than its peer's defects.");
		PEER_IS_NOT_READY =
                                new EID(6131, "The cross-connect cannot process the switch command because it is not in the READY state.");
		NOT_ALL_IO_CARD_LOCK =
                                new EID(6132, "The cross-connect is not synchronized with all of the I/O cards in the chassis.");
		LOCAL_LOCK_OR_FAIL =
                                new EID(6133, "The cross-connect is locked or is in a FAIL state that should not allow the switch.");
		NOT_DELETE_NC =
						new EID(6134, "The Node Controller shelf in a multishelf environment cannot be deleted."); 
		EID_DCC_PRESENT = 
				new EID(6135, "A DCC is present.");
		EID_NO_CHANGE_ERROR_PARAM_1 = 
				new EID(6136, "An error occurred during provisioning: {0}");
	    // {0} gives the reason multishelf cannot be disabled, on its own line.
	    EID_MS_DISABLE_NOT_ALLOWED_PARAM_1 =
				new EID(6137, "Multishelf cannot be disabled.\n" +
								"{0}");
		EID_INVALID_MS_LAN_CONFIG =
				new EID(6138, "The LAN configuration is invalid.");
		EID_INVALID_CARD_PRESENT = 
				new EID(6139, "Invalid card(s) are present.\n" +
						        "Please remove all non-MSTP cards and try again." );
		
		// This text says the shelf identifier for a subtended shelf can only be changed from the
		// LCD, not through CTC.
		EID_FAIL_SHELF_ID_PROVISION = 
				new EID(6140, "The shelf identifier for a subtended shelf\n" +
						        "cannot be provisioned through CTC. It must be changed\n" +
						        "using the LCD.");

		REQUIRE_TRANSPARENT_MODE =
                                new EID(6141, "The payload configuration requires transparent termination.");
		
		BLSR_NOT_LOCKED_PARAM_1 =
                                new EID(6142, "The {0} spans are not locked.");
		
		// This text has no placeholder, so any argument passed with it does not appear.
		EID_DHCP_INVALID_HOST_PARAM_1 =
                                new EID(6143, "The DHCP server could not be changed.\n");
		EID_UNDEFINED_MEDIA_DISALLOWS_CHANGE =
				new EID(6144, "The port provisioning cannot be changed when the port media is Undefined.");
		// This text starts with <html> and breaks lines with <br> instead of \n, so it depends on
		// a display that renders HTML. Swing labels and option panes do that for strings that
		// begin with <html>.
		WID_OSPF_ON_LAN =
		        new WID(6145, "<html>OSPF on LAN should only be enabled<br>" +
		        		      "when the LAN routers run OSPF.  Otherwise, the<br>" +
		        		      "node will not be reachable from outside its subnet.<br><br>" +
                              "RIP implementation only advertise routes in one<br>" +
                              "direction to connected routers.  It does not learn<br>" +
                              "or distribute routes advertised by other routers.<br><br>" +
                              "Also note that enabling OSPF on the LAN will<br>" +
                              "temporarily cause the current list of static routes<br>" +
                              "to stop being advertised to remote nodes and only be<br>" +
                              "used locally.<br></html>");
		WID_PROT_SWITCH_DELETE_WARNING =
                                new WID(6146, "Deleting the protection group while in a switched\n" +
                                              "state might cause a loss of traffic.  It is recommended that\n" +
                                              "you verify switch states before proceeding.\n\n");
		UNABLE_PROTECTION_SWITCH = 
				new EID(6147, "The protection switch could not be performed.\n");
		
		SERVER_TRAIL_PRESENT = 
				new EID(6148, "A server trail is present.\n");
		// {0} names the LSP level and is used twice, {1} is the current buffer size and {2} the
		// suggested smaller size. For example, "L1", 1500 and 1400 give "greater than or equal to
		// the L1 LSP buffer size 1500" and "decrease the L1 LSP buffer size to 1400".
		EID_LSP_EXCEED_MTU_PARAM_3 = new EID(6149, "The LAPD MTU size must be greater than or equal to the {0}\n" + 
			"LSP buffer size {1}. Alternatively, you can decrease the {0} LSP\n" + 
			"buffer size to {2}.\n"); 
                EID_VALUE_OUT_OF_RANGE =
                new EID(6150, "The value is out of range.");
		EID_LOW_GREATER_THAN_HIGH =
                	new EID(6151, "The minimum span loss must be less than the maximum span loss.");
                // Escaped double quotes put the checkbox label in quotes. The text covers the case
                // where the server option is checked but no server address is given.
                EID_SNTP_HOST_EMPTY =
                	new EID(6152, "The \"Use NTP/SNTP Server\" field is checked. " + 
            			"Enter the NTP/SNTP server IP address or server name.");
		EID_INVALID_MAX_FRAME_SIZE =
            	new EID(6153, "The maximum frame size is invalid.");		
		// The text fixes the order the user must follow: set autonegotiation first, then
		// unidirectional two-port provisioning.
		EID_UNIDIR_2PORT_AUTONEG = new EID(6154,
		        "To combine unidirectional two-port provisioning and autonegotiation\non the same port, autonegotiation must be set first.");
		EID_TRANS_WITH_CKTS =
                new EID(6155, "Transponder mode cannot be provisioned with circuits on the card.");
		EID_INVALID_TRANS =
                new EID(6156, "The transponder configuration is invalid."); 
		// This one text covers both the range check and the low-below-high check that codes 3046
		// and 3042 report separately.
		EID_INVALID_WATERMARK =
			new EID(6157, "The watermark values are either out of range or inconsistent.");
		LMP_INVALID_CONTROL_CHANNEL_INDEX = new EID(6158, "The LMP control channel ID is invalid."); 
		LMP_SAME_LOCAL_REMOTE_IP_ADDR = new EID(6159, "The remote IP address matches the IP address of the local node."); 
		LMP_INVALID_TE_LINK_INDEX = new EID(6160, "The LMP TE link ID is invalid."); 
		LMP_INVALID_DATA_LINK_INDEX = new EID(6161, "The LMP data link ID is invalid."); 
		LMP_DATA_LINK_INDEX_IN_USE = new EID(6162, "An LMP data link already exists on the port."); 
		LMP_MAX_CONTROL_CHANNELS = new EID(6163, "No more LMP control channels can be created."); 
		LMP_MAX_TE_LINKS = new EID(6164, "No more LMP TE links can be created."); 
		LMP_MAX_DATA_LINKS = new EID(6165, "No more LMP data links can be created."); 
		// The hello texts state their rules relative to other fields: hello between its minimum
		// and maximum, dead between its own minimum and maximum, and each maximum not below its
		// minimum.
		LMP_HELLO_OUT_OF_RANGE = new EID(6166, "The LMP hello interval must be between the hello minimum and hello maximum."); 
		LMP_HELLO_DEAD_OUT_OF_RANGE = new EID(6167, "The LMP hello dead interval must be between the hello dead minimum and hello dead maximum."); 
		LMP_HELLO_MAX_LESS_THAN_MIN = new EID(6168, "The LMP hello maximum must not be less than the hello minimum."); 
		LMP_HELLO_DEAD_MAX_LESS_THAN_MIN = new EID(6169, "The LMP hello dead maximum must not be less than the hello dead minimum."); 
		// This rule is a ratio: the dead interval must be at least three times the hello interval,
		// so a hello of 1000 allows a dead interval of 3000 but refuses 2999.
		LMP_HELLO_DEAD_LESS_THAN_3X = new EID(6170, "The LMP hello dead must not be less than 3 times the hello."); 
		// The minimum and maximum texts use strict wording: "greater than 300" refuses 300 itself,
		// and "less than 5000" refuses 5000. The dead texts that follow do the same with 2000 and
		// 20000.
		LMP_HELLO_MIN_TOO_SMALL = new EID(6171, "The LMP hello minimum must be greater than 300."); 
		LMP_HELLO_MAX_TOO_LARGE = new EID(6171, "The LMP hello maximum must be less than 5000."); 
		LMP_HELLO_DEAD_MIN_TOO_SMALL = new EID(6172, "The LMP hello dead minimum must be greater than 2000."); 
		LMP_HELLO_DEAD_MAX_TOO_LARGE = new EID(6172, "The LMP hello dead maximum must be less than 20000."); 
		LMP_HELLO_DEAD_MIN_LESS_THAN_MIN = new EID(6173, "The LMP hello dead minimum must not be less than the hello minimum."); 
		LMP_HELLO_DEAD_MAX_LESS_THAN_MAX = new EID(6174, "The LMP hello dead maximum must not be less than the hello maximum."); 
		LMP_INVALID_REMOTE_NE = new EID(6175, "The remote node ID value is invalid."); 
		LMP_CONTROL_CHANNEL_IN_USE = new EID(6176, "An LMP control channel exists for the specified ID."); 
		LMP_INVALID_LOCAL_PORT = new EID(6177, "The port cannot be used for an LMP control channel."); 
		LMP_NO_SUCH_ENTITY = new EID(6178, "The port associated with the LMP data link cannot be found."); 
		LMP_TLINK_USING_CHANNEL = new EID(6179, "An LMP TE link is using this LMP control channel."); 
		LMP_TLINK_IN_USE = new EID(6180, "An LMP TE link exists for the specified ID."); 
		LMP_DLINK_USING_TLINK = new EID(6181, "An LMP data link is using this LMP TE link."); 
		LMP_DUPE_IP_ADDR_ROUTE = new EID(6182, "The IP address is already associated with the local port."); 
		LMP_INVALID_PAYLOAD = new EID(6183, "The client port data rate is unsupported for this LMP data link."); 
		// The LMP remote-IP texts from here repeat the static-route destination checks at codes
		// 6019 to 6028 (all ones, local and internal networks, class D or E, class A, B and C
		// broadcast) but carry no arguments.
		LMP_REMOTE_IP_ALL_ONES = new EID(6184, "The remote IP address of 255.255.255.255 is invalid."); 
		LMP_REMOTE_IP_IN_LOCAL_NETWORK = new EID(6185, "The remote IP address is on the local network."); 
		LMP_REMOTE_IP_IN_INTERNAL_NETWORK = new EID(6186, "The remote IP address is on the internal network."); 
		LMP_REMOTE_IP_CLASSES_DE_INVALID = new EID(6187, "The remote IP address cannot be class D or class E."); 
		LMP_REMOTE_IP_IS_NODE_MASK = new EID(6188, "The remote IP address cannot equal the node mask."); 
		LMP_REMOTE_IP_IS_NODE_IP = new EID(6189, "The remote IP address cannot equal the node IP address."); 
		LMP_REMOTE_IP_INVALID_CLASS_A = new EID(6190, "The remote IP address is an invalid class A address."); 
		LMP_REMOTE_IP_INVALID_CLASS_B = new EID(6191, "The remote IP address is an invalid class B address."); 
		LMP_REMOTE_IP_INVALID_CLASS_C = new EID(6192, "The remote IP address is an invalid class C address."); 
		LMP_REMOTE_IP_INVALID_BROADCAST = new EID(6193, "The remote IP address is an invalid broadcast address."); 
		HAS_LMP_DATA_LINK = new EID(6194, "An LMP data link is present."); 
		HAS_NO_CONNECTION = new EID(6195, "No connection is present."); 
		EID_EQPT_FAILED_OR_MISSING = new EID(6196, "The equipment has failed or is missing."); 
		// {0} is the administrative state that blocks the change.
		EID_PORT_ADMIN_STATE_IN_SERVICE = new EID(6197, "Attributes cannot be changed when the port administrative state is {0}."); 
		LMP_INVALID_REMOTE_TE_LINK_ID = new EID(6198, "The remote TE link ID is invalid."); 
		LMP_INVALID_REMOTE_DATA_LINK_ID = new EID(6199, "The remote data link ID is invalid."); 
		LMP_MAX_DATA_LINKS_ON_TE_LINK = new EID(6200, "No more data links can be created using this TE link."); 
		// The uniqueness key is the pair of remote node ID and remote TE link ID: two TE links may
		// share either value alone, but not both.
		LMP_DUPLICATE_REMOTE_TE_LINK = new EID(6201, "Two TE links cannot have the same values for both the remote node ID and the remote TE link ID."); 
		LMP_REMOTE_IP_INVALID_HOST = new EID(6202, "The remote IP address has an invalid host portion."); 
		LMP_INV_LOCAL_NODE = new EID(6203, "The LMP local node ID is invalid."); 
		
		// {0} is the shelf that has to be preprovisioned on the node the user connects to. The
		// text also says that CTC cannot be used to return to single-shelf mode.
		WID_MS_CONFIG_WARNING = 
			new WID(6204, "This action will cause the node to reboot. When provisioning in \n" +
					"single-shelf mode, Shelf {0} of the node that you connect to \n" +
					"must be properly preprovisioned or you will lose traffic. \n\n" +
					"Use the LCD to return to single-shelf mode. CTC cannot be used for this.\n" +
					"Changing from subtended shelf  mode to single-shelf mode could be traffic-affecting.");
		EID_NO_INTERLINK_PORT = new EID(6205, "The interlink port is not provisioned.");
    	EID_HAS_PEER_GROUP = new EID(6206, "The ADM peer group has already been created on the peer card.");
    	EID_NOT_IN_PEER_GROUP = new EID(6207, "This card is not in the ADM peer group.");

		EID_PAYLOAD_NOT_OTU2 = new EID(6208, "The payload is not OTU2.");
		EID_SIDE_IN_USE = new EID(6209, "The side is already defined by the node.");
		EID_SIDE_NOT_SELECTED = new EID(6210, "No side was selected.");
		EID_SIDE_NOT_DELETED = new EID(6211, "The side was not deleted.");
		EID_PORT_IS_CONNECTED = new EID(6212, "One of the ports is connected to a patchcord or virtual link.");
		EID_INVALID_PORTS_FOR_SIDE = new EID(6213, "It is not possible to associate the side to the two ports.");
		EID_PORT_USED_BY_SIDE = new EID(6214, "The port is already assigned to a side.");
		// The CVLAN range 0 to 4094 is fixed in the text, which accepts either a single number or
		// a range.
		EID_ERROR_PROVISIONING_CVLAN_ID = new EID(6215, "Error provisioning the CVLAN ID.\nEnter a valid number or range between 0 and 4094.");
		// {0} is the new card type named in the compatibility sentence.
		WID_DWDM_CARD_CHANGE_PARM_1 = new WID(6216, "Changing card will reset the optical thresholds to\n" 
		+ "the default setting and may affect the optical connection.\n"
		+ "The optical connection will work only if the optical\n"
		+ "performance is compatible with {0} card.\n"
		+ "Please check the network design.\n");
		// {0} and {1} sit next to each other, so "port" and "3" give "You cannot delete the port
		// 3." EID_CANNOT_EDIT_PARAM at code 6287 has the same shape.
		EID_CANNOT_DELETE_PARAM = new EID(6217, "You cannot delete the {0} {1}.");
		// The Ethernet texts from 6218 to 6230 carry no argument, so each names only which kind of
		// value failed, not the value itself.
		EID_INVALID_ETHER_DUPLEX = new EID(6218, "Invalid ethernet duplex value");
		EID_INVALID_ETHER_COMMITTED_RATE = new EID(6219, "Invalid committed info rate");
		EID_INVALID_ETHER_SPEED = new EID(6220, "Invalid ethernet speed value");
		EID_INVALID_ETHER_MTU = new EID(6221, "Invalid mtu value");
		EID_INVALID_ETHER_MTU_FLOW_CONTROL = new EID(6222, "invalid flow control value");
		EID_INVALID_ETHER_NI_MODE = new EID(6223, "Invalid Network Interface Mode");
		EID_INVALID_ETHER_COS_VALUE = new EID(6224, "Invalid ingress COS value");
		EID_INVALID_ETHER_TYPE = new EID(6225, "Invalid ethertype value");
		EID_INVALID_ETHER_BUFFER_SIZE = new EID(6226, "Invalid buffer size value");
		EID_INVALID_ETHER_QOS = new EID(6227, "Invalid egress QOS value");
		EID_INVALID_ETHER_QINQ_MODE = new EID(6228, "Invalid QinQ working Mode");
		EID_UNSUPPORTED_STP_STATE = new EID(6229, "Configured protection status Not Supported");
		EID_DATA_MAX_NUM_EXCEEDED = new EID(6230, "The number of provisioned entries exceeds the limit");
		EID_INVALID_VLAN = new EID(6231, "This is not a valid VLAN ID.");
		EID_INVALID_VLAN_REMAPPING = new EID(6232, "The VLAN remapping ID is not allowed.");
		EID_DUPLICATED_VLAN = new EID(6233, "The CVLAN is duplicated.");
		EID_VLAN_OUT_OF_RANGE = new EID(6234, "The VLAN ID is out of range.");
		EID_INVALID_VLAN_NAME = new EID(6235, "This is not a valid VLAN name.");
		EID_TOO_MANY_PROTECTED_VLANS = new EID(6236, "The protected VLAN number exceeds the maximum allowed.");
		EID_INVALID_ADMIN_STATE = new EID(6237, "The port is not in OOS disabled admin state");
		EID_VLAN_IN_USE = new EID(6238, "The VLAN ID is in use.");
		// The texts on either side of this one cover adjacent rules: VLAN IDs in use, a port's
		// administrative state, and the 1+1 group.
		EID_NOT_1PLUS1_OPTIMIZED = new EID(6179, "The 1+1 protection group is not optimized.");
   		EID_APC_WRONG_NODE_SIDE = new EID(6239, "APC wrong node side.");
   		EID_PROVISION_WRONG_ILK_STATE_CHG = new EID(6240, "You cannot change the Admin State for an interlink port when it is part of an ADM peer group. This operation is not supported.");
		SERVER_TRAIL_NOT_SUPPORTED =
			new EID(6241, "The card does not support server trails.");
		
		EID_WRONG_PROTECTION_SLOT = new EID(6242, "The protection slot is invalid.");
                EID_INVALID_ADDRESS_TYPE_PARAM_2 = new EID(6243,
                                "The {0} address of {1} is invalid.");
                EID_INVALID_MASK_PARAM_1 = new EID(6244,
                                "The mask of {0} is invalid.");
                // The static route cost range 1 to 32767 and the RIP cost range 1 to 15 are fixed
                // in these texts.
                EID_INVALID_STATIC_ROUTE_COST = new EID(6245,
                                "The cost must be between 1 and 32767.");
                EID_ADDRESS_TYPE_MAY_NOT_BE_PARAM_2 = new EID(6246,
                                "The {0} address cannot be {1}.");
                EID_INVALID_AUTHENTICIATION_TYPE = new EID(6247, "The authentication type is invalid.");
                EID_INVALID_RIP_COST = new EID(6248, "The cost must between 1 and 15.");
                EID_HAS_CONNECTION = new EID(6249, "The port has a cross-connect.");
                EID_INVALID_REVERTIVE_TIME_RANGE = new EID(6250, "The reversion time is invalid.");
                // Code 6251 states the span-aging margin range, 0 to 10, and code 6253 gives the
                // same refusal without the range.
                EID_AGING_RANGE = new EID(6251, "Invalid Margin For Span Aging.\nValue is not in the range 0 - 10.");
                EID_INSTALL_WO_MP_CANNOT_PERFORM = new EID(6252, "The data cannot be retrieved because ANS parameters cannot\n be calculated on the node in its current configuration.");
                EID_INVALID_AGING = new EID(6253, "Invalid Margin For Span Aging.");
                EID_SSM_UNSUPPORTED_IN_SDH_MODE = new EID(6254, "SDH mode does not support timing references.");
                EID_SSM_SUPPORTED_ON_ESF_DS1 = new EID(6255, "Only DS1 interfaces with ESF line types support SyncMsgIn.");
                // The two send-do-not-use flags exclude each other, so at most one of them can be
                // set.
                EID_SEND_DNU_DNU_FF_MUTUALLY_EXCLUSIVE = new EID(6256, "sendDoNotUse and sendDoNotUseFF are mutually exclusive.");
                EID_TERMINATION_IN_USE =
                    new EID(6257, "The termination is already in use.");
                EID_SIDE_CARRYING_TRAFFIC =
                    new EID(6258, "The side is carrying services or traffic.");
                EID_WRONG_PPM_PRESENCE =
                    new EID(6259, "A pluggable module on Port 22 remains unmanaged.");
                EID_DELETE_PORT_INVALID_INDEX =
                    new EID(6260, "You cannot delete this port.\nThere was a severe architectural error related to the index of the pluggable trunk port object.\n Please contact technical support for assistance.");
		EID_NO_VLAN_VLAN_DB_EMPTY = 
		        new EID(6261, "This is not a valid VLAN ID. The VLAN database is empty.");
        	INVALID_RPR_STATION = new EID(6262, "The RPR Station cannot be found for the given Station index.");
        	EID_CARD_TOO_BIG =
        		new EID(6263, "The equipment requires two slots.");
		EID_DUPLICATED_PATCHCORD = new EID(6264, "The patchcord is duplicated.");
		EID_INVALID_WAVE_LENGTH_CONFIG =
			new EID(6265, "The wavelength is in use by an OCH trail, a virtual link, or an internal patchcord.");
		EID_CHANGE_CARD_PPM_PROV_ERROR =
			new EID(6266,
					"The card cannot be changed because the port has not been provisioned.");
		// The limits in this text and in the server-trail count text below (8 MAC addresses per
		// port, 3743 server trails) are fixed in the strings, not passed in.
		EID_MAX_MAC_ADDR_NUMBER_REACHED =
			new EID(6267, "Each port can have a maximum of 8 MAC addresses.");
		EID_INVALID_SERVER_TRAIL_PATH =
				new EID(6268, "This server trail does not have a valid start or end.");
		EID_INVALID_NUM_SERVER_TRAILS =
			new EID(6269, "The maximum number of server trails is 3743.");
		// The server-trail texts that follow cover an ID that could not be allocated, an existing
		// trail, and a trail larger than the port bandwidth.
		EID_COULD_NOT_GEN_UNIQUE_ID =
			new EID(6270, "A unique server trail ID could not be allocated.");
		EID_SERVER_TRAIL_EXISTS =
			new EID(6271, "The server trail already exists.");
		EID_SERVER_TRAIL_CROSSES_PORT_BOUNDARY = 
			new EID(6272, "The server trail size must not exceed the port bandwidth.");
		EID_INVALID_G709_SETTING =
			new EID(6273, "An OCH Trail circuit is active on the trunk port.\n" +
                        "To modify the ITU-T G.709 parameter,the circuit must be out of service.");				
		EID_UNABLE_TO_RESTORE_DATABASE =
			new EID(6274, "Unable to restore this database:\n" +
			 "The sofware version cannot be obtained from the node.\n" + 
			 "Please try again.\n");
		EID_BELONG_TO_CONNECTION =
				new EID(6275, "You cannot change this parameter.\n" +
						"The port is part of an active circuit.\n" );
		// The three APC Correction Skipped Override texts separate APC being disabled, no alarm
		// conditions to act on, and a card that does not support the operation.
		EID_APC_CORRECTION_FAILS =
			new EID(6276, "APC is disabled. APC Correction Skipped Override cannot be performed.");
		EID_APC_CORRECTION_DISABLED =
			new EID(6277, "There are no alarm conditions available to run APC Correction Skipped Override.");
		EID_APC_CORRECTION_UNSUPPORTED =
			new EID(6278, "APC Correction Skipped Override is not supported for this card.");
		EID_FRP_PROTECTION_ACTIVE =
			new EID(6279, "Protection cannot be disabled when the FPAS alarm is active.");
		WID_CARD_MODE_CHANGE =
			new WID(6280, "Any configuration change will be lost and the operation is traffic affecting.");
		// {0} is the administrative state the protected port has to be in.
		EID_INVALID_PROT_ADMIN_STATE = new EID(6281, "The port is involved in a protection group.\n" +
		"The protected port is not in the {0} administrative state. ");
		WID_CARD_MODE_FPGA_FORCE_UPDATE = new WID(6282, "Forcing FPGA update will be traffic-affecting.");
		WID_ALS_FOR_DWDM_TRUNK = new WID(6283, "Enabling ALS on a DWDM trunk port that is connected to a channel filter\n" +
						"will result in a conflict with the ALS on the amplifier card or with the\n" +
						      "VOA startup process. Is it OK to continue?");
		WID_CHG_TIMING_STD = new WID(6284,
			"Changing the timing standard will re-initialize the shelf timing \n" +
			"and might affect traffic.\n\n" +
			"OK to continue?");

		// Each of these three SNMP view and group texts appends {0} after one space as detail.
		EID_INVALID_SNMP_VIEW_PARAM = new EID(6056, "The SNMP Group Access is invalid. {0}"); 
		EID_ERROR_CREATING_VIEW = new EID(6057, "CTC was unable to create a new view. {0}"); 
		EID_ERROR_DELETING_GROUP = new EID(6058, "CTC was unable to delete selected view. {0}"); 


		// This warning and WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS at code 6371 both send the user to
		// a repair tool that fixes IP addresses stored on the connected nodes.
		WID_CHG_IP_ADDR_REPAIR_PPCS = new WID(6285,
			"Since you are changing the IP address of one node containing some PPC terminations,\n" +
			"you are also requested to run the PPC Repair tool in order to fix the IP addresses stored\n" +
			"in the nodes connected by these PPCs.");
		EID_CHANGE_PORT_TYPE_FAILED =
			new EID(6286, "The port type cannot be changed because the port has been deleted.");
		EID_CANNOT_EDIT_PARAM = new EID(6287, "You cannot edit the {0} {1}.");

		EID_BERT_INVALID_CONF = new EID(6288, "The BERT configuration is invalid.");
                EID_BERT_NOT_CONF = new EID(6289, "The BERT mode is not yet configured.");
                WID_UNFRAMED_FMT = new WID(6290, "The BERT mode is configured in unframed format.");
                WID_TRAFF_LOSS = new WID(6291, "Port has circuits; configuring the BERT mode will disrupt normal traffic.");
		// The name rules, at most 20 characters, not empty, and only digits, letters and hyphens,
		// are fixed in these three texts. The texts from 6295 to 6299 then cover use, a count
		// limit of 50, hard-coded types, duplicates and missing types.
		EID_ALM_TYPE_NAME_TOO_LONG = new EID(6292, "The alarm type name cannot exceed 20 characters.");
		EID_ALM_TYPE_NAME_EMPTY = new EID(6293, "The alarm type name field cannot be empty.");
		EID_ALM_TYPE_NAME_INVALID = new EID(6294, "The alarm type name contains invalid characters.\n" +
	           "Only the following characters are valid: 0-9, A-z, a-z and \"-\".");
		EID_USERDEF_ENVALM_IN_USE =
			new EID(6295, "The alarm type is in use and cannot be deleted.");
		EID_EXCEED_MAX_USERDEF_ENVALM =
			new EID(6296, "Maximum number of alarm types that can be added cannot exceed 50.");
		EID_NOT_HARDCODED_ENVALM_DEL =
                        new EID(6297, "Hard coded alarm types cannot be deleted.");
                EID_USERDEF_ENVALM_PRESENT =
                        new EID(6298, "The alarm type already exists.");
		EID_USERDEF_ENVALM_NOT_FOUND =
			new EID(6299, "The alarm type does not exist.");

		// The rule here is that selective auto negotiation is allowed only when both speed and
		// duplex are set to non-auto values; Reset appears in escaped double quotes.
		EID_ML2_PORT_AUTO_NEGOTIATE = new EID(6300, "Selective auto negotiation is allowed only when \n" +
						     "selected speed and duplex modes are non-auto.\n" +
						     "Click \"Reset\" to revert the changes.");
		WID_CHG_AUTO_NEGOTIATE = new WID(6301, "Selective auto negotiation applies only to copper SFPs.");

		// {0} is the Water Marks setting that the value will revert to.
		WID_CUSTOM_WATER_MARKS = new WID(6302, "The Custom Water Marks setting requires custom Flow Ctrl Lo or Flow Ctrl Hi values.\n" + 
						"The Water Marks setting will revert to {0}.");

		EID_USER_NO_PREVILEGES = new EID(6304, "Users are not allowed to perform this operation.");

		EID_SNMP_VIEW = new EID(6305,  "The view could not be deleted.\n" );
		EID_INVALID_OTN_FAPS_MODE = new EID(6306, "The ITU-T G.709 configuration cannot be disabled \n"
			+"when Fast Protection is enabled.");

		// Both patchcord warnings handle a partial selection: these patchcords come in pairs, and
		// deleting only one leaves the pair incomplete, so the text asks whether to continue.
		WID_DEL_PATCH_INCOMPLETE_T2T = new WID(6307,
						"You have only selected one trunk-to-trunk patchcord.\n" +
						"For complete deletion, you must select both patchcords\n" +
						"that are attached to the 10GE_XP/GE_XP cards.\n" +
						"Do you want to continue?");
		
		WID_DEL_PATCH_INCOMPLETE_OCH = new WID(6308,
				"You have only selected one trunk-to-OCH patchcord.\n" +
				"For complete deletion, you must select both patchcords\n" +
				"that are attached to the TXP/MXP card.\n" +
				"Do you want to continue?");
		EID_DEL_PATCH_BUSY = new EID(6309, "OCHNC circuits, OSC terminations, synchronization sources and\n" +
				"protection groups must be removed before you can remove this patchcord.");

		EID_INFO_RATE_OUT_OF_RANGE = new EID(6310,
						"The Committed Info Rate value must be\n" +
						"in range [0-100].");
		EID_MTU_OUT_OF_RANGE = new EID(6311,
						"The MTU value must be\n" +
						"in range [64-9700].");
		EID_MCAST_IP_OUT_OF_RANGE = new EID(6312,
						"The multicast IP address must be in range\n" +
						"[224.0.0.0 - 239.255.255.255]\n"+
						"Exluding the following IP address subranges\n"+
						"[(224-239).(0/128).0.(0-255)]");
		EID_MCAST_COUNT_OUT_OF_RANGE = new EID(6313,
						"The multicast IP address count must be in range [1-256]");

	        EID_CRS_TTY_SESSION = new EID(6314, "Could not retrieve TTY session for the chosen CRS");
    		EID_CRS_PROVISIONING_PARAM_1 = new EID(6315, "CRS provisioning failed.\n {0}");
		EID_CRS_NE_ERROR = new EID(6316, "The chosen node is not a CRS-1");

		EID_IPV6_INVALID_ADDRESS = new EID(6317, "The value specified for IPv6 Address or IPv6 Default Router is invalid.");

		// The prefix length range 0 to 128 covers every length possible in a 128-bit IPv6 address.
		EID_IPV6_INVALID_PREFIX_LENGTH = new EID(6318, "The value specified for Prefix Length is invalid. Valid range of values is 0 to 128." );

		// IPv6 mode has three preconditions, each with its own text so the user learns which one
		// failed: SOCKS and firewall enabled, RIP disabled, and OSPF on LAN disabled.
		EID_IPV6_SOCKS_MANDATORY_ENABLE = new EID(6319, "IPv6 mode can be enabled only if SOCKS and firewall are enabled on the node.");

		EID_IPV6_RIP_MANDATORY_DISABLE = new EID(6320, "IPv6 mode cannot be enabled on a node if RIP is enabled" );

		EID_IPV6_OSPF_MANDATORY_DISABLE = new EID(6321, "IPv6 mode cannot be enabled on a node if 'OSPF on LAN' is enabled.");

		// {0} names where the IPv6 address was entered.
		EID_IPV6_ADDRESS_NOT_ALLOWED = new EID(6322, "IPv6 Address cannot be specified for {0} when IPv6 mode is not enabled on the node." );

		EID_SNMPV3_TARGET_ERROR = new EID(6323,  "CTC was unable to delete SnmpV3 Target.");
		EID_INVALID_CARD_MODE = new EID(6324, "The card mode is invalid in this configuration");
		// {0} is the node, {1} the version found and {2} the version expected, read in that order.
		EID_CRS_VERSION_MISMATCH_PARAM_3 = new EID(6325, "SW version mismatch on node {0}: found {1}, expected {2}.");

                EID_WAVELENGTH_INCOMPATIPLE = new EID(6327, "The end point of patchcord have an incompatible wavelength.");

                WAVELENGTH_NOT_SUPPORTED =  new EID(6328, "The specified wavelength is not supported by one of the end points of patchcord." );

		EID_INVALID_L2_PROT_AIS_ACTION = new EID(6329, "Protection/AIS action cannot both be set to squelch.");
		// The port range 1024 to 65535 in this text starts above the well-known ports 0 to 1023.
		EID_SECURITY_INVALID_PCLI_PORT =
				new EID(6330, "The node failed to restart the Pseudo IOS CLI service on the\n" +
								"selected port. Try using another unreserved port that\n" +
								"is not being used within the 1024 - 65535 range.");
		EID_SECURITY_PCLI_PORT_IN_USE =
				new EID(6331, "That port is already in use.\n"+ 
			                          "Also note that the Pseudo IOS port may not be changed\n" +
			                          "if any Pseudo IOS connections are currently open.");
		// This warning ends in a question, so it fits a yes/no dialog. It advises removing IPv6
		// provisioning before disabling IPv6 mode.
		WID_DISABLE_IPV6_MODE =
				new WID(6332,
				"All previously configured IPv6 destinations will \n" + 
				"become unreachable if IPv6 mode is disabled.\n" +
				"It is recommended that you remove all IPv6 related \n" +
				"provisioning before disabling IPv6 mode. \n" +
				"Do you want to continue?");

		// {0} names the missing default. Code 6333 says it is not available in the selected tree,
		// and code 6334 that it could not be found at all.
		WID_NE_DEFAULTS_NOT_FOUND = new WID(6333,
		"The NE default {0} not available in the selected NE Defaults Tree.");
		WID_NEXT_NE_DEFAULTS_NOT_FOUND = new WID(6334,
		"Could not find the NE default {0}.");
		
		EID_ERROR_CREATING_SNMP_TARGET = new EID(6335, "CTC was unable to create a new Target account.");
		WID_EFEC_CARD_MODE = new WID(6336,
		                "Changing the card to EFEC mode will cause the ports \n" + 
		                "1 and 2 to be disabled. \n" +
		                "Do you want to continue?");
		WID_ENCAP_CHANGE_FOR_GFP_FRAMING = new WID (6337, "CE-MR-10/CE-MR-6 card does not validate the Ethernet FCS when traffic is received \n"+
                                " from optical side. This can result in errored frames from optical side being forwarded to \n"+
                                " the peer device via front ports. It would be left to the peer device to detect the errors \n"+
                                " and discard the frames. \n"+
                                " It is suggested to enable the FCS option on both ends of the circuit. The GFP FCS will \n"+
                                " be used to discard errored frames. The discarded frames will be accounted under the \n"+
                                " performance pane for the POS port." );
		EID_INVALID_COS_QINQ_MAPPING = new WID (6338,"Ingress COS setting is not compatible with QinQ mode.");

		WID_PARTIAL_CKTS_IN_MRC_UPGRADE = new WID(6339,
		 "Some circuits may become partial as part of this upgrade\n"+
		 "and would need to be reconfigured.");

		WID_QINQ_REMOVE_DENY_FROM_NET = new WID(6340,
		 "One or more QinQ rules have not been deleted\n"+
		 "because they are not related to the current circuit.");

		WID_FUNCTIONAL_VIEW_DISABLED = new WID(6341,
		 "The Functional view on {0} is disabled.");
		WID_SVLAN_SETTING = new WID(6342,
		 "Changing the {0} settings might be traffic affecting.\n"+
		 "Do you want to continue?");
		// The length rule counts the full path, and the name must be shorter than 254 characters.
		EID_FILENAME_TOO_LONG = new EID(6343,
			"The selected file name is too long.\n" +
			"File names (including the full path) must be less than 254 characters.\n"+
			"Please enter a valid file name.");
	        EID_SHELF_MISMATCH = new EID(6344,
			"A shelf mismatch condition has been detected.");
		EID_INVALID_TERMINATION = new EID(6345, "The line termination is invalid.");
		EID_OVERHEAD_NOT_SUPP = new EID(6346, "The overhead is not supported.");
		EID_NO_PATCHCORD = new EID(6347, "A patchcord was expected for a successful operation.");
		EID_VL_ON_SAME_PATH = new EID(6348, "A virtual link already exists on the same path.");
		EID_CANNOT_CREATE_OV = new EID(6349, "The overhead creation has failed.");
		EID_PROTECT_PORT = new EID(6350, "The unprotected line is not present.");
		EID_ACTIVE_PORT = new EID(6351, "The port status is active.");
		// These texts form the access rules: disabling IPv4 access requires IPv6 mode to be on and
		// the node not to be multishelf. With IPv4 access off, IPv6 access cannot be disabled and
		// multishelf cannot be enabled, so the rules keep at least one of the two kinds of access
		// on.
		EID_IPV4_ACCESS_CANNOT_BE_DISABLED_IPV6 = new EID(6352, "IPv4 access cannot be disabled when IPv6 mode is not \n"+
		"enabled on the node.");
		EID_IPV4_ACCESS_CANNOT_BE_DISABLED_MULTISHELF = new EID(6353, "IPv4 access cannot be disabled when the node is in \n"+
                       "Multishelf configuration.");

		WID_IPV4_ACCESS_DISABLE = new WID(6354, 
				"Disabling IPv4 access may lead to loss of commmunication with the node.\n" 
				+ "Make the change anyway?");
		EID_IPV6_ACCESS_CANNOT_BE_DISABLED_IPV4_DISABLED = new EID(6355, "IPv6 access cannot be disabled when IPv4 Access is \n" + 
				"disabled on the node.");
		EID_MULTISHELF_CANNOT_BE_ENABLED_IPV4_DISABLED = new EID(6356, "Multishelf configuration cannot be enabled when IPv4 Access is \n" + 
				"disabled on the node.");
		// The text says the Multicast SVLAN field can change only while MVR is disabled. The next
		// text limits TRANSLATE QinQ rules per port while MVR is enabled.
		EID_MVR_SVLAN_SET_ON_ENABLE = new EID(6357, "The Multicast SVLAN field can be modified only when\n" + 
		"the MVR feature is disabled.");
		EID_TOO_MANY_XLT_VLANS_WITH_MVR = new EID(6358, "Too many TRANSLATE QinQ rules per port with MVR feature enabled.");

		// {0} is the PLIM that belongs to an OCH Trail circuit.
		EID_PLIM_IS_PART_OF_OCHTRAIL_PARAM_1 = new EID(6359,
		"The PLIM {0} is part of an OCH Trail circuit and its configuration cannot be changed.");

        	// The slots appear in reverse order in this text: {1} names where the restore was
        	// attempted and {0} gives detail on the next line.
        	EID_RAMAN_FC_ERROR = new EID(6360, "The fiber cut restore operation did not succeded on {1}.\n{0}");
		EID_GET_REQUEST_IN_PROGRESS = new EID(6361, "The resource is already in use, please retry later.");
		EID_GET_REQUEST_EXPIRED_TIMEOUT = new EID(6362, "Request timed out, please retry.");
		EID_GET_REQUEST_PROTOCOL_ERROR = new EID(6363, "An internal communication error was encountered while retrieving values. Please retry.");
		EID_CRS_IO_ERROR = new EID(6364, "Could not perform the requested operation because of a CRS communication error.");
		// {0} is the PLIM and {1} the neighbor it is already linked to.
		EID_PLIM_ALREADY_IN_LMP_DL_PARAM_2 = new EID(6365, 
		"Could not perform the requested operation on PLIM {0} because that port is already in an LMP data link with neighbor {1}.");
		EID_CRS_BAD_ARP_PARAM_1 = new EID(6366, "The IP address {0} was not found in the CRS ARP table.");
		
		WID_CHANGE_CRS_CONFIG =
			new WID(6367, "This operation will also change the CRS configuration.\n" +
						  "Is it OK to continue?\n");
		WID_CHANGE_CRS_CONFIG_SHUTDOWN_PLIM = new WID(6368,
			"This operation will also change the CRS configuration.\n" +
			"Moreover, it requires the PLIM shutdown and may be SERVICE AFFECTING.\n" +
		     	"Is it OK to continue?\n");
		// The rollback and task-privilege texts report CRS-side failures; the second names the
		// target as {0}.
		EID_ROLLBACK_FAILED = new EID(6369, "The rollback operation has failed.");
		EID_CRS_TASK_PRIVILEGES_ERROR_PARAM_1 = new EID(6370,
       			"The requested operation is not authorized on {0}. Please check task privileges.");
		WID_CHG_IP_ADDR_REPAIR_SERVER_TRAILS = new WID(6371,
			"Since you have changed the IP address of one node containing Server Trail terminations,\n" +
			"you should also fix the IP addresses stored in the nodes connected by these Server Trails.\n" +
			"Run the Server Trail Repair tool to fix these IP addresses.");
		EID_NO_SUCH_SERVER_TRAIL_EXISTS = new EID(6372,
			"A Server Trail with the requested ID and old peer IP Address does not exist.");
		
		// Three arguments give the profile, port and SVLAN, shown as "Profile {0}, Port {1}, SVLAN
		// {2}."
		WID_AIS_PORT_SQUELCH_NC_LINK_INTEGRITY = new WID(6373,
		"AIS Squelch action and Link Integrity attribute should not be simultaneously set\n" + 
		"on the same port in case of GR3/FAPS: Profile {0}, Port {1}, SVLAN {2}.");
		
		EID_NOT_USABLE_MVR_SVLAN = new EID(6374, "The selected SVLAN is already used for MVR.");
                EID_MISSING_L2_INT_PATCH =
                        new EID(6375, "Missing L2 internal patchcords between XP cards.");

		EID_PROFILE_MAPP_INVALID_SVLAN = new EID(6376, 
		"Profile cannot be mapped because the SVLAN is not enabled on the port.");

		EID_PROTECTED_LINE_DENY = new EID(6377,
		"The configuration must be applied on the working interface\n" +
		"in case of protection group.");
		EID_AUTO_SQUELCH_INCOMP_ONE_PLUS_ONE_L2  = new EID(6378,
		"Squelch protection action and Auto mode are not compatible\n" + 
		"in case of L2 1+1.");
		EID_SAME_SNTP_SERVERS = new EID(6379,
		"The NTP/SNTP server and the Backup NTP/SNTP servers cannot be the same.");

		// {0} and {1} bound the multishelf VLAN range.
		EID_MS_VLAN_RANGE_ERROR_PARAM_2 =
			new EID(6380, "Multishelf VLAN range must be in range of {0} to {1}.");

		// The two OTU2_XP warnings cover the change into and out of the "10GE LAN to WAN" mode.
		// Leaving that mode also deletes pluggable ports 1 and 3.
		WID_OTU2_CARD_MODE_CHANGE =
				new WID(6381, "Changing the OTU2_XP card mode to \"10GE LAN to WAN\" will reboot the card.\n" +
						"Do you want to continue?");
		WID_OTU2_CARD_MODE_CHANGE_FROM_LANTOWAN =
				new WID(6382, "Changing the OTU2_XP card mode from \"10GE LAN to WAN\" will reboot the card\n" +
				"and delete the pluggable ports 1 and 3.\n" +
				"Do you want to continue?");
		EID_BOARD_BUSY = new EID(6383, "The board is busy.\nPlease retry later.");
		// These value texts quote {0} in escaped double quotes. For example, "3.25" with the
		// decimal text gives 'The value "3.25" has too many decimal points [xx.0 .. xx.9].', and
		// "12", 0 and 10 with the range text give 'The value "12" must be between 0 and 10.'
		EID_OUT_OF_RANGE_VALUE_PARAM_3 = 
			new EID(6384, "The value \"{0}\" must be between {1} and {2}."); 
		EID_TOO_MANY_DECIMAL_DIGITS_PARAM_1 = 
			new EID(6385, "The value \"{0}\" has too many decimal points [xx.0 .. xx.9]."); 
		EID_MUST_BE_FLOAT_RANGE_PARAM_3 = 
			new EID(6386, "The value \"{0}\" must be a float between {1} and {2}.");
		// The three power-fail texts compare a threshold with the degrade threshold, the set point
		// and the high TCA, and they carry no argument.
		EID_POWER_FAILURE_LOW_VALUE = 
				new EID(6387, "Power fail threshold crosses power degrade threshold.");
		EID_POWER_FAILURE_LOW_TH = 
				new EID(6388, "Power fail low threshold is related to set point.");
		EID_POWER_FAILURE_LOW_TCA = 
				new EID(6389, "Power fail low TCA is greater than high TCA.");
		// {0} names the port or interface on which the FEC or SD BER setting failed.
		EID_CRS_SETDISFEC_FAILED = 
				new EID(6390, "Error while setting DISABLE FEC on {0}.");
		EID_CRS_SETSTDFEC_FAILED = 
				new EID(6391, "Error while setting STANDARD FEC on {0}.");
		EID_CRS_SETENHFEC_FAILED = 
				new EID(6392, "Error while setting ENHANCED FEC on {0}.");
		EID_CRS_SETSDBER_FAILED = 
				new EID(6393, "Error while setting SD BER on {0}.");
		// The cap of 48 CVLAN ranges is fixed in the text and applies in selective QinQ mode.
		EID_MAX_CVLAN_RANGES =
				new EID(6394, "The maximum number of CVLAN ranges cannot exceed 48 in selective QinQ mode.");
		// This is the integer counterpart of EID_MUST_BE_FLOAT_RANGE_PARAM_3, with the same
		// argument order.
		EID_MUST_BE_INTEGER_RANGE_PARAM_3 = 
				new EID(6395, "The value \"{0}\" must be a integer between {1} and {2}.");
		// {0} is the rejected value, shown in escaped double quotes.
		EID_NOT_ENUM_VALUE_PARAM_1 = 
				new EID(6396, "\"{0}\" is not a valid enumerated value.");
		// The last two codes, 6397 and 6398, are both FPGA update refusals with no argument. A new
		// constant needs its own declaration above and one assignment here.
		EID_STANDBY_NOT_READY =
			new EID(6397, "Unable to update the FPGA as the STANBY CTX is not ready.");

		EID_ONGOING_DATABASE_OPER =
			new EID(6398, "Unable to update the FPGA as the database is busy saving recent modifications.");
    }

}
