/*
 * CORBA user exception xWrongConnectionType, with no fields of its own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xWrongConnectionType
        extends UserException
{
    public xWrongConnectionType() {
        super(xWrongConnectionTypeHelper.id());
    }

    /**
     * s is the whole message, with no repository id in front.
     */
    public xWrongConnectionType(String s) {
        super(s);
    }

}
