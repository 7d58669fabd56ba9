/*
 * Wraps an eNodeSetupResult in a mutable field so it can be passed as an out or inout argument.
 * _read, _write and _type all delegate to eNodeSetupResultHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eNodeSetupResultHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This starts as null and must be set before _write is called, because the helper calls value()
   * on it.
   */
  public sellatix.cms.idl.OpticsTopology.eNodeSetupResult value = null;

  public eNodeSetupResultHolder ()
  {
  }

  public eNodeSetupResultHolder (sellatix.cms.idl.OpticsTopology.eNodeSetupResult initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.type ();
  }

}
