package sellatix.cms.idl.OpticsTopology;

/**
* Holder class for : ePatchCordMeasResult
* 
* This class is used to manipulate IDL parameters
* of mode INOUT and OUT.
 */
public final class ePatchCordMeasResultHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal enum value
   */
  public sellatix.cms.idl.OpticsTopology.ePatchCordMeasResult value;

  /**
   * Leaves value null. Writing before a value is set fails when the helper calls value() on null.
   */
  public ePatchCordMeasResultHolder ()
  {
  }
  public ePatchCordMeasResultHolder (final sellatix.cms.idl.OpticsTopology.ePatchCordMeasResult initialValue)
  {
    value = initialValue;
  }
  /**
   * Returns the shared cached TypeCode from the helper, so every holder reports the same type.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.ePatchCordMeasResultHelper.type ();
  }
  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the shared constant that matches the ordinal read. An unknown ordinal
    // throws BAD_PARAM and leaves value as it was.
    value = sellatix.cms.idl.OpticsTopology.ePatchCordMeasResultHelper.read (in);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    sellatix.cms.idl.OpticsTopology.ePatchCordMeasResultHelper.write (out, value);
  }
}
