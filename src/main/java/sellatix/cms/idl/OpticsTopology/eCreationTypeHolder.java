/*
 * Wraps one eCreationType in a mutable field so it can pass as an out or inout CORBA argument.
 * Streaming and TypeCode lookup go through eCreationTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The ways an object can be created
 */
public final class eCreationTypeHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Stays null until it is set or read in. Calling _write while it is null throws
   * NullPointerException inside the helper's write, which calls value() on it.
   */
  public sellatix.cms.idl.OpticsTopology.eCreationType value = null;

  public eCreationTypeHolder() {
  }

  public eCreationTypeHolder(sellatix.cms.idl.OpticsTopology.eCreationType initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eCreationTypeHelper.type();
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eCreationTypeHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eCreationTypeHelper.write (out, value);
  }
}
