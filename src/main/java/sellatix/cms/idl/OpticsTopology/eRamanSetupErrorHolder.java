package sellatix.cms.idl.OpticsTopology;

/**
* Holder class for : eRamanSetupError
* 
* This class is used to manipulate IDL parameters
* of mode INOUT and OUT.
 */
public final class eRamanSetupErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal enum value
   */
  public sellatix.cms.idl.OpticsTopology.eRamanSetupError value;

  /**
   * Leaves value null until it is assigned or filled by _read.
   */
  public eRamanSetupErrorHolder ()
  {
  }
  public eRamanSetupErrorHolder (final sellatix.cms.idl.OpticsTopology.eRamanSetupError initialValue)
  {
    value = initialValue;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHelper.type ();
  }
  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    // Stores the shared constant for the ordinal read. A bad ordinal throws BAD_PARAM before value
    // is changed.
    value = sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHelper.read (in);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    // Throws a NullPointerException if value is still null.
    sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHelper.write (out, value);
  }
}
