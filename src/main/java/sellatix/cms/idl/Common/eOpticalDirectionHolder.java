/*
 * Gives IDL out and inout parameters a slot for an eOpticalDirection; the value field starts null,
 * and _read, _write and _type delegate to eOpticalDirectionHelper.
 */
package sellatix.cms.idl.Common;

public final class eOpticalDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  public eOpticalDirection value = null;

  public eOpticalDirectionHolder ()
  {
  }

  public eOpticalDirectionHolder (eOpticalDirection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eOpticalDirectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eOpticalDirectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eOpticalDirectionHelper.type ();
  }

}
