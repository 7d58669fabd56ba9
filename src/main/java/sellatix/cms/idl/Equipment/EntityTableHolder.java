/*
 * Streamable holder for one EntityTable reference in out and inout parameters. Reading and writing
 * delegate to EntityTableHelper, and value starts null with the empty constructor.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EntityTableHolder
        implements Streamable {
    public EntityTable value;

    public EntityTableHolder() {
    }

    public EntityTableHolder(EntityTable that) {
        this.value = that;
    }

    public TypeCode _type() {
        return EntityTableHelper.type();
    }

    public void _read(InputStream _in) {
        value = EntityTableHelper.read(_in);
    }

    public void _write(OutputStream _out) {
        EntityTableHelper.write(_out, value);
    }
}
