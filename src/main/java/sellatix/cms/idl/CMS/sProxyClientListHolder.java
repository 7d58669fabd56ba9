/*
 * Wraps an sProxyClient array for CORBA out and inout parameters; sProxyClientListHelper reads and
 * writes the whole sequence and reports its type code.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sProxyClientListHolder implements Streamable
{
  /**
   * Stores the array reference itself; _read replaces it with a freshly read array.
   */
  public sellatix.cms.idl.CMS.sProxyClient value[] = null;

  public sProxyClientListHolder ()
  {
  }

  public sProxyClientListHolder (sellatix.cms.idl.CMS.sProxyClient[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = sellatix.cms.idl.CMS.sProxyClientListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sellatix.cms.idl.CMS.sProxyClientListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return sellatix.cms.idl.CMS.sProxyClientListHelper.type ();
  }

}
