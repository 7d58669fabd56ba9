/*
 * Holds one eProvDataError in a public mutable field and implements Streamable by sending _read,
 * _write and _type to eProvDataErrorHelper, so the value can move through CORBA streams.
 */
package sellatix.cms.idl.OnsError;

public final class eProvDataErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless given to the constructor, and _write passes it to the helper unchanged.
   */
  public sellatix.cms.idl.OnsError.eProvDataError value = null;

  public eProvDataErrorHolder ()
  {
  }

  public eProvDataErrorHolder (sellatix.cms.idl.OnsError.eProvDataError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OnsError.eProvDataErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OnsError.eProvDataErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OnsError.eProvDataErrorHelper.type ();
  }

}
