/*
 * Holds one xFtpHostAlreadyExists in a Streamable wrapper for Holder-style passing;
 * xFtpHostAlreadyExistsHelper does reading, writing and type lookup.
 */
package sellatix.cms.idl.Node;

public final class xFtpHostAlreadyExistsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * May stay null for _write, because the helper's write sends only the repository id and ignores
   * the instance.
   */
  public sellatix.cms.idl.Node.xFtpHostAlreadyExists value = null;

  public xFtpHostAlreadyExistsHolder ()
  {
  }

  public xFtpHostAlreadyExistsHolder (sellatix.cms.idl.Node.xFtpHostAlreadyExists initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held exception with a fresh default instance, once the id in the stream
    // matches.
    value = sellatix.cms.idl.Node.xFtpHostAlreadyExistsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.xFtpHostAlreadyExistsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.xFtpHostAlreadyExistsHelper.type ();
  }

}
