/*
 * Gives sNodeVlanFuncItem a mutable slot for out and inout parameters, with type, read and write
 * all handled by sNodeVlanFuncItemHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sNodeVlanFuncItemHolder implements Streamable {
    public sellatix.cms.idl.EtherL2Media.sNodeVlanFuncItem value;

    public sNodeVlanFuncItemHolder() {}

    public sNodeVlanFuncItemHolder(sNodeVlanFuncItem value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sNodeVlanFuncItemHelper.type();
    }

    /**
     * The previous value is dropped and replaced by the freshly read struct.
     */
    public void _read(InputStream i) {
        this.value = sNodeVlanFuncItemHelper.read(i);
    }

    public void _write(OutputStream o) {
        sNodeVlanFuncItemHelper.write(o, this.value);
    }
}
