/*
 * Streamable holder for one sL1Info, letting a caller pass or receive the value by reference; each
 * method delegates to sL1InfoHelper.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sL1InfoHolder implements Streamable
{
    public sL1Info value;

    public sL1InfoHolder() {
    }

    public sL1InfoHolder(sL1Info value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sL1InfoHelper.type();
    }

    public void _read(InputStream in) {
        value = sL1InfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        // A null value reaches the helper's write, which dereferences it and throws
        // NullPointerException.
        sL1InfoHelper.write(out, value);
    }
}
