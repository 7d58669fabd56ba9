/*
 * Lets an xInUse travel as a CORBA out or inout argument, with every encoding step delegated to
 * xInUseHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xInUse:1.0
//

public final class xInUseHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xInUse value = null;

  public xInUseHolder ()
  {
  }

  public xInUseHolder (sellatix.cms.idl.Equipment.xInUse initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xInUseHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xInUseHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the same cached type code instance as xInUseHelper.type, built on the first call.
    return sellatix.cms.idl.Equipment.xInUseHelper.type ();
  }

}
