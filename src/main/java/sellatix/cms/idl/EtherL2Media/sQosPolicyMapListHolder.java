/*
 * Holds a sQosPolicyMap array for out and inout parameters and sends marshalling to
 * sQosPolicyMapListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sQosPolicyMapListHolder implements Streamable {
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap value[];

    public sQosPolicyMapListHolder() {}

    public sQosPolicyMapListHolder(sQosPolicyMap[] value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sQosPolicyMapListHelper.type();
    }

    /**
     * Swaps in the newly decoded array in place of the previous reference.
     */
    public void _read(InputStream i) {
        this.value = sQosPolicyMapListHelper.read(i);
    }

    public void _write(OutputStream o) {
        sQosPolicyMapListHelper.write(o, this.value);
    }
}
