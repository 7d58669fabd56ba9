/*
 * CORBA user exception with no fields. The default constructor uses
 * xGroomingModeDoesNotSupportHelper.id() as the message, and the string constructor takes any
 * text.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xGroomingModeDoesNotSupport
        extends UserException
{
    public xGroomingModeDoesNotSupport() {
        super(xGroomingModeDoesNotSupportHelper.id());
    }

    public xGroomingModeDoesNotSupport(String s) {
        super(s);
    }

}
