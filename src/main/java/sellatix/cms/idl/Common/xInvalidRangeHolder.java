/*
 * Mutable box for an xInvalidRange passed through generic Streamable code. Reading, writing and
 * the TypeCode all delegate to xInvalidRangeHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/xInvalidRange:1.0
//

public final class xInvalidRangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read. Until then, _write hands null to the helper, which fails
   * when reading its fields.
   */
  public sellatix.cms.idl.Common.xInvalidRange value = null;

  public xInvalidRangeHolder ()
  {
  }

  public xInvalidRangeHolder (sellatix.cms.idl.Common.xInvalidRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.xInvalidRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.xInvalidRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.xInvalidRangeHelper.type ();
  }

}
