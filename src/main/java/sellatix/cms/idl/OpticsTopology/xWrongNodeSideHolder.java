/*
 * Wraps an xWrongNodeSide for CORBA out or inout parameters, delegating stream and type calls to
 * xWrongNodeSideHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongNodeSideHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xWrongNodeSide value = null;

  public xWrongNodeSideHolder ()
  {
  }

  public xWrongNodeSideHolder (sellatix.cms.idl.OpticsTopology.xWrongNodeSide initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Only the repository ID is written, so a null value is accepted.
    sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.type ();
  }

}
