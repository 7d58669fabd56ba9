/*
 * CORBA user exception with no fields. The no-argument constructor passes the helper's repository
 * id to UserException.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xVcatMemberNotOutOfGroup
        extends UserException
{
    public xVcatMemberNotOutOfGroup() {
        super(xVcatMemberNotOutOfGroupHelper.id());
    }

    public xVcatMemberNotOutOfGroup(String s) {
        super(s);
    }

}
