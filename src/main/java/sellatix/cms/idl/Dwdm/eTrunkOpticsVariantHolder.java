/*
 * Carries one eDwdmTrunkOpticsVariant in a public field so it can be streamed as a Streamable,
 * with each operation handed to eTrunkOpticsVariantHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eTrunkOpticsVariantHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eTrunkOpticsVariant value = null;

  public eTrunkOpticsVariantHolder ()
  {
  }

  public eTrunkOpticsVariantHolder (sellatix.cms.idl.Dwdm.eTrunkOpticsVariant initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null before this call, because the helper calls value() on it.
    sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.type ();
  }

}
