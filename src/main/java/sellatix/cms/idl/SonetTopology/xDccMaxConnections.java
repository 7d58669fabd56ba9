/*
 * Checked CORBA user exception with no fields; the default constructor takes the helper's
 * repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDccMaxConnections
        extends UserException
{
    public xDccMaxConnections() {
        super(xDccMaxConnectionsHelper.id());
    }

    public xDccMaxConnections(String s) {
        super(s);
    }

}
