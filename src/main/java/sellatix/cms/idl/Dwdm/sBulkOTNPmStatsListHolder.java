/*
 * Holds an array of bulk OTN records so that a whole list moves as one Streamable value.
 * sBulkOTNPmStatsListHelper does the encoding and supplies the TypeCode.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulkOTNPmStatsListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null. The constructor stores the caller's array without copying it.
   */
  public sellatix.cms.idl.Dwdm.sBulkOTNPmStats value[] = null;

  public sBulkOTNPmStatsListHolder ()
  {
  }

  public sBulkOTNPmStatsListHolder (sellatix.cms.idl.Dwdm.sBulkOTNPmStats[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sBulkOTNPmStatsListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulkOTNPmStatsListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulkOTNPmStatsListHelper.type ();
  }

}
