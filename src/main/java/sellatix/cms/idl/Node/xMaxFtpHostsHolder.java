/*
 * Holds one xMaxFtpHosts in a Streamable wrapper for Holder-style passing, delegating to
 * xMaxFtpHostsHelper.
 */
package sellatix.cms.idl.Node;

public final class xMaxFtpHostsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Can be null at _write, because the helper writes only the repository id.
   */
  public sellatix.cms.idl.Node.xMaxFtpHosts value = null;

  public xMaxFtpHostsHolder ()
  {
  }

  public xMaxFtpHostsHolder (sellatix.cms.idl.Node.xMaxFtpHosts initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held exception with a new default instance after the id check passes.
    value = sellatix.cms.idl.Node.xMaxFtpHostsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.xMaxFtpHostsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.xMaxFtpHostsHelper.type ();
  }

}
