/*
 * Holder that passes one sOchncPathDef as a CORBA out or inout argument, with _read, _write and
 * _type all forwarding to sOchncPathDefHelper.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDefHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchncPathDef value = null;

  public sOchncPathDefHolder ()
  {
  }

  public sOchncPathDefHolder (sOchncPathDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchncPathDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchncPathDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchncPathDefHelper.type ();
  }

}
