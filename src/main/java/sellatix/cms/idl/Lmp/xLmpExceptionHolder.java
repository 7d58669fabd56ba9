/*
 * Streamable holder for one xLmpException, allowing it to be passed out or inout; encoding,
 * decoding and type lookup all go through xLmpExceptionHelper.
 */
package sellatix.cms.idl.Lmp;

public final class xLmpExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.xLmpException value = null;

  public xLmpExceptionHolder ()
  {
  }

  public xLmpExceptionHolder (sellatix.cms.idl.Lmp.xLmpException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The holder's previous exception is replaced by a new one decoded from the stream.
    value = sellatix.cms.idl.Lmp.xLmpExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.xLmpExceptionHelper.type ();
  }

}
