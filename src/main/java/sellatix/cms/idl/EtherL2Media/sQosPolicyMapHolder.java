/*
 * Gives sQosPolicyMap a mutable slot for out and inout parameters, with sQosPolicyMapHelper doing
 * all type, read and write work.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sQosPolicyMapHolder implements Streamable {
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap value;

    public sQosPolicyMapHolder() {}

    public sQosPolicyMapHolder(sQosPolicyMap value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sQosPolicyMapHelper.type();
    }

    /**
     * Replaces value with the struct just decoded.
     */
    public void _read(InputStream i) {
        this.value = sQosPolicyMapHelper.read(i);
    }

    public void _write(OutputStream o) {
        sQosPolicyMapHelper.write(o, this.value);
    }
}
