/*
 * Checked CORBA user exception carrying no fields; its no-argument constructor uses the helper's
 * repository id as message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionInTestAccess
        extends UserException
{
    public xConnectionInTestAccess() {
        super(xConnectionInTestAccessHelper.id());
    }

    public xConnectionInTestAccess(String s) {
        super(s);
    }

}
