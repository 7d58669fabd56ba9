/*
 * Holds one eQosType for out and inout parameters, and delegates streaming and the TypeCode to
 * eQosTypeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eQosType
 */
public final class eQosTypeHolder implements Streamable {

  public eQosType value = null;

  public eQosTypeHolder() {}

  public eQosTypeHolder(eQosType initialValue) {
    value = initialValue;
  }

  /**
   * Replaces value with the decoded constant. A bad integer throws BAD_PARAM and leaves value
   * unchanged.
   */
  public void _read(InputStream in) {
    value = eQosTypeHelper.read(in);
  }

  public void _write(OutputStream out) {
    eQosTypeHelper.write(out, value);
  }

  public TypeCode _type() {
    return eQosTypeHelper.type();
  }
}
