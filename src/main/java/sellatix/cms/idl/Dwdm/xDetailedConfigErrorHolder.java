/*
 * Carries one xDetailedConfigError for out and inout parameters; _read replaces value with a
 * freshly read exception, and _write and _type delegate to xDetailedConfigErrorHelper, so value
 * must be set before writing.
 */
package sellatix.cms.idl.Dwdm;


public final class xDetailedConfigErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.xDetailedConfigError value = null;

  public xDetailedConfigErrorHolder ()
  {
  }

  public xDetailedConfigErrorHolder (sellatix.cms.idl.Dwdm.xDetailedConfigError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.type ();
  }

}
