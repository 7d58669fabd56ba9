/*
 * Shows one equipment card as a panel: a name label above a graphic card view, plus a right-click
 * menu of card actions. The constructor gets the platform and its card behavior through the
 * model's node delegate, builds the panel, and then attaches the popup listener. The card view is
 * chosen from the model's class and equipment type. Menu items call back into actionPerformed,
 * which sends navigation to the view controller and reset and IOS actions to the card behavior.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.IosModuleModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.MSIsc100T.MSIsc100TCardView;
import sellatix.cms.ui.shelf.ADM10GCardView;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardBehavior;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.DwdmCardView;
import sellatix.cms.ui.shelf.MuxDmuxCardView;
import sellatix.cms.ui.shelf.OpticsCardView;
import sellatix.cms.ui.shelf.OscCardView;
import sellatix.cms.ui.shelf.WssCardView;
import sellatix.cms.ui.shelf.WxcCardView;
import sellatix.cms.ui.shelf.XP40GCardView;
import sellatix.cms.ui.xpl2.XPL2CardView;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public abstract class AbstractCardViewPanel extends GridBagPanel
  implements ActionListener {
  public static final Dimension GRAPHIC_VIEW_DIM = new Dimension(600, 248);

  protected ModuleModel model;
  protected CardView cardView;
  protected String cardName = ""; // equipment label
  private CardViewController cvc;
  private CardBehavior cardBehavior;
  private IPlatform pci;
  protected JLabel cardNameLabel;

  private static final String CMD_UP = "Go To Parent View";

  /**
   * Subclass overrides of initPanel and setupCardView run inside this constructor, before any
   * subclass field initializers have run.
   */
  public AbstractCardViewPanel(ModuleModel model, CardViewController cvc) {
    if (db.on()) db.println("<init>");
    this.model = model;
    this.cvc = cvc;
    pci = this.model.getNodeModelDelegate().getPlatform();
    cardBehavior = pci.getCardBehavior(this.model.getNodeModelDelegate(), db);
    initPanel();

    addMouseListener(new PopupListener());
  }

  /**
   * The equipment label is read once here; setCardNameLabel later changes the shown text but
   * leaves cardName as it was read.
   */
  protected void initPanel() {
    cardName = model.getEqLabel();
    cardNameLabel = AbstractShelfLayout.formatLabel(new JLabel(cardName));
    add(cardNameLabel, 0, 1, 2, 1);
    setupCardView();
    add(cardView, 1, 2, 1, 0);
  }

  /**
   * XPL2 models are tested first. DWDM models are split by equipment type: 273 and 300/301 get
   * their own views, and every other type gets the DWDM view. All other models are matched by the
   * listed types, and unlisted types fall back to a plain CardView.
   */
  protected void setupCardView() {
    // this is called from initPanel
    if (model instanceof XPL2ModuleModel) cardView = new XPL2CardView(model, this);
    else if (model instanceof DwdmModuleModel) {
      if (model.getEqType() == 273) cardView = new ADM10GCardView(model, this);
      else if (model.getEqType() == 300 || model.getEqType() == 301) cardView = new XP40GCardView(model, this);
      else cardView = new DwdmCardView(model, this);
    } else {
      switch (model.getEqType()) {
        case 129:
        case 130:
        case 133:
        case 134:
        case 135:
        case 136:
        case 137:
        case 138:
        case 196:
        case 239:
        case 240:
        case 249:
        case 277:
        case 278:
        case 281:
        case 286:
        case 287:
        case 294:
        case 295:
        case 296:
        case 298:
        case 299:
        case 321:
          cardView = new OpticsCardView(model, this);
          break;
        case 191:
        case 242:
        case 263:
        case 267:
          cardView = new WssCardView(model, this);
          break;
        case 266:
        case 270:
        case 297:
          cardView = new WxcCardView(model, this);
          break;
        case 131:
        case 132:
        case 192:
        case 241:
        case 264:
        case 265:
        case 268:
        case 269:
          cardView = new MuxDmuxCardView(model, this);
          break;
        case 127:
        case 128:
          cardView = new OscCardView(model, this);
          break;
        // Type 238 gets the MSI view only for an L2sc model, built from that model's Ethernet
        // ports and without this panel.
        case 238:
          if (model instanceof L2scModuleModel) {
            L2scModuleModel l2scm = (L2scModuleModel) model;
            cardView = new MSIsc100TCardView(l2scm, l2scm.getL2scEtherPorts());
          }
          break;
        default:
          cardView = new CardView(model);
      }
    }
    if (db.on()) db.println("setupCardView cardView is " + cardView);
  }

  /**
   * Releases only the card view; the label and popup listener stay on the panel.
   */
  public void dispose() {
    cardView.dispose();
  }

  // ACTIONLISTENER ///////////////////////////////////////////////////////////

  public void actionPerformed(ActionEvent ae) {
    // Commands are compared with ==, so each menu item must be built from one of the command
    // constants, whose string comes back unchanged as the item's action command.
    String cmd = ae.getActionCommand();
    if (cmd == CMD_UP) {
      // Jumps to the view named by the controller's parent view controller.
      cvc.tryJumpView(cvc.getParentVC().getViewName());
    } else if (cmd == CMD_OPENIOS) {
      cardBehavior.openIOS(model);
    } else if (cmd == CMD_RESETCARD) {
      cardBehavior.resetCard(this, model);
    } else if (cmd == CMD_HARDRESETCARD) {
      cardBehavior.hardResetCard(this, model);
    } else if (cmd == CMD_SOFTRESETCARD) {
      cardBehavior.softResetCard(this, model);
    } else if (cmd == CMD_IOSCONFIG) {
      cardBehavior.openIOSConfig(this, model);
    } else if (cmd == CMD_FUNCTIONALVIEW) {
      cvc.execFv();
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  // POPUP MENU
  //////////////////////////////////////////////////////////////////////////////

  final static String CMD_OPENIOS = "Open IOS Connection...";
  final static String CMD_RESETCARD = "Reset Card";
  final static String CMD_HARDRESETCARD = "Hard-reset Card";
  final static String CMD_SOFTRESETCARD = "Soft-reset Card";
  final static String CMD_IOSCONFIG = "IOS Startup Config...";
  final static String CMD_FUNCTIONALVIEW = "Functional View";

  /**
   * Both press and release are checked because platforms differ in which of them reports the popup
   * trigger.
   */
  class PopupListener extends MouseAdapter {
    public void mousePressed(MouseEvent e) {
      showPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
      showPopup(e);
    }

    private void showPopup(MouseEvent e) {
      if (e.isPopupTrigger() == false) {
        return;
      }

      // Reset items need maintenance rights and IOS items need provisioning rights; items the user
      // may not use still appear, disabled.
      boolean maint = AbstractPane.isUserAuthorized(model, SecurityLevel.MAINTENANCE);
      boolean prov = AbstractPane.isUserAuthorized(model, SecurityLevel.PROVISIONING);

      JPopupMenu menu = new JPopupMenu();
      menu.add(makeMenuAction(CMD_UP, true, 'G'));
      menu.addSeparator();
      // If the platform supports a generic reset for this type, a single Reset item is shown.
      // Otherwise hard and soft reset are offered separately, each enabled by its own model flag.
      if (CardBehavior.supportsGenericResetCard(pci, model.getEqType())) {
        menu.add(makeMenuAction(CMD_RESETCARD,
          maint && model.isResettable(), 'R'));
      } else {
        menu.add(makeMenuAction(CMD_HARDRESETCARD,
          maint && model.isHardResettable(), 'H'));
        menu.add(makeMenuAction(CMD_SOFTRESETCARD,
          maint && model.isSoftResettable(), 'S'));
      }
      if (model instanceof IosModuleModel && ((IosModuleModel)model).supportsIOS()) {
        menu.addSeparator();
        eEqState st = model.getState();
        // Opening an IOS connection also needs the card to be active or standby; the startup
        // config item needs only provisioning rights.
        boolean ea = st == eEqState.ACTIVE || st == eEqState.STANDBY;
        menu.add(makeMenuAction(CMD_OPENIOS, ea && prov, 'O'));
        menu.add(makeMenuAction(CMD_IOSCONFIG, prov, 'I'));
      }
      menu.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  /**
   * Disabled items get no listener, so a disabled command never reaches actionPerformed. key is
   * the mnemonic, e.g. 'R' for Reset Card.
   */
  protected JMenuItem makeMenuAction(String cmd, boolean enabled, int key) {
    JMenuItem mi = new JMenuItem(cmd, key);
    if (enabled) mi.addActionListener(this);
    else mi.setEnabled(false);
    return mi;
  }

  /////////////////////////////// STATE //////////////////////////////////////

  protected static final SDebug db = new SDebug("CardViewPanel");

  public void setCardNameLabel(String text) {
    cardNameLabel.setText(text);
    cardNameLabel.repaint();
  }

  /**
   * Passes the jump straight to the controller given at construction.
   */
  public void tryJumpView(ViewName vn) {
    cvc.tryJumpView(vn);
  }
}
