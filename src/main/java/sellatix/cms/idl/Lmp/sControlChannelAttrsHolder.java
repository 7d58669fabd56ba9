/*
 * Streamable holder for one sControlChannelAttrs, used for out and inout arguments. _read, _write
 * and _type all go through sControlChannelAttrsHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sControlChannelAttrsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sControlChannelAttrs value = null;

  public sControlChannelAttrsHolder ()
  {
  }

  public sControlChannelAttrsHolder (sellatix.cms.idl.Lmp.sControlChannelAttrs initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly built object instead of filling in the old one.
    value = sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.type ();
  }

}
