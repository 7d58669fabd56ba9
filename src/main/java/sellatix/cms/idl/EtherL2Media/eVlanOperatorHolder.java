package sellatix.cms.idl.EtherL2Media;

/**
 * Mutable box for an eVlanOperator that streams itself through eVlanOperatorHelper, so a value can
 * be handed back through a CORBA out or inout parameter.
 */
public final class eVlanOperatorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.eVlanOperator value = null;

  public eVlanOperatorHolder ()
  {
  }

  public eVlanOperatorHolder (sellatix.cms.idl.EtherL2Media.eVlanOperator initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // With the default null value, the helper's call to value() throws NullPointerException.
    sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.type ();
  }

}
