/*
 * Checked CORBA user exception with no data fields; the no-argument constructor uses the helper's
 * repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xAllRollsFailed
        extends UserException
{
    public xAllRollsFailed() {
        super(xAllRollsFailedHelper.id());
    }

    public xAllRollsFailed(String s) {
        super(s);
    }

}
