/*
 * CORBA user exception carrying no fields; the default constructor sets the message to the
 * helper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xBlsrSpanSwitched
        extends UserException
{
    public xBlsrSpanSwitched() {
        super(xBlsrSpanSwitchedHelper.id());
    }

    public xBlsrSpanSwitched(String s) {
        super(s);
    }

}
