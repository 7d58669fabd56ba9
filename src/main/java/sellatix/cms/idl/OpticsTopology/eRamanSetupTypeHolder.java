package sellatix.cms.idl.OpticsTopology;

/**
* Holder class for : eRamanSetupType
* 
* This class is used to manipulate IDL parameters
* of mode INOUT and OUT.
 */
public final class eRamanSetupTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal enum value
   */
  public sellatix.cms.idl.OpticsTopology.eRamanSetupType value;

  /**
   * value starts out null, which suits OUT parameters that will be filled by _read.
   */
  public eRamanSetupTypeHolder ()
  {
  }
  public eRamanSetupTypeHolder (final sellatix.cms.idl.OpticsTopology.eRamanSetupType initialValue)
  {
    value = initialValue;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eRamanSetupTypeHelper.type ();
  }
  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    // Overwrites value with the decoded constant. An invalid ordinal throws BAD_PARAM.
    value = sellatix.cms.idl.OpticsTopology.eRamanSetupTypeHelper.read (in);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    // Requires value to be non-null.
    sellatix.cms.idl.OpticsTopology.eRamanSetupTypeHelper.write (out, value);
  }
}
