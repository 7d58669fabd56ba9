/*
 * Lets an xWorkingLocked travel through a CORBA out or inout parameter, delegating marshalling and
 * the TypeCode to xWorkingLockedHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xWorkingLocked:1.0
//

public final class xWorkingLockedHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xWorkingLocked value = null;

  public xWorkingLockedHolder ()
  {
  }

  public xWorkingLockedHolder (sellatix.cms.idl.Equipment.xWorkingLocked initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xWorkingLockedHelper.read (i);
  }

  /**
   * A null value still marshals, since the helper's write uses only the ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xWorkingLockedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xWorkingLockedHelper.type ();
  }

}
