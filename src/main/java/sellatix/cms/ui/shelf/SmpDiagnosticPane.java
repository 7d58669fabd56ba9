/*
 * Builds a shelf diagnostic tab that offers a button to retrieve tech-support logs, a lamp test
 * button, or both, depending on whether the node is multishelf and whether the UI model is a
 * chassis. init lays the panels out once and is triggered from enteringPage. actionPerformed runs
 * the lamp test itself and hands every other event, including the log button, to the parent class.
 * The two availability checks decide which buttons exist, and each later use of a button is
 * guarded by the same check.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AlreadyLocked;
import sellatix.cms.model.Busy;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.DuplexLocked;
import sellatix.cms.model.DuplexUnlocked;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ProtectActive;
import sellatix.cms.model.ProtectFailedOrMissing;
import sellatix.cms.model.ProtectLocked;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WorkingFailedOrMissing;
import sellatix.cms.model.WorkingLocked;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.omg.CORBA.BAD_OPERATION;

public class SmpDiagnosticPane extends AbstractSmpDiagnosticPane  {

  /**
   * Tool tip of the lamp test button.
   */
  private static final String LAMPTEST_TT = "Perform Lamp Test";
  /**
   * Created only when isLampTestAvailable is true; otherwise it stays null, and the source
   * comparison in actionPerformed never matches it.
   */
  private JButton lampTestButton;
  /**
   * Set on the first init so that repeated enteringPage calls do not add the panels a second time.
   */
  private boolean inited = false;
  /**
   * Standard Constructor.
   */
  public SmpDiagnosticPane(String tabTitle,
      TabbedView tabbedView) {
    super(tabTitle, tabbedView);
  }

  /**
   * Formats the main panel and adds in other components.
   */
  protected void init() {

    if (db.on()) {
      db.println("init: start");
    }

    if (inited) {
      return;
    }

    // The flag is set before super.init() and before any component is built, so any later call
    // returns at once.
    inited = true;

    super.init();

    // Create some base panels to hold stuff.
    JPanel myNorthPanel = new JPanel();

    final JPanel mainPanel = createVerticalPanel(null);
    setLayout(new BorderLayout());
    myNorthPanel.add(mainPanel);
    // mainPanel sits inside a north panel, so the button panels stack at the top while the glue
    // added to the center takes the remaining height.
    add(myNorthPanel, BorderLayout.NORTH);

    JPanel myPanel;
    
    // Not offered for a chassis of a multishelf node, where only the lamp test panel appears.
    if (isDiagnosticAvailable()) {
      // Create Controller panel
      myPanel = new JPanel();
      ((FlowLayout) myPanel.getLayout()).setHgap(10);
      mainPanel.add(Box.createVerticalStrut(10));
      mainPanel.add(myPanel);
      myPanel.setBorder(BorderFactory.createTitledBorder("Controller"));

      diagnosticButton = new JButton("Retrieve Tech Support Logs...");
      diagnosticButton.addActionListener(this);
      diagnosticButton.setDefaultCapable(false);
      // The tooltip names the control card reported by the node's platform.
      diagnosticButton.setToolTipText("Request a " + "diagnostic file" + " from the "
          + nodeModel.getPlatform().getControlCardName());
      diagnosticButton.setAlignmentX(0.5f);
      myPanel.add(diagnosticButton);
    }
    
    if (isLampTestAvailable()) {
      // Create Lamp Test panel
      myPanel = new JPanel();
      mainPanel.add(Box.createVerticalStrut(10));
      mainPanel.add(myPanel);
      myPanel.setBorder(BorderFactory.createTitledBorder("Lamp Test"));

      lampTestButton = new JButton("Lamp Test");
      lampTestButton.addActionListener(this);
      lampTestButton.setDefaultCapable(false);
      lampTestButton.setToolTipText(LAMPTEST_TT);
      lampTestButton.setAlignmentX(0.5f);
      myPanel.add(lampTestButton);
    }

    // Enabling happens after both panels are built. The diagnostic button uses the single-argument
    // form, while the lamp test button also passes the UI model and the MAINTENANCE security
    // level.
    if (isDiagnosticAvailable()) {
      enableComponent(diagnosticButton);
    }
    if (isLampTestAvailable()) {
      enableComponent(lampTestButton, uiModel, SecurityLevel.MAINTENANCE);
    }

    CSHelpButtonPane helpButtonPane = new CSHelpButtonPane(CSHelpConst.SmpDiagnosticPane);
    add(Box.createVerticalGlue(), BorderLayout.CENTER);
    add(helpButtonPane, BorderLayout.SOUTH);

    if (db.on()) {
      db.println("init: finish");
    }

  }

  /**
   * This method handles the Lamp Test button; all other actions go to the parent class.
   * 
   * @param ae <code>ActionEvent</code> to process
   */
  public void actionPerformed(ActionEvent ae) {
    boolean good = false;
    Object theSrc = ae.getSource();

    if (theSrc == lampTestButton) {
      // A single-shelf node runs the test through the entity table model, and a multishelf node
      // runs it through the chassis model.
      if (!nodeModel.isMultishelf()) {
        try {
          nodeModel.getEntityTableModel().doLampTest();
          good = true;
        }
        catch (BAD_OPERATION ope) {
          ErrorMsg.displayError(this, EMC.EID_LAMP_TEST_NOT_SUPPORTED);
        }
        catch (AbstractCmsIOException aioExcp) {
          SDebug.printStackTrace(aioExcp);
          ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, aioExcp.getMessage());
        }
        catch (Exception exc) {
          SDebug.printStackTrace(exc);
          ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, exc.getMessage());
        }
      }
      else {
        // On a multishelf node the button exists only when the UI model is an IChassisModel, and
        // here it is cast to the ChassisModel class.
        ChassisModel chassis = (ChassisModel) getUiModel();

        try {
          chassis.testChassisLamp();
          good = true;
        }
        catch (ProvisionError e) {
          ErrorMsg.displayError(this, EMC.EID_LAMP_TEST_NOT_SUPPORTED);
        }
        catch (WorkingFailedOrMissing e) {
          SDebug.printStackTrace(e);
        }
        catch (AlreadyLocked e) {
          SDebug.printStackTrace(e);
        }
        catch (ProtectLocked e) {
          SDebug.printStackTrace(e);
        }
        catch (WorkingLocked e) {
          SDebug.printStackTrace(e);
        }
        catch (ProtectActive e) {
          SDebug.printStackTrace(e);
        }
        catch (InvalidState e) {
          SDebug.printStackTrace(e);
        }
        catch (DuplexLocked e) {
          SDebug.printStackTrace(e);
        }
        catch (DuplexUnlocked e) {
          SDebug.printStackTrace(e);
        }
        catch (ProtectFailedOrMissing e) {
          SDebug.printStackTrace(e);
        }
        catch (Busy e) {
          SDebug.printStackTrace(e);        
        }
      }
      // good becomes true only when the test call returns without throwing.
      if(good){
        SellatixDialog.infoDialog(this, "The lamp test has been run.\n" +
                      " All module LEDs should illuminate for several " +
                      "seconds then revert to pre-test state.", "Lamp Test Run");
      }

    }

    else {
      // Let the parent class try to handle it.
      super.actionPerformed(ae);
    }
  }

  /** {@inheritDoc} */
  public void enteringPage() {
    // init runs before the parent's entering logic so the buttons exist by then; its flag makes
    // later calls do nothing.
    init();
    super.enteringPage();
  }

  /** {@inheritDoc} */
  public void leavingPage() throws Exception {
    super.leavingPage();
    // Only one button is reset: the diagnostic button whenever it exists, otherwise the lamp test
    // button.
    if(isDiagnosticAvailable()) {
      diagnosticButton.setSelected(false);  
    } else if(isLampTestAvailable()) {
      lampTestButton.setSelected(false);      
    }
  }
  
  /**
   * Returns <code>true</code> or <code>false</code> depending on the diagnostic file 
   * is enabled for this shelf.
   * @return boolean <code>true</code> if the feature is available 
   *  <code>false</code> otherwise. 
   */
  private boolean isDiagnosticAvailable() {

    // Chassis of a multishelf node: not available.
    if (getUiModel() instanceof IChassisModel 
        && nodeModel.isMultishelf()) {
        // This is the only false case; both other branches return true.
        return false;
    }

    // Multishelf, not a chassis
    else if (nodeModel.isMultishelf()) {
        return true;
    }
    
    // Non-multishelf
    else {
      return true;
    }
  }

  /**
   * Returns <code>true</code> or <code>false</code> depending on the lamp 
   * is enabled for this shelf.
   * @return boolean <code>true</code> if the feature is available 
   *  <code>false</code> otherwise. 
   */
  private boolean isLampTestAvailable() {

    // Chassis of a multishelf node: available.
    if (getUiModel() instanceof IChassisModel && 
        nodeModel.isMultishelf()) {
        return true;
    }

    // Multishelf, not a chassis
    else if (nodeModel.isMultishelf()) {
        // A non-chassis model on a multishelf node is the only false case, so there the tab shows
        // just the log button; a single-shelf node gets both features.
        return false;
    }
    
    // Non-multishelf
    else {
      return true;
    }
  }
}
