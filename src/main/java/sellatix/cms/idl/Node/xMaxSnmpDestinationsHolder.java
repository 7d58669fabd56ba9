/*
 * Holds a xMaxSnmpDestinations in value for out and inout parameters and hands typing and
 * streaming to xMaxSnmpDestinationsHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxSnmpDestinations for out and inout parameters.
 */
final public class xMaxSnmpDestinationsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaxSnmpDestinations value;

  public xMaxSnmpDestinationsHolder() {
  }

  public xMaxSnmpDestinationsHolder(xMaxSnmpDestinations initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxSnmpDestinationsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxSnmpDestinationsHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxSnmpDestinationsHelper.write(out,value);
  }

}
