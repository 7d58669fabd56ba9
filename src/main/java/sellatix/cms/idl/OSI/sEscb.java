/*
 * Data holder pairing a destination octet array and an snpa octet array, both null until set by a
 * constructor or by sEscbHelper.read.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sEscb:1.0
//

public final class sEscb implements org.omg.CORBA.portable.IDLEntity
{
  public byte destination[] = null;
  public byte snpa[] = null;

  public sEscb ()
  {
  }

  public sEscb (byte[] _destination, byte[] _snpa)
  {
    destination = _destination;
    snpa = _snpa;
  }

}
