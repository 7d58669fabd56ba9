/*
 * Lets a sIngressQosPolicyInfo be passed as a CORBA out or inout parameter: _read replaces value
 * from a stream, _write sends it, and both go through sIngressQosPolicyInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sIngressQosPolicyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo value = null;

  public sIngressQosPolicyInfoHolder ()
  {
  }

  public sIngressQosPolicyInfoHolder (sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value starts null, and the helper's write dereferences it, so calling this before value is
    // set throws NullPointerException.
    sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfoHelper.type ();
  }

}
