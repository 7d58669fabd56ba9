/*
 * Holder that carries an xCannotDeleteLastSource through out and inout parameters or generic
 * streaming. Every method delegates to xCannotDeleteLastSourceHelper, so decoding always yields a
 * new exception with only the repository ID as its message.
 */
package sellatix.cms.idl.Circuits;

public final class xCannotDeleteLastSourceHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.xCannotDeleteLastSource value = null;

  public xCannotDeleteLastSourceHolder ()
  {
  }

  public xCannotDeleteLastSourceHolder (sellatix.cms.idl.Circuits.xCannotDeleteLastSource initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xCannotDeleteLastSourceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xCannotDeleteLastSourceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xCannotDeleteLastSourceHelper.type ();
  }

}
