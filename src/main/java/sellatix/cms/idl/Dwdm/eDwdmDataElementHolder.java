/*
 * Carries an eDwdmDataElement for out and inout parameters, with _read and _write delegating to
 * eDwdmDataElementHelper. value is null until set.
 */
package sellatix.cms.idl.Dwdm;


public final class eDwdmDataElementHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eDwdmDataElement value = null;

  public eDwdmDataElementHolder ()
  {
  }

  public eDwdmDataElementHolder (sellatix.cms.idl.Dwdm.eDwdmDataElement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.read (i);
  }

  /**
   * value must be set first, because the helper calls value.value().
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.type ();
  }

}
