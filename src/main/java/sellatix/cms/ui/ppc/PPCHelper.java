/*
 * Answers port questions for the patchcord views by delegating: trunk ports come from
 * IntPatchHelper, and reverse ports are read as entity indexes from the node's optical patchcord
 * model and then looked up in the node's entity table.
 */
package sellatix.cms.ui.ppc;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.intpatch.IntPatchHelper;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * What the views ask about the ports a provisionable patchcord (PPC) can end on: the
 * transponder trunk ports of a node for a wavelength, and the ports that carry the other
 * direction of a port.
 */
public class PPCHelper {

	private static final SDebug db = new SDebug("PPCHelper");

	private PPCHelper() {
	}

	/**
	 * The trunk ports (both directions on one port) of the node's transponders and colored line
	 * cards that are free and tuned on the wavelength or not tuned yet.
	 */
	public static IEntityModel[] getBidiPorts(INodeModel node, int wavelength) {
		// A fresh buffer is passed and never read, so nothing the helper writes into it reaches
		// the caller.
		return IntPatchHelper.getOchTxpPorts(node, wavelength, new StringBuffer());
	}

	/**
	 * The ports that carry the other direction of the port, as the node's optical patchcord
	 * model gives them; empty when they cannot be read.
	 */
	public static IEntityModel[] getReversePorts(IEntityModel port) {
		// The list is filled as each index is looked up, so if a later index fails, the ports
		// already found are still returned.
		List<IEntityModel> ports = new ArrayList<>();
		try {
			int[] indexes = ((EntityModel)port).getNodeModelDelegate().getOpticalPatchCordModel()
					.getReversePort(port.getIndex());
			IEntityTableModel table = port.getNodeModel().getEntityTable();
			for (int index : indexes) {
				ports.add(table.getEntityModelByIndex(index));
			}
		} catch (Exception e) {
			db.println("cannot read the reverse ports of " + port + ": " + e);
		}
		// The result is never null. Any failure, including a port that is not an EntityModel,
		// gives back only the ports gathered before it, often none.
		return ports.toArray(new IEntityModel[0]);
	}
}
