/*
 * Holds one uTriggerInfo so it can travel as a CORBA out or inout argument; uTriggerInfoHelper
 * does the encoding and supplies the TypeCode.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/uTriggerInfo:1.0
//

public final class uTriggerInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.uTriggerInfo value = null;

  public uTriggerInfoHolder ()
  {
  }

  public uTriggerInfoHolder (sellatix.cms.idl.Equipment.uTriggerInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.uTriggerInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The held union must have a branch set, or the helper's write throws BAD_OPERATION.
    sellatix.cms.idl.Equipment.uTriggerInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.uTriggerInfoHelper.type ();
  }

}
