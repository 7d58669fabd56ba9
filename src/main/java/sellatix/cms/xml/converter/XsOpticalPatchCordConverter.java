/*
 * Converts optical patch cords between the IDL sOpticalPatchCord, which refers to its link and end
 * entities by index, and the XsOpticalPatchCord bean, which holds the resolved model objects.
 * Going to the bean, the indexes are looked up in the node's entity table and optical patch cord
 * model. Going back, the indexes are read from those models again. Connection type, creation type,
 * band, wavelength and creation time are copied unchanged.
 */
package sellatix.cms.xml.converter;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.idl.OpticsTopology.eConnectionType;
import sellatix.cms.idl.OpticsTopology.eCreationType;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchPatchCord;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.xml.BaseConverter;

/**
 * <code>XsOpticalPatchCordConverter</code> converts from
 * <code>XsOpticalPatchCord</code> Struct, to OpticalPatchCord.sOpticalPatchCord Struct 
 */
public class XsOpticalPatchCordConverter extends BaseConverter {
	
	public static class XsOpticalPatchCord {
		public XsOpticalPatchCord() {}
	
		public XsOpticalPatchCord( sOpticalPatchCord optCord, INodeModel nodeModel ) {
			IEntityTableModel entTblModel = nodeModel.getEntityTable();
			// take the optLink model
			OpticalPatchCordModel opCordModel = ((NodeModelDelegate) nodeModel).getOpticalPatchCordModel();
			try {
				optLink = opCordModel.getOptLinkModelByIndex(optCord.index);
			} catch (FeatureUnsupported e) {
				optLink = null;
			} catch (NoSuchPatchCord nsp) {
				optLink = null;
			}
			// take the from entity model
			try {
				from = entTblModel.getEntityModelByIndex(optCord.from);
			} catch (AbstractCmsNoSuchEntityException nse) {
				// An end entity that cannot be resolved becomes null in the same way.
				from = null;
			}
			// take the to entity model
			try {
				to = entTblModel.getEntityModelByIndex(optCord.to);
			} catch (AbstractCmsNoSuchEntityException nse) {
				to = null;
			}
			type = optCord.type;
			creationType = optCord.creationType;
			bandId = optCord.bandId;
			lambda = optCord.lambda;
			creationTime = optCord.creationTime;
		}
		
		public OptLinkModel optLink;
	    public IEntityModel from;
	    public IEntityModel to;
	    public eConnectionType type;
	    public eCreationType creationType;
	    public eBand bandId;
	    public eWavelength lambda;
	    public long creationTime;
	}
	
	public static sOpticalPatchCord convert(XsOpticalPatchCord cord, INodeModel node) {
		// optLink, from and to must all be non-null here; a null one throws NullPointerException.
		return new sOpticalPatchCord( cord.creationTime, cord.optLink.getIndex(), cord.from.getEntityIndex(), 
				cord.to.getEntityIndex(), cord.type, cord.creationType, cord.bandId, cord.lambda );
	}

	public static XsOpticalPatchCord convert(sOpticalPatchCord cord, INodeModel node) {
		return new XsOpticalPatchCord(cord, node);
	}
	
}
