/*
 * Lets xDuplexLocked values pass through CORBA out and inout parameters; reading, writing and the
 * type code all come from xDuplexLockedHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xDuplexLocked:1.0
//

public final class xDuplexLockedHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xDuplexLocked value = null;

  public xDuplexLockedHolder ()
  {
  }

  public xDuplexLockedHolder (sellatix.cms.idl.Equipment.xDuplexLocked initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Always replaces value with a new instance, because xDuplexLockedHelper.read never returns
    // the previous one.
    value = sellatix.cms.idl.Equipment.xDuplexLockedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xDuplexLockedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xDuplexLockedHelper.type ();
  }

}
