/*
 * CORBA user exception with no fields. By default its message is xInvalidDriTopologyHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidDriTopology
        extends UserException
{
    public xInvalidDriTopology() {
        super(xInvalidDriTopologyHelper.id());
    }

    public xInvalidDriTopology(String s) {
        super(s);
    }

}
