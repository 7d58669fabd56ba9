/*
 * Each kind of construction fills different fields: a message or CORBA exception alone, a CORBA
 * exception plus optics details, or an EID plus its arguments. The getters fall back to null, -1
 * or 0 for whichever part was not supplied.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

import sellatix.util.EID;
import sellatix.util.ErrorMsg;

/**
 * Thrown when the node refuses a provisioning request. It may carry an EID with the arguments of
 * its message, or, for optics provisioning errors, the error code and the range that was broken.
 */
public class ProvisionError extends CTCUserException {

    /**
     * All three stay null unless the matching constructor sets them, and the getters rely on that
     * for their defaults.
     */
    private EID eid = null;
    private Object[] eidParams = null;
    private ProvisionExceptionData data = null;

    public ProvisionError(String message) {
        super(message);
    }

    public ProvisionError(UserException ue) {
        super(ue);
    }

    public ProvisionError(UserException ue, ProvisionExceptionData data) {
        super(ue);
        this.data = data;
    }

    /**
     * The message is the EID's text with its placeholders filled from the arguments.
     */
    public ProvisionError(EID eid, Object[] params) {
        super(ErrorMsg.getString(eid, params));
        this.eid = eid;
        this.eidParams = params;
    }

    /**
     * Null unless the error was built from an EID.
     */
    public EID getEID() {
        return eid;
    }

    public Object[] getEIDParams() {
        return eidParams;
    }

    /**
     * The arguments of the EID's message, as shown with the EID.
     */
    public Object[] getEIDMsg() {
        // Returns the same array as getEIDParams, by reference.
        return eidParams;
    }

    /**
     * The optics error code, or -1 when the error carries no optics details.
     */
    public int getDiscriminator() {
        return data == null ? -1 : data.discriminator;
    }

    /**
     * Returns 0 when no optics details are present; check getDiscriminator for -1 to tell that
     * case apart from a real bound of 0.
     */
    public int getLoValue() {
        return data == null ? 0 : data.lowValue;
    }

    public int getHiValue() {
        return data == null ? 0 : data.hiValue;
    }
}
