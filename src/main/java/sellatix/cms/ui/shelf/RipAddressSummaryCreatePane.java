/*
 * Pane for creating a RIP address summary. It is built against a node model, and when changes are
 * applied it passes whatever getSummary returns to that node's address summary model. If that
 * model is absent, it only writes a debug line.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IRipAddressSummaryModel;
import sellatix.util.Debug;

public class RipAddressSummaryCreatePane 
		extends RipAddressSummaryAttributesPane 
{
    private static final Debug db =
        new Debug("RipAddrSummCreatePane");

	// ------------------------------------------------------------
	// ----------------------------------------------------------
	public RipAddressSummaryCreatePane(INodeModel nodeModel) {
		// The fixed title CreatePane goes to the superclass with the node model, which
		// applyChangesToModel later reads through the inherited nodeModel field.
		super("CreatePane", nodeModel);
	}

	// --------------------------------------------------------------
	// ----------------------------------------------------------
	public boolean hasSubTabs() {
		return true;
	}

	// --------------------------------------------------------------
	// ----------------------------------------------------------
	public void applyChangesToModel() throws Exception {
		IRipAddressSummaryModel ram = nodeModel.getRipAddressSummaryModel();
		// A missing summary model is not treated as an error: the summary is dropped and only a
		// debug line is written.
		if (ram != null) {
			// Unlike the edit pane, this does not check the result of getSummary for null before
			// handing it to the model.
			ram.setRipAddressSummary(getSummary());
		} else if (db.on()) {
            db.println("applyChangesToModel: address summary model= null");
        }
        if (db.on())
            db.println("applyChangesToModel: finish");
    }
}
