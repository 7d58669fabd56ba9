package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVcatMemberInvalidState: vcat member invalid state.
 */
public class VcatMemberInvalidState extends CTCUserException {
    public VcatMemberInvalidState(UserException ue) {
        super(ue);
    }
}
