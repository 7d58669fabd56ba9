/*
 * CORBA user exception with no fields. By default its message is xInvalidOverheadXconHelper.id().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidOverheadXcon
        extends UserException
{
    public xInvalidOverheadXcon() {
        super(xInvalidOverheadXconHelper.id());
    }

    public xInvalidOverheadXcon(String s) {
        super(s);
    }

}
