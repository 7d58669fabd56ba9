/*
 * Holder for a two-dimensional String array, the IDL-to-Java form for passing it as an out or
 * inout argument; sTabSpecListHelper supplies the TypeCode and does all the marshalling of value.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sTabSpecListHolder implements Streamable {
    public String[][] value;

    public sTabSpecListHolder() {
    }

    public sTabSpecListHolder(String[][] initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return sTabSpecListHelper.type();
    }

    public void _read(InputStream i) {
        value = sTabSpecListHelper.read(i);
    }

    public void _write(OutputStream o) {
        sTabSpecListHelper.write(o, value);
    }
}
