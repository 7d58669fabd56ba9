package sellatix.cms.idl.EtherL2Media;

/**
 * Holds a single sBasicL2Info and streams it through sBasicL2InfoHelper, so the struct can be
 * returned through a CORBA out or inout parameter.
 */
public final class sBasicL2InfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sBasicL2Info value = null;

  public sBasicL2InfoHolder ()
  {
  }

  public sBasicL2InfoHolder (sellatix.cms.idl.EtherL2Media.sBasicL2Info initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sBasicL2InfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper reads fields of value directly, so leaving it at its default null throws
    // NullPointerException.
    sellatix.cms.idl.EtherL2Media.sBasicL2InfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sBasicL2InfoHelper.type ();
  }

}
