/*
 * Wraps an sRestoreInfo for out and inout parameters; stream reads, writes and the TypeCode all go
 * through sRestoreInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sRestoreInfo.
 */
public final class sRestoreInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sRestoreInfo value = null;

  public sRestoreInfoHolder ()
  {
  }

  public sRestoreInfoHolder (sellatix.cms.idl.Node.sRestoreInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sRestoreInfoHelper.read (i);
  }

  /**
   * value starts null, and writing it then throws NullPointerException when the helper reads
   * value.dbType.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sRestoreInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sRestoreInfoHelper.type ();
  }

}
