/*
 * Holds an sOchncPathDef array so a list of paths can be a CORBA out or inout argument. _read,
 * _write and _type forward to sOchncPathDefListHelper.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDefListHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchncPathDef value[] = null;

  public sOchncPathDefListHolder ()
  {
  }

  public sOchncPathDefListHolder (sOchncPathDef[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchncPathDefListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchncPathDefListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchncPathDefListHelper.type ();
  }

}
