/*
 * Holds an AiciModule reference in a mutable Streamable so it can be passed as an out or inout
 * parameter, with typing and marshalling delegated to AiciModuleHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AiciModuleHolder implements Streamable {

    /**
     * Stays null until set by the constructor or by _read.
     */
    public AiciModule value;

    public AiciModuleHolder() {}

    public AiciModuleHolder(AiciModule aicimodule) {
        value = aicimodule;
    }

    public TypeCode _type() {
        return AiciModuleHelper.type();
    }

    public void _read(InputStream inputstream) {
        value = AiciModuleHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        AiciModuleHelper.write(outputstream, value);
    }
}
