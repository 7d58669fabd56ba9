/*
 * Boxes one sDwdmNumberDefinition so that a call can return it through an argument. _read replaces
 * value with a freshly decoded struct. _write and _type rely on sDwdmNumberDefinitionHelper, and
 * _write needs value to be set.
 */
package sellatix.cms.idl.Dwdm;


public final class sDwdmNumberDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sDwdmNumberDefinition value = null;

  public sDwdmNumberDefinitionHolder ()
  {
  }

  public sDwdmNumberDefinitionHolder (sellatix.cms.idl.Dwdm.sDwdmNumberDefinition initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.type ();
  }

}
