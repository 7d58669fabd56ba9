/*
 * CORBA user exception with no data. The default constructor uses xMediumTypeNotSupportedHelper's
 * repository id as the reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xMediumTypeNotSupported
        extends UserException
{
    public xMediumTypeNotSupported() {
        super(xMediumTypeNotSupportedHelper.id());
    }

    public xMediumTypeNotSupported(String s) {
        super(s);
    }

}
