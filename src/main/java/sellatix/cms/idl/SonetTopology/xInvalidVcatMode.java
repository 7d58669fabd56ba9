/*
 * Member-less user exception. If no message is given, its reason is the xInvalidVcatModeHelper
 * repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidVcatMode
        extends UserException
{
    public xInvalidVcatMode() {
        super(xInvalidVcatModeHelper.id());
    }

    public xInvalidVcatMode(String s) {
        super(s);
    }

}
