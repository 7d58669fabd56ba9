/*
 * Lists a module's Ethernet lines that pass isMiTopLine in an eight-column table. Its Edit button
 * changes the MI/TOP settings of the selected row through a dialog. The button is enabled only for
 * a superuser with a row selected. On OK the dialog's info goes to the table model, and
 * provisioning errors are shown by error ID. The pane observes all of the module's Ethernet ports
 * and lines while its page is shown, and a DwdmLineUpdate swaps in new lines. Table events copy
 * the table model's dirty flag onto the pane.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Ether PDH port provisioning
 */
public class XPL2EtherPdhProvPane extends NodeProvPane 
  implements TableModelListener, ListSelectionListener {
        
  protected XPL2EtherPdhProvTableModel dataModel = null;
        
  protected XPL2ModuleModel  eqpmtModel = null;

  protected XPL2LineModel[] lineModels = null;

  /**
   * Every Ethernet line of the module, registered for observation along with the ports, while only
   * the filtered lineModels fill the table at construction.
   */
  protected XPL2LineModel[] ethLineModels = null;

  protected PortModel[] ethPortModels = null;

  private ObservableManager _obsMgr;
  protected int numLines = 0;
  private JButton editButton;
        
  public XPL2EtherPdhProvPane( String viewName, TabbedView master, XPL2ModuleModel eqpmtModel )   {
    super( viewName, master );
    this.eqpmtModel = eqpmtModel;
    this.ethLineModels = eqpmtModel.getXPL2EtherLines();
    this.ethPortModels = eqpmtModel.getXPL2EtherPorts();
    // The copy drops each line whose isMiTopLine is false and keeps the order. With four lines
    // where the second and fourth pass, lineModels holds those two.
    List lineList = new ArrayList(Arrays.asList(this.ethLineModels));
    for (int pos = 0; pos < this.ethLineModels.length; pos++) 
    {
      if (!this.ethLineModels[pos].isMiTopLine()) 
      {
        lineList.remove(this.ethLineModels[pos]);
      }
    }
    this.lineModels = (XPL2LineModel[])
      lineList.toArray(new XPL2LineModel[lineList.size()]);
    
    this.numLines = this.lineModels.length;
    numLines = (this.lineModels==null)?0:this.lineModels.length;

    setDataModel();
    this.table = new UTable(this.dataModel);
    UScrollPane scrollTable = new UScrollPane( table );
    scrollTable.setPreferredSize(new Dimension(200, 150));
    add( scrollTable );
    customizedProvPane();
    registerWithModel();
  }

  public void enteringPage() throws Exception {
    // Observation is renewed on each page entry and dropped again in leavingPage.
    this.registerWithModel();
    super.enteringPage();
    if( db.on() ) db.println("XPL2EtherPdhProvPane::enteringPage!");
    TablePropertyMgr.getColumnPrefs(table,getClass().getName());
    this.dataModel.refreshMyLines(null);
  }

  public void leavingPage() throws Exception {
    this.unRegisterWithModel();
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    if( db.on() ) db.println("XPL2EtherPdhProvPane::leavingPage!");
    super.leavingPage();
  }

  protected void customizedProvPane() {
    JButton b = null;
    // The column model must hold at least eight columns. Each one is set to 180 wide before the
    // saved preferences are applied below.
    this.table.getColumnModel().getColumn(0).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(1).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(2).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(3).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(4).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(5).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(6).setPreferredWidth(180);
    this.table.getColumnModel().getColumn(7).setPreferredWidth(180);
    table.getSelectionModel().addListSelectionListener(this);
    // The button panel must be built before the listener is attached below, because
    // addButtonPanelOnSouth creates editButton.
    add(addButtonPanelOnSouth(), BorderLayout.SOUTH);
    TablePropertyMgr.getColumnPrefs(table,getClass().getName());
    editButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent evt) {
        updateMiTopEthInfo();
      }
    });
  }
  /**
   * Only an OK result writes back. A ProvisionError with no EID shows no message, and
   * EID_WRONG_INPUT is shown under its own ID. Any other EID or exception is reported as a generic
   * provisioning error.
   */
  public void updateMiTopEthInfo() {
    EthMiTopEditDialog dialog = EthMiTopEditDialog.instance(
      this, this.dataModel, table.getSelectedRow());
    dialog.show();
    if (dialog.ok()) {
			    
      // The selected row is read again after the dialog closes, and that row is the one written
      // to.
      int row = table.getSelectedRow();
				
      try {
        this.dataModel.setLineMiTopInfo(
          dialog.getEthMiTopInfo(), row);			    
      } catch (ProvisionError perr) {
        if( db.on() )SDebug.printStackTrace(perr);
        EID eid = perr.getEID();
        if( eid != null ) {
          if (eid == EMC.EID_WRONG_INPUT) {
            ErrorMsg.displayDetailed(this, eid, perr.toString());
          } else {
            ErrorMsg.displayDetailed(this, EMC.EID_GENERIC_PROV_ERROR, perr.toString());
          }
        }
      } catch (Exception excp) {
        SDebug.printStackTrace(excp);
        ErrorMsg.displayDetailed(this, EMC.EID_GENERIC_PROV_ERROR, excp.toString());
      }
    }
  }

  protected JPanel addButtonPanelOnSouth() {

    /*
     * Add button panel right at the bottom decided by BorderLayout.SOUTH
     */
    JPanel buttonPanel = createHorizontalPanel(null);
    Dimension b = new Dimension(90, 25);
    this.editButton = new JButton("Edit...");
    this.editButton.setMinimumSize(b);
    this.editButton.setMaximumSize(b);
    // Called before any row can be selected, so the button starts disabled.
    manageButtons();
    buttonPanel.add(this.editButton);
    JPanel buttonFeed = new JPanel(new BorderLayout());
    buttonFeed.add(buttonPanel);

    return buttonFeed;
  }

  private void manageButtons() {
    // Enabled only for a superuser with at least one row selected; re-checked on every selection
    // change.
    SecurityLevel secLevel = SecurityLevel.SUPERUSER;
    this.editButton.setEnabled(isUserAuthorized(secLevel) && isSelected());    
	}

  boolean isSelected() {
    return table.getSelectedRowCount() > 0;
  }
  
  public void valueChanged(ListSelectionEvent ev) {
          manageButtons();
  }

  protected void setDataModel() {
    this.dataModel = new XPL2EtherPdhProvTableModel
      ((XPL2ModuleModel)getUiModel(), this.lineModels);
    // Table model events reach tableChanged, which drives the pane's dirty state.
    dataModel.addTableModelListener( this );
    return;
  }

  protected void registerWithModel() {
    super.registerWithModel();
    for (int pos = 0; pos < this.ethPortModels.length; pos++)
      getObsMgr().addObservable(this.ethPortModels[pos]);
    for (int pos = 0; pos < this.ethLineModels.length; pos++)
      getObsMgr().addObservable(this.ethLineModels[pos]);
  }

  private ObservableManager getObsMgr() {
    if (this._obsMgr == null)
      this._obsMgr = new ObservableManager(this, true);
    return this._obsMgr;
  }

  protected void unRegisterWithModel() {
    super.registerWithModel();
    for (int pos = 0; pos < this.ethPortModels.length; pos++)
      getObsMgr().removeObservable(this.ethPortModels[pos]);
    for (int pos = 0; pos < this.ethLineModels.length; pos++)
      getObsMgr().removeObservable(this.ethLineModels[pos]);
  }

  protected void deleteMessage(Observable observed, Object arg) {
    // The work runs later on the Swing event thread.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() 
        {
          unRegisterWithModel();
          refreshMyLines(null);
        }
      }
      );
  }    

  public void refreshMyLines(Object obj) {
    // Only a DwdmLineUpdate is handled. Its lines replace ethLineModels and go to the table model
    // as they are, without the isMiTopLine filter, while lineModels and numLines stay as the
    // constructor set them.
    if ((obj instanceof DwdmLineUpdate) == false)
      return;
    EtherLineModel[] dwdmModels =
      ((DwdmLineUpdate)obj).getEtherLineModel();
    this.ethLineModels  = new XPL2LineModel[dwdmModels.length];
    // System.arraycopy throws ArrayStoreException unless every element is an XPL2LineModel.
    System.arraycopy(dwdmModels, 0, this.ethLineModels, 0, this.ethLineModels.length);
    this.dataModel.refreshMyLines(this.ethLineModels);
  }

  /**
   * Order: stop observing, detach and destroy the table model, save the column preferences, then
   * let the superclass finish; dataModel is null afterwards.
   */
  public void destroy() {
    unRegisterWithModel();
    if( this.dataModel!=null ) {
      this.dataModel.removeTableModelListener(this);
      this.dataModel.destroy();
      this.dataModel = null;
    }
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();
  }


  public void tableChanged( TableModelEvent e ) {
    if( this.dataModel.isDirty() )
      setDirty();
    else
      resetDirty();
  }

  protected boolean queryRemainDirty() { return true; }

  /**
   * Validation always succeeds; no checks run here.
   */
  public boolean onValidate() { return true; }

  public void refreshFromModel() throws Exception {
    this.dataModel.refreshFromModel();
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.XPL2EtherPdhProvPane;
  }
  private static final SDebug db = new SDebug("XPL2EtherPdhProvPane");
}
