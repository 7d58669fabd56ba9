/*
 * Holds an eDwdmFecMode for out and inout parameters and marshals it through eDwdmFecModeHelper.
 * _read replaces value with the decoded instance, and _write needs a non-null value.
 */
package sellatix.cms.idl.Dwdm;


public final class eDwdmFecModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eDwdmFecMode value = null;

  public eDwdmFecModeHolder ()
  {
  }

  public eDwdmFecModeHolder (sellatix.cms.idl.Dwdm.eDwdmFecMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.type ();
  }

}
