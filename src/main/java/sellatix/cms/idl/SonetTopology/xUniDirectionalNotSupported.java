/*
 * Field-less CORBA user exception whose no-argument constructor uses
 * xUniDirectionalNotSupportedHelper's repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xUniDirectionalNotSupported
        extends UserException
{
    public xUniDirectionalNotSupported() {
        super(xUniDirectionalNotSupportedHelper.id());
    }

    public xUniDirectionalNotSupported(String s) {
        super(s);
    }

}
