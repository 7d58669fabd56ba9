/*
 * Wraps a SvlanProfile reference in a Streamable: _read fills the value field and _write sends it,
 * both through SvlanProfileHelper. value stays null until it is set.
 */
package sellatix.cms.idl.EtherL2Media;

public final class SvlanProfileHolder implements org.omg.CORBA.portable.Streamable
{
  public SvlanProfile value = null;

  public SvlanProfileHolder ()
  {
  }

  public SvlanProfileHolder (SvlanProfile initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SvlanProfileHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SvlanProfileHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SvlanProfileHelper.type ();
  }

}
