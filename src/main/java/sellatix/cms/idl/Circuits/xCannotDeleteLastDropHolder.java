/*
 * Holder that lets an xCannotDeleteLastDrop be passed as an out or inout parameter or streamed
 * generically. _read, _write and _type each delegate to xCannotDeleteLastDropHelper, so only the
 * repository ID travels and never a reason message.
 */
package sellatix.cms.idl.Circuits;

public final class xCannotDeleteLastDropHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.xCannotDeleteLastDrop value = null;

  public xCannotDeleteLastDropHolder ()
  {
  }

  public xCannotDeleteLastDropHolder (sellatix.cms.idl.Circuits.xCannotDeleteLastDrop initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.type ();
  }

}
