/*
 * CORBA user exception with no fields; its no-argument constructor uses the helper's repository id
 * as message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionInRoll
        extends UserException
{
    public xConnectionInRoll() {
        super(xConnectionInRollHelper.id());
    }

    public xConnectionInRoll(String s) {
        super(s);
    }

}
