package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/EventManager:1.0
//

public final class EventManagerHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Event.EventManager value = null;

  public EventManagerHolder ()
  {
  }

  public EventManagerHolder (sellatix.cms.idl.Event.EventManager initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.EventManagerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.EventManagerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.EventManagerHelper.type ();
  }

}
