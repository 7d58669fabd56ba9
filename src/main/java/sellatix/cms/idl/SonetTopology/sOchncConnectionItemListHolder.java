/*
 * Holds an sOchncConnectionItem array for CORBA out or inout parameters. All three Streamable
 * methods forward to sOchncConnectionItemListHelper, and value stays null until it is constructed
 * with one or read.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionItemListHolder implements org.omg.CORBA.portable.Streamable
{
  public sOchncConnectionItem value[] = null;

  public sOchncConnectionItemListHolder ()
  {
  }

  public sOchncConnectionItemListHolder (sOchncConnectionItem[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOchncConnectionItemListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOchncConnectionItemListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOchncConnectionItemListHelper.type ();
  }

}
