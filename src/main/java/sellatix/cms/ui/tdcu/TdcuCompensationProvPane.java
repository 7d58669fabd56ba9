package sellatix.cms.ui.tdcu;

import sellatix.cms.idl.Optics.eCtdcu_comp;
import sellatix.cms.idl.Optics.eFtdcu_comp;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.TdcuModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * TdcuCompensationProvPane
 * A class for DWDM compensation provisioning. Shows CB panels to change the Compensation Value.
 */
public class TdcuCompensationProvPane extends NodeProvPane implements ActionListener
{
	/**
	 * Field initializers run once super() has returned, so getUiModel() has to return a
	 * TdcuModuleModel at that point or the cast throws.
	 */
	protected TdcuModuleModel opticsModuleModel = (TdcuModuleModel) getUiModel();

	/**
	 * Reads index 1 of the line model array, so the module has to expose at least two optics line
	 * models.
	 */
	private OpticsLineModel lineModel = opticsModuleModel.getOpticsLineModels()[1];

	private JComboBox cardCompensationCB;
	
	private String cardCompensationKey;

    /**
	 * TdcuCompensationProvPane - Constructor
	 *
	 * @param title String - title of this Pane
	 * @param parent TabbedView - the parent of this view
	 */
	public TdcuCompensationProvPane(String title, TabbedView parent) {
		// The attribute key has to be set before initProvPane(), because the combo box is filled
		// from the attribute array stored under that key.
		super(title, parent);
		// eq type 298 uses the F-TDCU compensation attributes
		if (opticsModuleModel.getEqType() == 298)
			cardCompensationKey = "fTdcuComp";
		else
			cardCompensationKey = "cTdcuComp";
		initProvPane();
	}

	protected void initProvPane()
	{
		/* tab goes in a panel which becomes the view panel port */
		JPanel tab = new JPanel();
		tab.setLayout(new BoxLayout(tab, BoxLayout.Y_AXIS));

		/* setup the scroll pane */
		UScrollPane sp = new UScrollPane(tab);
		add(sp);

		/* setup card info */
		tab.add(createCardInfoPanel());

		if (db.on())
			db.println("init: finish");
	}

	/**
	 * returns the attribute array with mapping to the given string key.
	 */
	protected Attribute[] getAttributeFor(String attributeKey)
	{
		return ElementDefaults.getAttributeMap(opticsModuleModel).getAttributeArray(attributeKey);
	}

	/**
	 * returns the attribute of the given key with mapping to the given int.
	 */
	protected Attribute getAttributeValFor(String attributeKey, int attributeVal)
	{
		return ElementDefaults.getAttributeMap(opticsModuleModel).getAttributeForVal(attributeKey, attributeVal);
	}

	private JLabel createLabel(String labelString)
	{
		return createLabel(labelString, 175, 20);
	}

	private JLabel createLabel(String labelString, int labelSize, int height)
	{
		JLabel label = new JLabel(labelString);
		label.setPreferredSize(new Dimension(labelSize, height));
		return label;
	}

	private JPanel createCardInfoPanel()
	{
		JPanel cardInfoPanel = createVerticalPanel("Card Provisioning");

		// Optical Card Info
		cardCompensationCB = addComboBox(cardInfoPanel,
										"Compensation Value: ",
										getAttributeFor(cardCompensationKey));

		return cardInfoPanel;
	}

	private JComboBox addComboBox(JPanel jpanel, String label, Object[] values)
	{
		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

		if (label != null)
			p2.add(createLabel(label));

		JComboBox combo = new JComboBox(values);
		p2.add(combo);

		combo.addActionListener(this);
		jpanel.add(p2);

		enableComponent(combo);

		return combo;
	}

	private eCtdcu_comp getCTdcuCompensationValueFromCB()
	{
		// Assumes the selected combo item is an Attribute. If nothing is selected,
		// getSelectedItem() returns null and this throws.
		return eCtdcu_comp.from_int(((Attribute) cardCompensationCB.getSelectedItem()).getIntValue());
	}

	private eFtdcu_comp getFTdcuCompensationValueFromCB()
	{
		return eFtdcu_comp.from_int(((Attribute) cardCompensationCB.getSelectedItem()).getIntValue());
	}

	public void update(Observable from, Object arg) {
		if (db.on())
			db.println("update from " + from + "arg obj is " + arg);

		if (from instanceof OpticsLineModel) {
			// Refreshes only on CHANGED updates from this pane's own line model. A null arg at
			// this point would throw.
			if (from == lineModel &&  arg.equals(ModelUpdateType.CHANGED)) {
				requestRefresh(from, getRefreshThread(from));
			}
		}
	}

    /** creates a runnable that refreshes the module
    *  @param from The object that was updated
     */
    private Runnable getRefreshThread(final Observable from)
    {
		return new Runnable() {
			public void run() {
				refreshModule(from);
			}
		};
    }

	/** Refresh Module
	 *
	 * @param m Observable - the representation of the module to refresh
	 */
	protected void refreshModule(Observable m) {
		// Errors during refresh are logged and shown to the user rather than propagated to the
		// caller.
		if (m instanceof OpticsLineModel) {
			try {
				refreshFromModel();
			} catch (Exception ex) {
				db.printStackTrace(ex);
				ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH_PANE);
			}
		}
	}

	// Registration **************************************************************

	/** register with the models that this view is observing
	 *
	 */
	protected void registerWithModel() {
		opticsModuleModel.addObserver(this);
		lineModel.addObserver(this);
	}

	/**
	 * unregister with the models
	 */
	protected void unRegisterWithModel() {
		opticsModuleModel.deleteObserver(this);
		lineModel.deleteObserver(this);
	}

	/** Destroy
	 * unregister the view clean up after view
	 *
	 */
	public void destroy()
	{
		unRegisterWithModel();
		super.destroy();
	}


	// Apply and Refresh *****************************************************

	/**
	 * Apply Changes to Model
	 * Takes the settings in the UI and applies them to the model
	 *
	 * @seealso Refresh
	 */
	public void applyChangesToModel() throws Exception
	{
		if (db.on())
			db.println("calling applyChangesToModel");

		// The confirmation is shown only while the line is in some in-service form. If the user
		// declines, the UI is reset to the model values and nothing gets written.
		if (AdminState.isFormOfIS(lineModel.getAdminStateEnum()))
		{
			StringBuilder sb=new StringBuilder();
			sb.append("Changing Compensation value while a circuit\n");
			sb.append("is in place will cause a service disruption.\n");
			sb.append("The Compensation value will be set to the value that\n");
			sb.append("was provisioned on the Provisioning tab.\n\n");
			sb.append(getApplyString(false));
			boolean yesNo = SellatixDialog.yesNoDialog(this, sb.toString(), "Confirmation Dialog");
			if (!yesNo)
			{
				refreshFromModel();
				return;
 			}
		}
		try
		{
			setCursor(Cursor.WAIT_CURSOR);
			// eq type 299 uses the C-TDCU compensation values
			if (opticsModuleModel.getEqType() == 299)
				lineModel.setCTdcuCompensationValue(getCTdcuCompensationValueFromCB());
			else
				lineModel.setFTdcuCompensationValue(getFTdcuCompensationValueFromCB());
		}
		catch (NoSuchInterface nsi)
		{
			// Rethrown as ConfigError so the caller handles it as a configuration failure and not
			// as a missing interface.
			throw new ConfigError(nsi.getMessage());
		}
		finally
		{
			// The cursor is restored in finally so it goes back to normal even when the setter
			// throws.
			setCursor(Cursor.DEFAULT_CURSOR);
		}
	}

	/**
	 * Refresh from model
	 * Take the info from the model and apply it to the UI
	 *
	 * @seealso Apply
	 */
	public void refreshFromModel() throws Exception
	{
		if (db.on())
			db.println("calling refreshFromModel");
		setCompensationValueCB();
		// The dirty flag is cleared after the combo is set, because setting the selection can fire
		// actionPerformed, which marks the pane dirty.
		resetDirty();
	}

	// action methods

	public void actionPerformed(ActionEvent ae) {
		setDirty();
	}

	/**
	 * enteringPage
	 * registers with the models when entering the page
	 */
	public void enteringPage() throws Exception
	{
		super.enteringPage();
		// Observers are added on entering the page and removed on leaving it, so updates arrive
		// only while the page is visible.
		registerWithModel();
	}

	public void leavingPage() throws Exception
	{
		super.leavingPage();
		unRegisterWithModel();
	}

	public boolean hasSubTabs()
	{
		return false;
	}

	// model to UI methods
	private void setCompensationValueCB() throws Exception
	{
		Attribute compVal = null;
		// Uses the same 299 check as apply, so refresh reads the same setter family that apply
		// writes.
		if (opticsModuleModel.getEqType() == 299)
			compVal = getAttributeValFor(cardCompensationKey, lineModel.getCTdcuCompensationValue().value());
		else
			compVal = getAttributeValFor(cardCompensationKey, lineModel.getFTdcuCompensationValue().value());
		cardCompensationCB.setSelectedItem((Object) compVal);
	}

    /**
     * getHelpID
     * 
     * @return CSHelpID for the compensation provisioning pane help
     */
    public CSHelpID getHelpID() {
      return(CSHelpConst.TdcuCompesationProvPane);
    }

	protected static final SDebug db = new SDebug("TdcuCompesationProvPane");
}
