/*
 * Holder that lets an eOpticalAmplifierControlMode be passed as an out or inout CORBA argument;
 * its stream I/O and TypeCode come from eOpticalAmplifierControlModeHelper.
 */
package sellatix.cms.idl.Optics;

public final class eOpticalAmplifierControlModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _read overwrites it with the instance decoded from the stream, and _write
   * needs it to be non-null.
   */
  public sellatix.cms.idl.Optics.eOpticalAmplifierControlMode value = null;

  public eOpticalAmplifierControlModeHolder ()
  {
  }

  public eOpticalAmplifierControlModeHolder (sellatix.cms.idl.Optics.eOpticalAmplifierControlMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.type ();
  }

}
