/*
 * Holds one Sensor reference for out and inout parameters, streaming it through SensorHelper.
 */
package sellatix.cms.idl.Equipment;

public final class SensorHolder implements org.omg.CORBA.portable.Streamable {

  /**
   * A null value is written as a nil reference.
   */
  public Sensor value;

  public SensorHolder() {
  }
  public SensorHolder(Sensor value) {
    this.value = value;
  }
  public org.omg.CORBA.TypeCode _type() {
    return SensorHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = SensorHelper.read(is);
  }
  public void _write(org.omg.CORBA.portable.OutputStream os) {
    SensorHelper.write(os, value);
  }
}
