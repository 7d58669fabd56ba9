/*
 * Boxes an xEndOfList so it can be passed as a CORBA out or inout argument, with reading, writing
 * and the type code all delegated to xEndOfListHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/xEndOfList:1.0
//

public final class xEndOfListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Alarm.xEndOfList value = null;

  public xEndOfListHolder ()
  {
  }

  public xEndOfListHolder (sellatix.cms.idl.Alarm.xEndOfList initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.xEndOfListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.xEndOfListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.xEndOfListHelper.type ();
  }

}
