/*
 * Wraps a single sValThresholds for out and inout parameters; value starts null and _read replaces
 * it rather than updating it, while _write and _type delegate to sValThresholdsHelper.
 */
package sellatix.cms.idl.Dwdm;


public final class sValThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sValThresholds value = null;

  public sValThresholdsHolder ()
  {
  }

  public sValThresholdsHolder (sellatix.cms.idl.Dwdm.sValThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sValThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sValThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sValThresholdsHelper.type ();
  }

}
