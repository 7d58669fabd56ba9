/*
 * Mutable holder that carries an eOchncPathType as an out or inout argument. Its stream and
 * TypeCode work is done by eOchncPathTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eOchncPathTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is null by default; _write needs it assigned, because the helper calls value() on it.
   */
  public sellatix.cms.idl.OpticsTopology.eOchncPathType value = null;

  public eOchncPathTypeHolder ()
  {
  }

  public eOchncPathTypeHolder (sellatix.cms.idl.OpticsTopology.eOchncPathType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eOchncPathTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eOchncPathTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eOchncPathTypeHelper.type ();
  }

}
