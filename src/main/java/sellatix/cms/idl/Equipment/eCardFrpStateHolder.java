/*
 * Carries an eCardFrpState through an out or inout parameter; the ORB reads into and writes from
 * the public value field through eCardFrpStateHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCardFrpStateHolder implements Streamable {
    /**
     * Null until set by the constructor or by _read.
     */
    public eCardFrpState value;

    public eCardFrpStateHolder() {
    }

    public eCardFrpStateHolder(eCardFrpState initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eCardFrpStateHelper.type();
    }

    public void _read(InputStream i) {
        value = eCardFrpStateHelper.read(i);
    }

    public void _write(OutputStream o) {
        eCardFrpStateHelper.write(o, value);
    }
}
