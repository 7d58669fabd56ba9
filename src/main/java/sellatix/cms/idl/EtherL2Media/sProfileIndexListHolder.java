/*
 * Holds a short array so a profile index sequence can travel as an out or inout parameter, with
 * sProfileIndexListHelper doing the marshalling.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sProfileIndexListHolder implements Streamable {
    public short value[];

    public sProfileIndexListHolder() {}

    public sProfileIndexListHolder(short[] value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sProfileIndexListHelper.type();
    }

    /**
     * Assigns the newly read array in place of the old reference.
     */
    public void _read(InputStream i) {
        this.value = sProfileIndexListHelper.read(i);
    }

    public void _write(OutputStream o) {
        sProfileIndexListHelper.write(o, this.value);
    }
}
