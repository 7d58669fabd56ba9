/*
 * Wraps the CORBA user exception from the node and offers no other constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vcat member not out of group (from IDL xVcatMemberNotOutOfGroup).
 */
public class VcatMemberNotOutOfGroup extends CTCUserException {
    public VcatMemberNotOutOfGroup(UserException ue) {
        super(ue);
    }
}
