/*
 * Streamable holder carrying one sDataLinkRespEx for out and inout parameters; decoding, encoding
 * and the type code come from sDataLinkRespExHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sDataLinkRespExHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sDataLinkRespEx value = null;

  public sDataLinkRespExHolder ()
  {
  }

  public sDataLinkRespExHolder (sellatix.cms.idl.Lmp.sDataLinkRespEx initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Always assigns a fresh object from the helper, discarding any previous value.
    value = sellatix.cms.idl.Lmp.sDataLinkRespExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.sDataLinkRespExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sDataLinkRespExHelper.type ();
  }

}
