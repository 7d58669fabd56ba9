/*
 * Carries one eQinQMode for out and inout parameters. Serialization and the TypeCode come from
 * eQinQModeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL enum type eQinQMode
 */
public final class eQinQModeHolder implements Streamable {

  public eQinQMode value = null;

  public eQinQModeHolder() {}

  public eQinQModeHolder(eQinQMode initialValue) {
    value = initialValue;
  }

  /**
   * Replaces value with the decoded constant. An unknown integer throws BAD_PARAM before the
   * assignment.
   */
  public void _read(InputStream in) {
    value = eQinQModeHelper.read(in);
  }

  public void _write(OutputStream out) {
    eQinQModeHelper.write(out, value);
  }

  public TypeCode _type() {
    return eQinQModeHelper.type();
  }
}
