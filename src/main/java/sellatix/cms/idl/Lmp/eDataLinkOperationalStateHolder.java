/*
 * Wraps an eDataLinkOperationalState for CORBA out and inout parameters, delegating reading,
 * writing and the type code to eDataLinkOperationalStateHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eDataLinkOperationalStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Holds null until set by the constructor or by _read.
   */
  public sellatix.cms.idl.Lmp.eDataLinkOperationalState value = null;

  public eDataLinkOperationalStateHolder ()
  {
  }

  public eDataLinkOperationalStateHolder (sellatix.cms.idl.Lmp.eDataLinkOperationalState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eDataLinkOperationalStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eDataLinkOperationalStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eDataLinkOperationalStateHelper.type ();
  }

}
