/*
 * Holds an array of bulk 8B/10B records so that a whole list can travel as one Streamable out or
 * inout value. sBulk8B10BPmStatsListHelper does the encoding.
 */
package sellatix.cms.idl.Dwdm;



public final class sBulk8B10BPmStatsListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The constructor stores the array itself rather than a copy. It starts null.
   */
  public sellatix.cms.idl.Dwdm.sBulk8B10BPmStats value[] = null;

  public sBulk8B10BPmStatsListHolder ()
  {
  }

  public sBulk8B10BPmStatsListHolder (sellatix.cms.idl.Dwdm.sBulk8B10BPmStats[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHelper.type ();
  }

}
