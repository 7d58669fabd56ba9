/*
 * Mutable Streamable box around one sProductConfigAttrs, used where an IDL operation passes the
 * struct out or inout. Every stream and type call forwards to sProductConfigAttrsHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sProductConfigAttrsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sProductConfigAttrs value = null;

  public sProductConfigAttrsHolder ()
  {
  }

  public sProductConfigAttrsHolder (sellatix.cms.idl.Lmp.sProductConfigAttrs initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any previous value with a freshly decoded object rather than filling the old one.
    value = sellatix.cms.idl.Lmp.sProductConfigAttrsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.sProductConfigAttrsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sProductConfigAttrsHelper.type ();
  }

}
