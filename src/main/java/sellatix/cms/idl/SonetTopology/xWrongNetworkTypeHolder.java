/*
 * Streamable holder for one xWrongNetworkType in public field value, such as for out or inout
 * parameters. It forwards type, read and write to xWrongNetworkTypeHelper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Generated from exception IDL struct */

public final class xWrongNetworkTypeHolder implements Streamable
{
    public sellatix.cms.idl.SonetTopology.xWrongNetworkType value;

    /**
     * value stays null until it is set or read.
     */
    public xWrongNetworkTypeHolder() {
    }

    public xWrongNetworkTypeHolder(xWrongNetworkType initial) {
        value = initial;
    }

    public TypeCode _type() {
        return sellatix.cms.idl.SonetTopology.xWrongNetworkTypeHelper.type();
    }

    /**
     * Replaces value with the helper's decoded instance; a wrong id raises MARSHAL.
     */
    public void _read(InputStream istream) {
        value = xWrongNetworkTypeHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        xWrongNetworkTypeHelper.write(ostream, value);
    }

}
