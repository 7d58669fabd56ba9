/*
 * Wraps one eConnectionPortsType for use as an IDL out or inout parameter. Reading, writing and
 * the TypeCode all come from eConnectionPortsTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionPortsTypeHolder implements org.omg.CORBA.portable.Streamable {

    public eConnectionPortsType value;

    public eConnectionPortsTypeHolder() {
    }

    public eConnectionPortsTypeHolder(eConnectionPortsType value) {
        this.value = value;
    }

    public org.omg.CORBA.TypeCode _type() {
        return eConnectionPortsTypeHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = eConnectionPortsTypeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        eConnectionPortsTypeHelper.write(out, value);
    }
}
