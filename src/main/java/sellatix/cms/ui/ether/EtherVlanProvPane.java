/*
 * Builds a VLAN-to-port provisioning table in which column 0 describes each VLAN and each further
 * column belongs to one Ethernet port, edited through a combo box of VLAN attribute values. The
 * pane observes every port model, the node's bridge model and each VLAN, and routes their change
 * notices through requestRefresh into Runnables that either reload one port column or re-read the
 * whole VLAN list. Edits mark columns dirty in EtherVlanTableModel; tableChanged turns that into
 * the pane's dirty flag, onValidate requires exactly one untagged VLAN per dirty port, and
 * applyChangesToModel writes the dirty columns back before finalizing provisioning on the bridge.
 * destroy detaches every observer and saves the column layout.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.xVlanHardwareViolation;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.model.IVlanModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.VlanInfoCellRenderer;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 ** Provisioning page for Associating Ports to VLANs.
 **/
public class EtherVlanProvPane extends NodeProvPane
   implements TableModelListener {
   /**
    * Holds one column per port plus the VLAN info column; its per-column dirty flags drive
    * validation, apply and the pane dirty state.
    */
   private EtherVlanTableModel dataModel = null;
   private EtherPortModel[] portModels = null;
   private IVlanModel[] allVlans = null;
   private IEtherBridgeModel bridgeModel = null;
   private int numPorts = 0;
   /**
    * Set while an update question dialog is open, so updates arriving meanwhile are dropped
    * instead of opening a second dialog.
    */
   private boolean dialogDisplayed = false;

   public EtherVlanProvPane (String fact, TabbedView nodePage,
      EtherPortModel[] ethPortModels) {
      super(fact, nodePage);

      this.bridgeModel = null;

      // With no ports the pane stays empty: bridgeModel, dataModel and table stay unset and no
      // observers are registered.
      if (ethPortModels == null) {
         // need to do something better and return control
         if (db.on())
            db.println("No Ports found in EtherVlanProvPane");
         return;
      }

      this.portModels = ethPortModels;
      // Uses the first port's chassis for the bridge, so a non-null port array is expected to hold
      // at least one element.
      this.bridgeModel = this.portModels[0].getChassis().getEtherBridgeModel();
      this.dataModel = new EtherVlanTableModel(this.portModels);
      dataModel.addTableModelListener(this);
      table = new UTable(dataModel);
      UScrollPane sp = new UScrollPane(table);
      dataModel.addTableModelListener(this);
      table.getSelectionModel()
           .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      TableColumn col = table.getColumn(dataModel.getColumnName(0));
      col.setCellRenderer(new VlanInfoCellRenderer());

      this.numPorts = ethPortModels.length;

      // Model column i maps to port i - 1; for three ports, columns 1, 2 and 3 get the headers and
      // editors of ports 0, 1 and 2.
      for (int i = 1; i < (this.numPorts + 1); i++) {
         col = table.getColumn(dataModel.getColumnName(i));
         col.setHeaderRenderer(new EtherPortTableHeaderRenderer());
         col.setHeaderValue(ethPortModels[i - 1]);

         // Each column gets its own combo box instance, since one editor component cannot serve
         // several columns at once.
         UComboBox pril = getVlanComboBox();
         col.setCellEditor(new DefaultCellEditor(pril));
      }

      // Keeps the custom renderers and editors set above from being discarded when the model fires
      // a structure change.
      table.setAutoCreateColumnsFromModel(false);
      table.setRowSelectionAllowed(false);
      registerForUpdates();
      add(sp);
      // column prefs are keyed by the number of ports
      TablePropertyMgr.getColumnPrefs(table, this.getClass().getName() + this.numPorts);
   }

   private UComboBox getVlanComboBox() {
      UComboBox provVlan = new UComboBox(getVlanAttributeArray());
      provVlan.setEditable(false);
      return (provVlan);
   }

   /**
    * Reads the VLAN choices from the element defaults of the first port's node.
    */
   private Attribute[] getVlanAttributeArray() {
      return (ElementDefaults.getAttributeMap(portModels[0].getNodeModel())
                             .getAttributeArray( "ETHER.Vlan"));
   }

   /**
    * The constructor calls this after the table is built, so early notices find dataModel set.
    */
   private void registerForUpdates() {
      registerForPortUpdates();
      registerForVlanUpdates();
   }

   private void registerForPortUpdates() {
      if (this.portModels == null)
         return;
      for (int i = 0; i < this.portModels.length; i++) {
         this.portModels[i].addObserver(this);
      }
   }

   //  This is the list of allVlans for the entire node
   private void registerForVlanUpdates() {
      this.bridgeModel.addObserver(this);
      try {
         // If reading the list fails, allVlans keeps its previous value and only the bridge is
         // observed afresh.
         this.allVlans = this.bridgeModel.getVlanList();
      } catch (AbstractCmsIOException e) {
         db.finer("Exception in getAllVlans() " + e);
      }

      if (this.allVlans != null) {
         for (int i = 0; i < this.allVlans.length; i++) {
            if (this.allVlans[i] != null) {
               this.allVlans[i].addObserver(this);
            }
         }
      }
   }

   private void unregisterForVlanUpdates() {
      this.bridgeModel.deleteObserver(this);

      if (this.allVlans == null)
         return;
      for (int i = 0; i < this.allVlans.length; i++) {
         if (this.allVlans[i] != null)
            this.allVlans[i].deleteObserver(this);
      }
   }

   /**
    * Prefs are saved first, while table still reflects the user's column layout.
    */
   public void destroy() {
      //This call needs to be here to have the Col Prefs saved on disk
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName() + this.numPorts);

      if (null != portModels) {
         db.fine("Destroying EtherVlanProvPane: "+
                 portModels.length+" PortModels");
         for (int i = 0; i < portModels.length; i++) {
            db.fine("Destroying PortModels["+i+"]");
            if (null != portModels[i]) {
               portModels[i].deleteObserver(this);
            }
            else
               db.fine("PortModels["+i+"] is null!");
         }
         portModels = null;
      }
      unregisterForVlanUpdates();
      bridgeModel = null;
      allVlans = null;

      if (null != dataModel) {
         db.fine("Destroying EtherVlanProvPane: DataModel");
         dataModel.removeTableModelListener(this);
         dataModel = null;
      }

      if (db.on())
         db.println("Destroying EtherVlanProvPane: super");
      super.destroy();
   }

   /**
    * Looks up attributes under the key formed by prefixing the class's full name with "ETHER.".
    */
   protected Attribute[] getAttributeArray(Class className) {
      return (ElementDefaults.getAttributeMap(portModels[0].getNodeModel())
                       .getAttributeArray("ETHER." + className.getName()));
   }

	// Checks that every changed port has exactly one untagged vlan
	public boolean onValidate () {
		boolean validEntry = true;
		// Collects 1-based port numbers; dirty ports 0 and 2 with two and zero untagged VLANs give
		// "1 ,3 ," which is trimmed to "1 ,3 ".
		String vlanPortList = "";
		for (int i = 0; i < this.portModels.length; i++) {
			// Columns the user has not touched are not checked.
			if (this.dataModel.isColumnDirty(i)) {
				if (this.dataModel.getNumberOfUntagged(i) != 1) {
                  vlanPortList = vlanPortList + (i + 1 ) + " ,";
					validEntry = false;
				}
			}
		}
		if (!vlanPortList.equals("")) {
         vlanPortList = vlanPortList.substring(0,vlanPortList.length()-1);
			ErrorMsg.displayError(this,
				EMC.EID_EXACTLY_ONE_UNMARKED_VLAN_PARAM_1, vlanPortList);
		}
		return (validEntry);
	}

   public void applyChangesToModel() throws Exception {
      // Declared outside the loop so the generic handler can name the port, as i + 1, that was
      // being written when it failed.
      int i = 0;
      try {
         for (i = 0; i < (this.portModels.length); i++) {
            if (this.dataModel.isColumnDirty(i)) {
               if (db.on())
                  db.println("Setting for line " + i + " ,Untagged is " +
                             this.dataModel.getUntaggedVlanForPort(i));
               if (db.on())
                  db.println("Size of Vlan Array "+ 
               this.dataModel.getVlanArrayForPort(i).length);
               // VLAN membership is written before the untagged VLAN is set for the same port.
               this.portModels[i].setPortVlansNoProv(this.dataModel.getVlanArrayForPort(i));
               this.portModels[i].setPortVlanTaggingNoProv(this.dataModel.getUntaggedVlanForPort(i));
            }
         }
         // Dirty flags are cleared before finalizing, so a failure in finalizePortProvisioning
         // leaves the columns clean.
         this.dataModel.resetColumnDirty();
         this.portModels[0].getNodeModelDelegate().
                            getEtherBridgeModel().finalizePortProvisioning();
      }
      catch (xVlanHardwareViolation vhv){
         throw new AnnotatedException ("This card does not allow more than one" +
            "\nenabled port to be a member of the same VLAN." +
            "\n\n(This condition may occur only temporarily," +
            "\nduring the Apply operation.  If so, work around" +
            "\nit by disabling one of the ports before changing" +
            "\nVLANs, and enabling it afterward.)\n", vhv);
      }
      catch (xVlanSpanningTreeViolation vstv) {
         // shown by displayErrorDialog()
         throw vstv;
      }
      catch (CmsNodeUpgradingException nsue) {
         if (db.on)
            db.printStackTrace(nsue);
         // If the node is upgrading, the exception is handled here and not
         // rethrown. The caller sees the apply as having completed.
         ErrorMsg.displayError(this, CEMC.EID_NODE_UPGRADING_EXCEPTION);
      }
      catch (AbstractCmsIOException e) {
         if (db.on)
            db.printStackTrace(e);
         throw e;
      }
      catch (Exception e) {
         throw new AnnotatedException("An error occurred while applying " +
                                      "changes to Port " + (i + 1) + ".",
                                      e);
      }
   }

   /**
    * Spanning-tree violations get their own dialog; every other error uses the inherited one.
    */
   protected void displayErrorDialog(Pane parentPane, Exception e, EID introductoryText) {
      if (e instanceof xVlanSpanningTreeViolation)
         EtherPortProvPane.displayVlanStpError(this.bridgeModel.getNodeModel(), parentPane, EMC.EID_PORT_VLAN_FAILED);
      else
         super.displayErrorDialog(parentPane, e, introductoryText);
   }

	/**
	 * The pane is dirty when at least one port column is dirty and clean only when none is.
	 */
	public void tableChanged (TableModelEvent tme) {
		for (int i = 0; i < this.portModels.length; i++) {
			if (this.dataModel.isColumnDirty(i)) {
				if (db.on)
					db.println("tableChanged: column " + i + " is DIRTY");
				this.setDirty();
				return;
			}
		}
		if (db.on)
			db.println("tableChanged: CLEAN");
		this.resetDirty();
	}

	public void refreshFromModel() throws Exception {
      if (db.on)
			db.println(" refreshFromModel()");

		if (this.dataModel != null) {
			// Flags are cleared before reloading so the reloaded values do not count as user
			// edits.
			this.dataModel.resetColumnDirty();
			this.dataModel.refresh();
		} else
			if (db.on())
				db.println("refreshFromModel:  dataModel is null!!");
	}

   public void refreshEtherPortFromUpdates(Observable etherPort) {
      synchronized(this) {
         if (this.dialogDisplayed)
            return; // ignore the update.

         // Commits any open cell edit first so the dirty check below sees it.
         stopTableCellEditing();
         // Locates the column by equality against the notifying port; -1 means the notice came
         // from a port not shown here.
         int etherPortLine = Arrays.asList(this.portModels).indexOf(etherPort);

         if (etherPortLine == -1) { // changeMessage refers to invalid position
            if (db.on())
               db.println("EtherVlanProvPane: changeMessage cannot find Model "+etherPort);
            return;
         }

         // Only an edit in the changed port's own column prompts; edits in other columns are left
         // as they are and only this column is reloaded.
         if (this.dataModel.isColumnDirty(etherPortLine)) { // user is editing
            this.dialogDisplayed = true;
            int ans = SellatixDialog.questionDialog(this,
               "New update(s) have arrived.  Is it OK to apply the changes before updating?",
               "New Updates", JOptionPane.YES_NO_OPTION);

            switch(ans) {
               // Without a break, YES falls through, so after applying it also re-reads the VLAN
               // list and refreshes the whole table.
               case JOptionPane.YES_OPTION:
                  apply();
               case JOptionPane.NO_OPTION:
               case JOptionPane.CANCEL_OPTION:
                  // Re-registering re-reads the VLAN list, so VLANs added meanwhile are observed
                  // too.
                  unregisterForVlanUpdates(); // These come with a possibility of
                  registerForVlanUpdates(); // user adding new vlans while editing.
                  refresh();
                  break;
               default:
                  break;
            }

            // Cleared only after the dialog and any apply or refresh have finished.
            this.dialogDisplayed = false;
         } else // it's ok to update.
            this.dataModel.refreshLineFromModel(etherPortLine);
      }
   }

   public void refreshVlanFromUpdates(Observable vlan) {
      synchronized(this) {
         if (this.dialogDisplayed)
            return; // ignore the update.

         stopTableCellEditing();
         // A VLAN change affects every column, so any dirty column counts.
         if (isPaneDirty()) { // user is editing
            this.dialogDisplayed = true;
            int ans = SellatixDialog.questionDialog(this,
               "New update(s) have arrived.  Is it OK to apply the changes before updating?",
               "New Updates");

            switch(ans) {
               case JOptionPane.YES_OPTION:
                  // Unlike the port case, YES breaks here and neither re-reads the VLAN list nor
                  // refreshes the table.
                  apply();
                  break;
               case JOptionPane.NO_OPTION:
               case JOptionPane.CANCEL_OPTION:
                  unregisterForVlanUpdates();
                  registerForVlanUpdates();
                  refresh();
                  break;
               default:
                  break;
            }

            this.dialogDisplayed = false;
         } else { // it's ok to update.
            unregisterForVlanUpdates();
            registerForVlanUpdates();
            refresh();
         }
      }
   }

   /**
    * Same test as tableChanged, without changing the pane's dirty flag.
    */
   private boolean isPaneDirty() {
      for (int i = 0; i < this.portModels.length; i++)
         if (this.dataModel.isColumnDirty(i))
            return true;
      return(false);

   }

	/**
	 * Observer callback: ports react only to CHANGED, the bridge only to ADDED and single VLANs
	 * only to DELETED; other notices and non-Integer arguments are ignored.
	 */
	public void update (final Observable obs, Object arg) {
      if (obs instanceof EtherPortModel) {
         if (arg instanceof Integer) {
            Integer msg = (Integer)arg;
            if (msg.equals(ModelUpdateType.CHANGED)) // data from proper port
               requestRefresh(obs, getEtherPortUpdateThread(obs));
         }
      } else if (obs instanceof IEtherBridgeModel) {
         if (arg instanceof Integer) {
            Integer msg = (Integer)arg;
            if (msg.equals(ModelUpdateType.ADDED)) // to avoid delete also
               requestRefresh(obs, getVlanUpdateThread(obs));
         }
      } else if (obs instanceof IVlanModel) {
         if (arg instanceof Integer) {
            Integer msg = (Integer)arg;
            if (msg.equals(ModelUpdateType.DELETED))
               requestRefresh(obs, getVlanUpdateThread(obs));
         }
      }
   }

   /**
    * Exceptions from the refresh are only logged, so a failed update leaves the table as it was.
    */
   private Runnable getEtherPortUpdateThread(final Observable ob) {
      return new Runnable() {
         public void run() {
            try {
               refreshEtherPortFromUpdates(ob);
            } catch (Exception e) {
               db.fine("Caught "+e+" in Refreshing EtherVlanProvPane");
            }
         }
      };
   }

   private Runnable getVlanUpdateThread(final Observable ob) {
      return new Runnable() {
         public void run() {
            try {
               refreshVlanFromUpdates(ob);
            } catch (Exception e) {
               db.fine("Caught "+e+" in Refreshing EtherVlanProvPane");
            }
         }
      };
   }

   /**
    * Reloads the layout saved for this port count each time the page is shown.
    */
   public void enteringPage() throws Exception {
      super.enteringPage();
      //use column prefs on slot size, not name
      TablePropertyMgr.getColumnPrefs(table,
         this.getClass().getName() + this.numPorts);
   }

   /**
    * Saves the layout before the superclass handles leaving.
    */
   public void leavingPage() throws Exception {
      //use column prefs on slot size, not name
      TablePropertyMgr.setColumnPrefs(table,
         this.getClass().getName() + this.numPorts);
      super.leavingPage();
   }

   /**
    * Static, so it is already set when the constructor logs through it.
    */
   private final static SDebug db = new SDebug("VlanProvPane");

   public CSHelpID getHelpID() {
      return CSHelpConst.EtherVlanProvPane;
   }
}
