/*
 * Holds one row of the SRLG reports as an immutable value: the resource's name and type, a number
 * and a text, and the node and link the row came from, so the report can act on them. All fields
 * are set once in the constructor and are only read through getters.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;

/**
 * A row of the SRLG reports: a resource (an MSTP node, or a DWDM link whose SRLGs its two end
 * sides hold) with a number and a text. In the consolidated report they are the unique SRLG and
 * the additional SRLGs of the resource; in the detailed report one SRLG of it and its type
 * (UNIQUE_STRING or ADDITIONAL_SRLG).
 */
public class SRLGRowObject {

	/** The name of a resource whose SRLGs could not be read. */
	public static final String UNKNOWN_STRING = "Unknown";
	/**
	 * The text of the row for a resource's unique SRLG in the detailed report.
	 */
	public static final String UNIQUE_STRING = "Unique";
	/**
	 * The text of each row for one of a resource's additional SRLGs in the detailed report.
	 */
	public static final String ADDITIONAL_SRLG = "Additional";

	private final String entityName;
	private final String type;
	/**
	 * 0 on an Unknown row.
	 */
	private final long uniqueSRLG;
	private final String additionalSRLG;
	private final INodeModel nodeModel;
	private final INetLink dwdmLink;

	/**
	 * @param type ConsolidatedSRLGReportDialog.NODE_TYPE_STRING or LINK_TYPE_STRING
	 * @param nodeModel the node, or the source node of the link
	 * @param dwdmLink the link, null for a node
	 */
	public SRLGRowObject( String entityName, String type, long uniqueSRLG, String additionalSRLG, INodeModel nodeModel,
			INetLink dwdmLink ) {
		this.entityName = entityName;
		this.type = type;
		this.uniqueSRLG = uniqueSRLG;
		this.additionalSRLG = additionalSRLG;
		this.nodeModel = nodeModel;
		this.dwdmLink = dwdmLink;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getType() {
		return type;
	}

	public long getUniqueSRLG() {
		return uniqueSRLG;
	}

	public String getAdditionalSRLG() {
		return additionalSRLG;
	}

	public INodeModel getNodeModel() {
		return nodeModel;
	}

	public INetLink getDwdmLink() {
		return dwdmLink;
	}
}
