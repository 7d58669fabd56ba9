/*
 * Carries an eDataLinkType through CORBA out and inout parameters, with all encoding done by
 * eDataLinkTypeHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eDataLinkTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null when the no-argument constructor is used, until assigned or read.
   */
  public sellatix.cms.idl.Lmp.eDataLinkType value = null;

  public eDataLinkTypeHolder ()
  {
  }

  public eDataLinkTypeHolder (sellatix.cms.idl.Lmp.eDataLinkType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eDataLinkTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eDataLinkTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eDataLinkTypeHelper.type ();
  }

}
