/*
 * Gives an eEqState a mutable home for out and inout parameters, reading, writing and typing it
 * through eEqStateHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eEqState:1.0
//

public final class eEqStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eEqState value = null;

  public eEqStateHolder ()
  {
  }

  public eEqStateHolder (sellatix.cms.idl.Equipment.eEqState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the instance decoded from the stream. A bad code throws BAD_PARAM and
    // leaves value unchanged.
    value = sellatix.cms.idl.Equipment.eEqStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eEqStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eEqStateHelper.type ();
  }

}
