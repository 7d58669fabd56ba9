/*
 * Mutable wrapper that lets an sFCPmStats travel as a CORBA out or inout parameter: _read replaces
 * value from the stream, and _write marshals the current value, both through sFCPmStatsHelper.
 */
package sellatix.cms.idl.FCMedia;

//
// Holder for IDL:FCMedia/sFCPmStats:1.0
//

public final class sFCPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null, so it must be set before _write is called.
   */
  public sellatix.cms.idl.FCMedia.sFCPmStats value = null;

  public sFCPmStatsHolder ()
  {
  }

  public sFCPmStatsHolder (sellatix.cms.idl.FCMedia.sFCPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.FCMedia.sFCPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.FCMedia.sFCPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.FCMedia.sFCPmStatsHelper.type ();
  }

}
