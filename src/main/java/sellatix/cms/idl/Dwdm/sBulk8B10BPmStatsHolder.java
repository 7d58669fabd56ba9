/*
 * Wraps one bulk 8B/10B record for Streamable use. Reading, writing and the TypeCode all come from
 * sBulk8B10BPmStatsHelper.
 */
package sellatix.cms.idl.Dwdm;


public final class sBulk8B10BPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public sellatix.cms.idl.Dwdm.sBulk8B10BPmStats value = null;

  public sBulk8B10BPmStatsHolder ()
  {
  }

  public sBulk8B10BPmStatsHolder (sellatix.cms.idl.Dwdm.sBulk8B10BPmStats initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with whatever the helper decodes from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsHelper.type ();
  }

}
