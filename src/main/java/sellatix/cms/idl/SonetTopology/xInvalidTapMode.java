/*
 * CORBA user exception with no data. Without arguments, its reason is the xInvalidTapModeHelper
 * repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidTapMode
        extends UserException
{
    public xInvalidTapMode() {
        super(xInvalidTapModeHelper.id());
    }

    public xInvalidTapMode(String s) {
        super(s);
    }

}
