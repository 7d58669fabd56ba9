/*
 * Holds one sControlChannelResp for out and inout parameters, forwarding its stream reads, writes
 * and type code to sControlChannelRespHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sControlChannelRespHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sControlChannelResp value = null;

  public sControlChannelRespHolder ()
  {
  }

  public sControlChannelRespHolder (sellatix.cms.idl.Lmp.sControlChannelResp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.sControlChannelRespHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper reads value.attrs, so a null value fails here.
    sellatix.cms.idl.Lmp.sControlChannelRespHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sControlChannelRespHelper.type ();
  }

}
