/*
 * Lets an xEndPointInUse travel as a CORBA out or inout argument. The stream and type methods
 * delegate to xEndPointInUseHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xEndPointInUseHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xEndPointInUse value = null;

  public xEndPointInUseHolder ()
  {
  }

  public xEndPointInUseHolder (sellatix.cms.idl.OpticsTopology.xEndPointInUse initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xEndPointInUseHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the repository ID and never reads value, so a null value still
    // marshals.
    sellatix.cms.idl.OpticsTopology.xEndPointInUseHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xEndPointInUseHelper.type ();
  }

}
