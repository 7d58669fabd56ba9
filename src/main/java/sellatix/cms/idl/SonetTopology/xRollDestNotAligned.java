/*
 * CORBA user exception carrying no fields; the no-argument constructor sets its message to
 * xRollDestNotAlignedHelper's repository id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xRollDestNotAligned
        extends UserException
{
    public xRollDestNotAligned() {
        super(xRollDestNotAlignedHelper.id());
    }

    public xRollDestNotAligned(String s) {
        super(s);
    }

}
