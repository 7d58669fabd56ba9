/*
 * Streamable holder for one xVcatNotSupported in public field value, such as for out or inout
 * parameters. It delegates type, read and write to xVcatNotSupportedHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Generated from exception IDL struct */

public final class xVcatNotSupportedHolder implements Streamable
{
    public sellatix.cms.idl.SonetTopology.xVcatNotSupported value;

    /**
     * value remains null until it is set or filled by _read.
     */
    public xVcatNotSupportedHolder() {
    }

    public xVcatNotSupportedHolder(xVcatNotSupported initial) {
        value = initial;
    }

    public TypeCode _type() {
        return sellatix.cms.idl.SonetTopology.xVcatNotSupportedHelper.type();
    }

    /**
     * Replaces value with the helper's decoded instance; a wrong id raises MARSHAL.
     */
    public void _read(InputStream istream) {
        value = xVcatNotSupportedHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        xVcatNotSupportedHelper.write(ostream, value);
    }

}
