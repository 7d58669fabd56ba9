/*
 * Carries an eDwdmLineType for out and inout parameters, using eDwdmLineTypeHelper for both
 * directions. value must be non-null before _write.
 */
package sellatix.cms.idl.Dwdm;


public final class eDwdmLineTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eDwdmLineType value = null;

  public eDwdmLineTypeHolder ()
  {
  }

  public eDwdmLineTypeHolder (sellatix.cms.idl.Dwdm.eDwdmLineType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.type ();
  }

}
