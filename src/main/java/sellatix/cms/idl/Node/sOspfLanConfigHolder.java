/*
 * Lets one sOspfLanConfig be passed where the ORB needs a Streamable. _read replaces value with a
 * new instance decoded by sOspfLanConfigHelper, and _write and _type delegate to that helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sOspfLanConfig.
 */
public final class sOspfLanConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sOspfLanConfig value = null;

  public sOspfLanConfigHolder ()
  {
  }

  public sOspfLanConfigHolder (sellatix.cms.idl.Node.sOspfLanConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sOspfLanConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sOspfLanConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sOspfLanConfigHelper.type ();
  }

}
