/*
 * Gives sQinQInfo a mutable slot for out and inout parameters and sends every operation to
 * sQinQInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sQinQInfoHolder implements Streamable {
    public sellatix.cms.idl.EtherL2Media.sQinQInfo value;

    public sQinQInfoHolder() {}

    public sQinQInfoHolder(sQinQInfo value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sQinQInfoHelper.type();
    }

    /**
     * Overwrites value with a new struct decoded from the stream.
     */
    public void _read(InputStream i) {
        this.value = sQinQInfoHelper.read(i);
    }

    public void _write(OutputStream o) {
        sQinQInfoHelper.write(o, this.value);
    }
}
