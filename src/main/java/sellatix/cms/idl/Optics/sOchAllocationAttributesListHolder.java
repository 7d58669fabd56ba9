/*
 * Holds a sOchAllocationAttributes array as a CORBA Streamable for passing by reference, with
 * type, read and write all going through sOchAllocationAttributesListHelper.
 */
package sellatix.cms.idl.Optics;

public final class sOchAllocationAttributesListHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchAllocationAttributes value[] = null;

  public sOchAllocationAttributesListHolder ()
  {
  }

  public sOchAllocationAttributesListHolder (sOchAllocationAttributes[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchAllocationAttributesListHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // A read replaces the reference, so arrays held elsewhere are left as they were.
    value = sOchAllocationAttributesListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchAllocationAttributesListHelper.write (o, value);
  }

}
