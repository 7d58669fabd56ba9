/*
 * Wraps one sEtherStsInfo so it can be passed as an out or inout CORBA argument. Every method
 * delegates to sEtherStsInfoHelper, and _write needs value set because the helper reads each field
 * from it.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherStsInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sEtherStsInfo value = null;

  public sEtherStsInfoHolder ()
  {
  }

  public sEtherStsInfoHolder (sEtherStsInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sEtherStsInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sEtherStsInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sEtherStsInfoHelper.type ();
  }

}
