/*
 * Wraps an sEtherVtInfo array for out or inout CORBA arguments, delegating every step to
 * sEtherVtInfoListHelper. value starts null and must be set before _write, since the helper reads
 * its length.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherVtInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public sEtherVtInfo value[] = null;

  public sEtherVtInfoListHolder ()
  {
  }

  public sEtherVtInfoListHolder (sEtherVtInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sEtherVtInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sEtherVtInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sEtherVtInfoListHelper.type ();
  }

}
