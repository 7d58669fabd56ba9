/*
 * Shows OCH termination parameters in a table, filtered by a wavelength the user picks from a
 * combo box and loads with the Retrieve button. The constructor only stores the lower optics line
 * interfaces and the equipment model; the table, combo box and observer registrations are built
 * later by init, either on first entry to the page or on the first structure or delete message.
 * Retrieve maps the chosen wavelength to the OCH models above those lower interfaces that support
 * an opposite port, and hands them to the table model. Change messages refresh a single row, while
 * add or delete messages rebuild the wavelength list and the set of observed OCH models. Column
 * preferences are loaded on entering the page and saved on leaving it and on destroy.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.Wavelength;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class OchParametersProvPane extends NodeProvPane
	implements TableModelListener, ActionListener
{
	/**
	 * OCH models now shown in the table; null until Retrieve is used and reset to null by
	 * updateHO. refreshLine treats a model's position in this array as its table row.
	 */
	private OpticsOchTermModel[] selectedochModels;
	/**
	 * Every OCH model found above the usable lower interfaces; it is observed and replaced as a
	 * whole by updateHO.
	 */
	private InterfaceModel[] ochModels;

	private OchParametersTableModel dataModel = null;

	private OpticsModuleModel eqpmtModel;
	private ObservableManager _obsMgr = null;

	private UScrollPane scrollPane;

	/**
	 * Cleared at the end of init so enteringPage runs init only once; updateHO tests dataModel
	 * instead.
	 */
	private boolean notInited = true;

	/**
	 * Port-level interfaces searched for OCH models; only those where isOppositePortSupported is
	 * true are used.
	 */
	private AbstractOpticsLineModel[] lowerInterfaces;

	// wavelength combo box
	private JComboBox wlCB;
	/**
	 * Backing model of wlCB; entries are either Attribute objects or Strings ending in "**" for
	 * wavelengths already in use.
	 */
	private DefaultComboBoxModel waveL;
	private JButton retrieveButton;

	// label of the wavelength combo box
	private JLabel buttonLabel;

    public OchParametersProvPane(String name, TabbedView view,
        AbstractOpticsLineModel[] lowerInterfaces)
	{
		super(name, view);
		this.lowerInterfaces = lowerInterfaces;
		ochModels = null;
		selectedochModels = null;
		eqpmtModel = (OpticsModuleModel) getUiModel();
	}

	/**
	 * This method is lazy-inited only so if no one selects
	 * the tab, it never get inited
	 */
	protected void init()
	{
		// Built with the current selection, which the constructor sets to null.
		dataModel = new OchParametersTableModel(
			selectedochModels, eqpmtModel);
		// Lets tableChanged mirror the table model's dirty flag onto the pane.
		dataModel.addTableModelListener(this);
		table = new JTable(dataModel);
		scrollPane = new UScrollPane(table);

		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);

		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		add(scrollPane, BorderLayout.CENTER);

		// Must exist before createButtonPanel, which binds the combo box to it.
		waveL = new DefaultComboBoxModel();
		this.getWavelength(waveL);

		this.createButtonPanel();
		// prepareColumns drops model columns 9 and 10 from the view; addColumns then appends them
		// again at the end with text editors, so this order matters.
		prepareColumns();
		addColumns();

		// From here, changes to the lower interfaces and to all OCH models arrive through
		// changeMessage, structureChangeMessage and deleteMessage.
		super.registerWithModel();
		getObsMgr().addObservable(lowerInterfaces);
		ochModels = getAllOchModels();
		getObsMgr().addObservable(ochModels);

		notInited = false;
	}

	/**
	 * Refills the given combo model from scratch, so repeated calls do not pile up entries.
	 */
	private void getWavelength(DefaultComboBoxModel b)
	{
		b.removeAllElements(); 
		Attribute[] lambdaAttr = null;
		// TODO Get the proper grid
		if (eqpmtModel.getEqType() == 297) {
			lambdaAttr = Wavelength.getOchncCWavelengthAttrs(40);
		} else {
			lambdaAttr = Wavelength.getOchncCWavelengthAttrs(40);
		}

		// wavelengths already used by an OCH are marked with "**"
		ArrayList top = getAllOchWl();
		for (int i = 0; i < lambdaAttr.length; i++) {
			// A used wavelength goes in as a String (the attribute's text plus "**"), so the combo
			// box holds mixed types and actionPerformed must handle both.
			if (top.contains(lambdaAttr[i].getValue()))
				b.addElement(lambdaAttr[i]+"**");
			else
				b.addElement(lambdaAttr[i]);  
		}
	}

	/**
	 * method to add the Panel with buttons (select wavelength and retrieve) 
	 * to the main panel
	 */
	protected void createButtonPanel()
	{
		
		// Label, combo box and Retrieve button sit in one row at gridx 0, 1 and 2.
		JPanel flayoutPanel = new JPanel(new GridBagLayout());
		CSHelpButtonPane cPane;
		cPane = new CSHelpButtonPane(null);
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 0;
		
		//making the components fill the whole space
		c1.fill = GridBagConstraints.BOTH;
		c1.insets = new Insets(5,5,0,0);
		c1.anchor= GridBagConstraints.NORTHWEST;
		
		// The shared constraints keep this bottom inset, so all three components get insets of 5,
		// 5, 15, 0.
		c1.insets.bottom = 15;
		buttonLabel = new JLabel("Wavelength: ");
		flayoutPanel.add(buttonLabel, c1);
		
		c1.gridx=1;
		c1.gridy=0;
		wlCB = addCB(waveL, c1, flayoutPanel);
		// No initial selection, so Retrieve does nothing until the user picks a wavelength.
		wlCB.setSelectedIndex(-1);
		cPane.addLeft(flayoutPanel);
		
		c1.gridx=2;
		c1.gridy=0;
		retrieveButton = new JButton("Retrieve");
		retrieveButton.addActionListener(this);
		flayoutPanel.add(retrieveButton, c1);

		add(cPane, BorderLayout.SOUTH);
	}
	
	/**
	 * Both the combo box and the Retrieve button report here, but only the button triggers a load.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		
		try{
			if (source == retrieveButton){
				uiToolkit.setCursor(Cursor.WAIT_CURSOR);
				// With no selection the table keeps its current models.
				if (wlCB.getSelectedIndex()!=-1) {
					int lambda = 0;
					
					// A marked entry such as "L**" is cut at the index of "**" to get "L", which
					// is turned back into a wavelength number; unmarked entries carry the number
					// directly.
					if (wlCB.getSelectedObjects()[0] instanceof String) {
						int index = ((String)wlCB.getSelectedObjects()[0]).indexOf("**");
						lambda = Wavelength.getLambdaFromLabel(((String)wlCB.getSelectedObjects()[0]).substring(0,index));
					} else {
						lambda = ((Attribute)wlCB.getSelectedObjects()[0]).getIntValue();
					}
					
					// The table is replaced by the OCH models whose expected wavelength equals
					// lambda; this may be an empty array.
					selectedochModels = getOchbyWl(lambda);
					dataModel.setOchTermModel(selectedochModels);
				}
			}

		}catch(Exception e){SDebug.printStackTrace(e);
		}finally {
			// Restores the cursor even when the lookup throws.
			uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
		}
	}
	
	/**
	 * method add combo boxes to the panel.
	 */
	private JComboBox addCB(DefaultComboBoxModel source, 
		GridBagConstraints c1, JPanel p1)
	{
		// Keeps the default height but fixes the preferred width at 160 pixels.
		JComboBox cbResult = new JComboBox(source)
		{
			public Dimension getPreferredSize()
			{
				Dimension d = super.getPreferredSize();
				d.width = 160;
				return d;
			}
		};
		cbResult.setRenderer(new CombosCellRenderer(
				));
		cbResult.addActionListener(this);
		p1.add(cbResult, c1);

		return cbResult;
	}
	/**
	 * Easy to add columns. We'll get a width so it looks nice.
	 */
	protected void prepareColumns()
	{
		// moveColumn takes view indexes, so the two moves happen before any removal shifts the
		// view positions.
		table.moveColumn(14, 2);
		table.moveColumn(15, 5);
		
		// removeColumn finds columns by model column name, so these indexes are model indexes and
		// are not shifted by earlier moves or removals. Each name must still be in the view and be
		// unique. The view keeps model columns 2, 3, 5, 14, 15, 16, 17 and 19.
		removeColumn(18);
		removeColumn(6);
		removeColumn(7);
		removeColumn(8);
		removeColumn(12);
		removeColumn(11);
		removeColumn(10);
		removeColumn(9);
		
		removeColumn(0);
		removeColumn(1);
		removeColumn(4);
		removeColumn(13);
		
		
		// Model column 19 is edited through a fixed OFF/ON choice.
		TableColumn vc = table.getColumn(dataModel.getColumnName(19));
		vc.setCellEditor(new DefaultCellEditor(getComboBoxForceVoaEnable()));
		vc.setPreferredWidth(70);
		
		TableColumn rc = table.getColumn(dataModel.getColumnName(14));
		rc.setPreferredWidth(170);
		
		TableColumn rc1 = table.getColumn(dataModel.getColumnName(15));
		rc1.setPreferredWidth(100);
		
		TableColumn rc2 = table.getColumn(dataModel.getColumnName(16));
		rc2.setPreferredWidth(100);
		
		// Model column 3 takes text limited to 32 characters, and its width is fitted to the
		// content.
		TableColumn c = table.getColumn(dataModel.getColumnName(3));
		c.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
		c.sizeWidthToFit();
		c.setPreferredWidth(c.getWidth());

		// The admin states offered for model column 2 depend on whether the node's TDM protocol is
		// ANSI.
		AdminState[] oproIS_OOS = 
			AdminState.getAdminStatesNoIS_NoMT(
				AdminState.isANSI(
					this.getUiModel().getNodeModel().getTdmProtocolType()));
		JComboBox adminState = new JComboBox<>(oproIS_OOS);
		adminState.setEditable(false);
		c = table.getColumn(dataModel.getColumnName(2));
		c.setCellEditor(new DefaultCellEditor(adminState));
		c.sizeWidthToFit();
		c.setPreferredWidth(c.getWidth());
	}
	
		private JComboBox getComboBoxForceVoaEnable()
	{
		JComboBox cbResult = new JComboBox<>(new String[]{"OFF","ON"});
		cbResult.setEditable(false);
		return cbResult;
	}

	protected void removeColumn(int cIndex)
	{
		// JTable.getColumn throws IllegalArgumentException if no view column has this name, for
		// example when the same index is removed twice.
		TableColumn col = table.getColumn(dataModel.getColumnName(cIndex));
		table.removeColumn(col);
	}
	
	private void addColumns()
	{
		this.addColumn(9);
		this.addColumn(10);
		TableColumn rinc = table.getColumn(dataModel.getColumnName(9));
		rinc.setPreferredWidth(170);
		
		TableColumn rOutc = table.getColumn(dataModel.getColumnName(10));
		rOutc.setPreferredWidth(170);
	}
	
	protected void addColumn(int cIndex)
	{
		String colName = dataModel.getColumnName(cIndex);
		// The new column is bound to model index cIndex, uses the model's name as its header and
		// is appended at the end of the view.
		TableColumn col = new TableColumn(cIndex);
		col.setHeaderValue(colName);
		col.setCellEditor(new DefaultCellEditor(new JTextField()));
		this.getTable().getColumnModel().addColumn(col);
	}
	
	protected JComboBox getComboBoxFor(Attribute[] attrs)
	{
		JComboBox cbResult = new JComboBox<>(attrs);
		cbResult.setEditable(false);
		return cbResult;
	}

	protected boolean queryRemainDirty()
	{
		return true;
	}

	/**
	 * send any data back to the model.
	 */
    public void applyChangesToModel() throws Exception
	{	
		StringBuffer reason = new StringBuffer();
		boolean maintStateChanged = false;
		boolean adminStateChanged = false;
		
		if (maintStateChanged || adminStateChanged) {
			boolean isMtcState = adminStateChanged ? false : true;
			reason.append("\n");
			if (!isMtcState)
				reason.append(getApplyString(isMtcState));
			else
				reason.append(getApplyString());
			boolean useNo = !SellatixDialog.yesNoDialog(this,reason.toString(),"Confirmation Dialog");
			if (useNo) {
				return;
			}
		}
		// Pushes the edited table values into the model, then clears the pane's dirty state.
		dataModel.applyToModel();
		resetDirty();
	}
	/**
	 * TableModelListener interface
	 * this is where we can implicitly react to any data changing .
	 */
	public void tableChanged(TableModelEvent e)
	{
		// Dirty state follows the table model on every change event, so edits that are undone in
		// the table also clear it.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}

	}

	/**
	 * This will refresh the line that is passed in Observable
	 * The UI items are the target.
	 */
	protected void refreshLine(Observable o)
	{
		// The row is the observable's position in selectedochModels; it stays -1 when nothing is
		// selected or the model is not shown, and then the message is only logged.
		int row = -1;
		if (selectedochModels != null)
			row = Arrays.asList(selectedochModels).indexOf(o);
		if (row != -1) {
			if (db.on())
				db.println("Refreshing Line " + row);
			// Guards against messages that arrive before init has built the table model.
			if (dataModel != null)
				dataModel.refreshLineFromModel(row);
		} else {
			if (db.on())
				db.println("In OchParametersTableModel changeMessage cannot find Model " + o);
		}
	}

	/**
	 * Cause a query to node model.
	 */
    public void refreshFromModel() throws Exception
	{
		if (db.on())
			db.println("refreshing ");
		// Needs init to have run, because dataModel is null before then.
		dataModel.refreshFromModel();
		resetDirty();
	}

	/**
	 * When user enters this page we will do lazy-init stuff here
	 */
    public void enteringPage() throws Exception
	{
		if (notInited) {
			init();
		}
		super.enteringPage();
		// Column preferences are reapplied on every entry, not only the first.
		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
	}

	/**
	 * leave this page and store the column preferences.
	 */
    public void leavingPage() throws Exception
	{
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		super.leavingPage();
	}

	protected ObservableManager getObsMgr()
	{
		// Created on first use, so both init and destroy work through the same manager.
		if (_obsMgr == null) {
			_obsMgr = new ObservableManager(this, true);
			_obsMgr.setPassing(true);
		}
		return _obsMgr;
	}

	protected void changeMessage(final Observable ob, final Object arg) 
	{
		if (db.on())
			db.println("update: got CHANGED from " + ob.getClass());
		// The refresh is handed to requestRefresh as a Runnable that refreshes only the row for
		// this observable.
		requestRefresh(ob, getRefreshThread(ob));
	}

	private Runnable getRefreshThread(final Observable ob)
	{
		return new Runnable() {
			public void run()
			{
				refreshLine(ob);
			}
		};
	}

	protected void structureChangeMessage(final Observable ob, final Object arg)
	{
		if (db.on())
			db.println("got an added message from " + ob);
		// The wavelength list and observed models are rebuilt before the superclass handles the
		// message.
		updateHO();
		super.structureChangeMessage(ob, arg);
	}

	protected void deleteMessage(final Observable ob, final Object arg)
	{
		// A deletion rebuilds the wavelength list and the observed OCH set but is not passed to
		// the superclass.
		updateHO();
	}

	public void destroy()
	{
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		// Unregisters all three arrays that may have been observed; the manager is null if the
		// page was never initialised.
		if (_obsMgr != null) {
			_obsMgr.removeObservable(lowerInterfaces);
			_obsMgr.removeObservable(selectedochModels);
			_obsMgr.removeObservable(ochModels);
		}
		if (dataModel != null)
			dataModel.removeTableModelListener(this);
		super.destroy();
	}
	public CSHelpID getHelpID()
	{
		return CSHelpConst.SMROchParametersProvPane;
	}
    
    /**
     * @param value wavelength value
     */
    private OpticsOchTermModel[] getOchbyWl(int value) {
		// Keeps only lower interfaces that support an opposite port, the same filter used by
		// getAllOchWl and getAllOchModels.
		ArrayList inModels = new ArrayList();
		for (int idx = 0; idx < lowerInterfaces.length; idx++) {
			if (lowerInterfaces[idx].isOppositePortSupported()) {
				inModels.add(lowerInterfaces[idx]);
			}
		}

    	// get och models
    	Collection highers = InterfaceModel.getHigherLayerModels(
			(InterfaceModel[])inModels.toArray(new InterfaceModel[inModels.size()]),
			1,
			this.getUiModel());
    	// Higher-layer models whose wavelength lookup throws are logged and skipped, so they never
    	// match.
    	ArrayList result = new ArrayList();
    	Iterator iter = highers.iterator();
    	while (iter.hasNext()) {
    		InterfaceModel intf = (InterfaceModel) iter.next();
    		try {
				if (intf.getExpectedWaveLength() == value)
					result.add((OpticsOchTermModel) intf);
			} catch (NoSuchInterface e) {
				SDebug.printStackTrace(e);
			} catch (WrongInterfaceType e) {
				SDebug.printStackTrace(e);
			}
    	}
	    
		OpticsOchTermModel[] resultModels = (OpticsOchTermModel[])result.toArray(new OpticsOchTermModel[0]);
		return resultModels;
    }
    /**
     * Returns one Integer per OCH found, which can include repeats; getWavelength uses it only for
     * membership tests.
     */
    private ArrayList getAllOchWl() {
		ArrayList tempInModels = new ArrayList();
		for (int idx = 0; idx < lowerInterfaces.length; idx++) {
			if (lowerInterfaces[idx].isOppositePortSupported()) {
				tempInModels.add(lowerInterfaces[idx]);
			}
		}
		
    	Collection highers = InterfaceModel.getHigherLayerModels(
			(InterfaceModel[])tempInModels.toArray(new InterfaceModel[tempInModels.size()]),
			1,
			this.getUiModel());
    	ArrayList result = new ArrayList();
    	Iterator iter = highers.iterator();
    	while (iter.hasNext()) {
    		InterfaceModel intf = (InterfaceModel) iter.next();
    		try {
				// An interface whose wavelength cannot be read is left out of the list, so its
				// wavelength is not marked "**".
				result.add(new Integer(intf.getExpectedWaveLength()));
			} catch (NoSuchInterface e) {
				SDebug.printStackTrace(e);
			} catch (WrongInterfaceType e) {
				SDebug.printStackTrace(e);
			}
    	}
		return result;
    }


    private InterfaceModel[] getAllOchModels()
    {
    	ArrayList newPortModels = new ArrayList();
		for (int idx = 0; idx < lowerInterfaces.length; idx++) {
			if (lowerInterfaces[idx].isOppositePortSupported()) {
				newPortModels.add(lowerInterfaces[idx]);
			}
		}
    	Collection highers = InterfaceModel.getHigherLayerModels(
			(InterfaceModel[])newPortModels.toArray(new InterfaceModel[newPortModels.size()]),
			1, this.getUiModel());
    	// An empty Collection gives a zero-length array rather than null.
    	InterfaceModel[] finalModels = (InterfaceModel[])highers.toArray(new InterfaceModel[0]);
    	return finalModels;
	}
    
	// This method is called when we think that the
	// ochModels arrays has changed. The wavelength list,
	// the selection and the observed OCH models are rebuilt.
	private synchronized void updateHO()
	{
		int row=-1;
		// This is for the case where this message comes
		// asyncronously but actually happens before
		// the UI is created.
	    if (dataModel == null) {
	    	init();
	    }
		// The old OCH set is unregistered before ochModels is replaced, so stale models stop
		// sending messages.
		if (_obsMgr != null)
			_obsMgr.removeObservable(ochModels);
		// Rebuilding the list refreshes the "**" markers. The selection and table are then
		// cleared, so the user must pick a wavelength and Retrieve again.
		this.getWavelength(waveL);
		this.wlCB.setSelectedIndex(-1);
		selectedochModels = null;
		dataModel.setOchTermModel(selectedochModels);
		ochModels = getAllOchModels();
		if (_obsMgr != null)
			_obsMgr.addObservable(ochModels);
	}

	/**
	 * Debug channel used by the db.on() checks throughout the pane.
	 */
	protected static final SDebug db = new SDebug("OchParametersProvPane");
}
