/*
 * Streamable wrapper that carries an sCopyInfo for out and inout parameters, with all encoding
 * done by sCopyInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sCopyInfo.
 */
public final class sCopyInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor, so _write fails until a value is set.
   */
  public sellatix.cms.idl.Node.sCopyInfo value = null;

  public sCopyInfoHolder ()
  {
  }

  public sCopyInfoHolder (sellatix.cms.idl.Node.sCopyInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sCopyInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sCopyInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sCopyInfoHelper.type ();
  }

}
