/*
 * CORBA user exception xWrongNetworkType, with no fields.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xWrongNetworkType
        extends UserException
{
    public xWrongNetworkType() {
        super(xWrongNetworkTypeHelper.id());
    }

    /**
     * s alone forms the message, without the repository id.
     */
    public xWrongNetworkType(String s) {
        super(s);
    }

}
