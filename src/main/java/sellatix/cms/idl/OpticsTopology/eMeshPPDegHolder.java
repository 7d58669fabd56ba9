/*
 * Keeps an eMeshPPDeg in a public mutable field so it can pass as an out or inout CORBA argument.
 * All marshalling is done by eMeshPPDegHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Mesh degree
 */
public final class eMeshPPDegHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until assigned. _write on a null value throws NullPointerException in the helper.
   */
  public sellatix.cms.idl.OpticsTopology.eMeshPPDeg value = null;

  public eMeshPPDegHolder() {
  }

  public eMeshPPDegHolder(sellatix.cms.idl.OpticsTopology.eMeshPPDeg initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eMeshPPDegHelper.type();
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eMeshPPDegHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eMeshPPDegHelper.write (out, value);
  }
}
