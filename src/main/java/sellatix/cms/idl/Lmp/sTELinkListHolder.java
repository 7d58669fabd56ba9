/*
 * Box for an int[] index list, used for out and inout parameters; its stream and type methods
 * forward to sTELinkListHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sTELinkListHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public sTELinkListHolder ()
  {
  }

  public sTELinkListHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array reference with a newly allocated one sized from the stream's count.
    value = sellatix.cms.idl.Lmp.sTELinkListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.sTELinkListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sTELinkListHelper.type ();
  }

}
