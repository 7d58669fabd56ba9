/*
 * Field-less user exception. Without an argument, its reason is the repository id from
 * xNoRollConditionHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoRollCondition
        extends UserException
{
    public xNoRollCondition() {
        super(xNoRollConditionHelper.id());
    }

    public xNoRollCondition(String s) {
        super(s);
    }

}
