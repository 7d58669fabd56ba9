/*
 * Checked CORBA user exception with no fields; its no-argument constructor takes the helper's
 * repository id as message text.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xBlsrTimeslotMismatch
        extends UserException
{
    public xBlsrTimeslotMismatch() {
        super(xBlsrTimeslotMismatchHelper.id());
    }

    public xBlsrTimeslotMismatch(String s) {
        super(s);
    }

}
