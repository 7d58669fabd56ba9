/*
 * Base for TDM line tables: it holds the line models and row count, the node and its terminology.
 * It decides cell editability from the user's maintenance rights on the first line, the line type
 * and the line's protection role. The EC1 and DWDM line-type checks are computed once, from
 * whichever row is asked about first, and the cached answer is used for the whole table.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public abstract class TdmTableModel extends AbstractValidatingTableModel {

	// Data model variables
	/*
	 * TdmLineModel[] model containing the array of TdmLineModels that we
	 * can use to edit the lines on the node
	 */
	protected TdmLineModel[] model = null;

	/* int numLines indicating the number of lines being edited */
	protected int numLines = 0;

	/**
	 * null until isEc1 first runs; after that the cached answer applies to every row, and isDwdm
	 * works the same way.
	 */
	protected Boolean isEc1 = null;

	protected Boolean isDwdm = null;

	protected INodeModel node;

	private TDMTerminology _terms;

	public TdmTableModel(INodeModel node) {
		this(node, node.getTDMTerminology());
	}

	public TdmTableModel(INodeModel node, TDMTerminology terms) {
		// The node is cast to NodeModelDelegate, so any node passed here must be one.
		super((NodeModelDelegate) node, db);
		this.node = node;
		_terms = terms;
	}

	protected TDMTerminology getTerms() {
		return _terms;
	}

	protected int getTdmProtocolType() {
		return node.getTdmProtocolType();
	}

	protected ITdmProtocolType getTdmProtocolTypeObj() {
		return node.getTdmProtocolTypeObj();
	}

	public int getNumberOfLines() {
		return model.length;
	}

	/**
	 * Per-line reset to defaults is reported as unsupported unless a subclass overrides this.
	 */
	public boolean resetToDefaultByLine() {
		return false;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {

		if (model != null && numLines > 0) {

			// Rights are taken from the first line, so the authorization part applies equally to
			// every row.
			boolean ok1 = AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE);

			// ec1 lines
			if (isEc1(rowIndex)) {

				try {
					// If user has correct privileges, and if this is
					// not a protect module, return true.
					if (ok1 && !model[0].getModuleModel().isProtectModule()) {

						// OK CELL
						if (columnIndex > 0) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} catch (AbstractCmsNoSuchEntityException nse) {
					return false;
				}
			}
			// If DWDM optical interface
			else if (isDwdm(rowIndex)) {
				if (!ok1 || isDwdmProtect(rowIndex)) {
					return false;
				} else {
					// OK CELL
					if (columnIndex > 0) {
						return true;
					} else {
						return false;
					}
				}
			} else {
				// If user has correct privileges,
				if (ok1) {
					// OK CELL
					if (columnIndex > 0 && !model[rowIndex].isProtectLine()) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		// if not authorized, return false
		return false;
	}

	protected boolean isEc1(int rowIndex) {
		IPortModel port = null;
		if (isEc1 == null) {
			try {
				port = model[rowIndex].getPortModel();
			} catch (AbstractCmsNoSuchEntityException nse) {
				port = null;
			}

			if (port != null) {
				// An equipment type of 31 counts as EC1; a port that cannot be found counts as not
				// EC1.
				isEc1 = new Boolean(port.getEqType() == 31);
			} else {
				isEc1 = new Boolean(false);
			}
		}
		return isEc1.booleanValue();
	}

	protected boolean isDwdm(int rowIndex) {
		ModuleModel moduleModel = null;
		if (isDwdm == null) {

			try {
				moduleModel = model[rowIndex].getModuleModel();

				// The line counts as DWDM when its module model is a DwdmModuleModel; a missing
				// module counts as not DWDM.
				isDwdm = new Boolean(moduleModel instanceof DwdmModuleModel);

			} catch (AbstractCmsNoSuchEntityException nse) {

				isDwdm = new Boolean(false);
			}

		}
		return isDwdm.booleanValue();
	}

	protected boolean isDwdmProtect(int rowIndex) {

		boolean isProtect = false;
		if (isDwdm(rowIndex)) {

			InterfaceModel ifm = model[rowIndex];

			// Follows the first lower-layer model at each level down to the bottom interface; for
			// example, line to child to a grandchild with no children ends at the grandchild.
			InterfaceModel[] childModels = ifm.getLowerLayerModels();
			while (childModels.length != 0) {
				ifm = childModels[0];
				childModels = ifm.getLowerLayerModels();
			}
			ElementModel emodel;
			try {
				// The line is protect when its element's protect entity index equals that bottom
				// interface's index; no element, or a lookup failure, means not protect.
				emodel = ifm.getElementModel();
				if (emodel != null)
					isProtect = emodel.getProtectEntityIndex() == ifm.getIndex();
			} catch (AbstractCmsNoSuchElementException e) {
				isProtect = false;
			}
		}
		return isProtect;
	}

	private static final SDebug db = new SDebug("TdmTableModel");
}
