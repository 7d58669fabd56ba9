/*
 * Lets an eMappingMode travel as a CORBA out or inout parameter, streaming its value through
 * eMappingModeHelper.
 */
package sellatix.cms.idl.EtherMedia;

final public class eMappingModeHolder
  implements org.omg.CORBA.portable.Streamable
{

  public eMappingMode value;

  public eMappingModeHolder()
  {
  }

  public eMappingModeHolder(eMappingMode initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return eMappingModeHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // An unknown code throws BAD_PARAM before the assignment, leaving value unchanged.
    value = eMappingModeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    eMappingModeHelper.write(out, value);
  }

}
