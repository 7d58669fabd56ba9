/*
 * Holds one eProtActionType for out and inout parameters, and passes stream reads, writes and
 * TypeCode requests to eProtActionTypeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eProtActionType
 */
public final class eProtActionTypeHolder implements Streamable {

  public eProtActionType value = null;

  public eProtActionTypeHolder() {}

  public eProtActionTypeHolder(eProtActionType initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = eProtActionTypeHelper.read(in);
  }

  /**
   * Throws NullPointerException if value was never set, since the helper calls value() on it.
   */
  public void _write(OutputStream out) {
    eProtActionTypeHelper.write(out, value);
  }

  public TypeCode _type() {
    return eProtActionTypeHelper.type();
  }
}
