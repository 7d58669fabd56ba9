/*
 * Field-less CORBA user exception; the no-argument constructor uses xRollDestNoBandwidthHelper's
 * repository id as its message string.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xRollDestNoBandwidth
        extends UserException
{
    public xRollDestNoBandwidth() {
        super(xRollDestNoBandwidthHelper.id());
    }

    public xRollDestNoBandwidth(String s) {
        super(s);
    }

}
