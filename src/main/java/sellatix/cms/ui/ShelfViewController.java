/*
 * Controller for the view of one shelf of a node, identified by a view name of node id and shelf
 * id. The constructor registers it as observer of the chassis, the node model delegate, its
 * connection notifier and its security model. createPanel needs an initialized, connected node; it
 * lazily gets the shelf layout from the chassis platform, places it in a ShelfViewPanel and lays
 * that out with a tabbed view, a vital stats pane and a guest pane. Selecting a card maps to a
 * slot view through localGetSelectedView, createChildContainerVC builds the CardViewController for
 * a slot, and checkForInvalidView accepts only slots with a card view. localDispose releases the
 * layout; localDestroy removes the chassis and security model observers.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.SlotModel;
import sellatix.cms.ui.event.ShelfEventPanelController;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.cms.ui.shelf.ShelfTabbedView;
import sellatix.cms.ui.shelf.ShelfViewPanel;
import sellatix.cms.ui.shelf.ShelfVitalStatsPane;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.util.List;

import javax.swing.JPanel;

public class ShelfViewController extends EleViewController {
	
    public ShelfViewController(IViewController owner, IChassisModel chassis, IUiToolkit uiToolkit,
                               boolean isMultishelf) {	
    	// The view name is [node id, shelf id], with shelf id 0 when the node is not multishelf;
    	// node 7 on a single shelf gives [7, 0].
    	super(owner, new ViewName(new int[]{chassis.getNodeModel().getNodeId(),                                          
                                (isMultishelf ?
                                 chassis.getShelfId(isMultishelf) : 0
                                )}),
        	  uiToolkit, db, chassis.getNodeModelDelegate(), isMultishelf, chassis);
	
    	db.fine("<init> "+ getViewName());
        chassis.addObserver(this);
        nmd.addObserver(this);
        
        cn = nmd.getConnectionNotifier();
        cn.addObserver(this);

        nmd.getSecurityModel().addObserver(this);        
    }
    
    protected ViewName localGetSelectedView(ViewName destView) {
        // Reads from the shelf layout that getShelfLayout created during createPanel.
        CardPanel selectedCard = ssl.getSelectedCard();
        db.fine("localGetSelectedView destView is "+destView+
                " (selected card is "+selectedCard+")");

        if (selectedCard != null) {
            IEntityModel selEm = selectedCard.getEntityModel();
            // The equipment type is read only when there is an entity model; a card with no
            // entity model returns null below.
            int eqType = (selEm == null) ? 0 : selEm.getEqType();

            // These equipment types have no card view of their own
            if (selEm == null ||
                eqType == 2 ||
                eqType == 48 || 
                eqType == 3 ||
                eqType == 43) {
                return null;
            } else {
                // The card view extends the shelf view with the card's position in its parent:
                // node 7, shelf 0, position 5 gives [7, 0, 5].
                ViewName ent = new ViewName(new int[]{nmd.getNodeId(), viewName.getShelfId(),
                                                      selEm.getPositionInParent()});

                db.fine("\t\tReturning "+ent);
                return ent;
            }
        } else {
            return null;
        }
    }

    protected void localDispose() {
        db.fine(getViewName()+" localDispose");

        // The layout is taken out of the shelf panel before releaseShelfLayout destroys it.
        if (sv != null) sv.remove(ssl);

        releaseShelfLayout();
        
        super.localDispose();
    }
    
    protected void localDestroy() {
        try {
            // Deregistration errors are only logged, so super.localDestroy still runs.
            if (chassis != null) chassis.deleteObserver(this);
            if (nmd != null) {
                ISecurityModel m = nmd.getSecurityModel();
                if (m != null) m.deleteObserver(this);
            }
        }
        catch (Exception e) { db.printStackTrace(e); }

        super.localDestroy();
    }

    protected JPanel createPanel(ViewName destView)
        throws AbstractInvalidViewException {
        db.fine("createPanel destView is "+destView);

        try {
            // Called for its side effects: it throws when the node is disconnected and ensures ssl
            // exists before it is added to the panel below.
            getShelfLayout();
            sv = new ShelfViewPanel(this);            
            // getInstance may return null, in which case no functional view button is wired up or
            // stored.
            fvButton = FunctionalViewButton.getInstance(nmd);
            
            if(fvButton != null) {
                fvButton.initFvButton((ShelfViewPanel)sv);
                FunctionalEditDialog.storeButton(nmd.getNodeModel().getName(), fvButton);
            }                                    
           
            // The tabbed view is built once and kept across later calls to createPanel.
            if(stv == null) {
            	stv = new ShelfTabbedView(chassis, new ShelfEventPanelController(this),
            			uiToolkit);
            	stv.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
            }
            
            nvsp = new ShelfVitalStatsPane(chassis);

            sv.add(ssl);

            JPanel jp = new JPanel();
            svcl = new DefaultViewControllerLayout(jp, "shelf");
            svcl.setComponents(new UScrollPane(sv), stv, nvsp,
                               uiToolkit.getGuestPane(13)); 
            return(jp);
        }
        catch (Exception e) {
            db.fine("createPanel failed: " + e);
            db.printStackTrace(e);

            // On any failure the panel is flushed and the error is turned into an invalid view
            // exception with code 1.
            localFlushViewPanel(null);
            throwInvalidViewException(e.getMessage(), 1);

            return null;
        }
    }

    private AbstractShelfLayout getShelfLayout() throws Exception {
        // Both checks must pass; otherwise the exception message "The node is disconnected."
        // reaches createPanel's handler.
        if (!nmd.isInited() || !nmd.getConnectionState()) {
            String errorMessage = "The node is disconnected.";
            db.println("NMD.isInited( ) -> " + nmd.isInited() + "\n" +
                       "\tNMD.getConnectionState( ) -> " + nmd.getConnectionState() );
           throw new Exception( errorMessage );
        }
        
        // The layout is cached and reused until releaseShelfLayout clears it.
        if (ssl == null) {
            ssl = chassis.getPlatform().getShelfLayout(chassis, this);
        }

        return ssl;
    }

    private void releaseShelfLayout() {
        if (ssl != null) {
            db.fine(getViewName()+" releaseShelfLayout");
            
            // The view layout is disposed first; the finally block nulls ssl even if destroy
            // throws, so the next getShelfLayout builds a new one.
            if (svcl != null) svcl.dispose();
            
            try { ssl.destroy(); }
            finally { ssl = null; }
        }
    }

    public AbstractViewController createChildContainerVC(ViewName entityView)
        throws AbstractInvalidViewException {

        // Slot ids are 1-based: slot 3 selects index 2 of the first backplane's children below.
        int entityId = entityView.getSlotId();

        db.fine("Creating CVC for slot "+entityId );
        
        if ( !nmd.isInited() ) 
            throwInvalidViewException("The node is not ready yet for the view "+
                                      entityView + ".", 1);

        EntityModel cm = (EntityModel) chassis;
        // Takes the chassis as an EntityModel and uses only the first backplane, whose children
        // are indexed by slot.
        List bps = cm.getChildrenOfType(eClass.BACKPLANE);
        List cmList = ((EntityModel) bps.get(0)).getChildren();

        try {
            EntityModel em = (EntityModel) cmList.get(entityId - 1);
            // The entity is looked up only to validate the slot; the CardViewController is given
            // ids, not this model.
            if (em == null) {
                throwInvalidViewException("The NodeModel for " +
                                          entityView + " cannot be found.", 1);
            }
            
            return new CardViewController(this, chassis, uiToolkit, viewName.getNodeId(),
                                          viewName.getShelfId(), entityId, isMultishelf );
        }
        catch (IndexOutOfBoundsException e) {
            throwInvalidViewException("The slot for " + entityView + " is invalid.", 3);
            return null;
        }	
    }

    protected void checkForInvalidView(ViewName destView)
        throws AbstractInvalidViewException {
        int slot = destView.getSlotId();
        // Slot 0 names the shelf view itself, which is accepted without checks.
        if (slot == 0 ) 
            return;

        EntityTableModel etm = nmd.getEntityTableModel();
        if(etm != null) {
            try {
                EntityModel em = (EntityModel)etm.getEntityModelBySlot(chassis,slot);
                // The view is valid only when the slot entity is a SlotModel that the slot policy
                // says has a card view; every other case, including a missing entity, reaches the
                // throw below.
                if (em != null && em instanceof SlotModel) {
                    SlotModel sm = (SlotModel) em;
                    if(nmd.getSlotPolicy().slotHasCardView(sm)) {                        
                        return;  
                    }     
                }
            } catch(AbstractCmsNoSuchEntityException e) {
                if (db.on()) db.printStackTrace(e);
            }
        }   
        throwInvalidViewException(destView + " does not exist.", 3);        
    }

    private AbstractShelfLayout ssl = null;
     
    private static final SDebug db = new SDebug("SVC");
    
    protected String getName() {
        // Starts from the inherited name so that value is returned if the lookup below throws.
        String name = this.name;
        
        try {
            // A node named X shows as "X Shelf 2" on shelf 2 of a multishelf node, and as plain
            // "X" otherwise.
            if (isMultishelf) { 
                name = nmd.getName() +
                    " Shelf " + chassis.getShelfId(isMultishelf);
            } else {
                name = nmd.getName();	
            }
        } catch (Exception e) {
            db.println("Caught exception in getName");
            if (db.on()) db.printStackTrace(e);
        }

        return name;	
    }

    public void execFv() {
        // Relies on the ShelfTabbedView built in createPanel; its provisioning tab parents the
        // dialog and shows a wait cursor while it is built.
        AbstractProvPane parentTab = (AbstractProvPane) ((ShelfTabbedView)stv).getProvisioningTab();
        parentTab.setCursor(Cursor.WAIT_CURSOR);
        // instance may return null, in which case nothing is shown, and the default cursor is
        // restored either way.
        fed = FunctionalEditDialog.instance(parentTab, nmd);
        if (fed != null)
            fed.setVisible(true);
        parentTab.setCursor(Cursor.DEFAULT_CURSOR);        
    }    
   
}
