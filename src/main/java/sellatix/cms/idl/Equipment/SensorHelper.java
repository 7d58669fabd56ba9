/*
 * Moves sensor references through Any values and CDR streams and narrows general references to
 * Sensor, wrapping remote ones in a _SensorStub that shares the original delegate.
 */
package sellatix.cms.idl.Equipment;

public final class SensorHelper {

  public static void insert(org.omg.CORBA.Any a, Sensor that) {
    a.insert_Object(that);
  }

  public static Sensor extract(org.omg.CORBA.Any a) {
    return narrow(a.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // A new TypeCode is built from the repository id on every call.
    return org.omg.CORBA.ORB.init().create_interface_tc(id(), "Sensor");
  }

  public static String id() {
    return "IDL:Equipment/Sensor:1.0";
  }

  public static Sensor read(org.omg.CORBA.portable.InputStream istream) {
    // Reading with the stub class yields a _SensorStub, which narrow returns as is.
    return narrow(istream.read_Object(_SensorStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Sensor value) {
    ostream.write_Object(value);
  }

  public static Sensor narrow(java.lang.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof Sensor) {
      return (Sensor)obj;
    } else if (obj instanceof org.omg.CORBA.Object) {
      return narrow((org.omg.CORBA.Object)obj);
    }
    throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  public static Sensor narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof Sensor) {
      return (Sensor)obj;
    } else if (obj._is_a(id())) {
      _SensorStub stub = new _SensorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  /**
   * Wraps any non-null reference that is not already a Sensor without asking the object about its
   * type.
   */
  public static Sensor unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof Sensor) {
      return (Sensor)obj;
    } else {
      _SensorStub stub = new _SensorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
