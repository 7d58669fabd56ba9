/*
 * Holds one eEqType in a public value field so callers can receive it as an out or inout argument,
 * delegating stream reads, writes and the TypeCode to eEqTypeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eEqType:1.0
//

public final class eEqTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null when the no-argument constructor is used.
   */
  public sellatix.cms.idl.Equipment.eEqType value = null;

  public eEqTypeHolder ()
  {
  }

  public eEqTypeHolder (sellatix.cms.idl.Equipment.eEqType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eEqTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eEqTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eEqTypeHelper.type ();
  }

}
