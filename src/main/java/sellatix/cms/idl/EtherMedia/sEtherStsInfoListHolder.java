/*
 * Wraps an sEtherStsInfo array for out or inout CORBA arguments, delegating reading, writing and
 * type lookup to sEtherStsInfoListHelper. value starts null and must be set before _write, since
 * the helper takes its length.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherStsInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public sEtherStsInfo value[] = null;

  public sEtherStsInfoListHolder ()
  {
  }

  public sEtherStsInfoListHolder (sEtherStsInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sEtherStsInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sEtherStsInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sEtherStsInfoListHelper.type ();
  }

}
