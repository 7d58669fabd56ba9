/*
 * Streamable wrapper that lets an eObflStatus travel as a CORBA out or inout parameter. It
 * delegates reading, writing and its TypeCode to eObflStatusHelper.
 */
package sellatix.cms.idl.Equipment;

public final class eObflStatusHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eObflStatus value = null;

  public eObflStatusHolder ()
  {
  }

  public eObflStatusHolder (sellatix.cms.idl.Equipment.eObflStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the shared instance for the code read; a BAD_PARAM from an unknown code
    // propagates to the caller.
    value = sellatix.cms.idl.Equipment.eObflStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eObflStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eObflStatusHelper.type ();
  }

}
