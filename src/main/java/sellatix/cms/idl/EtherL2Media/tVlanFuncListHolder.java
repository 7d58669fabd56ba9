package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holds an sVlanFuncItem array for CORBA out and inout parameters through tVlanFuncListHelper.
 */
public final class tVlanFuncListHolder implements Streamable {

    /**
     * Null until assigned; _write needs it set because the helper reads its length.
     */
    public sVlanFuncItem[] value = null;

    public tVlanFuncListHolder() {
    }

    public tVlanFuncListHolder(sVlanFuncItem[] initial) {
        value = initial;
    }

    public TypeCode _type() {
        return tVlanFuncListHelper.type();
    }

    public void _read(InputStream _in) {
        // Replaces the array with a freshly decoded one.
        this.value = tVlanFuncListHelper.read(_in);
    }

    public void _write(OutputStream _out) {
        tVlanFuncListHelper.write(_out, this.value);
    }
}
