/*
 * Boxes a tNodeStatusList array so it can be passed as a CORBA out or inout argument. _read swaps
 * in a newly allocated array read from the stream, and _write and _type delegate to
 * tNodeStatusListHelper.
 */
package sellatix.cms.idl.Alarm;


//
// Holder for IDL:Alarm/tNodeStatusList:1.0
//

public final class tNodeStatusListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Alarm.sOneNodeStatus value[] = null;

  public tNodeStatusListHolder ()
  {
  }

  public tNodeStatusListHolder (sellatix.cms.idl.Alarm.sOneNodeStatus[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.tNodeStatusListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.tNodeStatusListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.tNodeStatusListHelper.type ();
  }

}
