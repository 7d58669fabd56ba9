/*
 * Holds an eClass for CORBA out and inout parameters, streaming it through the helper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eClass:1.0
//

public final class eClassHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write needs a non-null value, because the helper calls value() on it.
   */
  public sellatix.cms.idl.Equipment.eClass value = null;

  public eClassHolder ()
  {
  }

  public eClassHolder (sellatix.cms.idl.Equipment.eClass initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eClassHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eClassHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eClassHelper.type ();
  }

}
