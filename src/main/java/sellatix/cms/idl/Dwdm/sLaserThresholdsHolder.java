/*
 * Mutable wrapper that lets an sLaserThresholds travel as an out or inout argument. _read replaces
 * value with a new object decoded by sLaserThresholdsHelper, _write marshals whatever value
 * currently holds, and _type reports that helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sLaserThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sLaserThresholds value = null;

  public sLaserThresholdsHolder ()
  {
  }

  public sLaserThresholdsHolder (sellatix.cms.idl.Dwdm.sLaserThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.type ();
  }

}
