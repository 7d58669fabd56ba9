/*
 * Struct holding one 16-bit signed number, zero by default, carried on the wire as a CORBA short.
 */
package sellatix.cms.idl.Dwdm;



public final class sDwdmNumberDefinition implements org.omg.CORBA.portable.IDLEntity
{
  public short number = (short)0;

  public sDwdmNumberDefinition ()
  {
  } // ctor

  public sDwdmNumberDefinition (short _number)
  {
    number = _number;
  } // ctor

} // class sDwdmNumberDefinition
