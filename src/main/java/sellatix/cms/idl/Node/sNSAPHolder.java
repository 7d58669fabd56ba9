package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sNSAP.
 */
public final class sNSAPHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads addr.
   */
  public sellatix.cms.idl.Node.sNSAP value = null;

  public sNSAPHolder ()
  {
  }

  /**
   * Keeps the caller's sNSAP itself, so changes to it show up in later writes.
   */
  public sNSAPHolder (sellatix.cms.idl.Node.sNSAP initialValue)
  {
    value = initialValue;
  }

  /**
   * Assigns a new instance; any object previously held in value is left unchanged.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sNSAPHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sNSAPHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sNSAPHelper.type ();
  }

}
