/*
 * Checked CORBA user exception with no data fields; the default constructor sets the message to
 * the helper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionInService
        extends UserException
{
    public xConnectionInService() {
        super(xConnectionInServiceHelper.id());
    }

    public xConnectionInService(String s) {
        super(s);
    }

}
