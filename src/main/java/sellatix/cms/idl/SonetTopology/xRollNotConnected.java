/*
 * Field-less CORBA user exception whose no-argument constructor takes its message from
 * xRollNotConnectedHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xRollNotConnected
        extends UserException
{
    public xRollNotConnected() {
        super(xRollNotConnectedHelper.id());
    }

    public xRollNotConnected(String s) {
        super(s);
    }

}
