/*
 * Supplies the detailed SRLG report, turning each resource into one row for its unique SRLG and
 * one row for each of its additional SRLGs.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;
import sellatix.util.IPoDWDMUtility;

import java.util.List;

/**
 * The rows of the detailed SRLG report: one per SRLG of a resource, with the SRLG type
 * (SRLGRowObject.UNIQUE_STRING or ADDITIONAL_SRLG) as its text.
 */
public class DetailedSRLGDataSource extends AbstractSRLGDataSource {

	public DetailedSRLGDataSource(DetailedSRLGReportDialog report) {
		refresh();
	}

	protected void addRows(List<SRLGRowObject> rows, String name, String type, long uniqueSRLG, String additionalSRLG,
			INodeModel node, INetLink link) {
		rows.add(new SRLGRowObject(name, type, uniqueSRLG, SRLGRowObject.UNIQUE_STRING, node, link));
		// Each piece IPoDWDMUtility splits off is parsed as a long; a piece that is not a number
		// throws NumberFormatException, which refresh catches and reports as an Unknown row. A
		// resource whose additional SRLGs split into two pieces gives three rows.
		for (String srlg : IPoDWDMUtility.instance().splitSRLGs(additionalSRLG)) {
			rows.add(new SRLGRowObject(name, type, Long.parseLong(srlg), SRLGRowObject.ADDITIONAL_SRLG, node, link));
		}
	}
}
