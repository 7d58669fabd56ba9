/*
 * User exception without members. The default constructor passes the id from
 * xInvalidTapNumberHelper as the reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidTapNumber
        extends UserException
{
    public xInvalidTapNumber() {
        super(xInvalidTapNumberHelper.id());
    }

    public xInvalidTapNumber(String s) {
        super(s);
    }

}
