/*
 * Streamable wrapper that carries an sDbInfo for out and inout parameters through sDbInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sDbInfo.
 */
public final class sDbInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set, and _write throws while it is null because the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sDbInfo value = null;

  public sDbInfoHolder ()
  {
  }

  public sDbInfoHolder (sellatix.cms.idl.Node.sDbInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sDbInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sDbInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sDbInfoHelper.type ();
  }

}
