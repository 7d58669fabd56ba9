/*
 * Holds one xDuplexUnlocked for CORBA out and inout parameters, forwarding stream reads, writes
 * and type queries to xDuplexUnlockedHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xDuplexUnlocked:1.0
//

public final class xDuplexUnlockedHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and mutable; a caller or _read may replace it, and it stays null until one of them
   * does.
   */
  public sellatix.cms.idl.Equipment.xDuplexUnlocked value = null;

  public xDuplexUnlockedHolder ()
  {
  }

  public xDuplexUnlockedHolder (sellatix.cms.idl.Equipment.xDuplexUnlocked initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xDuplexUnlockedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xDuplexUnlockedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xDuplexUnlockedHelper.type ();
  }

}
