/*
 * Carries an eCardFrpRole through an out or inout parameter; the ORB reads into and writes from
 * the public value field through eCardFrpRoleHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCardFrpRoleHolder implements Streamable {
    /**
     * Null until set by the constructor or by _read.
     */
    public eCardFrpRole value;

    public eCardFrpRoleHolder() {
    }

    public eCardFrpRoleHolder(eCardFrpRole initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eCardFrpRoleHelper.type();
    }

    public void _read(InputStream i) {
        value = eCardFrpRoleHelper.read(i);
    }

    public void _write(OutputStream o) {
        eCardFrpRoleHelper.write(o, value);
    }
}
