/*
 * CORBA user exception without fields. The no-argument form takes its message from
 * xInsufficientBandwidthHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInsufficientBandwidth
        extends UserException
{
    public xInsufficientBandwidth() {
        super(xInsufficientBandwidthHelper.id());
    }

    public xInsufficientBandwidth(String s) {
        super(s);
    }

}
