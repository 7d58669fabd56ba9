/*
 * Carries one eVlanCondition for out and inout parameters. _read, _write and _type all go through
 * eVlanConditionHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eVlanCondition
 */
public final class eVlanConditionHolder implements Streamable {

  public eVlanCondition value = null;

  public eVlanConditionHolder() {}

  public eVlanConditionHolder(eVlanCondition initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = eVlanConditionHelper.read(in);
  }

  /**
   * Throws NullPointerException if value was never set, because the helper calls value() on it.
   */
  public void _write(OutputStream out) {
    eVlanConditionHelper.write(out, value);
  }

  public TypeCode _type() {
    return eVlanConditionHelper.type();
  }
}
