/*
 * Lets an sLineThresholds be passed as an out or inout parameter. _read swaps in a newly decoded
 * object from sLineThresholdsHelper, _write encodes the held value with it, and _type hands back
 * that helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sLineThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sLineThresholds value = null;

  public sLineThresholdsHolder ()
  {
  }

  public sLineThresholdsHolder (sellatix.cms.idl.Dwdm.sLineThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sLineThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sLineThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sLineThresholdsHelper.type ();
  }

}
