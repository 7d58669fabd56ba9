/*
 * Boxes one sGFPAttributes so that it can be returned through an argument. _read replaces value,
 * and _write needs value to be set, since sGFPAttributesHelper reads its base.
 */
package sellatix.cms.idl.Dwdm;


public final class sGFPAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sGFPAttributes value = null;

  public sGFPAttributesHolder ()
  {
  }

  public sGFPAttributesHolder (sellatix.cms.idl.Dwdm.sGFPAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sGFPAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sGFPAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sGFPAttributesHelper.type ();
  }

}
