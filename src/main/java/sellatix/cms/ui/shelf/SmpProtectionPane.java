/*
 * Shows the protection groups that apply to the current shelf view and lets a maintenance user
 * clear, switch, force, unlock, lock out or lock on them. InnerDsc.refreshFromModel collects 1:N
 * module groups and several kinds of element model, narrows them to the current module or chassis,
 * sorts them into the upper list and then reapplies the current selection through
 * setSelectedModel. Selecting a group fills the member list with the protect member at index 0 and
 * the working members after it. It also picks a MODULE or ELEMENT operation target, recomputes
 * which buttons are enabled and re-registers every observed model, so any model change leads to a
 * refresh. Pressing a button reads the Attribute stored on it, asks for confirmation, then sends a
 * module command or sets a protection operation, and shows an error dialog for each failure type.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AlreadyLocked;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.DuplexLocked;
import sellatix.cms.model.DuplexUnlocked;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ForceToPrimaryNotAllowed;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IProtectedModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InterfaceModels;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.InvalidProtectionOp;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProtectActive;
import sellatix.cms.model.ProtectFailedOrMissing;
import sellatix.cms.model.ProtectLocked;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WorkingFailedOrMissing;
import sellatix.cms.model.WorkingLocked;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.YCableModel;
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
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * SmpProtectionPane: displays controls to operate on protection groups.
 */
public class SmpProtectionPane extends ObserverPane
  implements ActionListener, ListSelectionListener
{
  public static final String OPERATION = "Operation: ";
  public static final String APPLY = "Apply";

  // Defined to be used in attribute maps, but are accessible for public
  // use outside of this class.
  public static final Attribute MANUAL = new Attribute( "Manual", 0 );
  /**
   * MANUAL and FORCE are matched by reference (==) in actionPerformed and getProtectionOp, so a
   * button must carry these exact instances. switchPB carries MANUAL only in ELEMENT mode, and
   * forcePB is visible only in that mode.
   */
  public static final Attribute FORCE = new Attribute( "Force", 1 );

  /**
   * Client-property key that ties each button to its Attribute. setButtonAttribute writes it and
   * actionPerformed reads it back to decide what to do.
   */
  private static final String ATTR = "attribute";

  // models from applicable Element/Protection/ModuleModels
  // currently applied models
  private DefaultListModel pgListModel;
  /**
   * Members of the selected group. Index 0 always holds the protect member and indexes 1 and up
   * hold the working members. Mutations are done while synchronized on this model, and
   * enableButtonsForModule reads it under the same lock.
   */
  private DefaultListModel pgMembersModel;

  // List Components
  protected JList pgList;
  /**
   * Its selected index drives the element operations: index 1 is the working member, and
   * getProtectionOp and enableButtonsForElement treat any other index as the protect side.
   */
  protected JList pgMembers;

  // buttons
  protected JComboBox operationCB;
  /**
   * All six buttons are created by getButtonBar during init. setOpTargetType later relabels
   * switchPB and shows or hides forcePB.
   */
  protected JButton clearPB, switchPB, forcePB, unlockPB, lockoutPB, lockonPB;
  protected JPanel membersPanel;
  protected GridBagPanel buttonBar;

  // attribute map for fetching attributes
  protected AttributeMaps attrMap;

  /**
   * Resolved per node from that node's attribute map, so they are instance fields rather than
   * constants. Like MANUAL and FORCE, they are compared by reference when a button is pressed.
   */
  public Attribute CLEAR, SWITCH, UNLOCK, LOCKOUT, LOCKON;

  // Warning shown when an XTC protection group has mismatching cards.
  private JPanel warningPanel;

  /**
   * The attributes must be resolved here, before init runs getButtonBar, because makeActionButton
   * calls toString on each one to label its button.
   */
  public SmpProtectionPane( String n, TabbedView pc )
  {
    super( n, pc );

    // The data source control is installed first so that refreshes from the framework go to
    // InnerDsc.refreshFromModel.
    setDataSourceControl( new InnerDsc() );
    setDefaultPrivilegeLevel( SecurityLevel.MAINTENANCE );

    // Fetch operation attributes using AttributeMaps
    nodeModel = ( NodeModelDelegate ) getUiModel().getNodeModel();
    attrMap = ElementDefaults.getAttributeMap( nodeModel );
    // For MODULE targets, actionPerformed turns the int value carried by each of these attributes
    // back into an eModuleOp with from_int, so the lookup keys must stay consistent with the
    // module command set.
    CLEAR = attrMap.getAttributeForVal( "moduleOp", 1 );
    SWITCH = attrMap.getAttributeForVal( "moduleOp", 4 );
    UNLOCK = attrMap.getAttributeForVal( "moduleOp", 7 );
    LOCKOUT = attrMap.getAttributeForVal( "moduleOp", 2 );
    LOCKON = attrMap.getAttributeForVal( "moduleOp", 3 );
  }

  /**
   * Builds the two lists, the button bar and the optional warning, and records which containers to
   * observe. enteringPage calls it once, when buttonBar is still null.
   */
  protected void init()
  {
    if ( db.on() ) db.println( "init: start" );

    nodeModel = ( NodeModelDelegate ) getUiModel().getNodeModel();

    // Setup Observables to be monitored for changes: the list of
    // protection groups and the element models.
    obsContainers = new ArrayList<Observable>( 2 );
    // The group container and the element-model container always come first in the observable list
    // that setSelectedModel builds, so additions and removals of groups trigger a refresh.
    obsContainers.add( nodeModel.getProtectionGroupModels() );
    obsContainers.add( nodeModel.getElementModelsDelegate() );

    // Setup Panel
    GridBagPanel panel = new GridBagPanel();

    // Top Protection Group List Box Panel
    final JPanel top = new JPanel();
    top.setBorder( BorderFactory.createTitledBorder( "Protection Groups" ) );
    top.setLayout( new BorderLayout() );

    pgListModel = new DefaultListModel();
    pgList = new JList( pgListModel );
    pgList.setName( "Protection Groups" );
    pgList.setCellRenderer( new PgListCellRenderer() );
    pgList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    pgList.setVisibleRowCount( 6 );
    pgList.addListSelectionListener( this );
    top.add( new UScrollPane( pgList ), BorderLayout.CENTER );

    panel.fillBoth( 40, 100 );
    panel.add( top, 0, 0 );

    // Bottom Selected Group Panel
    membersPanel = new JPanel();
    membersPanel.setBorder( BorderFactory.createTitledBorder( "Selected Group" ) );
    membersPanel.setLayout( new BorderLayout( 5, 5 ) );

    pgMembersModel = new DefaultListModel();
    pgMembers = new JList( pgMembersModel );
    pgMembers.setName( "Selected Group" );
    pgMembers.setCellRenderer( new PgMemberCellRenderer() );
    pgMembers.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    pgMembers.setVisibleRowCount( 6 );
    pgMembers.addListSelectionListener( this );
    membersPanel.add( new UScrollPane( pgMembers ), BorderLayout.CENTER );

    // The bar is built but not attached here. opTargetType starts at NONE, so it is only added
    // once setOpTargetType is called with MODULE or ELEMENT.
    buttonBar = getButtonBar();
    panel.add( membersPanel, 1, 0 );

    JPanel p = new JPanel( new GridLayout( 1, 1 ) );
    p.add( panel );

    JPanel helpPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 5, 5 ) );
    helpPanel.add( new CSHelpButton( CSHelpConst.SmpProtectionPane ) );

    setLayout( new BorderLayout() );
    add( p, BorderLayout.CENTER );
    add( helpPanel, BorderLayout.SOUTH );

    // warningPanel exists only on this platform. Elsewhere it stays null, and setSelectedModel
    // checks for null before using it.
    if ( nodeModel.getPlatform().is327() )
    {
      warningPanel = new JPanel( new GridLayout( 0, 1 ) );
      warningPanel.add( new JLabel( "WARNING: Only common ports will be protected" ) );
      warningPanel.add( new JLabel( "if mismatching XTC cards are used." ) );
      membersPanel.add( warningPanel, BorderLayout.NORTH );
      warningPanel.setVisible( false );
    }

    if ( db.on() ) db.println( "init: finish" );
  }

  /**
   * Ignores intermediate events while a selection is still adjusting. A new group selection
   * rebuilds the member list, while a new member selection only recomputes the buttons.
   */
  public void valueChanged( ListSelectionEvent e )
  {
    if ( !e.getValueIsAdjusting() )
    {
      Object src = e.getSource();
      if ( src == pgList )
      {
        if ( db.on() ) db.println( "valueChanged: pgList" );
        setSelectedModel( pgList.getSelectedValue() );
      } else if ( src == pgMembers )
      {
        if ( db.on() ) db.println( "valueChanged: pgMembers" );
        enableButtons( pgMembers.getSelectedValue() );
      }
    }
  }

  /**
   * Rebuilds the member list for the chosen group and sets the operation target type. It then
   * recomputes the buttons and replaces the observed set with containers, groups, members and the
   * group's extra models. A null model empties the members and removes the button bar. Failed
   * interface lookups leave an empty member list while still selecting ELEMENT mode.
   */
  protected void setSelectedModel( Object model )
  {
    boolean showWarning = false;
    // Models that must be watched but are not list members, such as the main and protect modules
    // or DWDM payload models.
    ArrayList extraObservables = new ArrayList();
    if ( model == null )
    {
      if ( db.on() ) db.println( "setSelectedModel: model is null" );
      // update the pgMembersModel for the new selected item
      synchronized ( pgMembersModel )
      {
        pgMembersModel.setSize( 0 );
      }
      // no operation target
      setOpTargetType( NONE );
    } else if ( model instanceof ProtectionGroupModel )
    {
      if ( db.on() ) db.println( "setSelectedModel: model is a PG" );
      ProtectionGroupModel selModel = ( ProtectionGroupModel ) model;

      // The cast requires the runtime array to be a ModuleModel[]. Each working module is also
      // observed, so state changes on it refresh the buttons.
      ModuleModel[] mainMods = ( ModuleModel[] ) selModel.getMainModuleModels();
      for ( int i = 0; i < mainMods.length; i++ )
        extraObservables.add( mainMods[i] );

      IModuleModel protectModuleModel = selModel.getProtectModuleModel();
      extraObservables.add( protectModuleModel );
      // update the pgMembersModel for the new selected item
      synchronized ( pgMembersModel )
      {
        // Size is working count plus one. For example, two working cards give size 3: protect at
        // 0, working at 1 and 2.
        pgMembersModel.setSize( mainMods.length + 1 );

        // protect card gets index 0
        pgMembersModel.setElementAt( protectModuleModel, 0 );
        // working cards get index 1 and up
        for ( int j = 0; j < mainMods.length; j++ )
        {
          pgMembersModel.setElementAt( mainMods[j], j + 1 );
        }
      }
      // update the operation target
      // ModuleModel operation target
      setOpTargetType( MODULE );
      // Only on the platform that created warningPanel, and only for the group named XTCPROTGRP.
      // The warning shows when any non-null working card's manufacturer name differs from the
      // protect card's name.
      if ( warningPanel != null && selModel.getName().equals( "XTCPROTGRP" ) )
      {
        String protMfgName = ( ( ModuleModel ) protectModuleModel ).getMfgData().name;
        for ( int i = 0; i < mainMods.length; i++ )
          if ( mainMods[i] != null && !mainMods[i].getMfgData().name.equals( protMfgName ) )
          {
            showWarning = true;
            break;
          }
      }
    } else if ( model instanceof OnePlusOneModel )
    {
      db.fine( "setSelectedModel: model is a 1+1" );
      OnePlusOneModel selModel = ( OnePlusOneModel ) model;
      InterfaceModel mainIfModel;
      InterfaceModel protectIfModel;
      InterfaceModels ifModels = nodeModel.getIfModels();

      try
      {
        // Both ports are resolved to interface models. A lookup failure is caught below and leaves
        // the member list empty.
        mainIfModel = ifModels.getInterfaceModel( ( PortModel ) selModel.getMainEntityModel() );

        protectIfModel = ifModels.getInterfaceModel( ( PortModel ) selModel.getProtectEntityModel() );
        // update the pgMembersModel for the new selected item
        synchronized ( pgMembersModel )
        {
          // Same layout as module groups, with the protect interface at 0 and the working
          // interface at 1. enableButtonsForElement and getProtectionOp depend on index 1 meaning
          // working.
          pgMembersModel.setSize( 2 );
          // protect interface gets index 0
          pgMembersModel.setElementAt( protectIfModel, 0 );
          // working interface gets index 1
          pgMembersModel.setElementAt( mainIfModel, 1 );
        }
      } catch ( AbstractCmsIOException ex )
      {
        synchronized ( pgMembersModel )
        {
          pgMembersModel.setSize( 0 );
        }
        if ( db.on() )
        {
          db.println( "AbstractCmsIOException for 1+1" );
          db.printStackTrace( ex );
        }
      } catch ( AbstractCmsNoSuchEntityException ex )
      {
        synchronized ( pgMembersModel )
        {
          pgMembersModel.setSize( 0 );
        }
        if ( db.on() )
        {
          db.println( "AbstractCmsNoSuchEntityException for 1+1" );
          db.printStackTrace( ex );
        }
      }
      // The group itself, not a member, is the target in ELEMENT mode. This is set even after a
      // lookup failure, so button logic still reads the group's current operation.
      opTarget = selModel;
      // entity target
      setOpTargetType( ELEMENT );
    } else if ( model instanceof YCableModel )
    {
      db.fine( "setSelectedModel: model is a Y Cable" );
      YCableModel selModel = ( YCableModel ) model;
      InterfaceModel mainIfModel;
      InterfaceModel protectIfModel;
      InterfaceModels ifModels = nodeModel.getIfModels();
      try
      {
        mainIfModel = ifModels.getInterfaceModel( ( PortModel ) selModel.getMainEntityModel() );
        protectIfModel = ifModels.getInterfaceModel( ( PortModel ) selModel.getProtectEntityModel() );
        // For DWDM line interfaces the payload model is observed too, so payload changes also
        // trigger a refresh.
        if ( mainIfModel instanceof AbstractDwdmLineModel )
          extraObservables.add( ( ( AbstractDwdmLineModel ) mainIfModel ).getPayloadModel() );
        if ( protectIfModel instanceof AbstractDwdmLineModel )
          extraObservables.add( ( ( AbstractDwdmLineModel ) protectIfModel ).getPayloadModel() );
        // update the pgMembersModel for the new selected item
        synchronized ( pgMembersModel )
        {
          pgMembersModel.setSize( 2 );
          // protect interface gets index 0
          pgMembersModel.setElementAt( protectIfModel, 0 );
          // working interface gets index 1
          pgMembersModel.setElementAt( mainIfModel, 1 );
        }
      } catch ( AbstractCmsIOException ex )
      {
        synchronized ( pgMembersModel )
        {
          pgMembersModel.setSize( 0 );
        }
        if ( db.on() )
        {
          db.println( "AbstractCmsIOException for YCable" );
          db.printStackTrace( ex );
        }
      } catch ( AbstractCmsNoSuchEntityException ex )
      {
        synchronized ( pgMembersModel )
        {
          pgMembersModel.setSize( 0 );
        }
        if ( db.on() )
        {
          db.println( "AbstractCmsNoSuchEntityException for YCable" );
          db.printStackTrace( ex );
        }
      }
      opTarget = selModel;
      // entity target
      setOpTargetType( ELEMENT );
    } else
    {
      // Reached for a class none of the branches handles. The member list is left as it was and
      // the steps below still run.
      ErrorMsg.displayError( SmpProtectionPane.this, EMC.EID_UNEXPECTED_MODEL_CLASS_PARAM_1, model.getClass() );
    }
    // now set buttons
    enableButtons( pgMembers.getSelectedValue() );

    synchronized ( pgMembersModel )
    {
      // Snapshot of the members as a fixed list. It is taken under the lock so it cannot
      // interleave with another rebuild.
      obsMembers = Arrays.asList( pgMembersModel.toArray() );
    }

    // tell our ObservableManager what to observe
    List obsAll = new ArrayList( obsContainers.size() + obsGroups.size() + obsMembers.size() + extraObservables.size() );
    obsAll.addAll( obsContainers );
    obsAll.addAll( obsGroups );
    obsAll.addAll( obsMembers );
    obsAll.addAll( extraObservables );

    getObservableManager().setObservable( ( Observable[]  ) obsAll.toArray( new Observable[0] ) );
    // Layout is revalidated because showing or hiding the NORTH panel changes the space left for
    // the member list.
    if ( warningPanel != null )
    {
      warningPanel.setVisible( showWarning );
      membersPanel.revalidate();
    }
  }

  /**
   * Operation target kinds: NONE means no group is selected, MODULE means a 1:N card group acted
   * on per card, and ELEMENT means a 1+1 or Y-cable group acted on as a whole.
   */
  static final int NONE = 0;
  static final int MODULE = 1;
  static final int ELEMENT = 2;

  /**
   * Starts at 0, which is NONE, matching a pane whose button bar is not attached yet.
   */
  protected int opTargetType;
  /**
   * In MODULE mode this is the selected member card, set by enableButtonsForModule. In ELEMENT
   * mode it is the selected group, set by setSelectedModel.
   */
  protected Object opTarget;

  // Sets opTargetType and adds/removes the button bar.
  protected void setOpTargetType( int opTargetType )
  {
    if ( this.opTargetType != opTargetType )
    {
      if ( opTargetType == NONE )
      {
        membersPanel.remove( buttonBar );
      } else
      {
        // Adding to SOUTH also covers a MODULE to ELEMENT change, where the bar is already
        // attached. Re-adding the same component in BorderLayout replaces it rather than
        // duplicating it.
        membersPanel.add( buttonBar, BorderLayout.SOUTH );

        if ( opTargetType == MODULE )
        {
          // Card groups use the module SWITCH command and have no force button. Element groups
          // relabel the same button as MANUAL and show FORCE.
          setButtonAttribute( switchPB, SWITCH );

          forcePB.setVisible( false );
        } else if ( opTargetType == ELEMENT )
        {
          setButtonAttribute( switchPB, MANUAL );

          forcePB.setVisible( true );
        }
      }
      this.opTargetType = opTargetType;

      membersPanel.revalidate();
    }
  }

  /**
   * Used whenever no valid target exists, the user lacks privilege or the member data is
   * inconsistent.
   */
  private void disableButtons()
  {
    clearPB.setEnabled( false );
    switchPB.setEnabled( false );
    forcePB.setEnabled( false );
    unlockPB.setEnabled( false );
    lockoutPB.setEnabled( false );
    lockonPB.setEnabled( false );
  }

  private boolean isNormal( eProtectionState state )
  {
    return state == eProtectionState.NORMAL;
  }

  private boolean isLockedOn( eProtectionState state )
  {
    return state == eProtectionState.LOCKED_ON;
  }

  private boolean isLockedOut( eProtectionState state )
  {
    return state == eProtectionState.LOCKED_OUT;
  }

  private boolean isLocked( eProtectionState state )
  {
    return isLockedOn( state ) || isLockedOut( state );
  }

  private boolean isSwitching( eProtectionState state )
  {
    return state == eProtectionState.SWITCHING;
  }

  /**
   * Computes button states for one card of a 1:N group from its equipment state (active or
   * standby), its protection state and the states of every other member. Precondition: the target
   * must be one of the listed members, because the per-member arrays below have exactly cnt - 1
   * slots. Order matters: switchPB is enabled first and then may be turned off inside the lock
   * rules.
   */
  private void enableButtonsForModule( ModuleModel opTarget )
  {
    this.opTarget = opTarget;

    ProtectionGroupModel pgModel = opTarget.getProtectionGroupModel();
    if ( pgModel == null )
    {
      disableButtons(); // just a precaution
    } else
    {
      // Get cached counts, states, types, etc.
      int cnt = pgMembersModel.getSize(); // size of both lists
      // A group needs the protect card plus at least one working card. With one entry or none
      // there is no partner to switch with.
      if ( cnt <= 1 )
      {
        disableButtons(); // just a precaution
      } else
      {
        // Cache getter results
        eProtectionType protectionType = pgModel.getProtectType();
        IModuleModel protectModel = pgModel.getProtectModuleModel();

        // is targetModel standby, active, or protect?
        eEqState state = opTarget.getState();
        boolean standby = state == eEqState.STANDBY;
        boolean active = state == eEqState.ACTIVE;
        boolean protect = this.opTarget == protectModel;

        // Is targetModel locked?
        eProtectionState ps = opTarget.getProtectionState();
        boolean locked = isLocked( ps );

        // get a list of other models
        Object cur;
        // Parallel arrays describing every member except the target. For example, protect P with
        // workers W1 and W2, targeting W1, gives two entries: P and W2.
        ModuleModel[] otherModels = new ModuleModel[cnt - 1];
        boolean[] otherProtect = new boolean[cnt - 1], otherStandby = new boolean[cnt - 1], otherActive = new boolean[cnt - 1];
        eProtectionState[] otherStates = new eProtectionState[cnt - 1];

        int foundModels = 0;
        for ( int i = 0; i < cnt; i++ )
        {
          cur = pgMembersModel.getElementAt( i );
          // A null entry means the list was not fully filled, so every button is disabled rather
          // than reasoning from partial data.
          if ( cur == null ) // oops
          {
            disableButtons();
            return;
          }
          if ( opTarget != cur )
          {
            eEqState curState = ( ( ModuleModel ) cur ).getState();

            // Save the info
            otherModels[foundModels] = ( ModuleModel ) cur;
            otherProtect[foundModels] = ( cur == protectModel );
            otherStandby[foundModels] = ( curState == eEqState.STANDBY );
            otherActive[foundModels] = ( curState == eEqState.ACTIVE );
            otherStates[foundModels] = ( ( ModuleModel ) cur ).getProtectionState();
            foundModels++;
          }
        }
        if ( db.on() )
        {
          for ( int i = 0; i < otherModels.length; i++ )
            db.println( "Other member is: " + otherModels[i] + " and protect=" + otherProtect[i] + " and " + "standby=" + otherStandby[i] + " and " + "active= " + otherActive[i] + " and " + "state=" + otherStates[i] );
        }

        // enable if the current status is not normal, locked or switching
        clearPB.setEnabled( !isNormal( ps ) && !locked && !isSwitching( ps ) );

        // Unlock is offered only on an active or standby card that is locked on or locked out.
        if ( ( active == true ) || ( standby == true ) )
        {
          unlockPB.setEnabled( locked );
        } else
        {
          unlockPB.setEnabled( false );
        }

        // enable if normal, not locked and active
        switchPB.setEnabled( isNormal( ps ) && !locked && active );


        // Lockout and lockon are dependent on many things, so init
        // them to false.
        boolean lockon = false, lockout = false;

        // During a switch, no lock operation is offered, whichever card is targeted.
        if ( isSwitching( ps ) )
        {
          lockon = false;
          lockout = false;
        } else if ( protect ) // protect card is target
        {
          if ( standby ) //protect card is standby
          {
            // Lock-on of a standby protect card is offered only in 1:1 groups, and only when
            // neither it nor any other member is locked.
            if ( protectionType == eProtectionType.ONE_FOR_ONE && !locked )
            {
              // 1:1 lockon is only allowed if all
              // are not locked
              lockon = true;
              for ( int i = 0; i < otherStates.length; i++ )
              {
                if ( isLocked( otherStates[i] ) )
                {
                  lockon = false;
                  break;
                }
              }
            } else
            {
              // not 1:1 or locked
              lockon = false;
            }

            // lockout OK if not locked
            lockout = !locked;
          } else if ( active ) //protect is active
          {
            lockon = !locked;
            lockout = !locked;
            // An active protect card cannot be locked out or switched while a standby working card
            // is locked out.
            if ( lockout || switchPB.isEnabled() )
            {
              for ( int i = 0; i < otherStates.length; i++ )
              {
                // disable lockout and switch if
                // Standby is locked out
                if ( !otherProtect[i] && otherStandby[i] && isLockedOut( otherStates[i] ) )
                {
                  lockout = false;
                  switchPB.setEnabled( false );
                  break;
                }
              }
            }
          } else // protect is neither standby nor active
          {
            lockon = false;
            lockout = false;
          }
        } else if ( active ) //main card is active
        {
          lockon = !locked;
          lockout = !locked;
          // A working card cannot be locked out while the protect card is locked out or already
          // carrying traffic.
          if ( lockout )
          {
            for ( int i = 0; i < otherStates.length; i++ )
            {
              // disable lockout if protection
              // is locked out
              if ( otherProtect[i] && isLockedOut( otherStates[i] ) )
              {
                lockout = false;
                break;
              }

              // disable lockout if protection is active
              if ( otherProtect[i] && otherActive[i] )
              {
                lockout = false;
                break;
              }
            }
          }

          if ( switchPB.isEnabled() )
          {
            for ( int i = 0; i < otherStates.length; i++ )
            {
              // disable switch if protection
              // is active
              if ( otherProtect[i] && otherActive[i] )
              {
                switchPB.setEnabled( false );
                break;
              }

              // disable switch if protection is locked on,
              // or any other member is locked out
              if ( otherProtect[i] && isLockedOn( otherStates[i] ) || isLockedOut( otherStates[i] ) )
              {
                switchPB.setEnabled( false );
                break;
              }
            }
          }
        } else if ( standby ) //main card is standby
        {
          lockon = !locked;
          lockout = !locked;
          // A standby working card gives up lock-on or lock-out only when the active protect card
          // is already locked on or locked out. The loop stops at the first protect member that is
          // active.
          if ( !locked )
          {
            for ( int i = 0; i < otherStates.length; i++ )
            {
              // disable lockon or lockout if the active
              // protection is locked on or out
              if ( otherProtect[i] )
              {
                if ( otherActive[i] )
                {
                  if ( isLockedOn( otherStates[i] ) ) lockon = false;
                  if ( isLockedOut( otherStates[i] ) ) lockout = false;
                  break;
                }
              }
            }
          } // else already false
        } else
        { // main card is neither active nor standby
          lockon = false;
          lockout = false;
        }

        lockoutPB.setEnabled( lockout );
        lockonPB.setEnabled( lockon );
      }
    }
  }

  /**
   * Computes button states for a 1+1 or Y-cable group from the group's current protection
   * operation and the selected member index. enableButtons only calls it when a member is
   * selected, so the index is 0 (protect) or 1 (working). With nothing locked out and the current
   * op CLEAR, clear is off, manual is on (unless the 1+1 type is optimized), force is on and
   * unlock is off.
   */
  private void enableButtonsForElement()
  {
    boolean clear, force, manual;
    IProtectedModel targetModel;
    Object dummy = null, dummy1 = null;

    // opTarget is the group here, set by setSelectedModel. Without an IProtectedModel the button
    // states are left as they are.
    if ( opTarget instanceof IProtectedModel )
    {
      targetModel = ( IProtectedModel ) opTarget;
    } else
    {
      db.severe( "ERROR in SmpProtectionPane.java" );
      return;
    }

    // Get cached counts, states, types, etc.
    eProtectionOp curOp = targetModel.getProtectionOp();
    int sel = pgMembers.getSelectedIndex();

    // True only when the working member (index 1) is selected. lckAny covers both kinds of
    // lockout, the only lock ops this mode uses.
    boolean outProtActive = ( sel == 1 ), lckAny = ( curOp == eProtectionOp.LOCKOUT_OF_PROTECTION ) || ( curOp == eProtectionOp.LOCKOUT_OF_WORKING );
    // set the force switch values
    force = ( curOp == eProtectionOp.FORCE_SWITCH_TO_WORKING ) || ( curOp == eProtectionOp.FORCE_SWITCH_TO_PROTECT );

    // set the manual switch values
    manual = ( curOp == eProtectionOp.MANUAL_SWITCH_TO_WORKING ) || ( curOp == eProtectionOp.MANUAL_SWITCH_TO_PROTECT );

    // set the clear value
    clear = ( curOp == eProtectionOp.CLEAR ) || ( curOp == eProtectionOp.APS_CLEAR );

    // APS_CLEAR still leaves clear enabled, because only a plain CLEAR or a lockout disables it.
    clearPB.setEnabled( curOp != eProtectionOp.CLEAR && !lckAny );

    // Manual switching is not offered on the optimized 1+1 type, and only from a cleared state.
    switchPB.setEnabled( !isOnePlusOneOpt( opTarget ) && clear );

    // Force can be applied from a cleared state or over a pending manual switch, but not over
    // another force or a lockout.
    forcePB.setEnabled( clear || manual );

    unlockPB.setEnabled( lckAny );
    // Groups that support lockout of working offer a single lockout regardless of selection, which
    // getProtectionOp maps by index. Other groups offer lockout when the protect member is
    // selected and lock-on when the working member is selected.
    if ( targetModel.supportsLockoutOfWorking() )
    {
      lockoutPB.setEnabled( !lckAny );
      lockonPB.setEnabled( false );
    } else
    {
      lockoutPB.setEnabled( !outProtActive && !lckAny );
      lockonPB.setEnabled( outProtActive && !lckAny );
    }
  }

  /**
   * Entry point for button recomputation after a group or member selection. The argument is the
   * selected member. It is replaced by null, which disables everything, for a 1+1 group whose
   * protect and working cards are both pre-provisioned, or for the XTCPROTGRP group on the warning
   * platform. A failed model lookup also disables everything.
   */
  protected void enableButtons( Object opTarget )
  {
    // We get here when the member selection changes or a group is selected.
    Object targetModel = opTarget;
    Object currentlySelectedPgModel = pgList.getSelectedValue();
    if ( currentlySelectedPgModel instanceof OnePlusOneModel )
    {
      OnePlusOneModel pgModel = ( OnePlusOneModel ) currentlySelectedPgModel;
      try
      {
        // The working side is found through the entity table by index rather than from the group's
        // main entity, and both module lookups may throw no-such-entity, which is caught below.
        if ( pgModel.getProtectEntityModel().getModuleModel_2().isPreProvisioned() && nodeModel.getEntityTableModel().getEntityModelByIndex( pgModel.getWorkingEntityIndex() ).getModuleModel_2().isPreProvisioned() )
        {
          targetModel = null;
        }

        if ( db.on() ) db.println( "Disabling all buttons when both working and protection cards are pre provisioned" );
      } catch ( AbstractCmsNoSuchEntityException ex )
      {
        if ( db.on() ) db.printStackTrace( ex );
      }
    }

    if ( currentlySelectedPgModel instanceof ProtectionGroupModel )
    {
      // Disable the buttons for XTC protection groups on this platform.
      ProtectionGroupModel pgModel = ( ProtectionGroupModel ) currentlySelectedPgModel;
      if ( nodeModel.getPlatform().is327() && pgModel.getName().equals( "XTCPROTGRP" ) )
        targetModel = null;
    }
    try
    {
      // Authorization is rechecked on every recomputation, not only when buttons are created.
      if ( targetModel == null || !isUserAuthorized() )
      {
        // There is no current opTarget or the user is not
        // authorized
        disableButtons();
      } else
      {
        // Something is selected, so what's opTarget?
        if ( opTargetType == MODULE )
        {
          // It's a module, so get lock and see if the
          // list is valid for the target.
          synchronized ( pgMembersModel )
          {
            // Holds the member list lock because enableButtonsForModule iterates pgMembersModel
            // and sizes arrays from it.
            enableButtonsForModule( ( ModuleModel ) targetModel );
          }
        } else if ( opTargetType == ELEMENT )
        {
          // It's an element, so it's much easier to see
          // if
          // the buttons get enabled.
          enableButtonsForElement();
        }
      }
    } catch ( CmsObjectNotExistException e )
    {
      if ( db.on() ) db.printStackTrace( e );
      disableButtons();
    }
  }

  /**
   * Handles every button. The Attribute stored on the button selects the operation. A confirmation
   * dialog is shown whose text depends on the target and on whether the switch would move traffic.
   * Only after a yes is a module command sent (MODULE) or a protection operation set (ELEMENT).
   * Each failure exception maps to its own error message.
   */
  public void actionPerformed( ActionEvent e )
  {
    Object src = e.getSource();
    boolean wasDone;
    Attribute atr;
    boolean is1plus1WithTraffic = false;
    boolean showWarning = false;
    boolean user1plus1Dialog = false;
    Object selectedMember = null, selectedPG = null;

    String dialogForced = "Traffic might not switch away from this line.  Verify\nthe proper switch of traffic prior to performing potentially\n" + "service affecting work on this line.\n" + "\nIs it OK to continue?\n";
    String dialogNotActive = "The switch failed because the protect card is already active.\n";

    if ( db.on() )
    {
      db.println( "actionPerformed: " + ( ( Component ) src ).getName() );
    }

    try
    {
      JButton pb = ( JButton ) src;
      // A button with no attribute falls through with no dialog and no action.
      atr = ( Attribute ) pb.getClientProperty( ATTR );

      // only used for 1+1 protection targets:
      // assume no warning is necessary until
      // we find that it is
      showWarning = false;

      // only used for 1+1 protection targets:
      // assume not a 1+1 test until we find that it is
      is1plus1WithTraffic = false;

      user1plus1Dialog = false;
      // Manual and force switches on element groups get the service-affecting warning text instead
      // of the plain question.
      if ( opTargetType == ELEMENT && ( atr == MANUAL || atr == FORCE ) )
      {
        showWarning = true;
      }

      // try to perform the operation
      if ( atr != null )
      {
        // Derived from the selected member index for every press, but only ELEMENT targets and the
        // 1+1 dialog choice use it. MODULE targets use the attribute's own int value.
        eProtectionOp opType = getProtectionOp( atr, opTarget );
        if ( opTarget instanceof OnePlusOneModel )
        {
          boolean isStandbyPortActive;
          OnePlusOneModel opl = ( OnePlusOneModel ) opTarget;
          TdmPortModel ptm = ( TdmPortModel ) opl.getProtectEntityModel();
          isStandbyPortActive = ptm.getTdmLineModel().isCurrentlyActive();
          // If the protect line is not active, the working line carries traffic. Example: working
          // selected with MANUAL gives MANUAL_SWITCH_TO_PROTECT. If the protect line is already
          // active, the "already active" question appears instead of the generic one.
          is1plus1WithTraffic = !isStandbyPortActive;
          // the line targeted by the switch is already active
          if ( ( ( opType == eProtectionOp.MANUAL_SWITCH_TO_PROTECT || opType == eProtectionOp.FORCE_SWITCH_TO_PROTECT )
              && isStandbyPortActive )
              || ( ( opType == eProtectionOp.MANUAL_SWITCH_TO_WORKING
              || opType == eProtectionOp.FORCE_SWITCH_TO_WORKING ) &&
              is1plus1WithTraffic ) )
          {
            wasDone = SellatixDialog.yesNoDialog( this,
                "The line targeted for this switch request is already\nactive.  The switch request can be applied, but\ntraffic will not switch at this time.\n\nContinue to apply "
                + atr + " switch?\n", "Confirm " + atr + " Operation" );
          } else if ( showWarning )
          {
            wasDone = SellatixDialog.yesNoDialog( this,
                dialogForced, "Confirm " + atr + " Operation" );
          } else
          {
            wasDone = SellatixDialog.yesNoDialog( this, "Are you sure?", "Confirm " + atr + " Operation" );
          }
        } else
        {
          if ( showWarning )
          {
            wasDone = SellatixDialog.yesNoDialog( this,
                dialogForced, "Confirm " + atr + " Operation" );
          } else
          {
            wasDone = SellatixDialog.yesNoDialog( this, "Are you sure?", "Confirm " + atr + " Operation" );
          }
        }

        if ( wasDone )
        {
          if ( opTargetType == MODULE )
          {
            // opTarget is ModuleModel
            eModuleOp moduleOp = eModuleOp.from_int( atr.getIntValue() );
            ( ( ModuleModel ) opTarget ).doCommand( moduleOp );
          } else if ( opTargetType == ELEMENT )
          {
            if ( opTarget instanceof IProtectedModel )
            {
              ( ( IProtectedModel ) opTarget ).setProtectionOp( opType );
            }
          }
        }
      }
    } catch ( InvalidProtectionOp ex )
    {
      ErrorMsg.displayDetailed( this, EMC.UNABLE_PROTECTION_SWITCH,
          EMC.EID_UNABLE_TO_SWITCH.getMessage() );
    } catch ( ForceToPrimaryNotAllowed e2 )
    {
      ErrorMsg.displayError( this, EMC.EID_UNABLE_TO_SWITCH_TO_PRIMARY );
    } catch ( InternalCommError e3 )
    {
      db.printStackTrace( e3 );
      String cardName = "protect";
      // For 1+1 targets the message names the cross-connect card, as derived by getXConnCardName.
      // Otherwise it says "protect".
      if ( opTarget instanceof OnePlusOneModel )
        cardName = getXConnCardName( ( OnePlusOneModel ) opTarget );
      ErrorMsg.displayError( this, EMC.EID_FAIL_APPLY_FORCE_OPERATION_PARAM_1, cardName );
    } catch ( ProvisionError e4 )
    {
      db.printStackTrace( e4 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "A provisioning error occurred." );
    } catch ( ProtectActive e6 )
    {
      db.printStackTrace( e6 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The protect entity is active." );
    } catch ( Busy e7 )
    {
      db.printStackTrace( e7 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "A previous operation is still in progress." );
    } catch ( AbstractCmsNoSuchEntityException e8 )
    {
      db.printStackTrace( e8 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The protection group is being removed." );
    } catch ( NoSuchInterface e9 )
    {
      db.printStackTrace( e9 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "An interface is missing." );
    } catch ( WrongInterfaceType e10 )
    {
      db.printStackTrace( e10 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The wrong interface type was found." );
    } catch ( UnsupportedOperation e11 )
    {
      db.printStackTrace( e11 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The unsupported operation was found." );
    } catch ( ProtectFailedOrMissing e12 )
    {
      db.printStackTrace( e12 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The protect entity failed or is missing." );
    } catch ( WorkingFailedOrMissing e13 )
    {
      db.printStackTrace( e13 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The working entity failed or is missing." );
    } catch ( AlreadyLocked e14 )
    {
      db.printStackTrace( e14 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The entity is already locked." );
    } catch ( ProtectLocked e15 )
    {
      db.printStackTrace( e15 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The protect entity is locked." );
    } catch ( WorkingLocked e16 )
    {
      db.printStackTrace( e16 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The working entity is locked." );
    } catch ( InvalidState e17 )
    {
      db.printStackTrace( e17 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The command failed because of an invalid state." );
    } catch ( DuplexLocked e18 )
    {
      db.printStackTrace( e18 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The duplex is locked." );
    } catch ( DuplexUnlocked e19 )
    {
      db.printStackTrace( e19 );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, "The duplex is unlocked." );
    } catch ( AbstractCmsIOException ex )
    {
      db.finer( "AbstractCmsIOException in actionPerformed() " + ex );
      ErrorMsg.displayDetailed( this, EMC.EID_FAIL_APPLY_OPERATION, ex );
    }
  }

  /**
   * Maps a button attribute and the selected member to a protection operation. With the working
   * member (index 1) selected, manual and force target protect, lockout means lockout of working
   * and lock-on means lockout of protection. Any other index reverses these. The optimized 1+1
   * type always locks out protection. Clear, unlock and unmatched attributes such as SWITCH give
   * CLEAR.
   */
  protected eProtectionOp getProtectionOp( final Attribute atr, final Object opTarget )
  {
    eProtectionOp opType = eProtectionOp.CLEAR;
    int sel = pgMembers.getSelectedIndex();

    if ( atr == CLEAR || atr == UNLOCK )
    {
      opType = eProtectionOp.CLEAR;
    } else if ( atr == MANUAL )
    {
      opType = sel == 1 ? eProtectionOp.MANUAL_SWITCH_TO_PROTECT : eProtectionOp.MANUAL_SWITCH_TO_WORKING;
    } else if ( atr == FORCE )
    {
      opType = sel == 1 ? eProtectionOp.FORCE_SWITCH_TO_PROTECT : eProtectionOp.FORCE_SWITCH_TO_WORKING;
    } else if ( atr == LOCKOUT )
    {
      if ( isOnePlusOneOpt( opTarget ) )
        opType = eProtectionOp.LOCKOUT_OF_PROTECTION;
      else
        opType = sel == 1 ? eProtectionOp.LOCKOUT_OF_WORKING : eProtectionOp.LOCKOUT_OF_PROTECTION;
    } else if ( atr == LOCKON )
    {
      // Locking a member on is expressed as locking out the other side. Example: working selected
      // (index 1) with LOCKON gives LOCKOUT_OF_PROTECTION.
      opType = sel == 1 ? eProtectionOp.LOCKOUT_OF_PROTECTION : eProtectionOp.LOCKOUT_OF_WORKING;
    }
    return opType;
  }

  /**
   * True only for a OnePlusOneModel whose type is the optimized variant. Any other object,
   * including null, gives false.
   */
  private boolean isOnePlusOneOpt( Object opTarget )
  {
    if ( opTarget instanceof OnePlusOneModel )
    {
      return ( ( ( OnePlusOneModel ) opTarget ).getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_OPTIMIZED );
    }
    return false;
  }

  /**
   * Lays out two rows, switch commands and inhibit commands, each with a label in column 0. It
   * assigns the button fields as a side effect, so it must run after the constructor has resolved
   * the attributes. switchPB starts labelled SWITCH until setOpTargetType relabels it.
   */
  protected GridBagPanel getButtonBar()
  {
    GridBagPanel p = new GridBagPanel();

    p.inset( 5, 5 );

    p.anchorEast();
    p.add( "Switch Commands: ", 0, 0 );
    p.anchorCenter();
    p.fillHorizontal();
    p.add( clearPB = makeActionButton( CLEAR ), 1, 0 );
    p.add( switchPB = makeActionButton( SWITCH ), 2, 0 );
    p.add( forcePB = makeActionButton( FORCE ), 3, 0 );

    p.fillNone();
    p.anchorEast();
    p.add( "Inhibit Switching: ", 0, 1 );
    p.anchorCenter();
    p.fillHorizontal();
    p.add( unlockPB = makeActionButton( UNLOCK ), 1, 1 );
    p.add( lockoutPB = makeActionButton( LOCKOUT ), 2, 1 );
    p.add( lockonPB = makeActionButton( LOCKON ), 3, 1 );

    return p;
  }

  /**
   * Authorization is checked once, at creation. An unauthorized user's buttons start disabled and
   * never get a listener, so enabling them later would not make them act.
   */
  private JButton makeActionButton( Attribute atr )
  {
    JButton jb = new JButton();
    setButtonAttribute( jb, atr );
    if ( isUserAuthorized() )
      jb.addActionListener( this );
    else
      jb.setEnabled( false );
    return jb;
  }

  /**
   * Text and stored attribute are set together, so the label always matches the operation
   * actionPerformed will run.
   */
  private void setButtonAttribute( JButton jb, Attribute atr )
  {
    jb.setText( atr.toString() );
    jb.putClientProperty( ATTR, atr );
  }

  /**
   * buttonBar doubles as the "already initialised" flag, because init is the only place it is
   * assigned.
   */
  public void enteringPage() throws Exception
  {
    if ( buttonBar == null )
      init();
    super.enteringPage();
  }

  /**
   * Any change in an observed group, container or member triggers a full refresh rather than an
   * incremental update.
   */
  public void update( Observable o, Object param )
  {
    this.requestRefresh( this, null );
  }

  /**
   * Keeps only groups that include the viewed module. An element model qualifies if either its
   * main or protect entity sits on that module, and a card group qualifies if the module is one of
   * its working cards or its protect card. A group whose entities cannot be found is dropped. Any
   * other failure, or a view that is not a module, returns the input unfiltered. The result is a
   * set, so order is lost until refreshFromModel sorts it.
   */
  private Collection filterForModule( Collection modIn )
  {
    db.fine( "filterForModule(" + modIn + ")" );
    Set filteredMods = new HashSet();
    ElementModel elemModel;
    ProtectionGroupModel pgModel;
    ModuleModel uiModel = null;

    // find the models we care about
    Object curModel = null;
    Iterator iter = modIn.iterator();
    try
    {
      if ( getUiModel() instanceof ModuleModel )
        uiModel = ( ModuleModel ) getUiModel();
      else
        return modIn;

      while ( iter.hasNext() )
      {
        try
        {
          curModel = iter.next();
          // either ElementModel or ProtectionGroupModel
          if ( curModel instanceof ElementModel )
          {
            // get the working and protect modules
            // and compare against uiModel
            elemModel = ( ElementModel ) curModel;
            if ( elemModel.getMainEntityModel().getModuleModel_2().equals( uiModel ) || elemModel.getProtectEntityModel().getModuleModel_2().equals( uiModel ) )
              filteredMods.add( curModel );
          } else if ( curModel instanceof ProtectionGroupModel )
          {
            pgModel = ( ProtectionGroupModel ) curModel;
            ModuleModel[] workModels = ( ModuleModel[] ) pgModel.getMainModuleModels();
            ModuleModel protectModel = ( ModuleModel ) pgModel.getProtectModuleModel();
            List modList = new ArrayList( Arrays.asList( workModels ) );
            // A null protect card is left out so it cannot match.
            if ( protectModel != null ) modList.add( protectModel );
            if ( modList.contains( uiModel ) )
              filteredMods.add( curModel );
          }
        } catch ( AbstractCmsNoSuchEntityException e )
        {
          if ( db.on() )
          {
            db.println( "No such entity while filtering protection groups" );
            db.printStackTrace( e );
          }
        }
      }
    } catch ( Exception e1 )
    {
      if ( db.on() )
      {
        db.println( "error in filtering protection groups" );
        db.printStackTrace( e1 );
      }
      return modIn;
    }
    db.fine( "filterForModule() - > " + filteredMods );
    return filteredMods;
  }

  /**
   * Filters only on a multishelf node and returns the input unchanged otherwise. An element model
   * qualifies when either entity is on the viewed chassis, compared by identity. A card group
   * qualifies only by the chassis of its protect card. Unexpected failures return the input
   * unfiltered, and unknown entities are dropped.
   */
  private Collection filterForChassis( Collection modIn )
  {
    db.fine( "filterForChassis(" + modIn + ")" );
    if ( ( ( IChassisModel ) getUiModel() ).getNodeModel().isMultishelf() )
    {
      ElementModel elemModel;
      ProtectionGroupModel pgModel;
      IChassisModel chModel;
      Set filteredMods = new HashSet();

      // find the models we care about
      Iterator i = modIn.iterator();
      try
      {
        chModel = ( IChassisModel ) getUiModel();
        while ( i.hasNext() )
        {
          Model curModel;
          try
          {
            curModel = ( Model ) i.next();
            if ( curModel instanceof ElementModel )
            {
              elemModel = ( ElementModel ) curModel;
              if ( ( ( EntityModel ) elemModel.getMainEntityModel() ).getChassis()
                  == chModel || ( ( EntityModel ) elemModel.getProtectEntityModel() ).getChassis()
                      == chModel )
                filteredMods.add( curModel );
            } else if ( curModel instanceof ProtectionGroupModel )
            {
              pgModel = ( ProtectionGroupModel ) curModel;
              if ( ( ( ModuleModel ) pgModel.getProtectModuleModel() ).getChassis() == chModel )
                filteredMods.add( curModel );
            }
          } catch ( AbstractCmsNoSuchEntityException e )
          {
            db.fine( "Caught " + e );
            if ( db.on() )
              db.printStackTrace( e );
          }
        }
      } catch ( Exception e )
      {
        db.fine( "Caught " + e + "in filterForChassis" );
        if ( db.on() )
          db.printStackTrace( e );
        return modIn;
      }
      db.fine( "filterForChassis() -> " + filteredMods );
      return filteredMods;
    }
    db.fine( "filterForChassis() -> " + modIn );
    return modIn;
  }

  // Data Source Controller
  public class InnerDsc extends AbstractRoDataSourceControl
  {
    /**
     * Rebuilds the group list from the entity table's card groups plus element models of several
     * numeric types, each filtered by the current view. It sorts the result, publishes it as
     * obsGroups and refills the list. It must assign obsGroups before calling setSelectedModel,
     * which reads it when re-registering observables.
     */
    public void refreshFromModel()
    {
      db.fine( "refreshFromModel: start" );
      List modelList;
      List modList = new ArrayList();

      // get 1+1, Y Cable, and 1:N lists
      modelList = Arrays.asList( nodeModel.getEntityTableModel().getProtectionGroupModelArray() );

      db.fine( "modelList is " + modelList );

      // Need to filter for the uiModel
      if ( getUiModel() instanceof ModuleModel )
      {
        db.fine( "filtering by module ..." );
        modList.addAll( filterForModule( modelList ) );
      } else if ( getUiModel() instanceof IChassisModel )
      {
        db.fine( "filtering by chassis ..." );
        modList.addAll( filterForChassis( modelList ) );
      }

      // The numeric type codes select element-model categories from the delegate. Each result goes
      // through the same module-or-chassis filter as the card groups.
      Set modelSet = nodeModel.getElementModelsDelegate().getElementsOfType( 1 );
      db.fine( "modelSet(1+1) is " + modelSet );

      // Need to filter for the uiModel
      if ( getUiModel() instanceof ModuleModel )
      {
        db.fine( "filtering by module ..." );
        modList.addAll( filterForModule( modelSet ) );
      } else if ( getUiModel() instanceof IChassisModel )
      {
        db.fine( "filtering by chassis ..." );
        modList.addAll( filterForChassis( modelSet ) );
      }

      modelSet = nodeModel.getElementModelsDelegate().getElementsOfType( 4 );
      db.fine( "modelSet(Y) is " + modelSet );

      // Need to filter for the uiModel
      if ( getUiModel() instanceof ModuleModel )
      {
        db.fine( "filtering by module ..." );
        modList.addAll( filterForModule( modelSet ) );
      } else if ( getUiModel() instanceof IChassisModel )
      {
        db.fine( "filtering by chassis ..." );
        modList.addAll( filterForChassis( modelSet ) );
      }

      modelSet = nodeModel.getElementModelsDelegate().getElementsOfType( 5 );
      db.fine( "modelSet(Sp) is " + modelSet );

      // Need to filter for the uiModel
      if ( getUiModel() instanceof ModuleModel )
      {
        db.fine( "filtering by module ..." );
        modList.addAll( filterForModule( modelSet ) );
      } else if ( getUiModel() instanceof IChassisModel )
      {
        db.fine( "filtering by chassis ..." );
        modList.addAll( filterForChassis( modelSet ) );
      }

      modelSet = nodeModel.getElementModelsDelegate().getElementsOfType( 6 );
      db.fine( "modelSet(Sp) is " + modelSet );

      // Need to filter for the uiModel
      if ( getUiModel() instanceof ModuleModel )
      {
        db.fine( "filtering by module ..." );
        modList.addAll( filterForModule( modelSet ) );
      } else if ( getUiModel() instanceof IChassisModel )
      {
        db.fine( "filtering by chassis ..." );
        modList.addAll( filterForChassis( modelSet ) );
      } else
        modList.addAll( modelSet );

      // Sorting gives a stable order across refreshes, since the filters return unordered sets.
      Collections.sort( modList, new PgComparator() );
      obsGroups = modList;
      // The list is resized and overwritten in place rather than cleared, so the selection index
      // can carry over to the new content.
      pgListModel.setSize( modList.size() );
      int i = 0;

      // add the models to the pg List Model
      for( Object model : modList )
      {
        pgListModel.setElementAt( model, i++ );
        db.fine( "refreshFromModel: adding " + model + " to pgList" );
      }

      // Reapplies the current selection so the member list, buttons and observers match the new
      // data.
      setSelectedModel( pgList.getSelectedValue() );
      db.fine( "refreshFromModel: finish" );
    }

    /**
     * Created on first use and then reused, with this pane passed as its owner so that observed
     * changes reach update.
     */
    public IObservableManager getObservableManager()
    {
      if ( dscObservableManager == null ) //from superclass
        dscObservableManager = new ObservableManager( SmpProtectionPane.this, true );
      return dscObservableManager;
    }
  }

  /**
   * Returns the equipment label of the group's main-entity card when its equipment type code is
   * 273. Otherwise, or when the lookup throws, it returns the generic "cross-connect".
   */
  private String getXConnCardName( OnePlusOneModel model )
  {
    String cardName = "cross-connect";
    try
    {
      IModuleModel xcm = ( ( OnePlusOneModel ) opTarget ).getMainEntityModel().getModuleModel_2();
      if ( xcm.getEqType() == 273 )
        cardName = xcm.getEqLabel();
    } catch ( AbstractCmsIOException e )
    {
      if ( db.on() )
        db.printStackTrace( e );
    } catch ( AbstractCmsNoSuchEntityException e )
    {
      if ( db.on() )
        db.printStackTrace( e );
    }

    return cardName;
  }

  /**
   * Three layers of observed models: fixed containers, the current group list and the selected
   * group's members. setSelectedModel concatenates them in that order.
   */
  List obsContainers;
  List obsGroups, obsMembers;

  boolean neverEntered = true;
  NodeModelDelegate nodeModel = null;
  /**
   * Debug channel chained under the shelf maintenance pane's channel. Most output here is guarded
   * by on() or logged at fine level.
   */
  protected static final SDebug db = new SDebug( AbstractShelfMaintenancePane.db, "SmpProtectionPane" );
}
