/*
 * Field-less CORBA user exception. The no-argument constructor passes
 * xForceToPrimaryNotAllowedHelper.id() to UserException as the message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xForceToPrimaryNotAllowed
        extends UserException
{
    public xForceToPrimaryNotAllowed() {
        super(xForceToPrimaryNotAllowedHelper.id());
    }

    public xForceToPrimaryNotAllowed(String s) {
        super(s);
    }

}
