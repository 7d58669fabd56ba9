/*
 * Declares the LapdFactory operations the stub forwards: listing sLapdTerm records, editing one,
 * and reading a short from getMinMtu.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/LapdFactory:1.0
//

public interface LapdFactoryOperations 
{
  sellatix.cms.idl.OSI.sLapdTerm[] getLapdTerms ();
  void editLapdTerm (sellatix.cms.idl.OSI.sLapdTerm term) throws sellatix.cms.idl.OSI.xNoSuchLapdTerm, sellatix.cms.idl.OSI.xLspSizeExceedsMtu, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.SonetMedia.xInvalidDcc;
  short getMinMtu ();
}
