/*
 * CORBA user exception with no fields. The no-argument form uses xNoSuchElementHelper's id as the
 * reason.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xNoSuchElement
        extends UserException
{
    public xNoSuchElement() {
        super(xNoSuchElementHelper.id());
    }

    public xNoSuchElement(String s) {
        super(s);
    }

}
