/*
 * Wraps an xProtectActive so it can be passed as a CORBA out or inout argument. Reading, writing
 * and the TypeCode all come from xProtectActiveHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xProtectActive:1.0
//

public final class xProtectActiveHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it; _read assigns a new reference from the
   * helper.
   */
  public sellatix.cms.idl.Equipment.xProtectActive value = null;

  public xProtectActiveHolder ()
  {
  }

  public xProtectActiveHolder (sellatix.cms.idl.Equipment.xProtectActive initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xProtectActiveHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xProtectActiveHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xProtectActiveHelper.type ();
  }

}
