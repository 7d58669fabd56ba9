/*
 * Wraps one eProductConfigOperationalState so it can be passed as an out or inout argument.
 * Reading, writing and the type code are all delegated to eProductConfigOperationalStateHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eProductConfigOperationalStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and _read replaces it with the decoded instance.
   */
  public sellatix.cms.idl.Lmp.eProductConfigOperationalState value = null;

  public eProductConfigOperationalStateHolder ()
  {
  }

  public eProductConfigOperationalStateHolder (sellatix.cms.idl.Lmp.eProductConfigOperationalState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eProductConfigOperationalStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eProductConfigOperationalStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eProductConfigOperationalStateHelper.type ();
  }

}
