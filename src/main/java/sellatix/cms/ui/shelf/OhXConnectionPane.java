/*
 * Maintenance tab that shows the chassis's OhX connections in a table fed by
 * OhXConnectionDataSource, which is built from the parent view's UI model cast to IChassisModel.
 * Column layout preferences, keyed by this class's name, are restored on entering the page and
 * stored on leaving it or on destroy.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.MaintTablePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.row.ColumnRenderer;

public class OhXConnectionPane extends MaintTablePane {
	private static ColumnRenderer[] colRenderers= 
		 OhXConColumnRenderer.createColumnRenderers();

	 /**
	  * Package-visible so that OhXConnectionDataSource can nest its own debug channel under this
	  * one.
	  */
	 final static SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "OhXConnectionPane");

	 public OhXConnectionPane(String title, TabbedView parent) {
		   super(title, parent, colRenderers, 
		   		 new OhXConnectionDataSource((IChassisModel) parent.getUiModel()), 
		   		 OhXConnectionRowObject.class);
	     if( db.on() ) db.finer("<init>");
	 }
		  
	 public CSHelpID getHelpID() {
	 	  return CSHelpConst.OhXConnectionPane;
	 }

	 public void enteringPage() throws Exception {
	 	 super.enteringPage();
		 TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	 }

	 public void leavingPage() throws Exception {
		 TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	     super.leavingPage();
	 }

	 public void destroy() {
		 TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	     super.destroy();
	 }
}
