/*
 * CORBA user exception with no fields. When built without a message, its reason is
 * xOverheadMaxConnectionsHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xOverheadMaxConnections
        extends UserException
{
    public xOverheadMaxConnections() {
        super(xOverheadMaxConnectionsHelper.id());
    }

    public xOverheadMaxConnections(String s) {
        super(s);
    }

}
