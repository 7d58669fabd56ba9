/*
 * Declares the two CPP calls; each takes an int index and returns an array, or raises
 * xProvisionError.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/CPP:1.0
//

public interface CPPOperations 
{
  sellatix.cms.idl.Epos.sCppGrpAttributes[] getCPPGroupAttributes (int group_index) throws sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.Epos.sCppPortAttributes[] getCPPPortAttributes (int group_idx) throws sellatix.cms.idl.OnsError.xProvisionError;
}
