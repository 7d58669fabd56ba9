/*
 * CORBA user exception with no fields. The no-argument form uses the repository id from
 * xInvalidRollModeHelper as its reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidRollMode
        extends UserException
{
    public xInvalidRollMode() {
        super(xInvalidRollModeHelper.id());
    }

    public xInvalidRollMode(String s) {
        super(s);
    }

}
