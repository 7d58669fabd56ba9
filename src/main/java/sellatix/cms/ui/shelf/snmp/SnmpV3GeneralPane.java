/*
 * Shows the node's SNMPv3 engine ID in a read-only text field. The UI is built lazily: the first
 * enteringPage finds engineIdTF null and calls init, and init lays out the panel and then calls
 * refresh. refresh reads the engine record from the node's SnmpModel and formats its ID bytes with
 * SnmpUtil for the field. While the page is being built, a wait cursor is shown, and a finally
 * block restores it even if building throws.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3Engine;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.SnmpUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class SnmpV3GeneralPane extends ObserverPane {

	/**
	 * Stays null until init runs, so enteringPage uses it as a "built yet" marker and builds the
	 * layout only once.
	 */
	private JTextField engineIdTF;
	
	private boolean hasProvPrivilege = false;
	private boolean  isSecure = false;


	public SnmpV3GeneralPane(String name, TabbedView parentTab) {
		super(name, parentTab);
	}
	
	@Override
	public CSHelpID getHelpID() {
		return CSHelpConst.SnmpGeneralPane;
	}

	/**
	 * Must run before refresh can work, because refresh writes into engineIdTF, which
	 * createGeneralPanel creates.
	 */
	private void init() {
		db.info("init: start");
		setLayout(new BorderLayout());

		JPanel generalPanel = createGeneralPanel();
		JPanel topOne = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		topOne.add(generalPanel);

		add(topOne, BorderLayout.NORTH);
		add(Box.createVerticalGlue(), BorderLayout.CENTER);

		
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		CSHelpButton help = new CSHelpButton(CSHelpConst.SnmpV3GeneralPane);
		bottomPanel.add(help);
		add(bottomPanel, BorderLayout.SOUTH);

		// Runs after the field exists so that the first display already holds the engine ID rather
		// than an empty box.
		refresh();
		db.info("init: finish");
	}

	private JPanel createGeneralPanel() {
		JPanel generalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		Border databaseBorder =
			BorderFactory.createTitledBorder("General");
		generalPanel.setBorder(databaseBorder);

		engineIdTF = addTextPanel(generalPanel, "Node Engine ID:", 20, isUserAuthorized());

		generalPanel.add(Box.createHorizontalStrut(45));

		return(generalPanel);
	}


	private JLabel createLabel(String title)
	{
		JLabel label = new JLabel(title);
		label.setPreferredSize(new Dimension(100, 20));

		return label;
	}


	/**
	 * The label is added only when name is non-null, and both label and field go straight into
	 * topPanel in that order. The field's preferred, minimum and maximum sizes are fixed to the
	 * same width, so the layout never stretches it.
	 */
	private JTextField addTextPanel(JPanel topPanel, String name, int colSize, boolean modeFlag) {
		JTextField  SQLTextField;

		JPanel SQLFilePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JLabel theLabel;

		if (name != null) {
			theLabel = createLabel(name);
			topPanel.add(theLabel);
		}

		SQLTextField = new JTextField(colSize);
		// Size limits use the pixel width that the requested colSize columns need.
		int width = SQLTextField.getPreferredSize().width;
		SQLTextField.setPreferredSize(new Dimension(width, 20));
		SQLTextField.setMaximumSize(new Dimension(width, 20));
		SQLTextField.setMinimumSize(new Dimension(width, 20));
		topPanel.add(SQLTextField);
		// The field is always read-only here, whatever flag the caller passes, so the engine ID is
		// display-only.
		SQLTextField.setEditable(false);


		return SQLTextField;
	}

	@Override
	public void enteringPage() throws Exception {
		// The finally block resets the cursor even if init or super.enteringPage throws, so the
		// wait cursor is never left showing.
		try
		{
			if(uiToolkit != null)
				uiToolkit.setCursor(Cursor.WAIT_CURSOR);
	
			if (engineIdTF == null) {
				init();
			}
	
			super.enteringPage();
		}finally{
			if(uiToolkit != null)
				uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
		}
	}

	@Override
	public void leavingPage() throws Exception {
		super.leavingPage();
	}

	public void actionPerformed(ActionEvent e) {

	}


	/**
	 * If the SNMP model is null, it logs and returns, leaving the field unchanged. On a
	 * communication failure, it logs the stack trace and the field keeps its previous text.
	 */
	@Override
	public void refresh() {
		db.info("refresh: start");
		try {
			SnmpModel snmpModel = (SnmpModel)getUiModel().getNodeModel().getSnmpModel();
			if (snmpModel == null) {
				db.severe("Snmp Model is null in SnmpGeneralPane::refresh()");
				return;
			}

			sSnmpV3Engine engine = snmpModel.getSnmpV3Engine();
			// engineidlen gives how many bytes of engineid are valid, so only that prefix is
			// formatted.
			String engineid = SnmpUtil.toStringEngineID(engine.engineid, engine.engineidlen);
			engineIdTF.setText(engineid);
		} catch (CmsCommFailException ex) {
			db.info("refresh: commfail exception");
			SDebug.printStackTrace(ex);
		}
		db.info("refresh: finish");
	}
}
