/*
 * Wraps one sOchAllocationAttributes as a CORBA Streamable so it can be passed by reference; its
 * TypeCode and encoding come from sOchAllocationAttributesHelper.
 */
package sellatix.cms.idl.Optics;

public final class sOchAllocationAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchAllocationAttributes value = null;

  public sOchAllocationAttributesHolder ()
  {
  }

  public sOchAllocationAttributesHolder (sOchAllocationAttributes initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchAllocationAttributesHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchAllocationAttributesHelper.read (i);
  }

  /**
   * Writes whatever value currently holds, including the null left by the no-argument constructor.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchAllocationAttributesHelper.write (o, value);
  }

}
