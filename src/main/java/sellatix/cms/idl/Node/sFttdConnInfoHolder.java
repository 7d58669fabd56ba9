/*
 * Streamable wrapper that carries an sFttdConnInfo for out and inout parameters through
 * sFttdConnInfoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sFttdConnInfo.
 */
public final class sFttdConnInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set, and _write with null fails inside the helper when it reads useProxy.
   */
  public sellatix.cms.idl.Node.sFttdConnInfo value = null;

  public sFttdConnInfoHolder ()
  {
  }

  public sFttdConnInfoHolder (sellatix.cms.idl.Node.sFttdConnInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sFttdConnInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sFttdConnInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sFttdConnInfoHelper.type ();
  }

}
