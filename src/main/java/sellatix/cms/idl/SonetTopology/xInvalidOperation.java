/*
 * CORBA user exception without fields. By default its message is the repository id from
 * xInvalidOperationHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidOperation
        extends UserException
{
    public xInvalidOperation() {
        super(xInvalidOperationHelper.id());
    }

    public xInvalidOperation(String s) {
        super(s);
    }

}
