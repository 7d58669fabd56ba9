/*
 * Lets an eLcasType travel as a CORBA out or inout parameter, streaming its value through
 * eLcasTypeHelper.
 */
package sellatix.cms.idl.EtherMedia;

final public class eLcasTypeHolder
  implements org.omg.CORBA.portable.Streamable
{

  public eLcasType value;

  public eLcasTypeHolder()
  {
  }

  public eLcasTypeHolder(eLcasType initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return eLcasTypeHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = eLcasTypeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // Writing while value is still null fails in the helper's call to value().
    eLcasTypeHelper.write(out, value);
  }

}
