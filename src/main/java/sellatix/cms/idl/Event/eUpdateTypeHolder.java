/*
 * Wraps one eUpdateType so it can be passed as an IDL out or inout parameter; _read, _write and
 * _type all forward to eUpdateTypeHelper, keeping the wire format in one place.
 */
package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/eUpdateType:1.0
//

public final class eUpdateTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.Event.eUpdateType value = null;

  public eUpdateTypeHolder ()
  {
  }

  public eUpdateTypeHolder (sellatix.cms.idl.Event.eUpdateType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.eUpdateTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.eUpdateTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.eUpdateTypeHelper.type ();
  }

}
