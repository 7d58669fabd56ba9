/*
 * Holds one General reference in a mutable field so it can be passed as a CORBA out or inout
 * parameter, marshalled through GeneralHelper.
 */
package sellatix.cms.idl.EtherL2Media;

final public class GeneralHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null after the no-argument constructor. _read overwrites it, and _write sends whatever it
     * holds, null included.
     */
    public sellatix.cms.idl.EtherL2Media.General value;

    public GeneralHolder() {
    }

    public GeneralHolder(sellatix.cms.idl.EtherL2Media.General initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sellatix.cms.idl.EtherL2Media.GeneralHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = sellatix.cms.idl.EtherL2Media.GeneralHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        sellatix.cms.idl.EtherL2Media.GeneralHelper.write(o, value);
    }

}
