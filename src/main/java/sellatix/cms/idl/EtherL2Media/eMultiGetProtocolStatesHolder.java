/*
 * Holds one eMultiGetProtocolStates for out and inout parameters. _read, _write and _type all
 * delegate to eMultiGetProtocolStatesHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eMultiGetProtocolStates
 */
public final class eMultiGetProtocolStatesHolder implements Streamable {

  public eMultiGetProtocolStates value = null;

  public eMultiGetProtocolStatesHolder() {}

  public eMultiGetProtocolStatesHolder(eMultiGetProtocolStates initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = eMultiGetProtocolStatesHelper.read(in);
  }

  /**
   * Throws NullPointerException while value is still null, because the helper calls value() on it.
   */
  public void _write(OutputStream out) {
    eMultiGetProtocolStatesHelper.write(out, value);
  }

  public TypeCode _type() {
    return eMultiGetProtocolStatesHelper.type();
  }
}
