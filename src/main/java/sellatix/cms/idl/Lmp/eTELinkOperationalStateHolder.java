/*
 * Streamable wrapper holding one eTELinkOperationalState for out and inout parameters, with every
 * operation delegated to eTELinkOperationalStateHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eTELinkOperationalStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.eTELinkOperationalState value = null;

  public eTELinkOperationalStateHolder ()
  {
  }

  public eTELinkOperationalStateHolder (sellatix.cms.idl.Lmp.eTELinkOperationalState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper calls value.value(), so a null value makes _write throw NullPointerException; set
    // value first.
    sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.type ();
  }

}
