/*
 * Wraps one sEntity for out and inout arguments; _read, _write and _type all delegate to
 * sEntityHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sEntity:1.0
//

public final class sEntityHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read, which always supplies a fresh record.
   */
  public sellatix.cms.idl.Equipment.sEntity value = null;

  public sEntityHolder ()
  {
  }

  public sEntityHolder (sellatix.cms.idl.Equipment.sEntity initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.sEntityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sEntityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sEntityHelper.type ();
  }

}
