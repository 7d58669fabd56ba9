/*
 * EC1 line provisioning pane over the TDM line pane. It looks up attribute arrays under
 * EC1-prefixed keys, falling back to the generic key. It also hides the table columns EC1 does not
 * use and binds attribute-based editors to the build-out and BER-level columns. Line updates
 * replace the pane's models through setLineModels.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineProvPane;
import sellatix.cms.ui.sonet.TdmLineTableModel;

import java.util.NoSuchElementException;

public class Ec1LineProvPane extends TdmLineProvPane {

	public Ec1LineProvPane(String title, TabbedView parentView,
			TdmLineModel[] lineModels, TdmLineTableModel m) {
		super(title, parentView, lineModels, m);
	}

	protected boolean isReachAndWave() {
		return false;
	}

	/**
	 * For s = "x", the key "EC1.x" is tried first; if the map has no such entry, the base pane's
	 * lookup for s is used.
	 */
	public Attribute[] getAttributeArray(String s) {
		try {
			return ElementDefaults.getAttributeMap(getUiModel())
					.getAttributeArray("EC1." + s);
		} catch (NoSuchElementException ex) {
			return super.getAttributeArray(s);
		}
	}

	protected void updateQualityList() {
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.Ec1LineProvPane;
	}

	protected void prepareColumns() {
		// Columns are removed one at a time by index in this fixed order, and each index is the
		// one removeColumn(int) receives, so keep the order if you add or change any removal.
		removeColumn(10);
		removeColumn(13);
		removeColumn(9);
		removeColumn(18);
		removeColumn(7);
		removeColumn(20);
		removeColumn(11);
		removeColumn(12);
		setAttrCellEditor(15, "SonetLineBuildout");
		ModuleModel modModel = (ModuleModel) this.getUiModel();
		// When rx equalization is supported, column 16 stays and is sized to fit; otherwise it is
		// removed.
		if (modModel.supportsRxEqualization()) {
			table.getColumn(dataModel.columnNames[16]).sizeWidthToFit();
		} else {
			removeColumn(16); // rx equalization
		}
		// For equipment types 157 and 232, columns 22 and 23 are dropped as well.
		if ((modModel.getEqType() == 157)
			|| (modModel.getEqType() == 232)) {
			removeColumn(22);
			removeColumn(23);
		}
		setAttrCellEditor(5, "declareSfBerLevel");
		setAttrCellEditor(6, "declareSdBerLevel");
		
        // Runs last, after all the removals and other editors are in place.
        setCellEditorAdminState();
	}

	protected void refreshMyLines(Object obj) {
        if (obj instanceof Ec1LineUpdate) {
            setLineModels((TdmLineModel[]) ((Ec1LineUpdate) obj)
                .getModels());
        }
    }

}
