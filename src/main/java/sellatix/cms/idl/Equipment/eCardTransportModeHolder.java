/*
 * Wraps an eCardTransportMode for CORBA out and inout parameters, delegating every stream and type
 * operation to the helper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eCardTransportMode:1.0
//

public final class eCardTransportModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eCardTransportMode value = null;

  public eCardTransportModeHolder ()
  {
  }

  public eCardTransportModeHolder (sellatix.cms.idl.Equipment.eCardTransportMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eCardTransportModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eCardTransportModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Reports the same cached TypeCode the helper gives Any values.
    return sellatix.cms.idl.Equipment.eCardTransportModeHelper.type ();
  }

}
