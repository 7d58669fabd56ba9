/*
 * Wraps an eMultishelfLanConfig so it can be returned through an out or inout parameter, with
 * streaming and the TypeCode handled by eMultishelfLanConfigHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eMultishelfLanConfig:1.0
//

public final class eMultishelfLanConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor, a caller or _read sets it.
   */
  public sellatix.cms.idl.Equipment.eMultishelfLanConfig value = null;

  public eMultishelfLanConfigHolder ()
  {
  }

  public eMultishelfLanConfigHolder (sellatix.cms.idl.Equipment.eMultishelfLanConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writing while value is still null fails inside the helper.
    sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.type ();
  }

}
