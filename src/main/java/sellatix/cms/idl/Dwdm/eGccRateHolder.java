/*
 * Holds an eGccRate for out and inout parameters. _read and _write delegate to eGccRateHelper, and
 * value must be set before writing.
 */
package sellatix.cms.idl.Dwdm;


public final class eGccRateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eGccRate value = null;

  public eGccRateHolder ()
  {
  }

  public eGccRateHolder (sellatix.cms.idl.Dwdm.eGccRate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eGccRateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eGccRateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eGccRateHelper.type ();
  }

}
