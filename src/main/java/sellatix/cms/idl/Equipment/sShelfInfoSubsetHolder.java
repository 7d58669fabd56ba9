/*
 * Carries a single sShelfInfoSubset by reference for CORBA out and inout parameters, delegating
 * stream work and the TypeCode lookup to sShelfInfoSubsetHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sShelfInfoSubset:1.0
//

public final class sShelfInfoSubsetHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sShelfInfoSubset value = null;

  public sShelfInfoSubsetHolder ()
  {
  }

  public sShelfInfoSubsetHolder (sellatix.cms.idl.Equipment.sShelfInfoSubset initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.sShelfInfoSubsetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes whatever value holds; the default null must be replaced first, because the helper
    // reads its fields directly.
    sellatix.cms.idl.Equipment.sShelfInfoSubsetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sShelfInfoSubsetHelper.type ();
  }

}
