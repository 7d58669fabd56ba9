/*
 * Holds an sOctetStats in a mutable slot for out and inout arguments, with reading, writing and
 * the TypeCode delegated to sOctetStatsHelper.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/sOctetStats:1.0
//

public final class sOctetStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write while null fails on the first field access.
   */
  public sellatix.cms.idl.If.sOctetStats value = null;

  public sOctetStatsHolder ()
  {
  }

  public sOctetStatsHolder (sellatix.cms.idl.If.sOctetStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.sOctetStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.sOctetStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.sOctetStatsHelper.type ();
  }

}
