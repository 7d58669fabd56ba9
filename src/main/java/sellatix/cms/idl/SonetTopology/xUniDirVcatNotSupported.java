/*
 * CORBA user exception without fields; the no-argument constructor sets its message to
 * xUniDirVcatNotSupportedHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xUniDirVcatNotSupported
        extends UserException
{
    public xUniDirVcatNotSupported() {
        super(xUniDirVcatNotSupportedHelper.id());
    }

    public xUniDirVcatNotSupported(String s) {
        super(s);
    }

}
