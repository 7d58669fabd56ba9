/*
 * Holds an xSwitchMatrixFailure for CORBA out or inout parameters and forwards reading, writing
 * and the TypeCode to xSwitchMatrixFailureHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xSwitchMatrixFailure:1.0
//

public final class xSwitchMatrixFailureHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xSwitchMatrixFailure value = null;

  public xSwitchMatrixFailureHolder ()
  {
  }

  public xSwitchMatrixFailureHolder (sellatix.cms.idl.Equipment.xSwitchMatrixFailure initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper.read (i);
  }

  /**
   * Works even while value is null, since the helper's write emits only the repository ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper.type ();
  }

}
