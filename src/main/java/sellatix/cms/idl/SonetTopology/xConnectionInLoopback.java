/*
 * Checked CORBA user exception holding no data; by default its message is the repository id from
 * its helper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionInLoopback
        extends UserException
{
    public xConnectionInLoopback() {
        super(xConnectionInLoopbackHelper.id());
    }

    public xConnectionInLoopback(String s) {
        super(s);
    }

}
