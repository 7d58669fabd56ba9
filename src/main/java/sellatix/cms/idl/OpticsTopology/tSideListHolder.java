/*
 * Streamable holder for an sSideInfo array, so a tSideList can be passed as an out or inout CORBA
 * parameter. Reading, writing and the TypeCode all come from tSideListHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tSideListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; calling _write with null fails inside tSideListHelper.write.
   */
  public sellatix.cms.idl.OpticsTopology.sSideInfo[] value = null;

  public tSideListHolder ()
  {
  }

  public tSideListHolder (sellatix.cms.idl.OpticsTopology.sSideInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.tSideListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.tSideListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.tSideListHelper.type ();
  }

}
