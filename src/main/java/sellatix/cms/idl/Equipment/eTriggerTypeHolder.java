/*
 * Wraps an eTriggerType so it can be passed as an out or inout argument, streaming and typing it
 * through eTriggerTypeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eTriggerType:1.0
//

public final class eTriggerTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor, a caller or _read sets it.
   */
  public sellatix.cms.idl.Equipment.eTriggerType value = null;

  public eTriggerTypeHolder ()
  {
  }

  public eTriggerTypeHolder (sellatix.cms.idl.Equipment.eTriggerType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eTriggerTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null, since the helper calls value() on it.
    sellatix.cms.idl.Equipment.eTriggerTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eTriggerTypeHelper.type ();
  }

}
