/*
 * Pairs one equipment type with the list of reach values that apply to it, as a public-field
 * struct that sPPMApplicableReachHelper marshals.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Equipment.eEqType;

import org.omg.CORBA.portable.IDLEntity;

/**
	 * For a specific equipment type, its applicable reach lengths.
	 * */

public final class sPPMApplicableReach implements IDLEntity
{	        
	public eEqType portType;
	/**
	 * Stored as the constructor receives it. It is null after the no-argument constructor.
	 */
	public eReach[] reachList;

	public sPPMApplicableReach(){}
	public sPPMApplicableReach(
		eEqType _portType,
		eReach[] _reachList)
	{
		portType = _portType;
		reachList = _reachList;
	}
}
