/*
 * Holds an eEnvAlrmType for CORBA out and inout parameters, leaving all decoding, encoding and
 * TypeCode lookup to eEnvAlrmTypeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eEnvAlrmType:1.0
//

public final class eEnvAlrmTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Left null by the no-argument constructor; it must be assigned before _write sends it.
   */
  public sellatix.cms.idl.Equipment.eEnvAlrmType value = null;

  public eEnvAlrmTypeHolder ()
  {
  }

  public eEnvAlrmTypeHolder (sellatix.cms.idl.Equipment.eEnvAlrmType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.type ();
  }

}
