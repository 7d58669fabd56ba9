/*
 * Streamable wrapper that holds one xNoMoreChannels in a public field, with _type, _read and
 * _write delegating to xNoMoreChannelsHelper.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xNoMoreChannelsHolder implements Streamable
{
  /**
   * Null by default; _write still works then, because the helper writes only the id.
   */
  public xNoMoreChannels value = null;

  public xNoMoreChannelsHolder ()
  {
  }

  public xNoMoreChannelsHolder (xNoMoreChannels initialValue)
  {
    value = initialValue;
  }

  public TypeCode _type ()
  {
    return xNoMoreChannelsHelper.type();
  }

  public void _read (InputStream _in)
  {
    // Replaces value with a new instance once the helper's id check passes.
    value = xNoMoreChannelsHelper.read(_in);
  }

  public void _write (OutputStream _out)
  {
    xNoMoreChannelsHelper.write(_out, value);
  }

}
