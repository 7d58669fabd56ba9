/*
 * Pairs a node model with the Raman line ports the day-zero wizard uses on it. From them it
 * derives the back-path view of the node and whether its line still needs tuning. RamanDayZeroInfo
 * keeps its path as these values and flips each with reversed when it turns to the back path.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.idl.Optics.eRamanSetupState;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.util.SDebug;

/**
 * A node of the span under Raman day-zero calibration, as the wizard's node lists show it (by
 * name), with its Raman line ports: the single one of an end node, and for a middle node also the
 * one on its outgoing side.
 */
public class RamanAttribute {

	private final INodeModel node;
	private final IEntityModel singleRamanLinePort;
	private final IEntityModel outRamanLinePort;

	public RamanAttribute( INodeModel node, IEntityModel singleRamanLinePort, IEntityModel outRamanLinePort ) {
		this.node = node;
		this.singleRamanLinePort = singleRamanLinePort;
		this.outRamanLinePort = outRamanLinePort;
	}

	public INodeModel getNode() {
		return node;
	}

	public String getName() {
		return node.getName();
	}

	public IEntityModel getSingleRamanLinePort() {
		return singleRamanLinePort;
	}

	public IEntityModel getOutRamanLinePort() {
		return outRamanLinePort;
	}

	/**
	 * The node as the wizard meets it on the back path: a middle node is passed the other way,
	 * from its outgoing line to its incoming one; an end node keeps its line.
	 */
	public RamanAttribute reversed() {
		// An end node has no outgoing port, so it comes back unchanged. For a middle node the two
		// ports swap, so its old outgoing port becomes the single one the wizard measures on.
		return outRamanLinePort == null ? this : new RamanAttribute( node, outRamanLinePort, singleRamanLinePort );
	}

	/**
	 * Whether the Raman line of the card of the single line port, where the wizard measures on
	 * this node, is still not tuned; a line whose state cannot be read counts as not tuned.
	 */
	public boolean lineNeedToBeTuned( RamanDayZeroInfo info ) {
		try {
			// Any failure in this chain, such as no parent, an empty line array or a failed cast,
			// lands in the catch and answers true. A card that is not a RamanModuleModel also
			// counts as needing tuning.
			IEntityModel card = singleRamanLinePort.getParent();
			return !( card instanceof RamanModuleModel )
					|| ( (RamanOpticsLineModel)( (RamanModuleModel)card ).getOpticsRamanLineModels( true )[0] ).getSetupStatus()
							== eRamanSetupState._RAMAN_NOT_TUNED;
		} catch( Exception e ) {
			SDebug.printStackTrace( e );
			return true;
		}
	}

	public String toString() {
		return getName();
	}
}
