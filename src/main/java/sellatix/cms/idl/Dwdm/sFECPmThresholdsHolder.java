/*
 * Mutable wrapper for one sFECPmThresholds in out and inout parameters. Encoding and type lookup
 * go to sFECPmThresholdsHelper, and _write needs value to be set.
 */
package sellatix.cms.idl.Dwdm;


public final class sFECPmThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sFECPmThresholds value = null;

  public sFECPmThresholdsHolder ()
  {
  }

  public sFECPmThresholdsHolder (sellatix.cms.idl.Dwdm.sFECPmThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.type ();
  }

}
