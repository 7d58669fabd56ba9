/*
 * CORBA user exception xVcatMemberInvalidState, with no fields of its own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xVcatMemberInvalidState
        extends UserException
{
    public xVcatMemberInvalidState() {
        super(xVcatMemberInvalidStateHelper.id());
    }

    /**
     * Uses s as the entire message, without the repository id.
     */
    public xVcatMemberInvalidState(String s) {
        super(s);
    }

}
