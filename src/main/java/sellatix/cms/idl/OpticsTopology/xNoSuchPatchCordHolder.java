/*
 * Holds one xNoSuchPatchCord as a CORBA out or inout argument. _read, _write and _type forward to
 * xNoSuchPatchCordHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoSuchPatchCordHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord value = null;

  public xNoSuchPatchCordHolder ()
  {
  }

  public xNoSuchPatchCordHolder (sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xNoSuchPatchCordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the repository ID, so a null value marshals without error.
    sellatix.cms.idl.OpticsTopology.xNoSuchPatchCordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xNoSuchPatchCordHelper.type ();
  }

}
