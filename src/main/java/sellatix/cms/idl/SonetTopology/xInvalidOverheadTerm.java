/*
 * Field-less CORBA user exception. The no-argument constructor uses
 * xInvalidOverheadTermHelper.id() as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidOverheadTerm
        extends UserException
{
    public xInvalidOverheadTerm() {
        super(xInvalidOverheadTermHelper.id());
    }

    public xInvalidOverheadTerm(String s) {
        super(s);
    }

}
