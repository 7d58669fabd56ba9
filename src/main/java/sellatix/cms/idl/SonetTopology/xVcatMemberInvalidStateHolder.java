/*
 * Streamable holder for a single xVcatMemberInvalidState kept in public field value, for use as an
 * out or inout argument. TypeCode, reading and writing are all forwarded to
 * xVcatMemberInvalidStateHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Generated from exception IDL struct */

public final class xVcatMemberInvalidStateHolder implements Streamable
{
    public sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState value;

    /**
     * value stays null until assigned or read.
     */
    public xVcatMemberInvalidStateHolder() {
    }

    public xVcatMemberInvalidStateHolder(xVcatMemberInvalidState initial) {
        value = initial;
    }

    public TypeCode _type() {
        return sellatix.cms.idl.SonetTopology.xVcatMemberInvalidStateHelper.type();
    }

    /**
     * Overwrites value with the helper's decoded instance; a mismatched id surfaces as MARSHAL.
     */
    public void _read(InputStream istream) {
        value = xVcatMemberInvalidStateHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        xVcatMemberInvalidStateHelper.write(ostream, value);
    }

}
