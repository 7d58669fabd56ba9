/*
 * CORBA user exception with no fields. The no-argument constructor takes its reason from
 * xInvalidUdcRateHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidUdcRate
        extends UserException
{
    public xInvalidUdcRate() {
        super(xInvalidUdcRateHelper.id());
    }

    public xInvalidUdcRate(String s) {
        super(s);
    }

}
