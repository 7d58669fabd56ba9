/*
 * Boxes one bulk FEC record for Streamable transport. Reading, writing and the TypeCode are all
 * handed to sBulkFECPmStatsHelper.
 */
package sellatix.cms.idl.Dwdm;


public final class sBulkFECPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public sellatix.cms.idl.Dwdm.sBulkFECPmStats value = null;

  public sBulkFECPmStatsHolder ()
  {
  }

  public sBulkFECPmStatsHolder (sellatix.cms.idl.Dwdm.sBulkFECPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held record with the one the helper decodes.
    value = sellatix.cms.idl.Dwdm.sBulkFECPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulkFECPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulkFECPmStatsHelper.type ();
  }

}
