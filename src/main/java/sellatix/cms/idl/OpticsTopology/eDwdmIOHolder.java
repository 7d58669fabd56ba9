/*
 * Holds a mutable eDwdmIO for out and inout CORBA parameters. Reading, writing and the TypeCode
 * all come from eDwdmIOHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Possible direction of the port: RX or TX
 */
public final class eDwdmIOHolder implements org.omg.CORBA.portable.Streamable {
  public sellatix.cms.idl.OpticsTopology.eDwdmIO value = null;

  public eDwdmIOHolder() {
  }

  public eDwdmIOHolder(sellatix.cms.idl.OpticsTopology.eDwdmIO initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eDwdmIOHelper.type();
  }
  /**
   * Replaces the held value with the next direction decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eDwdmIOHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eDwdmIOHelper.write (out, value);
  }
}
