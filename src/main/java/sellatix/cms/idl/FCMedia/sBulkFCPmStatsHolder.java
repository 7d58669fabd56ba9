/*
 * Wraps one sBulkFCPmStats in a mutable value field so it can be filled in by a stream read.
 * _read, _write and _type all forward to sBulkFCPmStatsHelper.
 */
package sellatix.cms.idl.FCMedia;

//
// Holder for IDL:FCMedia/sBulkFCPmStats:1.0
//

public final class sBulkFCPmStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.FCMedia.sBulkFCPmStats value = null;

  public sBulkFCPmStatsHolder ()
  {
  }

  public sBulkFCPmStatsHolder (sellatix.cms.idl.FCMedia.sBulkFCPmStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read object instead of filling in the existing one.
    value = sellatix.cms.idl.FCMedia.sBulkFCPmStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.FCMedia.sBulkFCPmStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.FCMedia.sBulkFCPmStatsHelper.type ();
  }

}
