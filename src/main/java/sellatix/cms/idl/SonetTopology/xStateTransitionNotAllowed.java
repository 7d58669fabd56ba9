/*
 * CORBA user exception with no fields; the no-argument constructor uses
 * xStateTransitionNotAllowedHelper's repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xStateTransitionNotAllowed
        extends UserException
{
    public xStateTransitionNotAllowed() {
        super(xStateTransitionNotAllowedHelper.id());
    }

    public xStateTransitionNotAllowed(String s) {
        super(s);
    }

}
