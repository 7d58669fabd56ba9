/*
 * CORBA user exception with no fields. The no-argument constructor uses
 * xDriNotSupportedHelper.id() as its message, and the other constructor takes any string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDriNotSupported
        extends UserException
{
    public xDriNotSupported() {
        super(xDriNotSupportedHelper.id());
    }

    public xDriNotSupported(String s) {
        super(s);
    }

}
