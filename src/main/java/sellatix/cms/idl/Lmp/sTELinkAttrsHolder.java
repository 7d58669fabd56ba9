/*
 * Streamable container for one sTELinkAttrs, for out and inout use; it delegates all encoding and
 * type lookup to sTELinkAttrsHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sTELinkAttrsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sTELinkAttrs value = null;

  public sTELinkAttrsHolder ()
  {
  }

  public sTELinkAttrsHolder (sellatix.cms.idl.Lmp.sTELinkAttrs initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Needs value set beforehand, because the helper reads its fields directly.
    sellatix.cms.idl.Lmp.sTELinkAttrsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sTELinkAttrsHelper.type ();
  }

}
