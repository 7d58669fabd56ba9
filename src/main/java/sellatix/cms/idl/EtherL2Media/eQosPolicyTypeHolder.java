/*
 * Holds one eQosPolicyType for out and inout parameters, with reads, writes and the TypeCode
 * handled by eQosPolicyTypeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eQosPolicyType
 */
public final class eQosPolicyTypeHolder implements Streamable {

  /**
   * Stays null until it is set by the constructor or by _read. _write needs it to be non-null.
   */
  public eQosPolicyType value = null;

  public eQosPolicyTypeHolder() {}

  public eQosPolicyTypeHolder(eQosPolicyType initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = eQosPolicyTypeHelper.read(in);
  }

  public void _write(OutputStream out) {
    eQosPolicyTypeHelper.write(out, value);
  }

  public TypeCode _type() {
    return eQosPolicyTypeHelper.type();
  }
}
