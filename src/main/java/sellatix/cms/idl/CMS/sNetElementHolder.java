/*
 * Holds one sNetElement for CORBA out and inout parameters, with _read replacing value from a
 * stream and _write and _type delegating to sNetElementHelper.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sNetElementHolder implements Streamable
{
  public sNetElement value = null;

  public sNetElementHolder ()
  {
  }

  public sNetElementHolder (sNetElement initialValue)
  {
    value = initialValue;
  }

  /**
   * Any previous value is discarded.
   */
  public void _read (InputStream i)
  {
    value = sNetElementHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sNetElementHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return sNetElementHelper.type ();
  }

}
