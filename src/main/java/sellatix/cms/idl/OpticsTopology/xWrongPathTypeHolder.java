/*
 * Holds one xWrongPathType for CORBA out or inout arguments. All stream and type work goes through
 * xWrongPathTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongPathTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xWrongPathType value = null;

  public xWrongPathTypeHolder ()
  {
  }

  public xWrongPathTypeHolder (sellatix.cms.idl.OpticsTopology.xWrongPathType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xWrongPathTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the repository ID, so a null value still marshals.
    sellatix.cms.idl.OpticsTopology.xWrongPathTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xWrongPathTypeHelper.type ();
  }

}
