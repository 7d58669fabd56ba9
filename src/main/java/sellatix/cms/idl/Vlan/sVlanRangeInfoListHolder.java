/*
 * Wraps an sVlanRangeInfo array as a CORBA Streamable for out or inout arguments; _read replaces
 * value with a freshly read array, and _write sends value through sVlanRangeInfoListHelper.
 */
package sellatix.cms.idl.Vlan;

public final class sVlanRangeInfoListHolder implements org.omg.CORBA.portable.Streamable {

    public sVlanRangeInfo[] value;

    public sVlanRangeInfoListHolder() {
    }

    public sVlanRangeInfoListHolder(sVlanRangeInfo[] initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sVlanRangeInfoListHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = sVlanRangeInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        sVlanRangeInfoListHelper.write(out, value);
    }
}
