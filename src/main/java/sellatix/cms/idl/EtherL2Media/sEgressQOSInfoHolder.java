package sellatix.cms.idl.EtherL2Media;

/**
 * Box for one sEgressQOSInfo that streams itself through sEgressQOSInfoHelper, so the struct can
 * travel as a CORBA out or inout parameter.
 */
public final class sEgressQOSInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sEgressQOSInfo value = null;

  public sEgressQOSInfoHolder ()
  {
  }

  public sEgressQOSInfoHolder (sellatix.cms.idl.EtherL2Media.sEgressQOSInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // With value still at its default null, the helper throws NullPointerException on
    // value.bandwidth.
    sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.type ();
  }

}
