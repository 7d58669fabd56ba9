/*
 * Extends the general optics operations with allocation queries. getOpticsInterfacesOnSlot is
 * keyed by slot and declares no checked exceptions. Both opposite-port lookups return int arrays
 * rather than a single id.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

public interface OchAllocationOperations extends GeneralOperations {
	sOchAllocationAttributes getOpticsAttributes(int id) throws xWrongInterfaceType, xNoSuchInterface;

	sOchAllocationAttributes[] getOpticsInterfacesOnSlot(int slot);

	int getPhysicalPort(int id) throws xWrongInterfaceType, xNoSuchInterface;

	int getIngressPort(int id) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface;

	int[] getOppositePort(int id) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface;

	int[] getOppositeOchAllocation(int id) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface;
}
