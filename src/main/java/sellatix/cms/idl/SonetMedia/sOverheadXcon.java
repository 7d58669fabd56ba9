/*
 * Plain data holder for two sOverheadChannel values named a and b. The no-argument constructor
 * leaves both null, and sOverheadXconHelper always writes a before b.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sOverheadXcon:1.0
//

public final class sOverheadXcon implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.sOverheadChannel a = null;
  public sellatix.cms.idl.SonetMedia.sOverheadChannel b = null;

  public sOverheadXcon ()
  {
  }

  public sOverheadXcon (sellatix.cms.idl.SonetMedia.sOverheadChannel _a, sellatix.cms.idl.SonetMedia.sOverheadChannel _b)
  {
    a = _a;
    b = _b;
  }

}
