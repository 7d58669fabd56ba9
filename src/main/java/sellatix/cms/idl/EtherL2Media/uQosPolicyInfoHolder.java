/*
 * Wraps one uQosPolicyInfo so it can be passed as an out or inout CORBA parameter. _read, _write
 * and _type all delegate to uQosPolicyInfoHelper, which replaces or sends the held value.
 */
package sellatix.cms.idl.EtherL2Media;

public final class uQosPolicyInfoHolder
    implements org.omg.CORBA.portable.Streamable
{

    public uQosPolicyInfo value;

    public uQosPolicyInfoHolder()
    {
    }

    public uQosPolicyInfoHolder(uQosPolicyInfo initial)
    {
        this.value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return uQosPolicyInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = uQosPolicyInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        uQosPolicyInfoHelper.write(out, this.value);
    }

}
