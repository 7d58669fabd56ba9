/*
 * CORBA user exception with no fields; the no-argument constructor uses
 * xUpsrSelectorPayloadMismatchHelper's repository id as its message text.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xUpsrSelectorPayloadMismatch
        extends UserException
{
    public xUpsrSelectorPayloadMismatch() {
        super(xUpsrSelectorPayloadMismatchHelper.id());
    }

    public xUpsrSelectorPayloadMismatch(String s) {
        super(s);
    }

}
