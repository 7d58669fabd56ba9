/*
 * Holds one xAlreadyLocked so it can be passed as a CORBA out or inout argument; marshalling and
 * the TypeCode come from xAlreadyLockedHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xAlreadyLocked:1.0
//

public final class xAlreadyLockedHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xAlreadyLocked value = null;

  public xAlreadyLockedHolder ()
  {
  }

  public xAlreadyLockedHolder (sellatix.cms.idl.Equipment.xAlreadyLocked initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Only the repository id is read, so the new exception's message never includes a reason
    // string.
    value = sellatix.cms.idl.Equipment.xAlreadyLockedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xAlreadyLockedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xAlreadyLockedHelper.type ();
  }

}
