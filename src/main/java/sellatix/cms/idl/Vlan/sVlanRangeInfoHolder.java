/*
 * Wraps one sVlanRangeInfo as a CORBA Streamable so it can serve as an out or inout argument;
 * _read replaces value and _write sends it, both through sVlanRangeInfoHelper.
 */
package sellatix.cms.idl.Vlan;

public final class sVlanRangeInfoHolder implements org.omg.CORBA.portable.Streamable {

    public sVlanRangeInfo value;

    public sVlanRangeInfoHolder() {
    }

    public sVlanRangeInfoHolder(sVlanRangeInfo initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sVlanRangeInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = sVlanRangeInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        sVlanRangeInfoHelper.write(out, value);
    }
}
