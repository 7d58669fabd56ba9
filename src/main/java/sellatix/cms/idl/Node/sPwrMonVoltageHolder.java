/*
 * Wraps one sPwrMonVoltage so it can travel as an out or inout parameter, delegating stream reads,
 * writes and the TypeCode to sPwrMonVoltageHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sPwrMonVoltage.
 */
public final class sPwrMonVoltageHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sPwrMonVoltage value = null;

  public sPwrMonVoltageHolder ()
  {
  }

  public sPwrMonVoltageHolder (sellatix.cms.idl.Node.sPwrMonVoltage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sPwrMonVoltageHelper.read (i);
  }

  /**
   * value starts null, and writing before it is set throws NullPointerException when the helper
   * reads value.voltage_type.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sPwrMonVoltageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sPwrMonVoltageHelper.type ();
  }

}
