package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVcatMemberNotOutOfGroup: vcat member not out of group.
 */
public class VcatMemberNotOutOfGroup extends CTCUserException {
    public VcatMemberNotOutOfGroup(UserException ue) {
        super(ue);
    }
}
