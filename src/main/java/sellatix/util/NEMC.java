/*
 * Defines the network views' messages as shared EID errors numbered 8001 to 8025 and WID warnings
 * 8026 and 8027, whose placeholders KErrorMsg fills.
 */
package sellatix.util;

/**
 * The error and warning messages of the network views (circuits, SRLG, domains, Raman).
 * {0}, {1}, ... stand for the caller's arguments.
 */
public class NEMC {

    protected NEMC() {}

    /**
     * Names ending in PARAM_1 take one argument, {0}; other texts use placeholders too, so
     * KErrorMsg.countParams, not the name, gives how many arguments each needs.
     */
    public static final EID EID_CANNOT_FIND_ENTITY_PARAM_1 = new EID(8001, "The entity {0} cannot be found.");
    public static final EID EID_CANNOT_FIND_IN_LINE_PARAM_1 = new EID(8002, "The input line of {0} cannot be found.");
    public static final EID EID_CANNOT_FIND_OUT_LINE_PARAM_1 = new EID(8003, "The output line of {0} cannot be found.");
    public static final EID EID_CANNOT_FIND_PROT_IN_LINE_PARAM_1 =
            new EID(8004, "The protect input line of {0} cannot be found.");
    public static final EID EID_CANNOT_FIND_PROT_OUT_LINE_PARAM_1 =
            new EID(8005, "The protect output line of {0} cannot be found.");
    public static final EID EID_CANNOT_FIND_TRUNK_MODEL = new EID(8006, "The trunk cannot be found.");
    public static final EID EID_COLOCATED_OCH_FAILED_PARAM_1 =
            new EID(8007, "The colocated OCH ports of {0} cannot be found.");
    public static final EID EID_NO_TRUNKS_FOR_OCHCC_PARAM_1 = new EID(8008, "{0} has no trunk for an OCHCC.");
    /**
     * {0} is the number of trunks found, not an entity name.
     */
    public static final EID EID_PROTECT_CARD_NEEDS_2_TRUNKS_PARAM_1 =
            new EID(8009, "A protected card needs 2 trunks; {0} were found.");
    public static final EID EID_DOUBLE_PROT_NOT_ALLOWED = new EID(8010, "Double protection is not allowed.");
    /**
     * Takes two arguments: the command's name, then the failure text.
     */
    public static final EID EID_COMMAND_ERROR = new EID(8011, "The {0} command failed: {1}");
    /**
     * The newline puts the error text from the node on its own line.
     */
    public static final EID EID_COMMUNICATION_ERROR_PARAM_1 =
            new EID(8012, "An error occurred while communicating with the node:\n{0}");
    public static final EID EID_DELETE_DESTINATION_FAILED = new EID(8013, "The destination could not be deleted.");
    public static final EID EID_DOMAIN_NAME_EXISTS = new EID(8014, "A domain with this name already exists.");
    public static final EID EID_DOMAIN_NAME_TOO_LONG_PARAM_1 =
            new EID(8015, "The domain name cannot be longer than {0} characters.");
    /**
     * Takes two arguments though its name says none; {1} follows the colon with no space, so the
     * second argument is joined straight to it.
     */
    public static final EID EID_RAMAN_TIME_OUT = new EID(8016, "The Raman operation on {0} timed out:{1}");
    public static final EID EID_UNABLE_TO_LAUNCH_VIEW = new EID(8017, "The view of {0} could not be opened.");
    public static final EID EID_INVALID_SRLG = new EID(8018, "The SRLG value is not valid.");
    /**
     * {0} and {1} are the lower and upper bounds of the allowed range.
     */
    public static final EID EID_SRLG_OUT_OF_RANGE = new EID(8019, "The SRLG value must be between {0} and {1}.");
    public static final EID EID_DUPLICATE_SRLG = new EID(8020, "The SRLG value is already in use.");
    public static final EID EID_MAX_ADDITIONAL_SRLG_LIMIT_REACHED =
            new EID(8021, "No more than {0} additional SRLG values can be set.");
    public static final EID EID_UNABLE_TO_SET_SRLG = new EID(8022, "The SRLG could not be set on {0}.");
    public static final EID EID_UNABLE_TO_GENERATE_SRLG_REPORT = new EID(8023, "The SRLG report could not be generated.");
    public static final EID EID_UNKNOWN_ERROR_CRS_SRLG = new EID(8024, "An unknown error occurred while setting the SRLG.");
    public static final EID EID_UNKNOWN_ERROR_NODE_LINK_SRLG =
            new EID(8025, "An unknown error occurred while setting the SRLG of the link.");
    /**
     * The warning texts end without a full stop, unlike the error texts.
     */
    public static final WID WID_RESET_ADDITIONAL_SRLG =
            new WID(8026, "Reset the additional SRLG values of {0}");
    public static final WID WID_RESET_UNIQUE_SRLG = new WID(8027, "Reset the unique SRLG value of {0}");
}
