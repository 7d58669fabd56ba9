package sellatix.cms.idl.EtherL2Media;

/**
 * Box for one sFrpInfo that streams through sFrpInfoHelper, so it can be passed as a CORBA out or
 * inout parameter.
 */
public final class sFrpInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sFrpInfo value = null;

  public sFrpInfoHolder ()
  {
  }

  public sFrpInfoHolder (sellatix.cms.idl.EtherL2Media.sFrpInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A default null value throws NullPointerException when the helper reads value.frpRole.
    sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.type ();
  }

}
