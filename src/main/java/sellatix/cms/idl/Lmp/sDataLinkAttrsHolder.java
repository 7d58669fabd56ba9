/*
 * Streamable holder for one sDataLinkAttrs, used for out and inout arguments, that delegates
 * stream input, output and the type code to sDataLinkAttrsHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sDataLinkAttrsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sDataLinkAttrs value = null;

  public sDataLinkAttrsHolder ()
  {
  }

  public sDataLinkAttrsHolder (sellatix.cms.idl.Lmp.sDataLinkAttrs initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null, since the helper reads its fields directly.
    sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.type ();
  }

}
