/*
 * Holds an xInvalidState for CORBA out and inout parameters and delegates streaming and type
 * lookup to xInvalidStateHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xInvalidState:1.0
//

public final class xInvalidStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xInvalidState value = null;

  public xInvalidStateHolder ()
  {
  }

  public xInvalidStateHolder (sellatix.cms.idl.Equipment.xInvalidState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The stream must be positioned at the repository ID string, which xInvalidStateHelper.read
    // consumes before a new instance is stored here.
    value = sellatix.cms.idl.Equipment.xInvalidStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xInvalidStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xInvalidStateHelper.type ();
  }

}
