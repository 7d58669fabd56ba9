/*
 * Pairs a circuit end with its path protection setting; both fields start null and must be set
 * before the struct is encoded.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitDropInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Circuits.sCircuitEnd dropPoint = null;
  public sellatix.cms.idl.Circuits.ePathProtection pathProt = null;

  public sCircuitDropInfo ()
  {
  } // ctor

  public sCircuitDropInfo (sellatix.cms.idl.Circuits.sCircuitEnd _dropPoint, sellatix.cms.idl.Circuits.ePathProtection _pathProt)
  {
    dropPoint = _dropPoint;
    pathProt = _pathProt;
  } // ctor

} // class sCircuitDropInfo
