/*
 * Container that chooses one child pane from the framing type of its DWDM lines and rebuilds that
 * child when line updates arrive or when the upper-layer models have gone stale. setLineModels
 * keeps dwdmLines, upperModels and allModels in step, and createDynamicPane rereads the lines from
 * moduleModel when one is set, then dispatches to the abstract factories. enteringPage and
 * leavingPage track visibility and restore or save the child table's column preferences under the
 * class name plus the child pane name.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

public abstract class AbstractDwdmDynamicPane extends AbstractPane {

	protected AbstractDwdmLineModel[] dwdmLines;
	protected DwdmModuleModel moduleModel;
	protected AbstractPane currentPane;
	protected InterfaceModel[] upperModels;
	protected List allModels;

	/**
	 * Set by enteringPage and cleared by leavingPage, and refreshMyLines reads it to decide
	 * whether a rebuilt child is shown at once.
	 */
	private boolean isVisible = false; // Whether the page is currently shown.

	public AbstractDwdmDynamicPane(String name, TabbedView parent, AbstractDwdmLineModel[] dwdmLineModel) {
		super(name, parent);
		setLineModels(dwdmLineModel);
		setLayout(new BorderLayout());
	}

	public AbstractDwdmDynamicPane(String name, TabbedView parent, DwdmModuleModel modModel) {
		// moduleModel is assigned only after the delegated constructor returns, so that
		// constructor's setLineModels call runs while moduleModel is still null.
		this(name, parent, modModel.getDwdmLineModels());
		moduleModel = modModel;
	}

	protected abstract AbstractPane createDwdmTdmPane();

	protected abstract AbstractPane createDwdmComboPane();

	protected abstract AbstractPane createDwdmRmonPane(DwdmModuleModel modModel);

	protected abstract AbstractPane createDwdm8B10BPane(int capability, DwdmModuleModel modModel);

	/**
	 * Returns null when there are no lines, the framing type is unknown or an exception is thrown.
	 * For example, framing type 1 on the first line and 3 on the last line gives the combo pane
	 * without reaching the switch.
	 */
	protected AbstractPane createDynamicPane() {

		AbstractPane dynPane = null;

		try {
			// Rereads the lines so a rebuild sees the module's current lines, while the array
			// constructor leaves moduleModel null and keeps the original lines.
			if (moduleModel != null)
				setLineModels(moduleModel.getDwdmLineModels());

			// Different framing types on the first and last lines get a combo pane.
			if ((dwdmLines != null) && (dwdmLines.length > 0)){
				int framingType = dwdmLines[0].getFramingType();
				int lastFramingType = dwdmLines[dwdmLines.length - 1].getFramingType();
				// Only the first and last lines are compared, and lines in between are not
				// checked.
				if (framingType != lastFramingType) { return createDwdmComboPane(); }

				// Types 0 and 1 both give the TDM pane, and the 8B10B pane also receives the first
				// line's data rate.
				switch (framingType){
					case 0:
					case 1:
						return createDwdmTdmPane();

					case 3:
						return createDwdm8B10BPane(dwdmLines[0].getDataRate(), moduleModel);

					case 2:
						return createDwdmRmonPane(moduleModel);

					case 5:
						return createDwdmUnframedPane(false);

					// After logging, the switch falls through to return dynPane, which is still
					// null.
					default:
						db.println("createDynamicPane: Unknown payload type " + framingType);
				}
			}
		} catch(Exception e) { 
			db.println("Exception " + e + " at getPayloadType()");
			if (db.on()){
				db.printStackTrace(e);
			}
		}
 
		return dynPane;
	}

	protected AbstractPane createDwdmUnframedPane(boolean isOtbu) {
		return NAProtectPane.createPane(getParentView(), isOtbu);
	}


	public JTable getTable() {
		return (currentPane != null) ? currentPane.getTable() : null;
	}

	/**
	 * Rebuilds the current pane when the line models are updated.
	 */
	protected void refreshMyLines(Object dwdmLineUpdt){

		// Only a DwdmLineUpdate triggers a rebuild, and any other argument is ignored.
		if (!(dwdmLineUpdt instanceof DwdmLineUpdate)) return;

		// The old child is removed and destroyed before the new one is created, so the layout
		// holds at most one child.
		if (currentPane != null){
			remove(currentPane);
			currentPane.destroy();
			currentPane = null;
		}

		currentPane = createDynamicPane();
		if (currentPane != null){
			add(currentPane, BorderLayout.CENTER);

			// When the page is hidden, showing the child and loading its column preferences wait
			// for enteringPage.
			if (isVisible){
				try{ currentPane.setShowing(true);
				repaint();
				}catch(Exception e){ db.printStackTrace(e); }

				if (currentPane.getTable() != null){
					TablePropertyMgr.getColumnPrefs(
						currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
				}
			}
		}
	}


	/**
	 * Saves the child's column preferences under the same key enteringPage loads, then hides the
	 * child.
	 */
	public void leavingPage() throws Exception {
		if (currentPane != null){

			if (currentPane.getTable() != null){
				TablePropertyMgr.setColumnPrefs(currentPane.getTable(), 
							this.getClass().getName() + '_' + currentPane.getName());
			} 
			currentPane.setShowing(false);
		}
		isVisible = false;
	}

	public void enteringPage() throws Exception {

        // Upper layer models can change, so drop the pane when they are no longer valid.
		if ((currentPane != null) && !isUpperLayerModelValid()){
			remove(currentPane);
			currentPane.destroy();
			currentPane = null;
		}

		// The child is built on first entry or after a stale child was dropped above.
		if (currentPane == null){
			currentPane = createDynamicPane();
			if (currentPane != null) add(currentPane, BorderLayout.CENTER);
		}

		if (currentPane != null){
			currentPane.setShowing(true);
			if (currentPane.getTable() != null){
				TablePropertyMgr.getColumnPrefs(
					currentPane.getTable(), this.getClass().getName() + '_' + currentPane.getName());
			}
		} 
		isVisible = true;
	}

	public void refresh() throws Exception {

		if (currentPane != null) currentPane.refresh();
	}

	/**
	 * Clears upperModels so the next validity check fails, then destroys the child before the
	 * superclass cleanup.
	 */
	public void destroy(){

		upperModels = null;
		if (currentPane != null){
			currentPane.destroy();
			currentPane = null;
		}
		super.destroy();
	}

	/**
	 * Any exception during the check, such as a null first element, counts as invalid, so the
	 * child is rebuilt.
	 */
	private boolean isUpperLayerModelValid(){
		try{
			return ((upperModels != null) && 
				(upperModels.length > 0) && (upperModels[0].getPortModel() != null));
		} catch(Exception nullExp){
			return false;
		}
	}

	/**
	 * lineModels must not be null, since its length is read unconditionally.
	 */
	private void setLineModels(AbstractDwdmLineModel[] lineModels){

		dwdmLines = lineModels;

		List topLevelModels = InterfaceModel.getHigherLayerModels(dwdmLines, 1, getUiModel());
		// If the list holds fewer elements than dwdmLines, the presized array is returned.
		// Otherwise toArray allocates a new array of the list's size.
		upperModels = (InterfaceModel[])topLevelModels.toArray(new InterfaceModel[dwdmLines.length]);

		allModels = new ArrayList(dwdmLines.length + upperModels.length);
		allModels.addAll(Arrays.asList(dwdmLines));
		allModels.addAll(Arrays.asList(upperModels));
	}

	protected final static SDebug db = new SDebug("AbstractDwdmDynamicPane");
}
