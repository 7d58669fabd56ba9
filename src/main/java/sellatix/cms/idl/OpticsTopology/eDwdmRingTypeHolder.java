/*
 * Lets an eDwdmRingType travel as an out or inout CORBA argument by keeping it in a public mutable
 * field. Marshalling goes through eDwdmRingTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of DWDM ring
 */
public final class eDwdmRingTypeHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until assigned or read. _write with a null value throws NullPointerException in the
   * helper.
   */
  public sellatix.cms.idl.OpticsTopology.eDwdmRingType value = null;

  public eDwdmRingTypeHolder() {
  }

  public eDwdmRingTypeHolder(sellatix.cms.idl.OpticsTopology.eDwdmRingType initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eDwdmRingTypeHelper.type();
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eDwdmRingTypeHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eDwdmRingTypeHelper.write (out, value);
  }
}
