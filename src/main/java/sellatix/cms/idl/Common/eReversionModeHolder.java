/*
 * Lets an eReversionMode be returned through an out or inout argument, with eReversionModeHelper
 * doing the encoding, decoding and type lookup.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eReversionMode:1.0
//

public final class eReversionModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor; calling _write while it is still null throws
   * NullPointerException in the helper.
   */
  public sellatix.cms.idl.Common.eReversionMode value = null;

  public eReversionModeHolder ()
  {
  }

  public eReversionModeHolder (sellatix.cms.idl.Common.eReversionMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eReversionModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eReversionModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eReversionModeHelper.type ();
  }

}
