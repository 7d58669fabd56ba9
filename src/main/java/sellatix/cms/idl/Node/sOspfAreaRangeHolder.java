/*
 * Lets one sOspfAreaRange be passed where the ORB needs a Streamable. _read replaces value with a
 * new instance decoded by sOspfAreaRangeHelper, and _write and _type delegate to that helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sOspfAreaRange.
 */
public final class sOspfAreaRangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sOspfAreaRange value = null;

  public sOspfAreaRangeHolder ()
  {
  }

  public sOspfAreaRangeHolder (sellatix.cms.idl.Node.sOspfAreaRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sOspfAreaRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sOspfAreaRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sOspfAreaRangeHelper.type ();
  }

}
