/*
 * Holds an sRadiusClient for out and inout parameters; _read replaces value with a newly read
 * struct and _write sends the current one through sRadiusClientHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sRadiusClient.
 */
public final class sRadiusClientHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sRadiusClient value = null;

  public sRadiusClientHolder ()
  {
  }

  public sRadiusClientHolder (sellatix.cms.idl.Node.sRadiusClient initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sRadiusClientHelper.read (i);
  }

  /**
   * Needs a non-null value, because the helper reads value.chalRspEn directly.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sRadiusClientHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sRadiusClientHelper.type ();
  }

}
