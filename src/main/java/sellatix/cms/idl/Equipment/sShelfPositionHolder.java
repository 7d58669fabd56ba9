/*
 * Holder giving sShelfPosition by-reference semantics for CORBA out and inout parameters;
 * marshalling and the TypeCode come from sShelfPositionHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sShelfPosition:1.0
//

public final class sShelfPositionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sShelfPosition value = null;

  public sShelfPositionHolder ()
  {
  }

  public sShelfPositionHolder (sellatix.cms.idl.Equipment.sShelfPosition initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly created sShelfPosition rather than filling the existing one.
    value = sellatix.cms.idl.Equipment.sShelfPositionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sShelfPositionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sShelfPositionHelper.type ();
  }

}
