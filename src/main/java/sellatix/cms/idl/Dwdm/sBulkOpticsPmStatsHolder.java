/*
 * Boxes one bulk optics record for Streamable use. Reading, writing and the TypeCode all come from
 * sBulkOpticsPmStatsHelper.
 */
package sellatix.cms.idl.Dwdm;


public final class sBulkOpticsPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public sellatix.cms.idl.Dwdm.sBulkOpticsPmStats value = null;

  public sBulkOpticsPmStatsHolder ()
  {
  }

  public sBulkOpticsPmStatsHolder (sellatix.cms.idl.Dwdm.sBulkOpticsPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with whatever the helper decodes from the stream.
    value = sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsHelper.type ();
  }

}
