/*
 * Checked CORBA user exception with no data members; by default its message is the helper's
 * repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionInTopologyUpgrade
        extends UserException
{
    public xConnectionInTopologyUpgrade() {
        super(xConnectionInTopologyUpgradeHelper.id());
    }

    public xConnectionInTopologyUpgrade(String s) {
        super(s);
    }

}
