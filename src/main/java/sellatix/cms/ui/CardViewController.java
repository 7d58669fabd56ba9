/*
 * Controls the view of one card slot in a shelf: it builds the card's panel from the slot model,
 * watches that model while the view is shown, and leaves the view when the card is deleted.
 * createPanel walks from the chassis to its first backplane, then to the slot child, and takes
 * that slot's first child as the card, storing it in entityModel. It then asks the platform's
 * factory for the tabbed view and builds the side panels around it. update refreshes the title
 * when the model changes and, on deletion, jumps to the parent shelf view. Disposal stops
 * observing the model and nulls entityModel, so localEnterView resumes updates only if entityModel
 * has been set again by then.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.ShelfEventPanelController;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.UObservable;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CardViewController extends EleViewController {
	/**
	 * Constructor.
	 */
	public CardViewController(ShelfViewController svc, IChassisModel chassis, IUiToolkit toolkit, int nodeIndex, int shelfIndex, int slotIndex, boolean isMultishelf) 
	{
		// The view name is the node, shelf and slot triple; getEntityModel later reads the slot id
		// back from it.
		super(svc, new ViewName(new int[] { nodeIndex, shelfIndex, slotIndex }), toolkit, db, chassis.getNodeModelDelegate(), isMultishelf, chassis);

		db.fine("<init> "+getViewName());
	}

	/**
	 * Handle updates to the card's model.
	 */
	public void update(Observable obs, Object obj) 
	{
		db.fine("update from "+obs+" tag is "+obj);
		
		// Tags that are not Integers are ignored.
		if (obj instanceof Integer) 
		{
			ModuleModel mm = null;

			if (obj == ModelUpdateType.CHANGED) 
			{
				setName();
				// The title label changes only when the view currently shown belongs to this
				// card's view name.
				if (getCurrentView() != null && viewName.contains(getCurrentView())) 
				{
					db.fine("View is displayed. Setting title to "+name);
					setTitleLabel(name);
				}

				// mm is set only on a CHANGED tag, so a DELETED state on the card is noticed only
				// through a CHANGED update or an explicit DELETED tag.
				if (entityModel instanceof ModuleModel) 
				{
					mm = (ModuleModel)entityModel;
				}
			}
	
			if (obj == ModelUpdateType.DELETED || (mm != null && mm.getState() == eEqState.DELETED)) 
			{
				// If the node model is not initialised or the user is logged out, the deletion is
				// ignored and no jump happens.
				if (nmd.isInited() && nmd.getLoginState()) 
				{
					try {
						db.fine("update: jumping to shelf");
						jumpView(viewName.getParentView(), false);
						// The warning is queued with invokeLater, so it is shown after this update
						// returns and after the jump to the shelf view.
						SwingUtilities.invokeLater(new Runnable() {
						  public void run(){
						   ErrorMsg.displayWarning(getFrame(), EMC.WID_NAV_CARD_DELETED);  
						   }
						  });
					} catch (Exception e) {
						db.fine("update got exception when trying to jump to shelf view");
						if (db.on()) db.printStackTrace(e);	
						
						// Jump to this card's shelf failed, jump out to the root view. 
						tryJumpView(ViewName.ROOT_VIEW);
					}
				} 
				else 
				{
					db.fine("update discarded (NMD !inited/LoggedOut)");
				}
			}
		}
	}

	/**
	 * Dispose this Controller.
	 */
	protected void localDispose() 
	{
		db.fine(getViewName() + " localDispose");

		// The cast requires sv to be an AbstractCardViewPanel, the type the platform returns in
		// createPanel.
		if (sv != null)
		{
			((AbstractCardViewPanel)sv).dispose();
		}

		// stop observing the card's model
		if (entityModel != null) 
		{
			entityModel.deleteObserver(this);
			// Nulling entityModel drops the reference to the card model; createPanel sets it again
			// from the chassis.
			entityModel = null;
		}

		super.localDispose();
	}

	/**
	 * Destroy anything that may hold an indirect reference to the chassis
	 * which needs to be gc-ed. e.g. module models.  
	 */
	protected void localDestroy() 
	{
		db.fine(getViewName() + " localDestroy");

		// Once chassis is null, getEntityModel finds no slot and returns null.
		chassis = null;

		super.localDestroy();
	}
	
	/**
	 * Called when entering this view.
	 */
	protected void localEnterView(ViewName newView) 
	{
		db.fine("localEnterView destView is "+newView);

		super.localEnterView(newView);

		// observe the card's model again, as entityModel is nulled during disposal. 
		if (entityModel != null) 
		{
			entityModel.addObserver(this);
		}
	}

	/**
	 * Called when exiting this view.
	 */
	protected void localExitView(ViewName oldView, ViewName newView) throws AbstractLeavePageException 
	{
		db.fine("localExitView srcView is "+oldView+" destView is "+newView);

		super.localExitView(oldView, newView);

		// The panel is flushed only after the parent's exit handling; if that throws
		// AbstractLeavePageException, the flush is skipped and the view stays.
		localFlushViewPanel(newView);
	}

	/**
	 * Creates the panel.
	 */
	protected JPanel createPanel(ViewName newView) throws AbstractInvalidViewException 
	{
		db.fine("createPanel destView is "+newView);

		try 
		{
			JPanel panel = new JPanel();

			// create the view panel.
			svcl = new DefaultViewControllerLayout(panel, "card");

			// A slot with no children counts as empty. Otherwise only its first child is used as
			// the card.
			if (getEntityModel().getChildren().size() < 1)
			{
				throwInvalidViewException("There is no card in Slot "+newView.getSlotId()+".", 3);
			}
			entityModel = (IEntityModel)getEntityModel().getChildren().get(0);
			// A true result means the slot is being upgraded, and the view is refused with an
			// invalid-view error.
			boolean blockView = isVersionUpStatusForSlotOk();
			if((blockView))
			{
				db.fine("Card in Slot is in Version Up state.Card View not permitted");
				
				throwInvalidViewException(ErrorMsg.getString(CEMC.EID_NODE_UPGRADING_EXCEPTION_PARAM_1, "\nThis card has not yet activated, so opening its card view"),3);
			}
			else if(entityModel instanceof ModuleModel)
			{
				db.fine("Card in Slot is not in Version Up state.");
				
				IPlatform platform = chassis.getPlatform();
				// get the subtab view for this card.
				ModuleModel mm = (ModuleModel)entityModel;
				IEventPanelController epc = new ShelfEventPanelController(this);
				// The factory returns null for unlisted types or a mismatched model subtype, and
				// that null is turned into an invalid-view error just below.
				stv = platform.getCardTabbedViewFactory().getCardView(mm, epc, uiToolkit);
			
				if (stv == null) 
				{
					throwInvalidViewException("The view " + newView + " does not exist.", 3);
				}
				stv.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
		
				sv = platform.getCardViewPanel(mm, this);
				// The vital-stats pane is given the tabbed view's observable, so it listens to the
				// same source as the tabs.
				nvsp = new CardVitalStatsPane(mm, (UObservable)stv.getObservable());
				svcl.setComponents(new UScrollPane(sv), stv, nvsp, uiToolkit.getGuestPane(13));
			
					
			}
		
			// The functional-view button is bound to sv and stored under the node's name, for
			// FunctionalEditDialog to look up later.
			FunctionalViewButton fv = FunctionalViewButton.getInstance(nmd);

			if (fv != null)
			{
				fv.initFvButton((AbstractCardViewPanel)sv);
				FunctionalEditDialog.storeButton(nmd.getNodeModel().getName(), fv);
			}
			
			return panel;
		} catch (AbstractInvalidViewException ex) {
			localFlushViewPanel(null);
			db.printStackTrace(ex);

			throw ex;
		} catch (Exception ex) {
			localFlushViewPanel(null);
			db.printStackTrace(ex);
			throwInvalidViewException(ex.getMessage(), 3);
		}

		// Reached only if throwInvalidViewException returns without throwing.
		return null;
	}

	/**
	 * Returns true, meaning the view must be blocked, only when the platform reports is454 or
	 * is455 and isCardViewAvailable is true. In every other case it returns false without asking
	 * the model. Exceptions from the model are printed and rethrown, and createPanel turns them
	 * into an invalid-view error.
	 */
	private boolean isVersionUpStatusForSlotOk() throws Exception
	{
		boolean blockView = false;
		db.fine("Checking isVersionUpStatusForSlotOk() ");
		IPlatform platform = chassis.getPlatform();
		if((platform.is454() || platform.is455()) && isCardViewAvailable() )
		{		
				try
				{
					ModuleModel mm = (ModuleModel)entityModel;
					db.fine("entityModel.getEntityIndex() in decimal [ "+entityModel.getEntityIndex()+" ] Hex conversion is  tIndex [ "+Integer.toHexString(entityModel.getEntityIndex())+" ]");
					blockView = mm.getVersionUpStatusPerSlot();
					db.fine("Block View flag is "+blockView );
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw e;
				}
				

		}
		
		return blockView;
	}
	
	/**
	 * Any L2scModuleModel passes. An ML2ModuleModel passes only with eqType 285, so one with type
	 * 284 gives false, as does every other model class.
	 */
	private boolean isCardViewAvailable()
	{
		 if (entityModel instanceof L2scModuleModel) {
            return true;
        } else if (entityModel instanceof ML2ModuleModel) {
            ML2ModuleModel moduleModel = (ML2ModuleModel) entityModel;
            return moduleModel.getEqType() == 285;
        }
		 return false;
	}
	
	/**
	 * Returns null when chassis is null or has no backplane. Slot ids are one-based: slot 1 maps
	 * to index 0 of the backplane's children.
	 */
	private EntityModel getEntityModel()
	{
		EntityModel backplane = null, slot = null;
		List<EntityModel> children = null;
		children = chassis != null ? ((EntityModel)chassis).getChildrenOfType(eClass.BACKPLANE) : null;	
		backplane = children != null && children.size() > 0 ? children.get(0) : null;
		children = backplane != null ? backplane.getChildren() : null;
		if(children != null)
		{
			slot = children.get(getViewName().getSlotId()-1);
		}
		return slot;
	}

	// The handle to the IEntityModel for this card.
	protected IEntityModel entityModel = null;
	

	/**
	 * card name can change.  change the title as well. 
	 */
	
	protected String getName() 
	{
		// Falls back to the current name field if the lookup throws. In the multishelf case, a
		// node named N on shelf 2 gives "N Shelf 2".
		String n = name;
		try 
		{
			if (isMultishelf)
				n = nmd.getName() + " Shelf " + chassis.getShelfId(isMultishelf);
			else
				n = nmd.getName();
		} 
		catch (Exception ex) 
		{
			db.println("Caught exception in getName");
			if (db.on()) db.printStackTrace(ex);
		}
		return n;
	}

	/**
	 * Execute a functional view.
	 * @see sellatix.cms.ui.FunctionalViewButton
	 */

	public void execFv() 
	{
		// stv must be a CardTabbedView whose provisioning tab is an AbstractProvPane. The wait
		// cursor stays on while the dialog is fetched and shown, and nothing is shown when
		// instance returns null.
		CardTabbedView tabbedView = (CardTabbedView) stv;
		AbstractProvPane pane = (AbstractProvPane)tabbedView.getProvTab();
		pane.setCursor(Cursor.WAIT_CURSOR);
		fed = FunctionalEditDialog.instance(pane, nmd);
		if (fed != null)
		{
			fed.setVisible(true);
		}
		pane.setCursor(Cursor.DEFAULT_CURSOR);
	}

	/** Debug object for this class */
	private static final SDebug db = new SDebug("CVC");
}
