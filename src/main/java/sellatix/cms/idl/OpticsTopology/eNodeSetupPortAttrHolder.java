/*
 * Mutable box for one eNodeSetupPortAttr used as an out or inout argument. _read, _write and _type
 * all delegate to eNodeSetupPortAttrHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eNodeSetupPortAttrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is assigned. _write requires a value, since the helper calls
   * value.value().
   */
  public sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr value = null;

  public eNodeSetupPortAttrHolder ()
  {
  }

  public eNodeSetupPortAttrHolder (sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.type ();
  }

}
