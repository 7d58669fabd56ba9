/*
 * Provisioning pane for protection on an XPL2 module. It shows a table of the module's NNI trunk
 * lines, each with its configured and actual bridge port state, above a control strip for card
 * role (the Master check box), protection state, hold-off time and a Refresh button. Table edits
 * stay in XPL2ProtectionTableModel until applyChangesToModel writes the rows and then sends one
 * sFrpInfo built from the controls to the module model. refreshFromModel reloads the table and the
 * controls. enteringPage and leavingPage form a pair: they turn the ObservableManager's passing on
 * or off, restore or save column preferences, and register or unregister the line models and their
 * layer-2 models.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime;
import sellatix.cms.idl.EtherL2Media.eCardFrpRole;
import sellatix.cms.idl.EtherL2Media.eCardFrpState;
import sellatix.cms.idl.EtherL2Media.sFrpInfo;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class XPL2ProtectionProvPane extends NodeProvPane
	implements PropertyChangeListener, TableModelListener, ActionListener {
	private static final String PROTECTION_DISABLED = "Disabled";
	private static final String PROTECTION_FORCED = "Forced";
	private static final String PROTECTION_ENABLED = "Enabled";
	private static final String MASTER_MODE="Master";
	/**
	 * Pairs a display label with its IDL hold-off value. toString returns the label, so the combo
	 * shows text while getSelectedItem still yields the enum, whose getEnum gives the value sent
	 * in sFrpInfo.
	 */
	private enum HOLD_OFF_TIME {
		DISABLED("Disabled", eCardFrpHoldOffTime.FRP_HOLD_OFF_DISABLED),
		_50MSEC("50 msec",eCardFrpHoldOffTime.FRP_HOLD_OFF_50_MSEC),
		_100MSEC("100 msec",eCardFrpHoldOffTime.FRP_HOLD_OFF_100_MSEC),
		_200MSEC("200 msec",eCardFrpHoldOffTime.FRP_HOLD_OFF_200_MSEC),
		_500MSEC("500 msec",eCardFrpHoldOffTime.FRP_HOLD_OFF_500_MSEC),
		_1SEC("1 sec",eCardFrpHoldOffTime.FRP_HOLD_OFF_1_SEC),
		_2SEC("2 sec",eCardFrpHoldOffTime.FRP_HOLD_OFF_2_SEC),
		_5SEC("5 sec",eCardFrpHoldOffTime.FRP_HOLD_OFF_5_SEC);

		private eCardFrpHoldOffTime value;
		private String label;
		private HOLD_OFF_TIME(String label, eCardFrpHoldOffTime value) {this.value = value; this.label=label;}
		public String toString() {return label;}
		public eCardFrpHoldOffTime getEnum() {return value;}
	}


	protected XPL2ProtectionTableModel dataModel = null;
	protected  XPL2ModuleModel eqpmtModel=null;
	/**
	 * Replaced whenever trunk lines are re-read, and the register and unregister loops walk
	 * whichever array is current at that moment.
	 */
	protected XPL2LineModel[] lineModels = null;
	private JCheckBox masterCheck;
	private JComboBox protectionCombo;
	private JButton refreshBtn = new JButton("Refresh");
	private JComboBox holdOffCombo;
	private ObservableManager _obsMgr;


    /**
     * Order matters here: the lines must be read before the table model is built, and the table
     * must exist before customizedProvPane. makeControlPanel creates the check box and combos that
     * enteringPage and refreshFromModel later use.
     */
    public XPL2ProtectionProvPane (String name, TabbedView parentTabView, XPL2ModuleModel eqpmtModel) {
		super(name, parentTabView);
        this.eqpmtModel = eqpmtModel;
		lineModels = this.eqpmtModel.getXPL2NNITrunkLines();


		dataModel = new XPL2ProtectionTableModel(this.eqpmtModel, lineModels);
		dataModel.addTableModelListener(this);

		table = new UTable(dataModel);
		UScrollPane scrollPane = new UScrollPane(table);

		customizedProvPane();

		add(makeControlPanel(), BorderLayout.SOUTH);
        add(scrollPane);
		registerWithModel();
	}

	public void enteringPage()
		throws Exception{
		super.enteringPage();
		if (db.on())
			db.println("calling enteringPage");


		// The three controls are enabled only for users with PROVISIONING rights on this module.
		// Table cells apply their own rights check in the table model.
		masterCheck.setEnabled(AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING));
		protectionCombo.setEnabled(AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING));
		holdOffCombo.setEnabled(AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING));

		// find current trunk lines
		lineModels = eqpmtModel.getXPL2NNITrunkLines();
		// The set of trunk lines can change while the page is hidden, so it is fetched again and
		// the table model is rebuilt from it.
		dataModel.refreshMyLines(lineModels);

		// retrieve column preferences
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
		// Passing is switched on before registering, and leavingPage switches it off before
		// unregistering.
		getObsMgr().setPassing(true);
		registerWithModel();
	}

	public void leavingPage()
            throws Exception{

		getObsMgr().setPassing(false);
		// save out table stuff
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		if (db.on())
			db.println("calling leavingPage");

		super.leavingPage();
		unRegisterWithModel();
	}

	/**
	 * Each line model and its layer-2 model are added, so a change on either one reaches this pane
	 * through the manager built with this pane as owner.
	 */
	protected void registerWithModel() {
		super.registerWithModel();
		for( int i = 0; i < lineModels.length; i++ ) {
				getObsMgr().addObservable( lineModels[ i ] );
		}

		for( int i = 0; i < lineModels.length; i++ ) {
				getObsMgr().addObservable( lineModels[ i ].getLayer2LineModel() );
		}
	}

	protected void unRegisterWithModel() {
		super.registerWithModel();
		for( int i = 0; i < lineModels.length; i++ ) {
			getObsMgr().removeObservable( lineModels[ i ] );
		}

		for( int i = 0; i < lineModels.length; i++ ) {
				getObsMgr().removeObservable( lineModels[ i ].getLayer2LineModel() );
		}
	}

	/**
	 * Created lazily on first use. dispose resets it only if it was ever created.
	 */
	private ObservableManager getObsMgr() {
		if( _obsMgr == null )
			_obsMgr = new ObservableManager( this, true );
		return _obsMgr;
	}


	protected void customizedProvPane(){
		JComboBox comboBox = null;
		TableColumn column = null;
		ListSelectionModel listSelectionMgr = null;

		listSelectionMgr = table.getSelectionModel();
		listSelectionMgr.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		// Columns are looked up by their header text, so the names returned by the table model
		// must stay unique.
		column = table.getColumn(dataModel.getColumnName(dataModel.PORT_INDEX));
		column.setPreferredWidth(120);

		column = table.getColumn(dataModel.getColumnName(dataModel.STATUS_INDEX));
		// The Status cell editor offers only the attributes from getBridgePortStateValues, not
		// every bridge port state.
		Attribute[] vals = dataModel.getBridgePortStateValues();
		column.setCellEditor(new DefaultCellEditor
						(getComboBoxFor(vals)));
			column.setPreferredWidth(105);

		table.sizeColumnsToFit(-1);
	}

	/**
	 * This pane listens to the check box, both combos and the button, and actionPerformed tells
	 * them apart by event source.
	 */
	private JPanel makeControlPanel(){
		JPanel mainPanel = new JPanel(new BorderLayout());
		JPanel pan = createHorizontalPanel(null);
		pan.add(new JLabel(MASTER_MODE));

		masterCheck = new JCheckBox("",false);

		// The selected index doubles as the eCardFrpState integer value in applyChangesToModel and
		// refreshFromModel, so this order must line up with that enum's values.
		String[] protectionValues= {PROTECTION_DISABLED, PROTECTION_ENABLED, PROTECTION_FORCED};
		protectionCombo = new JComboBox(protectionValues);

		masterCheck.addActionListener(this);
		protectionCombo.addActionListener(this);

		pan.add(Box.createHorizontalStrut(5));
		pan.add(masterCheck);
		pan.add(Box.createHorizontalStrut(15));
		pan.add(new JLabel("Protection: "));
		pan.add(protectionCombo);

		// refreshFromModel selects by the value of frpHoldOffTime, so this array order must match
		// those integer values. applyChangesToModel reads the selection back through getEnum
		// instead.
		HOLD_OFF_TIME[] holdOffValues = {HOLD_OFF_TIME.DISABLED,HOLD_OFF_TIME._50MSEC,HOLD_OFF_TIME._100MSEC,HOLD_OFF_TIME._200MSEC,
				HOLD_OFF_TIME._500MSEC,HOLD_OFF_TIME._1SEC,HOLD_OFF_TIME._2SEC,HOLD_OFF_TIME._5SEC};
		holdOffCombo = new JComboBox(holdOffValues);
		holdOffCombo.addActionListener(this);
		pan.add(Box.createHorizontalStrut(15));
		pan.add(new JLabel("Hold Off Time: "));
		pan.add(holdOffCombo);

		pan.add(Box.createHorizontalStrut(30));
		refreshBtn.addActionListener(this);
		pan.add(refreshBtn);
		pan.setBorder(BorderFactory.createEmptyBorder(5,0,5,50));

		mainPanel.add(pan, BorderLayout.WEST);
		mainPanel.add(new JLabel(), BorderLayout.EAST);
		return mainPanel;
	}

	private JComboBox getComboBoxFor(Object[] comboList){
			JComboBox comboBox = new JComboBox(comboList);
			comboBox.setEditable(false);
			return comboBox;
	}

	public void dispose () {
		if (_obsMgr != null)
			_obsMgr.reset();
		super.dispose();
	}

	/**
	 * Detaches from the table model and disposes it, which removes the model's observers on the
	 * line models. Column preferences are saved here as well as in leavingPage.
	 */
	public void destroy () {
		if (dataModel != null) {
			dataModel.removeTableModelListener(this);
			dataModel.dispose();
		}
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.destroy();
	}

	/**
	 * The pane counts as dirty while either its own flag or any table cell is dirty, and it is
	 * cleared only when both are clean.
	 */
	public void tableChanged(TableModelEvent e){
		if (!isProvPaneDirty() && !dataModel.isDirty())
			resetDirty();
		else
			setDirty();
	}

	protected boolean queryRemainDirty () {
		return true;
	}
	public void propertyChange( PropertyChangeEvent event ) {
		setDirty();
	}

	/*std methods */
	public void refreshMyLines (Object nodeModel) {
		//refresh my lines from the node
		lineModels = eqpmtModel.getXPL2NNITrunkLines();

		// refresh my data model from lines
		dataModel.refreshMyLines(lineModels);
	}

	/**
	 * Rows are written first. applyToModel sends a state only for a row whose Status cell is dirty
	 * and clears that row's flags. The FRP info is then sent every time, whether or not the
	 * controls were changed.
	 */
	public void applyChangesToModel()
        throws Exception{
		int indx;

		for (indx = 0; indx < lineModels.length; indx++)
			dataModel.applyToModel(indx);

		//reset the data models dirty bit
		resetDirty();
		sFrpInfo info = new sFrpInfo();
		if (masterCheck.isSelected()){
			info.frpRole = eCardFrpRole.FRP_MASTER_CARD;
		}else{
			info.frpRole = eCardFrpRole.FRP_SLAVE_CARD;
		}

		// Example: selecting "Forced" gives index 2, which is passed to from_int as the state's
		// integer value.
		info.frpState = eCardFrpState.from_int(protectionCombo.getSelectedIndex());
		info.frpHoldOffTime = ((HOLD_OFF_TIME)holdOffCombo.getSelectedItem()).getEnum();
		try {
			setCursor(Cursor.WAIT_CURSOR);
			// Error 211 is shown to the user and the method goes on to super.refresh(). Any other
			// failure is rethrown as ConfigError, which skips the refresh.
			eqpmtModel.setFrpInfo(info);
		} catch (ProvisionError pe){
			// 211: protection already active on the card
			if( ((xProvisionError)pe.getUserException()).dataError.value() != 211)
				throw new ConfigError( pe.getMessage() );
			else
			ErrorMsg.displayError( this, EMC.EID_FRP_PROTECTION_ACTIVE );
		} catch (Exception er){
			throw new ConfigError(er.getMessage());
		} finally {
			// Restores the cursor on success and on every exception path.
			setCursor(Cursor.DEFAULT_CURSOR);
		}
		super.refresh();
	}

	public void refreshFromModel()
    throws Exception{

		// The table reloads first, then the controls are set from the module's current FRP info.
		dataModel.refreshFromModel();

		sFrpInfo info = eqpmtModel.getFrpInfo();
		masterCheck.setSelected(info.frpRole == eCardFrpRole.FRP_MASTER_CARD);
		// Changing a combo selection fires actionPerformed, which compares against the same FRP
		// info just read, so a reload does not mark the pane dirty.
		protectionCombo.setSelectedIndex(info.frpState.value());
		holdOffCombo.setSelectedIndex(info.frpHoldOffTime.value());
	}

	public void actionPerformed (ActionEvent e){
		if (e.getSource() == refreshBtn){
			try {
				// Re-reads only the Actual Status column for every row. A failure is logged and
				// not shown to the user.
				dataModel.refreshActualBridgePortState();
			} catch (Exception ex){
				db.printStackTrace(ex);
			}
		}else if (e.getSource() == protectionCombo || e.getSource() == masterCheck){
			sFrpInfo frpInfo = eqpmtModel.getFrpInfo();
			// The pane is marked dirty when either the role or the protection index differs from
			// the module. For example, if the module reports master and the box is unchecked, the
			// roles differ and the pane becomes dirty.
			if ( ((frpInfo.frpRole == eCardFrpRole.FRP_MASTER_CARD && masterCheck.isSelected()) ||
						(frpInfo.frpRole == eCardFrpRole.FRP_SLAVE_CARD && !masterCheck.isSelected())) &&
							frpInfo.frpState.value() == protectionCombo.getSelectedIndex()){//no change
				}
				else
					setDirty();
		}else if (e.getSource() == holdOffCombo)
			if (eqpmtModel.getFrpInfo().frpHoldOffTime != ((HOLD_OFF_TIME)holdOffCombo.getSelectedItem()).getEnum())
				setDirty();
	}


	public CSHelpID getHelpID() { return CSHelpConst.XPL2ProtectionProvPane; }
	/**
	 * Debug channel that guards the trace output in the page hooks and prints refresh errors.
	 */
	private static final SDebug db = new SDebug( "XPL2ProtectionProvPane" );
}
