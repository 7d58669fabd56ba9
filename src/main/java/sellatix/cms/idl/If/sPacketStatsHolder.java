/*
 * Wraps an sPacketStats in a mutable slot for out and inout arguments, streaming it through
 * sPacketStatsHelper and reporting that helper's TypeCode.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/sPacketStats:1.0
//

public final class sPacketStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; _write while null fails on the first field access.
   */
  public sellatix.cms.idl.If.sPacketStats value = null;

  public sPacketStatsHolder ()
  {
  }

  public sPacketStatsHolder (sellatix.cms.idl.If.sPacketStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.sPacketStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.sPacketStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.sPacketStatsHelper.type ();
  }

}
