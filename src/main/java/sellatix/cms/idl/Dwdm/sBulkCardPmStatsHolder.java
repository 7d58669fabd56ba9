/*
 * Boxes one bulk card record as a Streamable. Every stream and TypeCode operation is delegated to
 * sBulkCardPmStatsHelper.
 */
package sellatix.cms.idl.Dwdm;


public final class sBulkCardPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public sellatix.cms.idl.Dwdm.sBulkCardPmStats value = null;

  public sBulkCardPmStatsHolder ()
  {
  }

  public sBulkCardPmStatsHolder (sellatix.cms.idl.Dwdm.sBulkCardPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held record with the one the helper decodes.
    value = sellatix.cms.idl.Dwdm.sBulkCardPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulkCardPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulkCardPmStatsHelper.type ();
  }

}
