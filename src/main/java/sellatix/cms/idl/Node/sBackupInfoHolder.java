/*
 * Streamable wrapper that carries an sBackupInfo for out and inout parameters; all encoding and
 * the TypeCode come from sBackupInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sBackupInfo.
 */
public final class sBackupInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set, and _write with null fails inside sBackupInfoHelper.write when it reads fields
   * from the null struct.
   */
  public sellatix.cms.idl.Node.sBackupInfo value = null;

  public sBackupInfoHolder ()
  {
  }

  public sBackupInfoHolder (sellatix.cms.idl.Node.sBackupInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sBackupInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sBackupInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sBackupInfoHelper.type ();
  }

}
