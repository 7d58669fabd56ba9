/*
 * Holder that lets an sFCPmStats array be passed as a CORBA out or inout parameter, handing
 * reading, writing and its TypeCode to sFCPmStatsListHelper.
 */
package sellatix.cms.idl.FCMedia;


//
// Holder for IDL:FCMedia/sFCPmStatsList:1.0
//

public final class sFCPmStatsListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this reference with a newly allocated array rather than filling the existing
   * one.
   */
  public sellatix.cms.idl.FCMedia.sFCPmStats value[] = null;

  public sFCPmStatsListHolder ()
  {
  }

  public sFCPmStatsListHolder (sellatix.cms.idl.FCMedia.sFCPmStats[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.FCMedia.sFCPmStatsListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.FCMedia.sFCPmStatsListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.FCMedia.sFCPmStatsListHelper.type ();
  }

}
