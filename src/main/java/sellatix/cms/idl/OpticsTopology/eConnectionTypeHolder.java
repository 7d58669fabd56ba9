/*
 * Wraps one eConnectionType so it can be passed as an IDL out or inout parameter. _read, _write
 * and _type all delegate to eConnectionTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionTypeHolder implements org.omg.CORBA.portable.Streamable {

    public eConnectionType value;

    public eConnectionTypeHolder() {
    }

    public eConnectionTypeHolder(eConnectionType value) {
        this.value = value;
    }

    public org.omg.CORBA.TypeCode _type() {
        return eConnectionTypeHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = eConnectionTypeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        eConnectionTypeHelper.write(out, value);
    }
}
