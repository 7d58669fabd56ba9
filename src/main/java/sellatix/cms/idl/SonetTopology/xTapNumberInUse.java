/*
 * CORBA user exception with no fields; the no-argument constructor uses xTapNumberInUseHelper's
 * repository id as its message text.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xTapNumberInUse
        extends UserException
{
    public xTapNumberInUse() {
        super(xTapNumberInUseHelper.id());
    }

    public xTapNumberInUse(String s) {
        super(s);
    }

}
