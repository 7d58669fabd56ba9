package sellatix.cms.idl.EtherL2Media;

/**
 * Holds one sEgressQosPolicyInfo for a CORBA out or inout parameter, reading and writing it
 * through sEgressQosPolicyInfoHelper.
 */
public final class sEgressQosPolicyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo value = null;

  public sEgressQosPolicyInfoHolder ()
  {
  }

  public sEgressQosPolicyInfoHolder (sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper reads value.cosToQueue first, so leaving value null throws NullPointerException.
    sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfoHelper.type ();
  }

}
