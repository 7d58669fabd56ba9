/*
 * Field-less CORBA user exception; the no-argument constructor sets its message to
 * xTapNotConnectedHelper's repository id string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xTapNotConnected
        extends UserException
{
    public xTapNotConnected() {
        super(xTapNotConnectedHelper.id());
    }

    public xTapNotConnected(String s) {
        super(s);
    }

}
