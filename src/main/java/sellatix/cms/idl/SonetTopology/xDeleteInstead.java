/*
 * Checked CORBA user exception with no data members; its no-argument constructor reports the
 * helper's repository id as message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDeleteInstead
        extends UserException
{
    public xDeleteInstead() {
        super(xDeleteInsteadHelper.id());
    }

    public xDeleteInstead(String s) {
        super(s);
    }

}
