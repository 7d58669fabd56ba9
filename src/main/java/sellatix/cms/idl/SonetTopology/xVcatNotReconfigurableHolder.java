/*
 * Streamable holder for one xVcatNotReconfigurable in public field value, for use as an out or
 * inout argument. _type, _read and _write each forward to xVcatNotReconfigurableHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Generated from exception IDL struct */

public final class xVcatNotReconfigurableHolder implements Streamable
{
    public sellatix.cms.idl.SonetTopology.xVcatNotReconfigurable value;

    /**
     * value is null until it is set or read.
     */
    public xVcatNotReconfigurableHolder() {
    }

    public xVcatNotReconfigurableHolder(xVcatNotReconfigurable initial) {
        value = initial;
    }

    public TypeCode _type() {
        return sellatix.cms.idl.SonetTopology.xVcatNotReconfigurableHelper.type();
    }

    /**
     * Replaces value with whatever xVcatNotReconfigurableHelper.read decodes.
     */
    public void _read(InputStream istream) {
        value = xVcatNotReconfigurableHelper.read(istream);
    }

    /**
     * Encodes the current value through xVcatNotReconfigurableHelper.write.
     */
    public void _write(OutputStream ostream) {
        xVcatNotReconfigurableHelper.write(ostream, value);
    }

}
