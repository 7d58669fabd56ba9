/*
 * Wraps one sEtherVtInfo as an out or inout CORBA argument, with _read, _write and _type all
 * passing through sEtherVtInfoHelper. value starts null and must be set before _write.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherVtInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sEtherVtInfo value = null;

  public sEtherVtInfoHolder ()
  {
  }

  public sEtherVtInfoHolder (sEtherVtInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sEtherVtInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sEtherVtInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sEtherVtInfoHelper.type ();
  }

}
