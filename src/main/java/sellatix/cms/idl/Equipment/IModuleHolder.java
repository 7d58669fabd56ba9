/*
 * Holder used where an IModule is an out or inout parameter. Its value starts null and is read and
 * written through IModuleHelper.
 */
package sellatix.cms.idl.Equipment;

//
// IDL:Equipment/IModule:1.0
//
final public class IModuleHolder
    implements org.omg.CORBA.portable.Streamable
{
  public IModule value;

  public IModuleHolder ()
  {
  }

  public IModuleHolder (IModule initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IModuleHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = (IModule) IModuleHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IModuleHelper.write(ostream,value);
  }
}
