/*
 * Wraps an sTrunkLineAttributes array in a mutable Streamable so it can serve as an out or inout
 * argument, handing _read, _write and _type to sOTU2AttributesListHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class sOTU2AttributesListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Each _read replaces this array reference with a newly decoded array.
   */
  public sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] value;

  public sOTU2AttributesListHolder ()
  {
  }

  public sOTU2AttributesListHolder (sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.type ();
  }

}
