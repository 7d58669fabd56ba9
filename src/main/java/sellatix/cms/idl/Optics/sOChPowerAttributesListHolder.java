/*
 * Carries a sOChPowerAttributes array as a CORBA Streamable so it can be returned through a
 * parameter, relying on sOChPowerAttributesListHelper for its TypeCode and encoding.
 */
package sellatix.cms.idl.Optics;

public final class sOChPowerAttributesListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public sOChPowerAttributes value[] = null;

  public sOChPowerAttributesListHolder ()
  {
  }

  public sOChPowerAttributesListHolder (sOChPowerAttributes[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOChPowerAttributesListHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOChPowerAttributesListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOChPowerAttributesListHelper.write (o, value);
  }

}
