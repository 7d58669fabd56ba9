/*
 * Holds one public static final EID or WID constant per message, each built from a number and a
 * message text that may contain numbered placeholders. The numbers run from 1001 to 1042 in
 * declaration order, one per constant, and both kinds draw on the same sequence rather than
 * counting separately. A maintainer adding a message picks the next free number and writes the
 * text with as many placeholders as the caller will supply.
 */
package sellatix.util;

/**
 * The error and warning messages common to every part of the client; EMC adds those of the
 * element views. {0}, {1}, ... stand for the caller's arguments.
 */
public class CEMC {

    /**
     * Protected so code outside the package cannot create instances, while subclasses can still
     * extend the class and inherit the constants. Every member is static, so no instance is needed
     * to read them.
     */
    protected CEMC() {}

    /**
     * A message with no placeholder is shown as written. Those ending in a newline and {0} put the
     * caller's argument on a line of its own below the fixed sentence.
     */
    public static final EID EID_FAIL_APPLY_CHANGES =
            new EID(1001, "The changes could not be applied.");
    public static final EID EID_FAIL_REFRESH = new EID(1002, "The data could not be refreshed.");
    public static final EID EID_FAIL_REFRESH_PANE =
            new EID(1003, "The data on this pane could not be refreshed.");
    public static final EID EID_PROVISION_ERROR = new EID(1004, "An error occurred while provisioning.");
    /**
     * The PARAM_1 suffix marks a text with one placeholder, but it is not a complete guide.
     * EID_FIBER_CUT_RECOVER, EID_SNMPV3_MASK_PARAM and WID_SNMP_PASSWORD_LENGTH also take {0}
     * without it, so read the text to know how many arguments to pass.
     */
    public static final EID EID_PROVISION_ERROR_PARAM_1 =
            new EID(1005, "An error occurred while provisioning:\n{0}");
    public static final EID EID_CANNOT_VALIDATE_DATA_PARAM_1 =
            new EID(1006, "The data cannot be validated:\n{0}");
    public static final EID EID_FAIL_WIZARD_VALIDATION_PARAM_1 =
            new EID(1007, "The settings could not be validated:\n{0}");
    public static final EID EID_NODE_UPGRADING_EXCEPTION =
            new EID(1008, "The node is being upgraded. The request cannot be completed now.");
    public static final EID EID_NODE_UPGRADING_EXCEPTION_PARAM_1 =
            new EID(1009, "The node is being upgraded.{0} is not possible until the upgrade completes.");
    public static final EID EID_NOT_SUPPORTED_ON_PROTECT_ENTITY =
            new EID(1010, "This operation is not supported on a protect entity.");
    public static final EID EID_LI_INCOMPATIBLE_WITH_ONE_PLUS_ONE =
            new EID(1011, "Link integrity cannot be used together with 1+1 protection.");
    public static final EID EID_SVLAN_OUT_OF_RANGE = new EID(1012, "The SVLAN ID is out of range.");
    public static final EID EID_BLSR_UNIQUE_RING_ID =
            new EID(1013, "The ring ID must be unique on the node.");
    /**
     * Here {0} falls mid-sentence, so the argument must read as a word of the sentence: an
     * argument X gives "while a X switch is active".
     */
    public static final EID EID_BLSR_SWITCH_ACTIVE_CAN_NOT_CHANGE_NODE_ID_PARAM_1 =
            new EID(1014, "The node ID cannot be changed while a {0} switch is active.");
    public static final EID EID_BLSR_SWITCH_ACTIVE_CAN_NOT_CHANGE_RING_NAME_PARAM_1 =
            new EID(1015, "The ring name cannot be changed while a {0} switch is active.");
    public static final EID EID_FIBER_CUT_RECOVER =
            new EID(1016, "The {0} fiber cut recovery could not be started.");
    public static final EID EID_ILLEGAL_PASSWORD_PARAM_1 = new EID(1017, "The password is not valid.\n{0}");
    public static final EID EID_USER_NAME_LENGTH_PARAM_1 =
            new EID(1018, "The user name must be at least {0} characters long.");
    public static final EID EID_USER_EXISTS = new EID(1019, "The user already exists.");
    public static final EID EID_ERROR_CREATING_USER = new EID(1020, "The user could not be created.");
    public static final EID EID_SNMPV3_MASK_PARAM =
            new EID(1021, "The mask cannot be longer than the OID ({0} sub-identifiers).");
    /**
     * A WID rather than an EID, which the class comment names a warning. Its number still
     * continues the shared sequence, so 1022 sits between EIDs 1021 and 1023 and no number is
     * reused across the two kinds.
     */
    public static final WID WID_SNMP_PASSWORD_LENGTH =
            new WID(1022, "The password must be at least {0} characters long.");
    public static final EID EID_CANNOT_TRANSITION_STATE_WITH_LOOPBACK =
            new EID(1023, "The state cannot be changed while a loopback is set.");
    public static final EID EID_CANNOT_TRANSITION_STATE_WITH_SYNC =
            new EID(1024, "The state cannot be changed while the port is a timing source.");
    public static final EID EID_CHANGE_ADMIN_STATE_NOTALLOWED =
            new EID(1025, "The administrative state cannot be changed.");
    public static final EID EID_COMMUNICATION_ERROR_PARAM_1 =
            new EID(1026, "An error occurred while communicating with the node:\n{0}");
    public static final EID EID_DB_RESTORE_EXCEPTION_PARAM_1 =
            new EID(1027, "The database could not be restored:\n{0}");
    public static final EID EID_FAIL_CLEAR_STATS = new EID(1028, "The statistics could not be cleared.");
    public static final EID EID_FEATURE_CANT_BE_USED_CKT =
            new EID(1029, "This feature cannot be used while a circuit is present.");
    public static final EID EID_FILE_NOT_EXIST_OR_READ_PARAM_1 =
            new EID(1030, "The file {0} does not exist or cannot be read.");
    public static final EID EID_FILE_SAVE_EXCEPTION = new EID(1031, "The file could not be saved.");
    public static final EID EID_FILE_SIZE_ZERO_PARAM_1 = new EID(1032, "The file {0} is empty.");
    public static final EID EID_IOS_CONSOLE_DISABLED = new EID(1033, "The card's console is disabled.");
    public static final EID EID_JOB_FAIL_EXCEPTION_PARAM_1 = new EID(1034, "The job failed:\n{0}");
    public static final EID EID_NO_SUCHINTERFACE = new EID(1035, "The interface does not exist.");
    public static final EID EID_NO_TERM_TYPE_SELECTED_PARAM_1 = new EID(1036, "No {0} type was selected.");
    public static final EID EID_OSPF_AREA_ERROR_PARAM_1 = new EID(1037, "The OSPF area is not valid:\n{0}");
    public static final EID EID_SW_UPGRADE_CANCEL =
            new EID(1038, "The software upgrade could not be cancelled.");
    public static final EID EID_UNSUPPORTED_OPERATION = new EID(1039, "The operation is not supported.");
    public static final EID EID_WDMANS_CANNOT_REMOVE =
            new EID(1040, "The WDM-ANS parameter cannot be removed.");
    public static final WID WID_ACTION_FAILED_SWUPGRADE_PARAM_1 =
            new WID(1041, "The action failed because a software upgrade is in progress on {0}.");
    /**
     * This last entry holds 1042, the highest number in the class. A new constant takes 1043 so
     * that each number stays unique here.
     */
    public static final WID WID_NODE_NOT_INITIALIZED_PARAM_1 =
            new WID(1042, "The node {0} is not initialized yet.");
}
