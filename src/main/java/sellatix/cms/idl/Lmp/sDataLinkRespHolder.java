/*
 * Wraps one sDataLinkResp in a mutable Streamable so it can travel as an out or inout argument;
 * _read, _write and _type all forward to sDataLinkRespHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sDataLinkRespHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sDataLinkResp value = null;

  public sDataLinkRespHolder ()
  {
  }

  public sDataLinkRespHolder (sellatix.cms.idl.Lmp.sDataLinkResp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.sDataLinkRespHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value starts null, so it must be set first; the helper reads value.attrs directly.
    sellatix.cms.idl.Lmp.sDataLinkRespHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sDataLinkRespHelper.type ();
  }

}
