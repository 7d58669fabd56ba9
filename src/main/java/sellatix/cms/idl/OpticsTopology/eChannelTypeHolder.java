/*
 * Wraps one eChannelType so it can travel as an IDL out or inout parameter. _read and _write
 * delegate to eChannelTypeHelper, and _type reports the same TypeCode.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eChannelTypeHolder implements org.omg.CORBA.portable.Streamable {

    public eChannelType value;

    public eChannelTypeHolder() {
    }

    public eChannelTypeHolder(eChannelType value) {
        this.value = value;
    }

    public org.omg.CORBA.TypeCode _type() {
        return eChannelTypeHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = eChannelTypeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        eChannelTypeHelper.write(out, value);
    }
}
