/*
 * Mutable container for one sGeneralLineAttributes in out and inout arguments. _read replaces
 * value with a freshly decoded struct. _write needs value to be set, because
 * sGeneralLineAttributesHelper dereferences it.
 */
package sellatix.cms.idl.Dwdm;


public final class sGeneralLineAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sGeneralLineAttributes value = null;

  public sGeneralLineAttributesHolder ()
  {
  }

  public sGeneralLineAttributesHolder (sellatix.cms.idl.Dwdm.sGeneralLineAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sGeneralLineAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sGeneralLineAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sGeneralLineAttributesHelper.type ();
  }

}
