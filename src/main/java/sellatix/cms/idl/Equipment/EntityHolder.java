/*
 * Streamable holder for one Entity reference, used for out and inout parameters. Reading, writing
 * and the TypeCode all go through EntityHelper, and value stays null after the no-argument
 * constructor.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EntityHolder
        implements Streamable {
    public Entity value;

    public EntityHolder() {
    }

    public EntityHolder(Entity that) {
        this.value = that;
    }

    public TypeCode _type() {
        return EntityHelper.type();
    }

    public void _read(InputStream _in) {
        value = EntityHelper.read(_in);
    }

    public void _write(OutputStream _out) {
        EntityHelper.write(_out, value);
    }
}
