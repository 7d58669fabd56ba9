/*
 * Field-less CORBA user exception whose no-argument constructor takes its message from
 * xPathNotSupportedHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xPathNotSupported
        extends UserException
{
    public xPathNotSupported() {
        super(xPathNotSupportedHelper.id());
    }

    public xPathNotSupported(String s) {
        super(s);
    }

}
