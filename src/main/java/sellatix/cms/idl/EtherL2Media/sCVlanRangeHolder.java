package sellatix.cms.idl.EtherL2Media;

/**
 * Box for one sCVlanRange that reads and writes itself through sCVlanRangeHelper, for use as a
 * CORBA out or inout parameter.
 */
public final class sCVlanRangeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sCVlanRange value = null;

  public sCVlanRangeHolder ()
  {
  }

  public sCVlanRangeHolder (sellatix.cms.idl.EtherL2Media.sCVlanRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value, the default, throws NullPointerException when the helper reads value.first.
    sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.type ();
  }

}
