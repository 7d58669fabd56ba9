/*
 * Boxes an sNetElement array so it can be passed as a CORBA out or inout argument;
 * sNetElementListHelper performs the stream reads and writes and supplies the type code.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sNetElementListHolder implements Streamable
{
  /**
   * Held by reference: the constructor stores the caller's array rather than a copy.
   */
  public sellatix.cms.idl.CMS.sNetElement value[] = null;

  public sNetElementListHolder ()
  {
  }

  public sNetElementListHolder (sellatix.cms.idl.CMS.sNetElement[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = sellatix.cms.idl.CMS.sNetElementListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sellatix.cms.idl.CMS.sNetElementListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return sellatix.cms.idl.CMS.sNetElementListHelper.type ();
  }

}
