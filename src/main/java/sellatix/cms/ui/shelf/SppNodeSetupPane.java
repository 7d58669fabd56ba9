/*
 * Provisioning pane with two file-chooser panels, one for an XML setup file and one for a log
 * file. init lays them out, clears both combos and marks the pane dirty; customBehaviour reloads
 * the combos and marks it dirty again. Applying changes first checks that both names are filled
 * in. It then builds a NodeSetupController from the node model, both files and the debug logger,
 * and otherwise shows the validation message as an error.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractProvPane;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.nodesetup.NodeSetupController;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.PersistentFileChooserPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class SppNodeSetupPane extends AbstractProvPane {
    private PersistentFileChooserPanel setupFile;
    private PersistentFileChooserPanel logFile;
    /**
     * This initialiser runs right after the superclass constructor returns and before init() is
     * called.
     */
    private NodeModelDelegate nodeModel = (NodeModelDelegate)this.getUiModel().getNodeModel();
    private NodeSetupController nsc;
    private static final SDebug db = new SDebug("SppNodeSetupPane");

    public SppNodeSetupPane(String tab_title, TabbedView parentTabbedView) {
	super(tab_title, parentTabbedView);
	init();
    }

    protected void init() {
	if(db.on())
	    db.println("init: start");

	JPanel mainPanel = new JPanel();
	mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
	mainPanel.add(createXmlFilePanel());
	mainPanel.add(createLogFilePanel());

	this.add(mainPanel, BorderLayout.CENTER);

	if(db.on())
	    db.println("init: finish");

	this.add(new UScrollPane(mainPanel), BorderLayout.CENTER);

	// Both combos start empty and the pane starts marked dirty.
	this.setupFile.clearCombo();
	this.logFile.clearCombo();
	this.setDirty(true);
    }

    @Override
    public CSHelpID getHelpID() {
	return new CSHelpID("NodeSetup");
    }

    private JPanel createXmlFilePanel() {
	JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
	panel.setBorder(BorderFactory.createTitledBorder("Xml"));
	setupFile = new PersistentFileChooserPanel( "Select xml file: ", false,  "", "", 10 );
	panel.add(setupFile);
	return panel;
    }

    private JPanel createLogFilePanel() {
	JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
	panel.setBorder(BorderFactory.createTitledBorder("Log"));
	logFile = new PersistentFileChooserPanel( "Select log file: ", false,  "", "", 10 );
	panel.add(logFile);
	return panel;
    }

    @Override
    public void enteringPage()
    {
	// Any exception from refreshFromModel is printed rather than thrown, so entering the page
	// never fails on it.
	try {
	    refreshFromModel ();
	} catch (Exception e) {
	    e.printStackTrace ();
	}
    }

    @Override
    public void leavingPage() throws Exception {
    }

    @Override
    protected AbstractLeavePageException createLeavePageException(String msg) {
	return null;
    }

    private String getFileName() {
	return setupFile.getSelectedFileName();
    }

    private String getLogFileName() {
	return logFile.getSelectedFileName();
    }

    @Override
    protected boolean queryRemainDirty()
    {
	return true;
    }

    @Override
    public void refreshFromModel() throws Exception {

    }

    @Override
    public void customBehaviour() {
	setupFile.initCombo();
	logFile.initCombo();
	setDirty(true);
    }

    @Override
    public void applyChangesToModel() throws Exception {
	File xmlFile = null;
	File logFile = null;
	String checkCombos = checkCombosContent();
	// checkCombosContent returns the literal "ok" only when both names are non-empty; any other
	// result is the message to show. Example: xml "setup.xml" and log "" gives "Please specify a
	// log file." and no controller is built.
	if (checkCombos.equalsIgnoreCase("ok")) {
	    String stringFile = getFileName(); 
	    xmlFile = new File(stringFile);
	    stringFile = getLogFileName();
	    logFile = new File(stringFile);
	    // A new controller replaces nsc on every successful apply.
	    nsc = new NodeSetupController(this, nodeModel, xmlFile, logFile, db);
	}
	else {
	  ErrorMsg.displayError(this, 
	  	          EMC.EID_FAIL_NODESETUP_MISSING_INFO, checkCombos);
	}
    }

    /**
     * Only the empty string counts as missing, so a name made of spaces passes; each of the three
     * incomplete combinations gets its own message.
     */
    public String checkCombosContent() {
	if((getFileName().equals("")) && (getLogFileName().equals(""))) {
	    return "Please specify a log and xml file.";
	} else if((!getFileName().equals("")) && (getLogFileName().equals(""))) {
	    return "Please specify a log file.";
	} else if((getFileName().equals("")) && (!getLogFileName().equals(""))) {
	    return "Please specify an xml file.";
	}
	return "ok";
    }

}
