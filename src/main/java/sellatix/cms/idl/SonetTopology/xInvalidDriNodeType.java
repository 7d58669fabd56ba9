/*
 * CORBA user exception carrying no data. The no-argument constructor uses
 * xInvalidDriNodeTypeHelper.id() as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidDriNodeType
        extends UserException
{
    public xInvalidDriNodeType() {
        super(xInvalidDriNodeTypeHelper.id());
    }

    public xInvalidDriNodeType(String s) {
        super(s);
    }

}
