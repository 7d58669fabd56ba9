/*
 * Out and inout holder for one sAlarmThresholds. _read swaps in a new struct decoded by
 * sAlarmThresholdsHelper, _write sends the current value, and _type returns the helper's struct
 * TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class sAlarmThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.sAlarmThresholds value = null;

  public sAlarmThresholdsHolder ()
  {
  }

  public sAlarmThresholdsHolder (sellatix.cms.idl.Optics.sAlarmThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sAlarmThresholdsHelper.type ();
  }

}
