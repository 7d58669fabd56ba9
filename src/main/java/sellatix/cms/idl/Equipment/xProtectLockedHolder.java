/*
 * Lets an xProtectLocked be returned through a CORBA out or inout parameter, with
 * xProtectLockedHelper doing the marshalling.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xProtectLocked:1.0
//

public final class xProtectLockedHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xProtectLocked value = null;

  public xProtectLockedHolder ()
  {
  }

  public xProtectLockedHolder (sellatix.cms.idl.Equipment.xProtectLocked initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xProtectLockedHelper.read (i);
  }

  /**
   * A null value still marshals, because the helper's write uses only the ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xProtectLockedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xProtectLockedHelper.type ();
  }

}
