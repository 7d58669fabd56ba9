/*
 * Shows the states of the two cross-connect cards of a chassis and lets a user with maintenance
 * privilege switch, lock or unlock their protection pair. Entering the page builds the panel once,
 * refreshes it and registers the pane as an observer of both card slots and both card modules;
 * leaving the page unregisters them. Each model change asks for a refresh, and the inner data
 * source control then fetches the modules again, recomputes the shared protection state and
 * enables only the buttons that state allows. A button press sends one module command to the
 * chosen card and turns each failure into an error dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AlreadyLocked;
import sellatix.cms.model.DuplexLocked;
import sellatix.cms.model.DuplexUnlocked;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.ProtectActive;
import sellatix.cms.model.ProtectFailedOrMissing;
import sellatix.cms.model.ProtectLocked;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WorkingFailedOrMissing;
import sellatix.cms.model.WorkingLocked;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * The class that represents a card pane dealing with cross-connect modules in a shelf.
 */
public class SmpXcCardPane extends ObserverPane implements ActionListener {

  /**
   * Built lazily by init; a non-null value marks the layout as already constructed.
   */
  protected JPanel cardPanel;
  protected JLabel xcAStateLB;
  protected JLabel xcBStateLB;
  protected JButton switchPB;
  protected JButton lockPB;
  protected JButton unlockPB;
  /**
   * Set again by registerWithModels on every refresh; null when the entity lookup fails, which the
   * state label shows as "(empty)".
   */
  protected ModuleModel xcAModel;
  protected ModuleModel xcBModel;
  /**
   * Computed once in the constructor, so a privilege change only affects a newly created pane; it
   * caps every button enable.
   */
  protected boolean userAuthorized;
  /**
   * Shared by three methods: updateXcState fills it, refreshFromModel resets it and enables
   * buttons from it, and actionPerformed chooses SWITCH_NORMAL or CLEAR from it.
   */
  protected eProtectionState protState;
  protected IEntityTableModel entityTableModel;
  protected IChassisModel chassis;
  String SWITCH_FAILED = "Switch Failed";
  String LOCK_FAILED   = "Lock Failed";
  String UNLOCK_FAILED = "Unlock Failed";

  private IPlatform pci;

  /**
   * The UI model must be an IChassisModel; its platform supplies the card names and the entity
   * indexes that every other method uses.
   */
  public SmpXcCardPane( String name, TabbedView parentView ) {
    super( name, parentView );
    chassis = (IChassisModel)getUiModel();
    pci = chassis.getPlatform();
    entityTableModel = chassis.getEntityTableModel();
    setDataSourceControl( new InnerDsc() );
    setDefaultPrivilegeLevel( SecurityLevel.MAINTENANCE );
    userAuthorized = isUserAuthorized();
  }

  private JPanel createCardPanel() {
    GridBagPanel panel = new GridBagPanel();
    Border border = BorderFactory.createTitledBorder( pci.getXconCardName() + " Cards" );
    panel.setBorder( border );
    panel.inset( 5, 5 );

    panel.anchorEast();
    panel.add( pci.getXconAName() + " State: ", 0, 0 );
    panel.anchorWest();
    xcAStateLB = new JLabel();
    panel.addRemainder( xcAStateLB, 1, 0 );

    panel.anchorEast();
    panel.add( new JLabel( pci.getXconBName() + " State: ", SwingConstants.RIGHT ), 0, 1 );
    panel.anchorWest();
    xcBStateLB = new JLabel();
    panel.addRemainder( xcBStateLB, 1, 1 );

    // Row 2 holds Switch at column 0, a blank spacer label at column 1, then Lock and Unlock at
    // columns 2 and 3.
    int x = 0;
    int y = 2;
    panel.anchorCenter();
    switchPB = makeActionButton( "Switch" );
    panel.add( switchPB, x, y );
    x++;
    panel.add( new JLabel( " " ), x, y );
    x++;
    lockPB = makeActionButton( "Lock" );
    panel.add( lockPB, x, y );
    x++;
    unlockPB = makeActionButton( "Unlock" );
    panel.add( unlockPB, x, y );
    return panel;
  }

  public void init() {
    if ( db.on() ) {
      db.println( "init" );
    }
    // The layout is built only on the first call; later calls, one per enteringPage, only refresh
    // and register again.
    if ( cardPanel == null ) {
      setLayout( new BorderLayout() );
      cardPanel = createCardPanel();
      JPanel centerPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 5 ) );
      centerPanel.add( cardPanel );
      add( centerPanel, BorderLayout.NORTH );

      add( Box.createVerticalGlue(), BorderLayout.CENTER );

      JPanel invDialog = new JPanel( new FlowLayout( FlowLayout.RIGHT, 5, 5 ) );
      invDialog.add( new CSHelpButton( CSHelpConst.SmpXcCardPane ) );
      add( invDialog, BorderLayout.SOUTH );
    }
    refresh();
    registerWithModels();
  }

  public void enteringPage() throws Exception {
    init();
    super.enteringPage();
  }

  public void leavingPage() throws Exception {
    // Observers are dropped on leaving, so the hidden pane stops requesting refreshes on model
    // changes.
    unRegisterWithModels();
    super.leavingPage();
  }

  /**
   * Help method used for creating button objects on the panel.
   */
  private JButton makeActionButton( String text ) {
    JButton button = new JButton( text );
    button.addActionListener( this );
    // Initial enable only; refreshFromModel later disables all three buttons and enables them
    // again by protection state.
    button.setEnabled( userAuthorized );
    return button;
  }

  /**
   * Handler for button press events.
   */
  public void actionPerformed( ActionEvent e ) {
    Object source = e.getSource();
    eModuleOp op = null;
    ModuleModel module = null;
    // The command goes to whichever card is ACTIVE, with A checked first. If neither card is
    // active, the branch below picks a module itself, and treats an empty slot as not present.
    if ( xcAModel != null && (xcAModel.getState() == eEqState.ACTIVE) ) {
      module = xcAModel;
    }
    else if ( xcBModel != null && (xcBModel.getState() == eEqState.ACTIVE) ) {
      module = xcBModel;
    }
    if ( module == null ) {
      if ( (xcAModel == null || xcAModel.getState() == eEqState.NOT_PRESENT)
          && (xcBModel == null || xcBModel.getState() == eEqState.NOT_PRESENT) ) {
        // Both cards are missing: Switch and Lock only report an error, while Unlock still sends
        // UNLOCK_DUPLEX to A if its model exists and to B otherwise.
        if ( source == switchPB ) {
          ErrorMsg.displayError( this, EMC.EID_FAIL_XC_SWITCH_PARAM_1, pci.getXconCardName() );
        }
        else if ( source == lockPB ) {
          ErrorMsg.displayError( this, EMC.EID_XC_PROVISION, pci.getXconCardName() );
        }
        else if ( source == unlockPB ) {
          module = (xcAModel != null) ? xcAModel : xcBModel;
          op = eModuleOp.UNLOCK_DUPLEX;
        }
      }
      else {
        // At least one card is present but none is active: this expression picks a module, and
        // UNLOCK_DUPLEX is sent whichever button was pressed, with no confirmation. A is picked
        // when B's model is null, or when A is NOT_PRESENT or DELETED; A in any other state with
        // B's model present gives B.
        module = (xcBModel == null || (xcAModel != null && ((xcAModel.getState() == eEqState.NOT_PRESENT)
                      || (xcAModel.getState() == eEqState.DELETED))))
                  ? xcAModel
                  : xcBModel;
        op = eModuleOp.UNLOCK_DUPLEX;
      }
    }
    else if ( source == switchPB ) {
      if ( SellatixDialog.yesNoDialog( this, "Are you sure?", "Confirm Switch" ) ) {
        // The same button acts as Clear once refreshFromModel has relabelled it for the SWITCHED
        // state; any state other than NORMAL sends CLEAR.
        op = (protState == eProtectionState.NORMAL) ? eModuleOp.SWITCH_NORMAL : eModuleOp.CLEAR;
      }
    }
    else if ( source == lockPB ) {
      if ( SellatixDialog.yesNoDialog( this,
                                     "Locking the " + pci.getXconCardName() + " cards will lead " + "to loss of traffic"
                                         + " if the active card fails or is" + " removed.\n\n"
                                            + "Is it OK to continue?", "Confirm Lock" ) ) {
        op = eModuleOp.LOCK_DUPLEX;
      }
    }
    else if ( source == unlockPB ) {
      // Unlock asks for no confirmation, unlike Switch and Lock.
      op = eModuleOp.UNLOCK_DUPLEX;
    }
    // op stays null when a confirmation is declined or an error was already shown, so no command
    // is sent.
    if ( op != null ) {
      try {
        module.doCommand( op );
      }
      catch ( ProtectFailedOrMissing e1 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_FAIL_OR_MISSING_PARAM_2, "protect", pci.getXconCardName() );
      }
      catch ( WorkingFailedOrMissing e2 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_FAIL_OR_MISSING_PARAM_2, "working", pci.getXconCardName() );
      }
      catch ( AlreadyLocked e3 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_LOCKED_PARAM_2, "module", "already " );
      }
      catch ( ProtectLocked e4 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_LOCKED_PARAM_2, "protect", "" );
      }
      catch ( WorkingLocked e5 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_LOCKED_PARAM_2, "working", "" );
      }
      catch ( ProtectActive e6 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_PROT_ACTIVE );
      }
      catch ( InvalidState e7 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_INVALID_STATE );
      }
      catch ( DuplexLocked e8 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_DUPLEX_STATE_PARAM_1, "" );
      }
      catch ( DuplexUnlocked e9 ) {
        ErrorMsg.displayError( this, EMC.EID_XC_DUPLEX_STATE_PARAM_1, "already un" );
      }
      catch ( AbstractCmsIOException e10 ) {
        ErrorMsg.displayDetailed( this, EMC.EID_CANNOT_PERFORM, e10 );
      }
      catch ( ProvisionError e11 ) {
        // The provisioning failure carries an xProvisionError whose dataError selects one of four
        // specific messages; any other code gets the generic provisioning message.
        xProvisionError xpe = (xProvisionError)e11.getUserException();
        eProvDataError err = xpe.dataError;
        if ( err == eProvDataError.LOCAL_IN_HIGHER_FAILURE ) {
          ErrorMsg.displayError( this, EMC.LOCAL_IN_HIGHER_FAILURE );
        }
        else if ( err == eProvDataError.PEER_IS_NOT_READY ) {
          ErrorMsg.displayError( this, EMC.PEER_IS_NOT_READY );
        }
        else if ( err == eProvDataError.NOT_ALL_IO_CARD_LOCK ) {
          ErrorMsg.displayError( this, EMC.NOT_ALL_IO_CARD_LOCK );
        }
        else if ( err == eProvDataError.LOCAL_LOCK_OR_FAIL ) {
          ErrorMsg.displayError( this, EMC.LOCAL_LOCK_OR_FAIL );
        }
        else {
          ErrorMsg.displayError( this, EMC.EID_XC_PROVISION );
        }
      }
      catch ( Exception e12 ) {
        // Any other failure is logged with its stack trace and reported as an invalid state.
        db.printStackTrace( e12 );
        ErrorMsg.displayError( this, EMC.EID_XC_INVALID_STATE );
      }
    }
  }

  void updateXcState( ModuleModel module, JLabel label ) {
    String stateString;
    // No module model, because the lookup in registerWithModels failed, shows "(empty)".
    if ( module == null ) {
      stateString = "(empty)";
    }
    else {
      TDMTerminology tdmt = module.getNodeModel().getTDMTerminology();
      boolean isSonet = module.getNodeModel().getTdmProtocolTypeObj().isSonet();
      stateString = ElementDefaults.eqStateToString( module.getState() );
      // refreshFromModel clears the field and then updates A before B, so the first module that
      // has a model sets the state; A's state wins whenever A exists.
      if ( protState == null ) {
        protState = module.getProtectionState();
      }
      // An optics module forces UPGRADING, which also leaves every button disabled in
      // refreshFromModel because none of its branches match.
      if ( module instanceof OpticsModuleModel ) {
        protState = eProtectionState.UPGRADING;
      }
      if ( (protState == eProtectionState.NORMAL) ) {
        stateString = stateString;
      }
      else if ( module instanceof OpticsModuleModel ) {
        stateString = stateString;
      }
      else {
        // Any state other than NORMAL is appended in brackets, using the attribute text for that
        // protection state value chosen by the node's SONET flag and TDM terminology; a SWITCHED
        // pair, for example, shows the equipment state followed by the bracketed SWITCHED text.
        stateString = stateString + " [" + ElementDefaults.getAttributeMap( isSonet, tdmt ).getAttributeForVal(
                "protectionState", protState.value() ).toString() + "]";
      }
    }
    label.setText( stateString );
  }

  public void update( Observable o, Object arg ) {
    if ( db.on() ) {
      db.println( "Doing a refresh." );
    }
    // Notifications do not update the labels here; the pane only asks for a refresh.
    requestRefresh( this, null );
  }

  public void destroy() {
    super.destroy();
  }

  protected void registerWithModels() {
    // Ensure that we know if the active XC changes.
    observeEntityModel( pci.getXconASlotIndex() );
    observeEntityModel( pci.getXconBSlotIndex() );
    // The slot entities above are observed only for notifications; the module entities are also
    // kept for the state display and for commands, and the cast requires these indexes to hold
    // ModuleModel entities.
    xcAModel = (ModuleModel)observeEntityModel( pci.getXconAIndex() );
    xcBModel = (ModuleModel)observeEntityModel( pci.getXconBIndex() );
  }

  /**
   * Looks up an entity and adds it to the observable manager; a missing entity is logged with its
   * index in hex and yields null instead of an exception.
   */
  private IEntityModel observeEntityModel( int index ) {
    IEntityModel result = null;
    try {
      result = entityTableModel.getEntityModelByIndex( index );
      if ( result != null ) {
        getObservableManager().addObservable( (Observable)result );
      }
    }
    catch ( AbstractCmsNoSuchEntityException ex ) {
      if ( db.on() ) {
        db.println( "failed to find entity with index " + Integer.toHexString( index ) );
      }
    }
    return result;
  }

  protected void unRegisterWithModels() {
    // Mirrors registerWithModels index by index, looking each entity up again instead of using the
    // saved fields.
    removeEMObservable( pci.getXconASlotIndex() );
    removeEMObservable( pci.getXconBSlotIndex() );
    removeEMObservable( pci.getXconAIndex() );
    removeEMObservable( pci.getXconBIndex() );
  }

  /**
   * Helper method that removes an observable from the observable manager object associated
   * with this object, if the observable is non-null
   */
  private void removeEMObservable( int index ) {
    Object obs = null;
    // Nothing can be removed when the table model was never set.
    if ( entityTableModel == null ) {
      return;
    }
    try {
      obs = entityTableModel.getEntityModelByIndex( index );
      if ( obs != null ) {
        getObservableManager().removeObservable( (Observable)obs );
      }
    }
    catch ( AbstractCmsNoSuchEntityException ex ) {
      if ( db.on() ) {
        db.println( "failed to find entity with index " + index );
      }
    }
  }

  /**
   * Helper method that resets the observable manager
   */
  private void resetObservableManager() {
    getObservableManager().reset();
  }

  /**
   * Helper method that activates the observable manager
   */
  private void setObservableManagerActive() {
    getObservableManager().setActive( true );
  }

  // Data Source Controller
  public class InnerDsc extends AbstractRoDataSourceControl {

    public void refreshFromModel() throws Exception {
      if ( db.on() ) {
        db.println( "refreshFromModel" );
      }
      SmpXcCardPane.this.resetObservableManager();
      // Registering again on every refresh rebuilds the observed set from scratch, so a module
      // that appears or disappears in the table is picked up.
      registerWithModels();
      SmpXcCardPane.this.setObservableManagerActive();
      // Cleared so that updateXcState recomputes it from the current modules instead of keeping
      // the previous refresh's value.
      protState = null;
      updateXcState( xcAModel, xcAStateLB );
      updateXcState( xcBModel, xcBStateLB );
      // All buttons start disabled with the Switch label, then each protection state enables only
      // its operations: NORMAL allows Switch and Lock, LOCKED_DUPLEX allows Unlock, and SWITCHED
      // turns Switch into Clear. Any other state, including null when both modules are missing,
      // leaves all three disabled.
      switchPB.setText( "Switch" );
      switchPB.setEnabled( false );
      lockPB.setEnabled( false );
      unlockPB.setEnabled( false );
      if ( protState == eProtectionState.NORMAL ) {
        switchPB.setEnabled( userAuthorized );
        lockPB.setEnabled( userAuthorized );
      }
      else if ( protState == eProtectionState.LOCKED_DUPLEX ) {
        unlockPB.setEnabled( userAuthorized );
      }
      else if ( protState == eProtectionState.SWITCHED ) {
        switchPB.setText( "Clear" );
        switchPB.setEnabled( userAuthorized );
      }
    }

    /**
     * Get the <code>IObservableManager</code> associated with this data source controller
     */
    public IObservableManager getObservableManager() {
      if ( dscObservableManager == null ) {
        // Created on first use and bound to the outer pane.
        dscObservableManager = new ObservableManager( SmpXcCardPane.this, true );
      }
      return dscObservableManager;
    }
  }

  /**
   * Debug channel named under AbstractShelfMaintenancePane's channel.
   */
  public final static SDebug db = new SDebug( AbstractShelfMaintenancePane.db, "SmpXcCardPane" );
}
