/*
 * Carries an EtherL2Module reference in its public value field for out and inout parameters,
 * reading and writing it through EtherL2ModuleHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class EtherL2ModuleHolder implements org.omg.CORBA.portable.Streamable 
{
  public EtherL2Module value;
  public EtherL2ModuleHolder() {};
  public EtherL2ModuleHolder(EtherL2Module initial) { value = initial; }

  public org.omg.CORBA.TypeCode _type() { return EtherL2ModuleHelper.type(); }
  public void _read(org.omg.CORBA.portable.InputStream in) { value = EtherL2ModuleHelper.read(in); }
  public void _write(org.omg.CORBA.portable.OutputStream out) { EtherL2ModuleHelper.write(out,value); }
}
