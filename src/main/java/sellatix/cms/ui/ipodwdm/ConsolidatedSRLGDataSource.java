/*
 * Supplies the consolidated SRLG report with one row per resource, holding its unique SRLG and its
 * additional SRLGs as one text.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;

import java.util.List;

/**
 * The rows of the consolidated SRLG report: one per resource, with its unique SRLG and its
 * additional SRLGs.
 */
public class ConsolidatedSRLGDataSource extends AbstractSRLGDataSource {

	public ConsolidatedSRLGDataSource(ConsolidatedSRLGReportDialog report) {
		// Rows are read at once, so the report has them when it is first shown; addRows uses no
		// fields of this class, so it can run before the constructor ends.
		refresh();
	}

	protected void addRows(List<SRLGRowObject> rows, String name, String type, long uniqueSRLG, String additionalSRLG,
			INodeModel node, INetLink link) {
		rows.add(new SRLGRowObject(name, type, uniqueSRLG, additionalSRLG, node, link));
	}
}
