/*
 * Defines a shelf-level node model that extends INodeShelfModel with getters for the entity table,
 * four termination connection models, the connection models, the platform, the TDM protocol and
 * terminology, the node delegate, the chassis and the element models.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.util.TDMTerminology;

public interface EleNodeShelfModel extends INodeShelfModel
{
	public EntityTableModel getEntityTableModel();
	public ITermConnectionModel getSdccTermConnectionModel();	
	public ITermConnectionModel getLdccTermConnectionModel();
	public ITermConnectionModel getGccTermConnectionModel();
	/**
	 * This getter has no public modifier, but interface methods are implicitly public, so it is
	 * exposed like the others.
	 */
	ITermConnectionModel getOscTermConnectionModel();
	public IConnectionModels getConnectionModels();
	public IPlatform getPlatform();
	public ITdmProtocolType getTdmProtocolTypeObj();
	public TDMTerminology getTDMTerminology();
	public NodeModelDelegate getNodeModelDelegate();
	public IChassisModel getChassisModel();
	public ElementModelsDelegate getElementModels();
}
