package sellatix.cms.idl.Optics;

/**
 * Holder for passing xNotReady as an out or inout parameter; its Streamable methods forward to
 * xNotReadyHelper.
 */
public final class xNotReadyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or filled by _read.
   */
  public sellatix.cms.idl.Optics.xNotReady value = null;

  public xNotReadyHolder ()
  {
  }

  public xNotReadyHolder (sellatix.cms.idl.Optics.xNotReady initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Decodes a new instance, checking the repository id on the way.
    value = sellatix.cms.idl.Optics.xNotReadyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.xNotReadyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.xNotReadyHelper.type ();
  }

}
