/*
 * Wraps one xDuplicatedPatchCord so it can be passed as a CORBA out or inout argument. _read,
 * _write and _type all hand off to xDuplicatedPatchCordHelper, so the wire format is defined
 * there.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicatedPatchCordHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null. Callers set it before _write, or read it after _read has filled it from the
   * stream.
   */
  public sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCord value = null;

  public xDuplicatedPatchCordHolder ()
  {
  }

  public xDuplicatedPatchCordHolder (sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCord initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCordHelper.type ();
  }

}
