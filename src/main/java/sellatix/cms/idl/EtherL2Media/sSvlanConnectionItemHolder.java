/*
 * Gives sSvlanConnectionItem a mutable slot for out and inout parameters, with type, read and
 * write handled by sSvlanConnectionItemHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sSvlanConnectionItemHolder implements Streamable {
    public sSvlanConnectionItem value;

    public sSvlanConnectionItemHolder() {}

    public sSvlanConnectionItemHolder(sSvlanConnectionItem value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sSvlanConnectionItemHelper.type();
    }

    /**
     * Replaces value with a newly decoded connection item.
     */
    public void _read(InputStream i) {
        this.value = sSvlanConnectionItemHelper.read(i);
    }

    public void _write(OutputStream o) {
        sSvlanConnectionItemHelper.write(o, this.value);
    }
}
