/*
 * Lets one sOspfVirtualLink be passed where the ORB needs a Streamable. _read replaces value with
 * a new instance decoded by sOspfVirtualLinkHelper, and _write and _type delegate to that helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sOspfVirtualLink.
 */
public final class sOspfVirtualLinkHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sOspfVirtualLink value = null;

  public sOspfVirtualLinkHolder ()
  {
  }

  public sOspfVirtualLinkHolder (sellatix.cms.idl.Node.sOspfVirtualLink initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sOspfVirtualLinkHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sOspfVirtualLinkHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sOspfVirtualLinkHelper.type ();
  }

}
