/*
 * Checked CORBA user exception with no data members; the default constructor uses the repository
 * id from its helper as message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xBridgeAndRollNotSupported
        extends UserException
{
    public xBridgeAndRollNotSupported() {
        super(xBridgeAndRollNotSupportedHelper.id());
    }

    public xBridgeAndRollNotSupported(String s) {
        super(s);
    }

}
