/*
 * Holds one eNiFlag for out and inout parameters, and delegates stream reads, writes and the
 * TypeCode to eNiFlagHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eNiFlag
 */
public final class eNiFlagHolder implements Streamable {

  public eNiFlag value = null;

  public eNiFlagHolder() {}

  public eNiFlagHolder(eNiFlag initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = eNiFlagHelper.read(in);
  }

  /**
   * A null value makes this throw NullPointerException inside the helper's write.
   */
  public void _write(OutputStream out) {
    eNiFlagHelper.write(out, value);
  }

  public TypeCode _type() {
    return eNiFlagHelper.type();
  }
}
