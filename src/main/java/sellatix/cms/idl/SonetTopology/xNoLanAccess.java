/*
 * User exception without fields. Its default reason is the id from xNoLanAccessHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoLanAccess
        extends UserException
{
    public xNoLanAccess() {
        super(xNoLanAccessHelper.id());
    }

    public xNoLanAccess(String s) {
        super(s);
    }

}
