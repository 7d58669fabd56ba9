/*
 * User exception without data. Its default reason is the xNoSuchLoopbackHelper repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoSuchLoopback
        extends UserException
{
    public xNoSuchLoopback() {
        super(xNoSuchLoopbackHelper.id());
    }

    public xNoSuchLoopback(String s) {
        super(s);
    }

}
