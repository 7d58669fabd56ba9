/*
 * Carries one eNiValue for out and inout parameters. Reads, writes and the TypeCode all come from
 * eNiValueHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eNiValue
 */
public final class eNiValueHolder implements Streamable {

  public eNiValue value = null;

  public eNiValueHolder() {}

  public eNiValueHolder(eNiValue initialValue) {
    value = initialValue;
  }

  /**
   * A wire integer other than 0 or 1 makes the helper throw BAD_PARAM, and value keeps its
   * previous contents.
   */
  public void _read(InputStream in) {
    value = eNiValueHelper.read(in);
  }

  public void _write(OutputStream out) {
    eNiValueHelper.write(out, value);
  }

  public TypeCode _type() {
    return eNiValueHelper.type();
  }
}
