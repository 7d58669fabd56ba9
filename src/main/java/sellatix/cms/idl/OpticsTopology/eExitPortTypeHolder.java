/*
 * Boxes an eExitPortType in a mutable field for out and inout CORBA parameters. TypeCode, _read
 * and _write all delegate to eExitPortTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of exit port: working, protected, both
 */
public final class eExitPortTypeHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until set by the constructor, by assignment or by _read.
   */
  public sellatix.cms.idl.OpticsTopology.eExitPortType value = null;

  public eExitPortTypeHolder() {
  }

  public eExitPortTypeHolder(sellatix.cms.idl.OpticsTopology.eExitPortType initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eExitPortTypeHelper.type();
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eExitPortTypeHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eExitPortTypeHelper.write (out, value);
  }
}
