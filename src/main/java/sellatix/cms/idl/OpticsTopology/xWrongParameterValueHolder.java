/*
 * Holds one xWrongParameterValue as a CORBA out or inout argument, forwarding stream and type
 * calls to xWrongParameterValueHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongParameterValueHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xWrongParameterValue value = null;

  public xWrongParameterValueHolder ()
  {
  }

  public xWrongParameterValueHolder (sellatix.cms.idl.OpticsTopology.xWrongParameterValue initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xWrongParameterValueHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set first. The helper reads value.invalidParamKey, so the null default would
    // throw here.
    sellatix.cms.idl.OpticsTopology.xWrongParameterValueHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xWrongParameterValueHelper.type ();
  }

}
