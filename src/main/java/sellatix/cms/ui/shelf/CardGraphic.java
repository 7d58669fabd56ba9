/*
 * Draws one shelf slot, either a card or an empty slot, as a Swing component that is also an Icon,
 * and keeps its colour, label and state in step with an entity model and a per-card alarm store
 * that it observes. Every constructor ends in the five-argument one, which calls initialize() to
 * register as observer, read the state, fetch the alarm store for a provisioned card, get a
 * painter, size itself and refresh. Model CHANGED messages and alarm status updates go through
 * update() into refreshCard(), which recomputes currentColor and asks the parent shelf layout to
 * repaint. A right click builds either a card-action popup or an "Add Card" tree from the slot's
 * valid modules, and actionPerformed routes the chosen item text to the platform CardBehavior.
 * dispose() detaches the observers when the card leaves the view.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IosModuleModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceState;
import sellatix.cms.model.SlotModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.ViewName;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * The Icon methods delegate size and painting to cardPainter, so getIconWidth, getIconHeight,
 * getDimension and paintIcon only work after initialize has stored a painter.
 */
public class CardGraphic extends JComponent implements Icon, ImageObserver, ActionListener, Observer {

  /**
   * The same constant labels the menu item in rightMouseClicked and is matched in actionPerformed,
   * so the item text and its dispatch cannot drift apart.
   */
  protected static final String CHANGE_CARD_MENU_ITEM = "Change Card...";

  /** state values */
  public static final int UNKNOWN       = -1;
  /**
   * getState maps eqState values 0 to 6 onto these same numbers; any other raw value, or a null
   * eqState, gives UNKNOWN or NOT_PRESENT.
   */
  public static final int NOT_PRESENT   = 0;
  public static final int MISMATCH      = 1;
  public static final int LOADING       = 2;
  public static final int FAILED        = 3;
  public static final int STANDBY       = 4;
  public static final int ACTIVE        = 5;
  public static final int DELETED       = 6;
  public static final int ERROR         = 7;

  /**
   * getState never returns the values from here on; setCardColor passes PROVISIONED and OOS_MT
   * straight to ColorBehaviour.setColor.
   */
  public static final int PROVISIONED   = 8;
  public static final int CRITICAL      = 9;
  public static final int MAJOR         = 10;
  public static final int MINOR         = 11;
  public static final int OOS_MT        = 12;

  /**
   * Fetched in initialize only when a card is provisioned, otherwise null; getAlarmStatusString,
   * getAlarmStatus and dispose all check for null before using it.
   */
  protected ElementAlarmStore         alarmStore;
  /**
   * Filled lazily by getAlarmStatus on first use and reused on every later call.
   */
  protected IAlarmStatus        alarmStatus;

  /**
   * Written only by setState, and only for PluggableModel entities; while it is null, getState
   * reports NOT_PRESENT and getStateString returns an empty string.
   */
  protected eEqState eqState;
  protected EntityModel entityM;
  /**
   * Set to null by dispose, after which repaint does nothing.
   */
  protected AbstractShelfLayout   parent;  
  protected CardBehavior cardBehavior;  //platform specific card behavior 

  /**
   * Starts white; setCardColor leaves it unchanged when no card is provisioned or the state is
   * UNKNOWN, so the last colour stays in place.
   */
  protected Color currentColor  = Color.white;
  /**
   * slotNo and nodeId are read once in initialize (both 0 for a null entity) and form the view
   * name in openCard.
   */
  protected int slotNo;
  protected int nodeId;
  protected TDMTerminology      terms;
  protected NodeModelDelegate nodeModel;
  /**
   * Set from the result of the Delete Card action; while true, openCard returns at once.
   */
  protected boolean              disabled        = false;
  protected static final int     DEFAULT_SLOTS_OCCUPIED = 1;
  /**
   * Stays 1 unless a subclass calls setSlotsOccupied, for example from initSlotsOccupied.
   */
  protected int                  slotsOccupied = DEFAULT_SLOTS_OCCUPIED;

  /**
   * Null until initialize stores the result of getCardPainter.
   */
  protected ICardPainter cardPainter;
  
  protected IPlatform pci;
  /**
   * Becomes true once initLabel has written a label to the model; every CHANGED update resets it
   * so the label is derived again for the new card.
   */
  protected boolean eqLabelIsSet = false;
  /**
   * One flag governs both ends: initialize enables port alarm status with it and dispose disables
   * it again.
   */
  private boolean		enablePortAlarm;
  protected SDebug db;

  /**
   * card graphic constructor.
   * 
   * @param entity
   *          entity representation object
   * @param shelfGraphic
   *          parent
   */
  public CardGraphic  (IEntityModel  entity,
                       AbstractShelfLayout   shelfGraphic) {
    // Creates an SDebug labelled "CardGraphic:" plus the entity's slot, and keeps port alarm
    // status off.
    this(entity, shelfGraphic, new SDebug(AbstractShelfLayout.db, "CardGraphic:"+
    entity.getSlot()), false);
  }

  public CardGraphic  (IEntityModel  entity,
                       AbstractShelfLayout   shelfGraphic, SDebug sdb) {
	    this(entity, shelfGraphic, sdb, false);
  }
  public CardGraphic  (IEntityModel  entity,
                       AbstractShelfLayout   shelfGraphic, SDebug sdb, boolean enablePortAlarm) {
    // Takes the node model from the entity; the cast throws ClassCastException if that node model
    // is not a NodeModelDelegate.
    this ((NodeModelDelegate)entity.getNodeModel(), entity, shelfGraphic, sdb, enablePortAlarm);
  }

  /**
   * The order matters: pci, terms and cardBehavior must be set before initialize runs, because
   * initialize reaches getCardPainter through pci and refreshCard through pci and terms.
   */
  public CardGraphic(NodeModelDelegate n, IEntityModel entity, 
      AbstractShelfLayout shelfGraphic, SDebug sdb, boolean epa) {
    nodeModel = n;
    pci = nodeModel.getPlatform();

    terms = nodeModel.getTDMTerminology();
    db = sdb;
    cardBehavior = pci.getCardBehavior (nodeModel, db);
    entityM = (EntityModel)entity;
    parent = shelfGraphic;
    // Flag to indicate whether or not to display port status
    enablePortAlarm = epa;
    // Runs last because it uses every field above, and it registers this object as an observer
    // before the constructor returns.
    initialize();
  }

  /**
   * Returns the stored painter when there is one; otherwise it asks the platform for a new painter
   * on each call, and initialize keeps that result.
   */
  public ICardPainter getCardPainter() 
  {
    if (cardPainter != null)
      return cardPainter;
      
    return pci.getCardPainter(this);
  }
  
  @Override
public String toString() {
    // Shows the same text as getEqLabel, including the possible "AS" suffix or the "???" fallback.
    return getEqLabel();
  }
  
  /**
   * Get the slot number.
   */
  public int getSlot() {
    // Returns 0 when the model lookup throws.
    int slotNum =0;
    try {
      slotNum =  entityM.getSlot( );
    } catch (Exception e) {
      if (db.on()) {SDebug.printStackTrace(e);}
    }
    return slotNum;
  }
  
  /**
   * Gets the number of slots occupied by this card.
   * Top level container will use this information
   * to paint empty slot.
   */
  public int getSlotsOccupied() {
    return slotsOccupied;
  }
  

  /**
   * Does nothing when the count is unchanged. When a painter exists, updateWidth runs first so
   * that setSize reads the new width; before initialize only the count is stored.
   */
  protected void setSlotsOccupied(int num) {
    if (slotsOccupied != num) {
      if (db.on()) {db.println ("setSlotsOccupied=" + num);}
      slotsOccupied = num;
      if (cardPainter!=null) {
        cardPainter.updateWidth();
        setSize (getIconWidth(), getIconHeight());
      }
    }
  }
  /**
   * Hook called from initialize and from each CHANGED update; here it does nothing, so the span
   * stays at the default.
   */
  protected void initSlotsOccupied() {
    return;
  }
  /**
   * Requires cardPainter to be set, which initialize does before its first setSize.
   */
  public int getIconHeight() {
    return cardPainter.getCardHeight();
  }

  public int getIconWidth() {
    return cardPainter.getCardWidth();
  }
  
  public Dimension getDimension() {
    return cardPainter.getMainRectangle().getSize();
  }
  

  /**
   * True only for a ModuleModel that still has a parent. Slot models, parentless modules and
   * objects that have vanished (CmsObjectNotExistException) all give false.
   */
  public boolean hasProvisionedCard() {
    try {
      if (entityM instanceof ModuleModel) {
        if (entityM.getParent() == null) {
          return false;
        }
        else {
          return true;
        }
      }
    } catch (CmsObjectNotExistException ne) {
      if (db.on()) {SDebug.printStackTrace(ne);}
    }
    return false;
  }


  public IEntityModel getModel() {
    return entityM;
  }

  public IChassisModel getChassis() {
    return ((EntityModel)getModel()).getChassis();
  }

  /**
   * Recolours the card, sets the equipment label on the two platforms tested below, then repaints
   * through the parent layout. It is synchronized together with getState and setState.
   */
  public synchronized void refreshCard() {

    setCardColor();
     
    /* Set the Equipment Label if it is a 327 or 310CL */
     
    if( pci.is327() || pci.is310cl() )
   	    initLabel();
     
    repaint();
  }

  /**
   * Hook whose text getTooltipText appends straight after the label; it is empty here.
   */
  protected String getModeLabel(){
  	return "";
  }
   
  

  /**
   * Set the Equipment Label if not already set
   */
  protected void initLabel(){
   
    // Writes the manufacturer name into the model as the equipment label only when a card is
    // provisioned, the name is not empty, and the state is ACTIVE or STANDBY. In every other case
    // the flag stays false, so a later refresh tries again.
    if( eqLabelIsSet )
      return;
	if ( hasProvisionedCard() ) {
	  String name = ((PluggableModel)entityM).getMfgData().name;
	  if ( name.equals("") )
	  return;
	  int state = getState();
	  if ( state == ACTIVE || state == STANDBY) {
	    entityM.setEqLabel( name );
	    eqLabelIsSet = true;
	  }
	}
  }
   
  /**
   * get the name of the card in the slot.
   */
  public String getMfgName() {
    // Returns "???" for an empty slot or a non-module model.
    String mfgName = "???";
    if (hasProvisionedCard() ){
      mfgName = ((PluggableModel)entityM).getMfgData().name;
    }
    return mfgName;
  }

  /**
   * get the equipment label of the card.
   */
  public String getEqLabel() {
    // When the label lookup fails, "???" is returned at once and the suffix check is skipped.
    String label = "???";
    try {
      label = entityM.getEqLabel( );
    } catch (Exception e) {
      if (db.on()) {SDebug.printStackTrace(e);}
      return label;
    }
    try {
      // Add AS if OC48
      if (getEqType() == 11) {
	      // The node's manufacturing list for the shelf is indexed by slot minus one, so slot 3
	      // reads element 2; a slot of 0 or less skips the check. Any failure is caught below and
	      // leaves the label without the suffix.
	      int slotNo = entityM.getSlot( );
	      ArrayList prov = nodeModel.getMfgData(entityM.getShelfId());
	      if ( slotNo > 0 ) {
	      String p = (String)prov.get( slotNo -1 );
	      if ( (p != null)) {
	        // A match anywhere in the entry is enough: a label "OC48" whose entry contains "AS"
	        // becomes "OC48AS".
	        if (p.indexOf("AS") != -1) {
	          label += "AS";
	        }
	      }
	      }
      }
    }//end try
    catch (Exception ex) {
      db.fine("Caught " + ex + " while trying to determine OC48-AS");
      if (db.on()) {SDebug.printStackTrace(ex);}
    }//end catch
    
    return label;
  }

  /**
   * Returns 0 when the lookup throws AbstractCmsIOException, so the fixed type codes tested
   * elsewhere (11, 95, 125) do not match.
   */
  public int getEqType() {
    int rv = 0;
    try {
      rv = entityM.getEqType( );
    } catch (AbstractCmsIOException e) {}
    return rv;
  }

  
  /**
   * An empty result is dropped by appendString, so the tooltip simply leaves the state out.
   */
  protected String getStateString() {
    if (eqState==null) return "";
    String stateString = ElementDefaults.eqStateToString(eqState);
    if (db.on()) {db.println ("stateString=" + stateString);}
    return stateString;
  }

  /**
   * Any failure gives an empty string, which leaves the profile out of the tooltip.
   */
  protected String getAlarmProfileString() {
    String ap = "";
    try
    {
     ap = "Alarm Profile: " + entityM.getAlarmProfileName();
    }
    catch ( Exception e )
    {
      if (db.on()) {db.println ("error retrieving alarm profile");}
    }
    return ap;
  }
   
  /**
   * Reports only the most severe level that has a non-zero count, checking critical, then major,
   * then minor. For example, 0 critical, 2 major and 5 minor gives "Major Alarm"; with no store or
   * no counts the result is empty.
   */
  protected String getAlarmStatusString() {
    String statusString = "";
    if (alarmStore==null) {
      if (db.on()) {db.println ("alarm store is null");}
      return statusString;
    }
    if (getAlarmStatus()!=null) {
      if (getAlarmStatus().critical()>0) statusString = "Critical Alarm";
      else if (getAlarmStatus().major()>0) statusString = "Major Alarm";
      else if (getAlarmStatus().minor()>0) statusString = "Minor Alarm";
    }
    if (db.on()) {db.println ("statusString=" + statusString);}
    return statusString;
  }
  /**
   * Hook for subclasses to add tooltip text; it is empty here.
   */
  protected String getExtraInfo() {
    return "";
  }
  /**
   * Each non-empty piece becomes " piece,"; null or empty pieces add nothing. getTooltipText
   * removes the final trailing character afterwards.
   */
  protected static void appendString(StringBuffer buf, String s) {
    if (s==null||s.length()<=0) return;
    buf.append(' ').append(s).append(',');
  }
  
  /**
   * Reads the status from the store only once; later calls return the cached object.
   */
  protected IAlarmStatus getAlarmStatus() {
    if (alarmStatus == null && alarmStore!= null) { 
      alarmStatus = alarmStore.getAlarmStatus();
    }
    return alarmStatus;
  }
  
  public String getTooltipText(MouseEvent event) {
    return getTooltipText(getEqLabel(), event);
  }
  /**
   * Builds "label [position]: pieces" for a provisioned card and "label [position]: Empty"
   * otherwise. Trace: label "X", slot 3, state "Active", alarm "Minor Alarm" gives "X [3]:
   * Active, Minor Alarm" once the last comma is removed. If anything throws, the partly built text
   * is returned.
   */
  public String getTooltipText(String label, MouseEvent event) {
    StringBuffer buf = new StringBuffer ("");

    // check if filler card
    
    boolean filler = getMfgName().equals("FILLER"); 
    
    try {
      buf.append (label);
      buf.append(getModeLabel());
      buf.append (" [");
      if ( hasProvisionedCard() ) {
        if (entityM instanceof ModuleModel ) {
          // Where the position comes from depends on the model type: the slot for a module, the
          // location for a pluggable, otherwise the position in its parent.
          buf.append (entityM.getSlot());
        }
        else if (entityM instanceof PluggableModel ) {
          buf.append (((PluggableModel)entityM).getLocation());
        }
        else {
          buf.append (entityM.getPositionInParent());
        }
        buf.append ("]: ");
        appendString(buf, getStateString());
        // The service state is left out for filler cards.
        if (entityM instanceof MfgEntityModel && !filler)
          appendString(buf,
            ((MfgEntityModel)entityM).getServiceSt().toString( terms ) );
        appendString(buf,getAlarmStatusString());
        appendString(buf, getAlarmProfileString());
        appendString(buf,getExtraInfo());
        if (filler) buf.append("  FILLER: Present ");
        else if ( getState() == MISMATCH) {
          buf.append("  " + getMfgName() + ": Present ");
        }
        // Removes the last character: the comma left by appendString, or the trailing space after
        // "Present ".
        buf.deleteCharAt(buf.length() - 1);
      } 
      else {
        buf.append (entityM.getPositionInParent());
        buf.append ("]: ");
        buf.append ("Empty");
      }
    } catch (Exception e) {
      db.println ("Error in getToolTipText");
      if (db.on) {SDebug.printStackTrace(e);}
    }
    return buf.toString();
  }

  /**
   * Precedence: type 95 with a card gets the PROVISIONED colour; otherwise a service state that is
   * a form of MT gets OOS_MT. Otherwise the state colour is applied and the alarm colour is laid
   * over it unless the state is DELETED. An exception in the first block falls through to the
   * state-based colouring.
   */
  private void setCardColor () 
  {
    try  {
      if ((getEqType() == 95) && hasProvisionedCard()) {
        currentColor = ColorBehaviour.setColor(PROVISIONED);
        return;
      } else if ((entityM instanceof MfgEntityModel) && (((ServiceState)((MfgEntityModel)entityM).getServiceSt()
                  ).isFormOfMT()) && hasProvisionedCard()) {
        currentColor = ColorBehaviour.setColor(OOS_MT);
        return;
      }
    } catch (Exception e) {
      if (db.on()) {db.println ("Caught " + e + " in setCardColor");}
    }
    int state = getState();
    if (!hasProvisionedCard()) {
      return;
    }
    if (state == UNKNOWN ) {
      return;
    }

    try {
      if (hasProvisionedCard()) {
        // setStateColor receives the current colour, and the alarm colour is then built on the
        // state colour, so for a DELETED card the plain state colour stays.
        currentColor = ColorBehaviour.setStateColor(currentColor, state);
        if (state != DELETED)
        {
          currentColor = ColorBehaviour.setAlarmColor(getAlarmStatus(), currentColor, state);
        }
      }
    } catch (Exception e) {
      db.println ("Caught " + e + " in setCardColor");
      if (db.on()) {SDebug.printStackTrace(e);}
    }
  }

  public Color getCurrentColor () {
    return currentColor;
  }

  /**
   * Synchronized with setState, so a read never overlaps an update that is changing eqState.
   */
  public synchronized int getState() {
    int rv;
    if ( eqState == null ) return NOT_PRESENT;
    switch (eqState.value()) {
      case 0:  rv = NOT_PRESENT;               break;
      case 1:  rv = MISMATCH;                  break;
      case 2:  rv = LOADING;                   break;
      case 3:  rv = FAILED;                    break;
      case 4:  rv = STANDBY;                   break;
      case 5:  rv = ACTIVE;                    break;
      case 6:  rv = DELETED;                   break;
      default: rv = UNKNOWN;
    }
    return rv;
  }

  /**
   * Entities that are not PluggableModel keep their previous eqState, which is null from the start
   * and so reads as NOT_PRESENT.
   */
  private synchronized void setState() {
    //  it is EQUIPMENT state, not PLUGGABLE state.  this is for a module
    try {
      if( entityM instanceof PluggableModel ) {
        eqState = ((PluggableModel)entityM).getState();
      }
    } catch (Exception e) {
      if (db.on()) {SDebug.printStackTrace(e);}
    }
  }

  /**
   * Forwards to the whole parent layout instead of repainting this component; after dispose the
   * parent is null and nothing happens.
   */
  @Override
public void repaint () {
    if (parent!=null) parent.repaint();
  }
  


    /**
     * Builds and shows the popup menu for the card or the empty slot.
     */     
    public void rightMouseClicked ( Point point,
                                    CardPanel cardPanel ) 
    {
                // Has two branches: a ModuleModel gets card actions, and any other model is cast
                // to SlotModel and gets an Add Card menu built by getMapOfAllCards. Either way the
                // popup is shown at the click point in cardPanel.
                Map slotModList = null;     
       
        getModel().getSlot();    
             
            JPopupMenu popup = null;
            
            popup = new JPopupMenu( "Set Card Type" );
            
            if (getModel() instanceof ModuleModel) {
                IEntityModel entity = getModel();
                ModuleModel card = (ModuleModel)entity;
                boolean isSonet = nodeModel.getTdmProtocolTypeObj().isSonet();

                try {    
                // A module of type 125 gets the Add Card tree of its parent slot instead of a type
                // header; if that fails, an error message is shown and the popup keeps whatever
                // items it already has.
                if ( entityM.getEqType() == 125 ) {      
                    try {
                            slotModList = getMapOfAllCards((SlotModel)entity.getParent()); 
                                            createPopup(popup,slotModList); 
                    }
                    catch (Exception se) {
                        if (db.on()) {SDebug.printStackTrace(se);} 
                    ErrorMsg.displayError(this, EMC.EID_FAIL_BUILD_MENU);
                    } 
                }
                // Use the name of the icon shown in the shelf view when it
                // differs from the card type name
                else if ( !isSonet ) {    
                    String typeIcon = EntityModel.eqType2Name(terms, entityM.getEqType( ));
                    // Compares only the first character of the type name with the icon's text;
                    // when they differ, the icon text is used, so the header reads as the icon
                    // text plus " Card".
                    if ( typeIcon.charAt( 0 ) != cardPanel.getIcon().toString().charAt( 0 ) ) {
                        typeIcon = cardPanel.getIcon().toString();
                    }
                    popup.add( new JMenuItem( typeIcon + " Card" ) );
                } 
                else {
                    popup.add( new JMenuItem( EntityModel.eqType2Name(terms, entityM.getEqType( )) + " Card" ) );
                }

                // Reached only when nothing above it in the try threw an exception.
                popup.addSeparator();
                }//end try
                catch (Exception e){
                    if (db.on()) {SDebug.printStackTrace(e);}
                }
                // Each item is enabled only when the user's authority and the model's own
                // capability both allow it; disabled items get no listener.
                popup.add(makeMenuAction("Open Card", CardTabbedViewFactory.isCardViewAvailable((ModuleModel)entity)));
                boolean hasprov = AbstractPane.isUserAuthorized(card, SecurityLevel.PROVISIONING);        
                popup.add(makeMenuAction("Delete Card", hasprov && card.isDeletable()));
                boolean hasmaint = AbstractPane.isUserAuthorized(card, SecurityLevel.MAINTENANCE);

                popup.addSeparator();
                // Shows either one generic reset or a hard and soft reset pair, as the platform
                // decides for this card type.
                if (CardBehavior.supportsGenericResetCard(pci, card.getEqType())) {
                    popup.add(makeMenuAction("Reset Card", hasmaint && card.isResettable()));
                } else {
                    popup.add(makeMenuAction("Hard-reset Card", hasmaint && card.isHardResettable()));
                    popup.add(makeMenuAction("Soft-reset Card", hasmaint && card.isSoftResettable()));
                }
                      
                if (card instanceof IosModuleModel) {
                    IosModuleModel ios = (IosModuleModel)card;
                    if (ios.supportsIOS()) {
                        popup.addSeparator();
                        eEqState st = card.getState();
                        // Opening an IOS connection needs the card to be ACTIVE or STANDBY plus
                        // provisioning rights; the startup config item needs only the rights.
                        boolean cardActive = (st == eEqState.ACTIVE ||
                                st == eEqState.STANDBY);
                        popup.add(makeMenuAction("Open IOS Connection...", cardActive && hasprov));
                        popup.add(makeMenuAction("IOS Startup Config...", hasprov));
                    }
                }


                // This local variable hides the layout field of the same name. Change Card is
                // offered only when the slot lists at least one valid change type for the card's
                // type.
                IEntityModel parent = card.getParent();
                if (parent instanceof SlotModel &&
                        ((SlotModel)parent).getListOfValidChangeType(
                        card.getEqTypeEnum()).size() > 0) {
                    // add card change option
                    popup.addSeparator();
                    popup.add (makeMenuAction (CHANGE_CARD_MENU_ITEM,
                            hasmaint && isCardChangeAllowed()));
                }
                // extended by subclasses
                addCustomMenuItems(popup);
            } 
            else {      
                try{    
                // The cast fails for a model that is neither a module nor a slot; the handler
                // below catches that and shows the build-menu error.
                slotModList = getMapOfAllCards((SlotModel)entityM);
                createPopup(popup,slotModList);
                } 
                catch (Exception se) {
                    if (db.on()) {SDebug.printStackTrace(se);}
                    ErrorMsg.displayError(this, EMC.EID_FAIL_BUILD_MENU);
                }
            }
            
            // Shown even after an error, with whatever items were added.
            popup.show( cardPanel, point.x, point.y );
        
    } // end right mouse button  

  /**
   * The cast requires a ModuleModel, which holds because only the module branch of
   * rightMouseClicked offers Change Card.
   */
  protected boolean isCardChangeAllowed() {
    return cardBehavior.isCardChangeAllowed((ModuleModel) getModel());
  }
  

  protected void addCustomMenuItems(JPopupMenu popup) {
  }
  
  /**
   * Enabled items get this object as their listener, so actionPerformed dispatches on the item
   * text; disabled items have no listener.
   */
  protected JMenuItem makeMenuAction(String actionName, boolean enabled) {
    JMenuItem item = new JMenuItem(actionName);
    if (enabled) {
      item.addActionListener(this);
    } else {
      item.setEnabled(false);
    }
    return item;
  }

  /**
   * Returns quietly when the card is disabled, absent, or has no card view. The view name is node,
   * shelf, slot, with shelf 0 on single-shelf nodes: node 4, shelf 2, slot 7 on a multishelf node
   * gives {4, 2, 7}.
   */
  public void openCard() {
    if (isDisabled()) return;
    if (!hasProvisionedCard()) return;
    ModuleModel card = (ModuleModel)getModel();
    if (!CardTabbedViewFactory.isCardViewAvailable(card)) return;
    if (db.on()) {db.println ("Opening card in slot " + slotNo);}
    ViewName viewName = new ViewName( new int[] {nodeId,
          (nodeModel.isMultishelf() ? entityM.getChassis().getShelfId() : 0), slotNo});
    parent.getViewController().tryJumpView(viewName);
  }


  protected void setDisabled(boolean b) {
    if (db.on()) {db.println ("setting disabled to " + (b?"true":"false"));}
    disabled = b;
  }

  protected boolean isDisabled() {
    return disabled;
  }

  /**
   * Detaches the model observer and the alarm observer, turns port alarms off if they were
   * enabled, and clears the parent, so later refreshes draw nothing.
   */
  public void dispose() {
    if (db.on()) {db.println ("Called dispose");}
    if (entityM != null)
      entityM.deleteObserver (this);
    parent = null;
    if (alarmStore!=null) {
        alarmStore.deleteAlarmStatusObserver (this);
        if ( enablePortAlarm )
        	alarmStore.disablePortAlarmsStatus();
    }
    db.dispose();
  }

  /**
   * update method
   */
  public void update (Observable obs, Object obj) {
    db.fine ("update("+obs+", "+obj+")");
    // Only CHANGED messages read the state and slot span again; alarm updates only recolour. Other
    // payloads are ignored.
    if (obj instanceof Integer && ((Integer)obj).equals(
        ModelUpdateType.CHANGED)) {
      try {
        if (db.on()) {db.println("\tReceived card change message");}
        // Cleared before refreshCard so that initLabel can write a label for the card that has
        // just changed.
        eqLabelIsSet = false;
        setState();
        initSlotsOccupied();
        refreshCard();
      }
      catch (Exception e) {
        db.fine ("Caught "+e+" in update");
        if (db.on) {SDebug.printStackTrace(e);}
      }
    }
    else if (obj instanceof IAlarmStatus) {
      try {
        if (db.on()) {db.println("\tReceived alarm status update");}

        // Recolours using the cached alarmStatus object without reading eqState again.
        refreshCard();
      }
      catch (Exception e) {
        db.fine ("Caught "+e+" in update");
        if (db.on) {SDebug.printStackTrace(e);}
      }
    }
  }

  /**
   * menu item action listener
   */
  public void actionPerformed (ActionEvent e) {
    // Dispatches on the menu text. Any text that matches none of the fixed actions is taken to be
    // a card type name from the Add Card menu and goes to cardBehavior.addCard.
    if (e.getSource() instanceof JMenuItem) {
      String actionString = e.getActionCommand();
      if (actionString.equals("Open Card")) {
        openCard();
      } else if (actionString.equals("Delete Card")) {
        // The boolean from deleteCard becomes the disabled flag, which then blocks openCard.
        boolean disableCard = cardBehavior.deleteCard (parent, (ModuleModel) getModel());
        setDisabled (disableCard);
      } else if (actionString.equals("Reset Card")) {
        cardBehavior.resetCard (parent, (ModuleModel) getModel());
      } else if (actionString.equals("Hard-reset Card")) {
        cardBehavior.hardResetCard (parent, (ModuleModel) getModel());
      } else if (actionString.equals("Soft-reset Card")) {
        cardBehavior.softResetCard (parent, (ModuleModel) getModel());
      } else if (actionString.equals("Open IOS Connection...")) {
        cardBehavior.openIOS ((ModuleModel) getModel()); 
      } else if (actionString.equals("IOS Startup Config...")) {
        cardBehavior.openIOSConfig (parent, (ModuleModel) getModel());
      } else if (actionString.equals (CHANGE_CARD_MENU_ITEM)) {
        // The dialog's owner is the frame that holds the shelf layout.
        ChangeCardDialog ccd = new ChangeCardDialog (JOptionPane.getFrameForComponent (
          parent), (ModuleModel) getModel());
      } else {
        cardBehavior.addCard (parent, 
            (EntityModel) getModel(), actionString);
      }
    }
  }

  /**
   * paint Icon method for Icon, delegated to the card painter.
   * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
   */
  public void paintIcon(Component comp, Graphics g, int x, int y) {
    // Needs cardPainter, which initialize sets.
    cardPainter.paintIcon(comp, g, x, y);
  }


    /**
     * Turns the slot's valid-module map into a TreeMap of display names sorted by CardComparator.
     * An eEqType key maps to null (a plain item). A key with a HashMap value keeps that map, with
     * Set values turned into sorted name sets and HashMap values turned into sorted sets of
     * single-entry maps. A key with a Set value gets a sorted name set.
     */
    protected Map getMapOfAllCards(SlotModel slot) 
        throws Exception 
    {
        
        // The copy is shallow, so the puts into subSetMap below replace entries inside the nested
        // maps that the slot returned.
        Map cardmap = (new HashMap(slot.getMapOfValidModules()));
        
        Map cardset = new TreeMap(new CardComparator());
        
        Set cardselement = cardmap.keySet(); 
        Iterator iter = cardselement.iterator();
            
        while ( iter.hasNext() ) {
            Object obj = iter.next();
            if ( obj instanceof eEqType ) {
                eEqType et = (eEqType)obj;
                // A null value makes createPopup add the name as a direct menu item.
                cardset.put(EntityModel.eqType2Name(terms, et), null);    
            }
            else {
                Set typeSet;
                Object values = cardmap.get(obj); 
                if ( values instanceof HashMap ) {
                    HashMap subSetMap  = (HashMap)values;
                    Iterator subIter = subSetMap.keySet().iterator();
                    while ( subIter.hasNext() ) {
                        Object value = null;
                        Object key = subIter.next( );
                        if ( key instanceof eEqType ) {
                            eEqType et = (eEqType)key;
                            // eEqType keys found in a nested map are lifted to the top level as
                            // plain items, not left in the submenu.
                            cardset.put(EntityModel.eqType2Name(terms, et), value);      
                        }
                        else if ( subSetMap.get(key) instanceof Set ) {
                            typeSet = (Set)subSetMap.get(key);
                            Set tSet = new TreeSet(new CardComparator());
                            Iterator typeIter = typeSet.iterator();
                            while ( typeIter.hasNext() ) {
                                Object typevalue = typeIter.next( );

                                if ( typevalue instanceof eEqType ) {
                                    eEqType et = (eEqType)typevalue;
                                    tSet.add(EntityModel.eqType2Name(terms, et));
                                }
                                else {
                                    tSet.add(typevalue);
                                }
                            }
                            subSetMap.put(key, tSet);
                            // The outer key is stored only once one of its nested values has been
                            // converted; a nested map holding only eEqType keys adds no outer
                            // entry.
                            cardset.put(obj, subSetMap);
                        }
                        // typeHM is a <eEqType eqType, HashMap hm> structure
                        // this will be something like <eEqType eqType, <"OC3_STS12", null>...>
                        else if (subSetMap.get(key) instanceof HashMap) {                
                            typeSet = (((HashMap)subSetMap.get(key)).keySet());
                            Set treeSet = new TreeSet(new BandComparator());
                            Iterator typeIter = typeSet.iterator();
                            while ( typeIter.hasNext() ) {
                                Object typevalue = typeIter.next( );
                                if ( typevalue instanceof eEqType ) {
                                    eEqType et = (eEqType)typevalue;
                                    treeSet.add(EntityModel.eqType2Name(terms, et));                
                                }
                                else {
                                    Object vale = ((HashMap)subSetMap.get(key)).get(typevalue);
                                    HashMap hm = new HashMap ();
                                    // Each non-type key becomes its own single-entry map, so
                                    // BandComparator can sort the entries by key.
                                    hm.put(typevalue, vale);
                                    treeSet.add(hm);            
                                }
                            }
                            subSetMap.put(key, treeSet);
                            cardset.put(obj, subSetMap);    
                        }
                    }
                }
                else {
                    // Any value that is neither a HashMap nor a Set throws ClassCastException
                    // here; both callers catch it and show the build-menu error.
                    typeSet = (Set)cardmap.get(obj);
                    Set tSet = new TreeSet(new CardComparator());
                    Iterator typeIter = typeSet.iterator();
                    while ( typeIter.hasNext() ) {
                        Object typevalue = typeIter.next( );
                        if ( typevalue instanceof eEqType ) {
                            eEqType et = (eEqType)typevalue;
                            tSet.add(EntityModel.eqType2Name(terms, et));
                        }
                        else {
                            tSet.add( typevalue );
                        }
                    }

                    cardset.put(obj, tSet);
                }      
            }  
        }
                
        
        // This block only lists the result and changes nothing.
        if (db.on()) {db.println("getMapOfAllCards( " + 
        slot.getSlot() + " )");
        Iterator itCard = cardset.keySet().iterator();
        while ( itCard.hasNext() ) {
            Object pk = itCard.next();
            Object val = cardset.get(pk);
            if ( val != null) {
                if ( val instanceof HashMap ) {
                    val = (HashMap)val;
                    Iterator it = ((HashMap)val).keySet().iterator();
                    while ( it.hasNext() ) {
                        Object pval = it.next();
                        if ( pval instanceof String ) {
                            String otdr = (String)pval;
                            Object obj = cardmap.get(otdr);
                            db.print(otdr + " ->");
                            db.print(" " + obj);
                        }
                        else {
                            db.print(pval + " ->");        
                            db.print(" " + pval);
                        }
                    }
                }
                else {
                    Set slotSet = (Set)val;
                    Iterator it = slotSet.iterator();
                    db.print(pk + " ->");
                    while ( it.hasNext() ) {
          
                        Object pval = it.next();
                        db.print(" " + pval);
                    }
                    db.println("");
                }
            }
            else {
                db.println(pk);
            }
            
        }
        }
        
        return cardset;
    }    
  /**
   * Order: register as observer and read the state, fetch the alarm store, get the painter, size
   * from it, then refresh. A refresh failure is only logged, so construction still completes.
   */
  protected void initialize() {
    if (entityM != null) {
      entityM.addObserver( this );
      setState();
      slotNo = entityM.getSlot( );
      nodeId = entityM.getNodeModelDelegate().getNodeId();
      initSlotsOccupied();
    } else {
      slotNo = 0;
      nodeId = 0;
    }
    
    if ( hasProvisionedCard() ) {
      
      // The store is per shelf and slot, taken from the node-level store; port alarm status is
      // enabled for the module returned by getModuleModel_2.
      alarmStore = (ElementAlarmStore)((ElementAlarmStore)nodeModel.getElementAlarmStore()).getCardAlarmStore(entityM.getShelfId(),slotNo);
      alarmStore.addAlarmStatusObserver( this );
      if ( enablePortAlarm )
      	alarmStore.enablePortAlarmsStatus( entityM.getModuleModel_2() );
    }
    else {
      alarmStore = null;
    }
    cardPainter = getCardPainter();
    setSize( getIconWidth(), getIconHeight() );
    try {
      refreshCard();
    }
    catch (Exception e) {
      db.println ("Caught "+e+" when refreshing card in initialize()");
      if (db.on()) {SDebug.printStackTrace(e);}
    }
  }
    // nothing on this for base class
    protected void resetLabel(eEqState eqState) {}

  /**
   * Adds a header item that cannot be chosen, then one entry per key in the map's order, which is
   * sorted when the map comes from getMapOfAllCards. HashMap and Set values become submenus, and
   * other values such as null become direct items that need provisioning rights. Keys are cast to
   * String.
   */
  protected void createPopup(JPopupMenu popup, Map equipmentToAdd) {
    
    popup.add(new NonSelectableMI("Add Card"));
    popup.addSeparator();
    
    Iterator keyIter = equipmentToAdd.keySet().iterator();

    // Checked once against this card's model and applied to every entry.
    boolean hasprov = AbstractPane.isUserAuthorized(getModel(), 
        SecurityLevel.PROVISIONING);

    while ( keyIter.hasNext() ) {
        Object mkey = keyIter.next( );
        Object mvalue = equipmentToAdd.get(mkey);
        if ( mvalue instanceof HashMap ) {
            JMenu jmBuild = new JMenu((String)mkey);
            Map subOS = (Map)mvalue;
            buildSubmenu(jmBuild, subOS, hasprov);
            popup.add(jmBuild);
        }
        else if ( mvalue instanceof Set ) {
            JMenu jmBuild = new JMenu((String)mkey);
                    buildSubmenu(jmBuild, (Set)equipmentToAdd.get(mkey), hasprov);
                    popup.add(jmBuild);
        }
        else {
            popup.add(makeMenuAction((String)mkey, hasprov));
        }
    }
  }

  /**
   * Each key becomes a submenu filled from its Set or HashMap value; any other value leaves that
   * submenu empty.
   */
  private void buildSubmenu(JMenu menu, Map map, boolean hasprov) {
    Iterator os_iterator = map.keySet().iterator();
    while ( os_iterator.hasNext() ) {
        Object obj = os_iterator.next( );
        JMenu otKey = new JMenu((String)obj);
        Object otValue = map.get(obj);
        if ( otValue instanceof Set ) {                                    
            buildSubmenu(otKey, (Set)otValue, hasprov);
        }
        else if ( otValue instanceof HashMap ) {              
            buildSubmenu(otKey, (HashMap)otValue, hasprov);  
        }
     
        menu.add(otKey);

    }
    
  }

  /**
   * An eEqType becomes an item named after the type, a HashMap adds its keys as submenus directly
   * into this menu, and anything else is cast to String and becomes an item.
   */
  private void buildSubmenu(JMenu menu, Set set, boolean hasprov) {
    String menuStringValue = "";
    Iterator typeIt = set.iterator();
    while ( typeIt.hasNext() ) {
        Object typeVal = typeIt.next();
        if ( typeVal instanceof eEqType ) {
            eEqType val = (eEqType)typeVal;
            JMenuItem sjm = makeMenuAction(EntityModel.eqType2Name(terms, val), hasprov);
        
            menu.add(sjm);        
        }
        else if ( typeVal instanceof HashMap ) {    
            buildSubmenu(menu,  (HashMap)typeVal, hasprov);
        }
        else {
            menuStringValue = (String)typeVal;
            JMenuItem sjm = makeMenuAction(menuStringValue, hasprov);
            menu.add(sjm);    
        }
    
}  
}
     
/**
 * Each key becomes a submenu: a String value adds one item to it, a Set or HashMap value recurses,
 * and a null value leaves it empty.
 */
private void buildSubmenu(JMenu menu, HashMap treeSet, boolean hasprov) {
        
    Iterator iterator = treeSet.keySet().iterator();
    while ( iterator.hasNext() ) {
        Object key = iterator.next();
        Object value = treeSet.get(key);
        String msubKey = (String)key;
        JMenu subMenu = new JMenu(msubKey);
        if ( value instanceof String ) {
            subMenu.add(makeMenuAction((String)value, hasprov));
        }
        else if ( value instanceof Set ) {
            buildSubmenu(subMenu, (Set)value, hasprov);
        }
        else if ( value instanceof HashMap ) {
            buildSubmenu(subMenu, (HashMap)value, hasprov);
        }    
        menu.add(subMenu);
}
}
    
/**
 * Strings sort before non-Strings. Two names that both start with "OC" compare by the number after
 * the prefix, with '_' read as '.', so "OC3" sorts before "OC12" although plain string order would
 * not; a suffix that is not a number falls back to string order. Equal rates such as "OC3" and
 * "OC3_0" compare equal, and a sorted map or set keeps only one of them.
 */
private class CardComparator implements Comparator {
                
    public int compare(Object o1, Object o2) {
        if(o1 instanceof String)
        {
            if(o2 instanceof String)
        {
            String s1 = (String)o1;
            String s2 = (String)o2;
            // OC card names may use '_' in place of '.', compare them by their rate
            if(s1.startsWith("OC")&&s2.startsWith("OC"))
            {
            if(s1.indexOf("_")!=-1)
            s1=s1.replace('_','.');
            if(s2.indexOf("_")!=-1)
            s2=s2.replace('_','.');
            try{return (new Float(s1.substring(2)).compareTo(new Float(s2.substring(2))));}
            catch( java.lang.NumberFormatException nfe ){return (s1.compareTo(s2));}                              
            } 
            else
            {
            return (s1.compareTo(s2)); 
            }   
        }
            
        return (-1);        
        }
        
            return 1;                    
    } // end method compare
} // end class CardComparator
    
/**
 * Orders single-entry maps by the text of their first key and puts maps before any other object;
 * the maps built in getMapOfAllCards always hold exactly one entry, as toArray()[0] requires.
 */
private class BandComparator implements Comparator {
    
    private String key = "";
    public int compare(Object o1, Object o2) {
            if((o1 instanceof HashMap))
            {
            if((o2 instanceof HashMap))
            {
            String s1 = ((HashMap)o1).keySet().toArray()[0].toString();
            String s2 = ((HashMap)o2).keySet().toArray()[0].toString();                        
            return (s1.compareTo(s2));        
            }
            
            return -1;        
            }
            return 1;                    
    }
                        
    /**
    * override Object.equals method for Collections.sort method.
    */
    @Override
    public boolean equals(Object o) {
        if ( o instanceof HashMap ) {
            Object mapObj = ((HashMap)o).keySet().toArray()[0];
            String s = mapObj.toString();
            return key.equals(s);
        }
        return false;
    }
} // end class BandComparator


/**
 * The empty override means the item is never highlighted during menu navigation, and it has no
 * listener, so the Add Card header only labels the menu.
 */
private class NonSelectableMI extends JMenuItem {    
    public NonSelectableMI(String label){
        super(label);
    }    
    
    @Override
    public void menuSelectionChanged(boolean b){ }
}
/**
 * @return Returns the cardAlarmStore.
 */
public ElementAlarmStore getCardAlarmStore() {
    // Null when no card was provisioned at the time initialize ran.
    return alarmStore;
}
}
