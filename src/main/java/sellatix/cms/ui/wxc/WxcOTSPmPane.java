/*
 * Shows performance monitoring for the optics lines of the module that the parent view displays.
 * getLineModels leaves out the lines that WxcProvPane flags as WXC 40 or WXC 80 express or add
 * lines. createDataModel wraps the lines that remain, together with the node model, in a
 * PmTableModel, and registers this pane as its listener.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.ArrayList;

public class WxcOTSPmPane extends PmPane {

	private static final SDebug db = new SDebug("WxcOTSPmPane");

	public WxcOTSPmPane(String name, TabbedView parent) {
		super(name, parent);
		if ( db.on() ) {
			db.println("<init>");
		}
		super.init (); 
	}

	protected PmTableModel createDataModel() {
		if ( db.on() ) {
			db.println("createDataModel");
		}
		PmTableModel model =
			new PmTableModel(
					getLineModels(),
					(NodeModelDelegate) getUiModel().getNodeModel());
		model.addTableModelListener(this); // wake up when the table changes
		return model;
	}

	private OpticsLineModel[] getLineModels() {
		OpticsLineModel[] allOpticsLineModels = null;
		OpticsLineModel[] retVal = null;
		ArrayList<OpticsLineModel> tmpLineList = new ArrayList<OpticsLineModel> ();
		// If the parent view's model is not an optics module, the method logs an error and returns
		// null.
		if (getParentView().getUiModel() instanceof OpticsModuleModel) {
			allOpticsLineModels =
				((OpticsModuleModel) getParentView().getUiModel())
				.getOpticsLineModels();
			for (int i = 0; i < allOpticsLineModels.length; i++) {
				// A line whose type check throws is left out of the table after its stack trace is
				// printed.
				try {
					if ( (! WxcProvPane.isWxc40ExpOrAdd( allOpticsLineModels[ i] )) &&
							(! WxcProvPane.isWxc80ExpOrAdd( allOpticsLineModels[ i] )) ) {
						tmpLineList.add(allOpticsLineModels[i]);
					}
				}
				catch (NoSuchInterface e) {
					e.printStackTrace();
				}
				catch (WrongInterfaceType e) {
					e.printStackTrace();
				}
			}
			// The array holds only the lines that were kept, so it is empty when none qualify.
			retVal = tmpLineList.toArray(new OpticsLineModel[0]);
		} else {
			db.println("error in casting to OpticsModuleModel");
		}
		return retVal;
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.WxcOTSPmPane;
	}
}
