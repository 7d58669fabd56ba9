/*
 * Streamable wrapper that carries an sBackupRestoreInfo for out and inout parameters through
 * sBackupRestoreInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sBackupRestoreInfo.
 */
public final class sBackupRestoreInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned, and _write fails while the value is null because the helper reads its
   * fields.
   */
  public sellatix.cms.idl.Node.sBackupRestoreInfo value = null;

  public sBackupRestoreInfoHolder ()
  {
  }

  public sBackupRestoreInfoHolder (sellatix.cms.idl.Node.sBackupRestoreInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sBackupRestoreInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sBackupRestoreInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sBackupRestoreInfoHelper.type ();
  }

}
