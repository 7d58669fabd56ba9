/*
 * Streamable wrapper that lets an sTELinkResp be returned through an out or inout argument; all
 * work is done by sTELinkRespHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sTELinkRespHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sTELinkResp value = null;

  public sTELinkRespHolder ()
  {
  }

  public sTELinkRespHolder (sellatix.cms.idl.Lmp.sTELinkResp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.sTELinkRespHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here; the helper reads value.attrs first.
    sellatix.cms.idl.Lmp.sTELinkRespHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sTELinkRespHelper.type ();
  }

}
