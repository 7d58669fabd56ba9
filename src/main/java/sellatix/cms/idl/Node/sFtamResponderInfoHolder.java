/*
 * Streamable wrapper that carries an sFtamResponderInfo for out and inout parameters; encoding,
 * decoding and the TypeCode all come from sFtamResponderInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sFtamResponderInfo.
 */
public final class sFtamResponderInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read, so calling _write first hands a null struct to
   * the helper.
   */
  public sellatix.cms.idl.Node.sFtamResponderInfo value = null;

  public sFtamResponderInfoHolder ()
  {
  }

  public sFtamResponderInfoHolder (sellatix.cms.idl.Node.sFtamResponderInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sFtamResponderInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sFtamResponderInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sFtamResponderInfoHelper.type ();
  }

}
