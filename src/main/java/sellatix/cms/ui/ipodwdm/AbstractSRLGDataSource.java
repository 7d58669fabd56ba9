/*
 * Builds the rows of the SRLG reports from the SRLG nodes and DWDM links that IPoDWDMUtility
 * lists, leaving the number of rows per resource to the subclass's addRows. refresh collects the
 * new rows in a local list and only then swaps them into the shared list under the object's lock.
 * The synchronized readers take that same lock, so a table never sees a half-built list. Listeners
 * are told after the swap.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISideModels;
import sellatix.cms.topo.INetLink;
import sellatix.util.IPoDWDMUtility;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an SRLG report, read from the MSTP nodes and the DWDM links of the network; a
 * resource whose SRLGs cannot be read gives one row named SRLGRowObject.UNKNOWN_STRING.
 */
abstract class AbstractSRLGDataSource extends AbstractRowDataSource {

	private static final SDebug db = new SDebug("SRLGDataSource");

	/**
	 * Guarded by this, and replaced as a whole by refresh.
	 */
	private final List<SRLGRowObject> rows = new ArrayList<SRLGRowObject>();

	/** Adds the rows of a resource with its unique SRLG and its additional ones. */
	protected abstract void addRows(List<SRLGRowObject> rows, String name, String type, long uniqueSRLG,
			String additionalSRLG, INodeModel node, INetLink link);

	public synchronized Object getObjectAtRow(int row) {
		return rows.get(row);
	}

	public synchronized int getRowCount() {
		return rows.size();
	}

	public Class getRowObjectClass() {
		return SRLGRowObject.class;
	}

	/** Reads the SRLGs of the resources again. */
	public void refresh() {
		IPoDWDMUtility util = IPoDWDMUtility.instance();
		List<SRLGRowObject> l = new ArrayList<SRLGRowObject>();
		for (INodeModel node : util.getSRLGNodes()) {
			try {
				addRows(l, node.getName(), ConsolidatedSRLGReportDialog.NODE_TYPE_STRING, node.getUniqueNodeSRLG(),
						node.getAdditionalNodeSRLG(), node, null);
			} catch (Exception e) {
				db.println("cannot read the SRLGs of " + node.getName() + ": " + e);
				// The row of a failing resource has SRLG 0 and empty additional SRLGs; any rows
				// addRows added for it before the exception stay in the list ahead of this one.
				l.add(new SRLGRowObject(SRLGRowObject.UNKNOWN_STRING, ConsolidatedSRLGReportDialog.NODE_TYPE_STRING, 0, "",
						node, null));
			}
		}
		for (INetLink link : util.getDwdmLinks()) {
			INodeModel src = link.getSrc().getNodeModel();
			try {
				// A link's SRLGs are read from the side models of its source node, at the side the
				// link leaves by.
				int side = util.getSrcSideId(link);
				ISideModels sides = src.getSideModels();
				addRows(l, util.constructLinkFormat(link), ConsolidatedSRLGReportDialog.LINK_TYPE_STRING,
						sides.getUniqueLinkSRLG(side), sides.getAdditionalLinkSRLG(side), src, link);
			} catch (Exception e) {
				db.println("cannot read the SRLGs of " + link + ": " + e);
				l.add(new SRLGRowObject(SRLGRowObject.UNKNOWN_STRING, ConsolidatedSRLGReportDialog.LINK_TYPE_STRING, 0, "",
						src, link));
			}
		}
		synchronized (this) {
			rows.clear();
			rows.addAll(l);
		}
		fireDataSourceChanged();
	}
}
