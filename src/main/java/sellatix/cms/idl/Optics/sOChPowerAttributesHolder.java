/*
 * Wraps one sOChPowerAttributes so it can travel as a CORBA Streamable, for instance as an out
 * parameter; each method hands off to sOChPowerAttributesHelper.
 */
package sellatix.cms.idl.Optics;

public final class sOChPowerAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sOChPowerAttributes value = null;

  public sOChPowerAttributesHolder ()
  {
  }

  public sOChPowerAttributesHolder (sOChPowerAttributes initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOChPowerAttributesHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any previous value with a freshly read object.
    value = sOChPowerAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOChPowerAttributesHelper.write (o, value);
  }

}
