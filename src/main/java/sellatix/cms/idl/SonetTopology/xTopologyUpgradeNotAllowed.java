/*
 * CORBA user exception with no fields; the no-argument constructor uses
 * xTopologyUpgradeNotAllowedHelper's repository id as its message string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xTopologyUpgradeNotAllowed
        extends UserException
{
    public xTopologyUpgradeNotAllowed() {
        super(xTopologyUpgradeNotAllowedHelper.id());
    }

    public xTopologyUpgradeNotAllowed(String s) {
        super(s);
    }

}
