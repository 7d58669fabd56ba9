/*
 * Mutable box for an eTabId so it can travel as a CORBA out or inout argument; reading, writing
 * and the type code all delegate to eTabIdHelper.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eTabIdHolder implements Streamable
{
  /**
   * Starts null; _write passes whatever it holds to the helper.
   */
  public sellatix.cms.idl.CMS.eTabId value = null;

  public eTabIdHolder ()
  {
  }

  public eTabIdHolder (sellatix.cms.idl.CMS.eTabId initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = sellatix.cms.idl.CMS.eTabIdHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sellatix.cms.idl.CMS.eTabIdHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return sellatix.cms.idl.CMS.eTabIdHelper.type ();
  }

}
