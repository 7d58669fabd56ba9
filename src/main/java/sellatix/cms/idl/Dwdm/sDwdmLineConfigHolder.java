/*
 * Wraps one sDwdmLineConfig in a mutable Streamable so it can serve as an out or inout argument,
 * passing _read, _write and _type straight to sDwdmLineConfigHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class sDwdmLineConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced wholesale by _read; stays null unless set by a constructor, a caller or _read.
   */
  public sellatix.cms.idl.Dwdm.sDwdmLineConfig value;

  public sDwdmLineConfigHolder ()
  {
  }

  public sDwdmLineConfigHolder (sellatix.cms.idl.Dwdm.sDwdmLineConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.type ();
  }

}
