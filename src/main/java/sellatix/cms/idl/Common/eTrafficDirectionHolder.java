/*
 * Wraps one eTrafficDirection for use as an out or inout argument; encoding, decoding and the
 * TypeCode all come from eTrafficDirectionHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eTrafficDirection:1.0
//

public final class eTrafficDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until assigned or read; calling _write while it is null throws NullPointerException
   * in the helper.
   */
  public sellatix.cms.idl.Common.eTrafficDirection value = null;

  public eTrafficDirectionHolder ()
  {
  }

  public eTrafficDirectionHolder (sellatix.cms.idl.Common.eTrafficDirection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eTrafficDirectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eTrafficDirectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eTrafficDirectionHelper.type ();
  }

}
