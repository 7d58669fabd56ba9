/*
 * CORBA user exception without fields; the no-argument constructor uses
 * xPathWidthNotsupportedHelper's repository id as its message text.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xPathWidthNotsupported
        extends UserException
{
    public xPathWidthNotsupported() {
        super(xPathWidthNotsupportedHelper.id());
    }

    public xPathWidthNotsupported(String s) {
        super(s);
    }

}
