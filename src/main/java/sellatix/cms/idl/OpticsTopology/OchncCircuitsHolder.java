/*
 * Carries an OchncCircuits reference for out and inout parameters, with reading, writing and
 * TypeCode all handed to OchncCircuitsHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class OchncCircuitsHolder implements org.omg.CORBA.portable.Streamable
  {
  /**
   * Stays null until set by the constructor or filled by _read.
   */
  public sellatix.cms.idl.OpticsTopology.OchncCircuits value = null;

  public OchncCircuitsHolder ()
  {
  }

  public OchncCircuitsHolder (sellatix.cms.idl.OpticsTopology.OchncCircuits initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the reference unmarshalled by the helper, discarding any earlier value.
    this.value = sellatix.cms.idl.OpticsTopology.OchncCircuitsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.OchncCircuitsHelper.write (o, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.OchncCircuitsHelper.type ();
  }

}
