/*
 * Lists the virtual link operations shared by servant and client stub: creating a link on an
 * interface from two link ends, removing or fetching one by its short virtual link id, listing
 * links by interface index or all together, and changing the remote end. Failures surface through
 * the checked exceptions each method declares.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;

public interface VirtualLinkOperations
{
	sVirtualLink add(int id_intf, sLinkEnd end1, sLinkEnd end2) throws xWrongInterfaceType,xDuplicateRemoteVlinkId,xDuplicateLocalVlinkId,xProvisionError,xFeatureUnsupported,xEndPointInUse,xNoSuchInterface;
	void removeByVlinkId(short VlinkId) throws xNoSuchVirtualLink,xFeatureUnsupported;
	sVirtualLink[] getByIfIndex(int id_intf) throws xNoSuchVirtualLink,xFeatureUnsupported,xNoSuchInterface;
	sVirtualLink getByVlinkId(short vlinkId) throws xNoSuchVirtualLink,xFeatureUnsupported;
	sVirtualLink[] getAllVirtualLinks() throws xFeatureUnsupported;
	void changeRemoteVlinkEnd(sLinkEnd end1,sLinkEnd end2) throws xDuplicateRemoteVlinkId,xNoSuchVirtualLink,xFeatureUnsupported;
} // interface
