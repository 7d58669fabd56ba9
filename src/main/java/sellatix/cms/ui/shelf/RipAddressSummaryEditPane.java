/*
 * Attributes pane used inside the edit dialog. It is built with no node model, because the dialog
 * supplies one later. After the inherited setup it switches itself to edit-only. On apply it
 * writes a non-null summary to the node's address summary model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.model.IRipAddressSummaryModel;
import sellatix.util.Debug;

public class RipAddressSummaryEditPane 
		extends RipAddressSummaryAttributesPane 
{
    private static Debug db = new Debug("RipAddrSummEditPane");

	public RipAddressSummaryEditPane(String title) {
		// A null node model is passed here; RipAddressSummaryEditDialog calls setNodeModel before
		// any apply.
		super(title, null);
	}

	// ---------------------------------------------------
	// ---------------------------------------------------
	protected void customInit() {
		super.customInit();
		// Runs after the inherited setup so the edit-only setting lands on top of it.
		setEditOnly();
	}

	// ---------------------------------------------------
	// ---------------------------------------------------
	public void applyChangesToModel() throws Exception {
		IRipAddressSummary summary = getSummary();
		// Nothing is written when no summary has been set, and only a debug line records it.
		if (summary == null) {
            if (db.on())
                db.println("applyChangesToModel: summary is null");
			return;
		}

		IRipAddressSummaryModel ram = nodeModel.getRipAddressSummaryModel();
		// A missing summary model skips the write and is logged only when debugging is on.
		if (ram != null) {
			ram.setRipAddressSummary(summary);
        } else if (db.on()) {
            db.println("applyChangesToModel: ras model is null");
        }
    }
}
