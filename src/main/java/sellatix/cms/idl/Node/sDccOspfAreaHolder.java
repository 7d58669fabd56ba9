/*
 * Streamable wrapper that carries an sDccOspfArea for out and inout parameters, and it delegates
 * all encoding to sDccOspfAreaHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sDccOspfArea.
 */
public final class sDccOspfAreaHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned, so _write fails until the constructor or _read sets a value.
   */
  public sellatix.cms.idl.Node.sDccOspfArea value = null;

  public sDccOspfAreaHolder ()
  {
  }

  public sDccOspfAreaHolder (sellatix.cms.idl.Node.sDccOspfArea initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sDccOspfAreaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sDccOspfAreaHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sDccOspfAreaHelper.type ();
  }

}
