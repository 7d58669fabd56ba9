/*
 * Carries an sRadiusServer as an out or inout parameter, delegating reading, writing and the
 * TypeCode to sRadiusServerHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sRadiusServer.
 */
public final class sRadiusServerHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sRadiusServer value = null;

  public sRadiusServerHolder ()
  {
  }

  public sRadiusServerHolder (sellatix.cms.idl.Node.sRadiusServer initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a freshly read struct rather than filling the existing one, so earlier
   * references keep the old data.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sRadiusServerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sRadiusServerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sRadiusServerHelper.type ();
  }

}
