/*
 * Out/inout parameter wrapper for sMcastInfo, streaming through sMcastInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMcastInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sMcastInfo value = null;

  public sMcastInfoHolder ()
  {
  }

  public sMcastInfoHolder (sellatix.cms.idl.EtherL2Media.sMcastInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sMcastInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value throws NullPointerException in the helper on value.mvrState.
    sellatix.cms.idl.EtherL2Media.sMcastInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sMcastInfoHelper.type ();
  }

}
