/*
 * Holds a mutable eGridType for out and inout CORBA arguments. It streams the value through
 * eGridTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of possible channel grid
 */
public final class eGridTypeHolder implements org.omg.CORBA.portable.Streamable {
  public sellatix.cms.idl.OpticsTopology.eGridType value = null;

  public eGridTypeHolder() {
  }

  public eGridTypeHolder(sellatix.cms.idl.OpticsTopology.eGridType initialValue) {
    value	= initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return eGridTypeHelper.type();
  }
  /**
   * Overwrites the held value with the grid type decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = eGridTypeHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    eGridTypeHelper.write (out, value);
  }
}
