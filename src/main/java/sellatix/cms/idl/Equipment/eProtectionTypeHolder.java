/*
 * Gives an eProtectionType a mutable value field for out and inout parameters, delegating reads,
 * writes and the TypeCode to eProtectionTypeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eProtectionType:1.0
//

public final class eProtectionTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null when the no-argument constructor is used, so set it before writing.
   */
  public sellatix.cms.idl.Equipment.eProtectionType value = null;

  public eProtectionTypeHolder ()
  {
  }

  public eProtectionTypeHolder (sellatix.cms.idl.Equipment.eProtectionType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaced outright by whatever the helper decodes.
    value = sellatix.cms.idl.Equipment.eProtectionTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eProtectionTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eProtectionTypeHelper.type ();
  }

}
