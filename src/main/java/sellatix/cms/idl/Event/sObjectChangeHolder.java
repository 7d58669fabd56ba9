/*
 * Wraps one sObjectChange so it can act as an IDL out or inout parameter; marshalling and the
 * TypeCode come from sObjectChangeHelper.
 */
package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/sObjectChange:1.0
//

public final class sObjectChangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read assigns it.
   */
  public sellatix.cms.idl.Event.sObjectChange value = null;

  public sObjectChangeHolder ()
  {
  }

  public sObjectChangeHolder (sellatix.cms.idl.Event.sObjectChange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.sObjectChangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.sObjectChangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.sObjectChangeHelper.type ();
  }

}
