/*
 * Checked CORBA user exception without fields; the no-argument constructor uses the helper's
 * repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xConnectionTypeError
        extends UserException
{
    public xConnectionTypeError() {
        super(xConnectionTypeErrorHelper.id());
    }

    public xConnectionTypeError(String s) {
        super(s);
    }

}
