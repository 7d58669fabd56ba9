/*
 * Out/inout parameter wrapper for sL2EtherAttributes that delegates streaming and its TypeCode to
 * sL2EtherAttributesHelper; value may be replaced by each _read call.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sL2EtherAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sL2EtherAttributes value = null;

  public sL2EtherAttributesHolder ()
  {
  }

  public sL2EtherAttributesHolder (sellatix.cms.idl.EtherL2Media.sL2EtherAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // With value still null, the helper's write throws NullPointerException when it reaches
    // value.base.
    sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.type ();
  }

}
