/*
 * Carries a single sProxyClient as a CORBA out or inout argument, filling value from a stream on
 * _read and handing it to sProxyClientHelper on _write.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sProxyClientHolder implements Streamable
{
  /**
   * Null until set by the constructor, _read or direct assignment.
   */
  public sellatix.cms.idl.CMS.sProxyClient value = null;

  public sProxyClientHolder ()
  {
  }

  public sProxyClientHolder (sellatix.cms.idl.CMS.sProxyClient initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = sellatix.cms.idl.CMS.sProxyClientHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sellatix.cms.idl.CMS.sProxyClientHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return sellatix.cms.idl.CMS.sProxyClientHelper.type ();
  }

}
