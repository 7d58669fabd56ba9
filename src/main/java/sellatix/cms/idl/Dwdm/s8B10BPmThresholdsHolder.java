/*
 * Holds one threshold structure for Streamable out and inout transport. _read, _write and _type
 * all delegate to the thresholds helper.
 */
package sellatix.cms.idl.Dwdm;


public final class s8B10BPmThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read. Because the helper's write reads the fields directly, a null here
   * fails with NullPointerException.
   */
  public sellatix.cms.idl.Dwdm.s8B10BPmThresholds value = null;

  public s8B10BPmThresholdsHolder ()
  {
  }

  public s8B10BPmThresholdsHolder (sellatix.cms.idl.Dwdm.s8B10BPmThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.type ();
  }

}
