/*
 * Member-less user exception. The default reason is the id from xNoSuchConnectionHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoSuchConnection
        extends UserException
{
    public xNoSuchConnection() {
        super(xNoSuchConnectionHelper.id());
    }

    public xNoSuchConnection(String s) {
        super(s);
    }

}
