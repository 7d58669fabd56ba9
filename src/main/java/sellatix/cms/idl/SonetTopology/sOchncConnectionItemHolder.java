/*
 * Holder that lets one sOchncConnectionItem be passed as a CORBA out or inout argument. _read
 * replaces value with what sOchncConnectionItemHelper decodes, and _write and _type also go
 * through that helper.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionItemHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchncConnectionItem value = null;

  public sOchncConnectionItemHolder ()
  {
  }

  public sOchncConnectionItemHolder (sOchncConnectionItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchncConnectionItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchncConnectionItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchncConnectionItemHelper.type ();
  }

}
