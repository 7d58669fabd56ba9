/*
 * Wraps one sIngressQOSInfo as an out or inout CORBA argument, delegating all three operations to
 * sIngressQOSInfoHelper. value starts null and must be set before _write.
 */
package sellatix.cms.idl.EtherMedia;

public final class sIngressQOSInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sIngressQOSInfo value = null;

  public sIngressQOSInfoHolder ()
  {
  }

  public sIngressQOSInfoHolder (sIngressQOSInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sIngressQOSInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sIngressQOSInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sIngressQOSInfoHelper.type ();
  }

}
