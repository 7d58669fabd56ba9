/*
 * A CTCUserException subtype whose constructor passes the node's exception straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vcat member invalid state (from IDL xVcatMemberInvalidState).
 */
public class VcatMemberInvalidState extends CTCUserException {
    public VcatMemberInvalidState(UserException ue) {
        super(ue);
    }
}
