/*
 * Boxes an xInvalidData so it can be passed as a CORBA out or inout argument. Stream reading,
 * writing and the type code are delegated to xInvalidDataHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/xInvalidData:1.0
//

public final class xInvalidDataHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Alarm.xInvalidData value = null;

  public xInvalidDataHolder ()
  {
  }

  public xInvalidDataHolder (sellatix.cms.idl.Alarm.xInvalidData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.xInvalidDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.xInvalidDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.xInvalidDataHelper.type ();
  }

}
