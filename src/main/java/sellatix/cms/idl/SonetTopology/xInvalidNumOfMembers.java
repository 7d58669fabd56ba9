/*
 * Field-less CORBA user exception. The no-argument constructor passes
 * xInvalidNumOfMembersHelper.id() as the message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidNumOfMembers
        extends UserException
{
    public xInvalidNumOfMembers() {
        super(xInvalidNumOfMembersHelper.id());
    }

    public xInvalidNumOfMembers(String s) {
        super(s);
    }

}
