/*
 * Carries an sSwUpgradeUpdate through CORBA out and inout parameters, and passes all marshalling
 * and type lookups to sSwUpgradeUpdateHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sSwUpgradeUpdate.
 */
public final class sSwUpgradeUpdateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.Node.sSwUpgradeUpdate value = null;

  public sSwUpgradeUpdateHolder ()
  {
  }

  public sSwUpgradeUpdateHolder (sellatix.cms.idl.Node.sSwUpgradeUpdate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here, because the helper reads its fields directly in order to write
    // them.
    sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.type ();
  }

}
