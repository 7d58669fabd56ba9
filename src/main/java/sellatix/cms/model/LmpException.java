/*
 * Wraps the IDL xLmpException in a model-level exception and translates its numeric LMP error code
 * into an EID message constant. getEid and getLmpError read the wrapped exception back from the
 * base class and cast it, so both depend on the constructor having received an xLmpException.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Lmp.eLmpError;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.util.EID;
import sellatix.util.EMC;

/**
 * This is the Java exception class associated with the IDL defined xLmpException.
 */

public class LmpException extends AbstractLmpException {
    /**
     * Wraps the given xLmpException.
     */
    public LmpException(xLmpException ub) {
        // The base class stores the exception; the accessors below read it back with
        // getUserException and cast it to xLmpException.
        super(ub);
    }

    public EID getEid() {
        // Uses the same static mapping that callers holding only a raw xLmpException can call
        // directly.
        return getEid((xLmpException)getUserException());
    }

    public eLmpError getLmpError() {
        // Returns the IDL enum itself, for callers that need the raw error rather than its EID.
        return ((xLmpException)getUserException()).dataError;
    }

    // maps the eLmpError value to an EID
    public static EID getEid(xLmpException ub) {
        // Switches on the enum's integer value; each of 1 through 44 maps to its own EMC constant.
        // For example a dataError whose value() is 4 yields LMP_INVALID_DATA_LINK_INDEX.
        EID rv = null;
        switch (ub.dataError.value()) {
        case 1:
            rv = EMC.LMP_INVALID_CONTROL_CHANNEL_INDEX;
            break;
        case 2:
            rv = EMC.LMP_SAME_LOCAL_REMOTE_IP_ADDR;
            break;
        case 3:
            rv = EMC.LMP_INVALID_TE_LINK_INDEX;
            break;
        case 4:
            rv = EMC.LMP_INVALID_DATA_LINK_INDEX;
            break;
        case 5:
            rv = EMC.LMP_DATA_LINK_INDEX_IN_USE;
            break;
        case 6:
            rv = EMC.LMP_MAX_CONTROL_CHANNELS;
            break;
        case 7:
            rv = EMC.LMP_MAX_TE_LINKS;
            break;
        case 8:
            rv = EMC.LMP_MAX_DATA_LINKS;
            break;
        case 9:
            rv = EMC.LMP_HELLO_OUT_OF_RANGE;
            break;
        case 10:
            rv = EMC.LMP_HELLO_DEAD_OUT_OF_RANGE;
            break;
        case 11:
            rv = EMC.LMP_HELLO_MAX_LESS_THAN_MIN;
            break;
        case 12:
            rv = EMC.LMP_HELLO_DEAD_MAX_LESS_THAN_MIN;
            break;
        case 13:
            rv = EMC.LMP_HELLO_DEAD_LESS_THAN_3X;
            break;
        case 14:
            rv = EMC.LMP_HELLO_MIN_TOO_SMALL;
            break;
        case 15:
            rv = EMC.LMP_HELLO_MAX_TOO_LARGE;
            break;
        case 16:
            rv = EMC.LMP_HELLO_DEAD_MIN_TOO_SMALL;
            break;
        case 17:
            rv = EMC.LMP_HELLO_DEAD_MAX_TOO_LARGE;
            break;
        case 18:
            rv = EMC.LMP_HELLO_DEAD_MIN_LESS_THAN_MIN;
            break;
        case 19:
            rv = EMC.LMP_HELLO_DEAD_MAX_LESS_THAN_MAX;
            break;
        case 20:
            rv = EMC.LMP_INVALID_REMOTE_NE;
            break;
        case 21:
            rv = EMC.LMP_CONTROL_CHANNEL_IN_USE;
            break;
        case 22:
            rv = EMC.LMP_TLINK_USING_CHANNEL;
            break;
        case 23:
            rv = EMC.LMP_TLINK_IN_USE;
            break;
        case 24:
            rv = EMC.LMP_DLINK_USING_TLINK;
            break;
        case 25:
            rv = EMC.LMP_INVALID_LOCAL_PORT;
            break;
        case 26:
            rv = EMC.LMP_DUPE_IP_ADDR_ROUTE;
            break;
        case 27:
            rv = EMC.LMP_INVALID_PAYLOAD;
            break;
        case 28:
            rv = EMC.LMP_REMOTE_IP_ALL_ONES;
            break;
        case 29:
            rv = EMC.LMP_REMOTE_IP_IN_LOCAL_NETWORK;
            break;
        case 30:
            rv = EMC.LMP_REMOTE_IP_IN_INTERNAL_NETWORK;
            break;
        case 31:
            rv = EMC.LMP_REMOTE_IP_CLASSES_DE_INVALID;
            break;
        case 32:
            rv = EMC.LMP_REMOTE_IP_IS_NODE_MASK;
            break;
        case 33:
            rv = EMC.LMP_REMOTE_IP_IS_NODE_IP;
            break;
        case 34:
            rv = EMC.LMP_REMOTE_IP_INVALID_CLASS_A;
            break;
        case 35:
            rv = EMC.LMP_REMOTE_IP_INVALID_CLASS_B;
            break;
        case 36:
            rv = EMC.LMP_REMOTE_IP_INVALID_CLASS_C;
            break;
        case 37:
            rv = EMC.LMP_REMOTE_IP_INVALID_BROADCAST;
            break;
        case 38:
            // Value 38 maps to an EID_ prefixed constant rather than one from the LMP_ group.
            rv = EMC.EID_ADMIN_STATE_CANNOT_BE_APPLIED;
            break;
        case 39:
            rv = EMC.LMP_INVALID_REMOTE_TE_LINK_ID;
            break;
        case 40:
            rv = EMC.LMP_INVALID_REMOTE_DATA_LINK_ID;
            break;
        case 41:
            rv = EMC.LMP_MAX_DATA_LINKS_ON_TE_LINK;
            break;
        case 42:
            rv = EMC.LMP_DUPLICATE_REMOTE_TE_LINK;
            break;
        case 43:
            rv = EMC.LMP_REMOTE_IP_INVALID_HOST;
            break;
        case 44:
            rv = EMC.LMP_INV_LOCAL_NODE;
            break;
        default:
            // Covers 0 and every value above 44, so rv is set on every path and the method never
            // returns null.
            rv = EMC.EID_GENERIC_PROV_ERROR;
            break;
        }
        return rv;
    }
}
