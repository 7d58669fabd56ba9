/*
 * Lets a user pick one of three ether card modes with radio buttons. A click marks the pane dirty
 * when the selection differs from the mode last read from the model. On apply, the pane asks for
 * confirmation and writes the chosen mode to the EtherModuleModel. refreshFromModel sets both the
 * buttons and the cached mode that actionPerformed compares against.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.Feature;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The EtherCardProvPane is a card mode provisioning panel for ether cards. It
 * provides choice between multi-card EtherSwitch, single card EtherSwitch or
 * port-mapped mode for EtherSwitch card.
 */
public class EtherCardProvPane extends NodeProvPane implements ActionListener
{
  EtherModuleModel module;
  /**
   * The last mode read from the model, used as the baseline for deciding whether a click is a real
   * change.
   */
  eCardMode etherCardMode = eCardMode.MULTI_CARD_SWITCH;
  JRadioButton stitchedButton;
  JRadioButton unstitchedButton;
  JRadioButton linearButton;
  public static final int MultiCardMode = 0;
  public static final int SingleCardMode = 1;
  public static final int LinearMode = 2;
  public static final String LEAVING_LINEARCARD_WARNING = "All ports will be disabled and assigned to VLAN 1.\nPlease verify VLAN provisioning before enabling ports.\n\nIs it OK to continue?";
  public static final String LINEARCARD_WARNING = "All ports will be disabled and this card will no longer\ncarry EtherSwitch circuit traffic.\nYou must create new circuits to individual ports.\n\nIs it OK to continue?";
  public static final String MODE_CHANGE_WARNING = "Changing the mode with ports enabled will affect traffic.\nIs it OK to continue?";

  public EtherCardProvPane( String name, TabbedView parentView )
  {
    super( name, parentView );
    module = (EtherModuleModel) getUiModel();

    stitchedButton = new JRadioButton( "Multi-card EtherSwitch Group", true );
    unstitchedButton = new JRadioButton( "Single-card EtherSwitch" );
    linearButton = new JRadioButton( "Port-mapped" );

    ButtonGroup cardButtons = new ButtonGroup();
    cardButtons.add( stitchedButton );
    cardButtons.add( unstitchedButton );
    cardButtons.add( linearButton );

    // Listeners are attached only when the node provides the feature and the user is authorized;
    // otherwise the buttons are disabled and they never mark this pane dirty.
    if ( module.getNodeModelDelegate().provides(Feature.IDL_220)
           && isUserAuthorized() )
    {
      stitchedButton.addActionListener( this );
      unstitchedButton.addActionListener( this );
      linearButton.addActionListener( this );
    }
    else
    {
      stitchedButton.setEnabled( false );
      unstitchedButton.setEnabled( false );
      linearButton.setEnabled( false );
    }

    JPanel pnlButtons = new JPanel();
    JPanel pnlCardMode = new JPanel( new GridLayout( 3, 0, 1, 5 ) );
    pnlCardMode.add( stitchedButton );
    pnlCardMode.add( unstitchedButton );
    pnlCardMode.add( linearButton );
    pnlCardMode.setBorder( BorderFactory.createTitledBorder( "Card Mode" ) );

    pnlButtons.add( pnlCardMode );
    add( pnlButtons, BorderLayout.CENTER );
    registerWithModel();
  }

  public void actionPerformed( ActionEvent e )
  {
    boolean radioDidntChange = false;

    // && binds tighter than ||, so this is true when any of the three mode/button pairs still
    // match; for example, a cached SINGLE_CARD_SWITCH with Port-mapped clicked gives false and
    // marks the pane dirty.
    radioDidntChange = ( etherCardMode == eCardMode.LINEAR_NO_SWITCH )
        && ( linearButton.isSelected() ) // Was Linear and Still Linear
        || ( etherCardMode == eCardMode.SINGLE_CARD_SWITCH )
        && ( unstitchedButton.isSelected() ) // was single and still single
        || ( etherCardMode == eCardMode.MULTI_CARD_SWITCH )
        && ( stitchedButton.isSelected() ); // was multicard and still multi
    // card

    if ( !radioDidntChange )
      setDirty();
  }

  public void applyChangesToModel() throws Exception
  {
    eCardMode oldEtherMode = module.getEtherCardMode();
    try
    {
      // There are three paths: leaving linear mode, entering linear mode, or switching between the
      // two switch modes; each shows its own warning and writes nothing if the user answers no.
      if ( oldEtherMode == eCardMode.LINEAR_NO_SWITCH )
      {
        if ( SellatixDialog.yesNoDialog( this, LEAVING_LINEARCARD_WARNING,
            "Confirm Mode Change" ) )
        {
          // If Port-mapped is still selected here, no branch matches, so nothing is written even
          // after a yes.
          if ( stitchedButton.isSelected() )
          {
            module.setEtherCardMode( eCardMode.MULTI_CARD_SWITCH );
          }
          else if ( unstitchedButton.isSelected() )
          {
            module.setEtherCardMode( eCardMode.SINGLE_CARD_SWITCH );
          }
        }
      }
      else if ( linearButton.isSelected() )
      {
        if ( SellatixDialog.yesNoDialog( this, LINEARCARD_WARNING,
            "Confirm Mode Change" ) )
        {
          module.setEtherCardMode( eCardMode.LINEAR_NO_SWITCH );
        }
      }
      else if ( SellatixDialog.yesNoDialog( this, MODE_CHANGE_WARNING,
          "Confirm Mode Change" ) )
      {
        if ( stitchedButton.isSelected() )
        {
          module.setEtherCardMode( eCardMode.MULTI_CARD_SWITCH );
        }
        else if ( unstitchedButton.isSelected() )
        {
          module.setEtherCardMode( eCardMode.SINGLE_CARD_SWITCH );
        }
      }
    }
    catch ( xInUse e )
    {
      // xInUse from the model is rethrown as an AnnotatedException with a message for the user,
      // and the refresh below is skipped.
      throw new AnnotatedException( "The card mode cannot be changed.\n"
          + "Verify that the card supports circuits.", e );
    }
    // This runs after every path that does not throw, including when the user declined the dialog.
    super.refresh();
  }

  /**
   * Reads the card mode from the model and selects the matching radio button.
   */
  public void refreshFromModel() throws Exception
  {
    // The cached mode is replaced here, so a click made after this is judged against the mode the
    // model now holds.
    etherCardMode = module.getEtherCardMode();
    stitchedButton.setSelected( etherCardMode == eCardMode.MULTI_CARD_SWITCH );
    unstitchedButton
        .setSelected( etherCardMode == eCardMode.SINGLE_CARD_SWITCH );
    linearButton.setSelected( etherCardMode == eCardMode.LINEAR_NO_SWITCH );
  }

  public CSHelpID getHelpID()
  {
    return CSHelpConst.EtherCardProvPane;
  }
}
