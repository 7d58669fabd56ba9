/*
 * Abstract base for view controllers that show one network element, observing its node model
 * delegate, connection notifier, chassis and the security model. Observer updates keep the cached
 * display name and title current and disconnect the view when the node or chassis is deleted, the
 * connection drops, or a logout arrives. The lifecycle hooks check the connection before a view is
 * shown, restore the saved tab and split layout on entry, save them on exit, and release the GUI
 * parts on dispose and destroy. Subclasses supply getName and create the GUI fields.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

public abstract class EleViewController extends AbstractViewController implements Observer
{
    /**
     * Card view controllers show their parent's button instead of their own, see localEnterView.
     */
    protected FunctionalViewButton fvButton = null;
    FunctionalEditDialog fed;

    /**
     * Cached result of getName, used for the title and the not-initialized warning.
     */
    protected String name;
    
    protected EleViewController(IViewController parent, ViewName viewName, IUiToolkit toolkit,
        KDebug db, NodeModelDelegate nmd, boolean isMultishelf)
    {
        this(parent, viewName, toolkit, db, nmd, isMultishelf, null);
    }
    
    protected EleViewController(IViewController parent, ViewName viewName, IUiToolkit toolkit,
        KDebug db, NodeModelDelegate nmd, boolean isMultishelf, IChassisModel chassis)
    {
        super(parent, viewName, toolkit, db);
        this.isMultishelf = isMultishelf;
        this.chassis = chassis;

        this.nmd = nmd;
    	// Runs the abstract getName from this constructor, so a subclass version runs before that
    	// subclass's own field initializers.
    	setName();
    }
    
    public VitalStatsPane getVitalStatsPane(){
    	db.fine("getVitalStatsPane");
        return nvsp;
    }
    
    public TabbedView getTabbedView(){
    	db.fine("getTabbedView");
        return stv;
    }

    /**
     * Dispatches on the kind of observable; does nothing until a node model delegate is set.
     */
    public void update(Observable o, Object arg)
    {
        if (nmd == null)
            return;
        
        db.fine("update( " + arg + " ) from " + o);

        if (o instanceof SecurityModel)
        {
            if (arg == ModelUpdateType.LOGOUT)
            {
                // A logout leads to a disconnect only while the delegate reports not initialized.
                if (!nmd.isInited())
            	{
            	    db.fine("Have LOGOUT update");
            	    // disconnect on a separate thread
            	    new DisconnectThread().start();
            	}
            }

        } 
        else if (o instanceof NodeModelDelegate.ConnectionNotifier)
        {
            if (arg == ModelUpdateType.CHANGED)
            {
                if(nmd.isInited() && nmd.getConnectionState())
                {
                    // connected, set the current model name
                    setName(); 
                } 
                else
                {
                    // disconnected externally, close the view controllers
                    disconnect(viewName);
                }
            }
        }
        
        else if (o instanceof NodeModelDelegate)
        {
            // Detaches from the parent controller before disconnecting, so the parent no longer
            // lists this child.
            if (arg == ModelUpdateType.DELETED)
            {
                db.fine("Got a DELETED event");
                if (this.parentVC != null)
                {
                    db.fine("Unmounting MSVC");
                    this.parentVC.removeChild(this);
                }
                disconnect(viewName);
            }
            else if (arg == ModelUpdateType.CHANGED)
            {
                setName();
                if(getCurrentView() != null) //during init
                {
                    // Retitles only when the displayed view belongs to this controller's view
                    // name.
                    if(viewName.contains(getCurrentView()))
                    {
                        db.fine("View is displayed. Setting title to " + name);
                        setTitleLabel(name);
                    }
                }
            }
        }
        else if (o instanceof IChassisModel)
        {
            // Chassis deletion is handled the same way as node deletion.
            if (arg == ModelUpdateType.DELETED)
            {
                db.fine("Received a (fake) DELETED event from the NC Chassis");
                if (this.parentVC != null)
                {
                    db.fine("Unmounting VC");
                    this.parentVC.removeChild(this);
                }
                disconnect(viewName);
            }
        }
    }

    /**
     * Started from update on logout, so the observer call returns without waiting for disconnect.
     */
    class DisconnectThread extends Thread
    {
        public void run()
        {
            disconnect(getViewName());
        }
    }

    /**
     * Rejects the view with id 1 when the node is not initialized or not connected, after warning
     * the user, and with id 6 when a requested non-zero tab cannot be selected.
     */
    protected void localUpdateViewPanel(ViewName destView)
        throws AbstractInvalidViewException, AbstractLeavePageException    
    {
        db.fine("localUpdateViewPanel destView is " + destView);
        if (!nmd.isInited() || !nmd.getConnectionState())
        {
            ErrorMsg.displayWarning(getFrame(), EMC.WID_NODE_NOT_INITIALIZED_PARAM_1, name);
            throwInvalidViewException(name + " not initialized.", 1);
        }
            
        // if the target viewName has a tabId, switch to that tab
        if (destView.getTabId() != 0 && stv.changeTab(destView.getTabId()) == false)
        {
            throwInvalidViewException("View=" + destView, 6);
        }
    }

    protected void localDispose()
    {
        db.fine(getViewName() + " localDispose");
        if(sv != null)
            sv = null;
        
        // The selected tab is saved in curTabIndex before destroy; each finally clears its
        // reference even when destroy throws, while the exception still propagates.
        if(stv != null)
        {
        	curTabIndex = stv.getSelectedIndex();
            try
            {
                stv.destroy();
            }
            finally
            {
                stv = null;
            }
        }
        if(nvsp != null)
        {
            try 
            { 
                nvsp.dispose(); 
            }
            finally
            {
                nvsp = null;
            }
        }
        if(svcl != null)
        {
            try
            {
                svcl.destroy();
            }
            finally
            {
                svcl = null;
            }
        }
    }

    /** Destructor in the VC lifecycle. */
    protected void localDestroy()
    {
        // Observer removal failures are only printed, so the disposal below still runs.
        try 
        { 
            if(cn != null)
                cn.deleteObserver(this);
            
            if(nmd != null)
                nmd.deleteObserver(this);
        }
        catch (Exception e)
        {
            KDebug.printStackTrace(e);
        }
        
        localDispose();

        db.fine(getViewName() + " localDestroy");
    }

    protected void localEnterView(ViewName destView)
    {
        db.fine("localEnterView destView is " + destView);

        setTitleLabel(name);

        try
        {
            // Any failure here, including an absent tabbed view, is printed and entering
            // continues.
            stv.setSelectedIndex(curTabIndex);
            stv.setShowing(true);
        }
        catch (Exception e)
        {
            KDebug.printStackTrace(e);
        }
        
        // restores the saved divider positions
        svcl.updateSplitPanes();

        // Clears the shared active object on every entry.
        AbstractViewController.setActiveObject(null);
        
        // get the correct reference for the fvButton
        FunctionalViewButton fvButton = this.fvButton;
        // The cast assumes a card controller's parent is an EleViewController.
        if(this instanceof CardViewController){
        	EleViewController parent = (EleViewController)parentVC;
        	fvButton = parent.getFvButton();
        }
        if(fvButton != null)
        {
        	// Button visibility follows FunctionalEditDialog.neNeedFv for this node's name.
        	boolean old = FunctionalEditDialog.neNeedFv(nmd.getName());
        	fvButton.setVisible(old);
        }
    }

    protected void localExitView(ViewName srcView, ViewName destView)
        throws AbstractLeavePageException
    {
        db.fine("localExitView srcView is " + srcView + " destView is " + destView);
    	// Saving the layout writes both divider positions and the selected tab to preferences
    	// before the tabbed view is hidden.
    	if (svcl != null )
            svcl.dispose();
        try
        {
            if(stv != null){
                curTabIndex = stv.getSelectedIndex();
            	stv.setShowing(false);
            }
        }
        catch (AbstractLeavePageException leavePageException)
        {
            // Leave-page exceptions pass to the caller; other failures are only printed.
            throw leavePageException;
        }
        catch (Exception e)
        {
            KDebug.printStackTrace(e);
        }
        // get the correct reference for the fvButton
        FunctionalViewButton fvButton = this.fvButton;
        if(this instanceof CardViewController)
        	fvButton = ((EleViewController)parentVC).getFvButton();
    }

    public FunctionalViewButton getFvButton() 
    {
        return fvButton;
    }
    
    protected void throwInvalidViewException(String msg, int viewId) throws AbstractInvalidViewException
    {
        throw new InvalidViewException(msg,viewId);
    }

    /**
     * Same as the two-argument form with view id 1.
     */
    protected void throwInvalidViewException(String msg) throws AbstractInvalidViewException
    {
        throw new InvalidViewException(msg, 1);
    }
    
    protected abstract String getName();

    /**
     * Synchronized on this controller, as it is called from the constructor and from observer
     * updates.
     */
    protected synchronized void setName()
    {
	    name = getName();
	}

    protected NodeModelDelegate nmd = null;
    /**
     * Removed as an observer in localDestroy when set.
     */
    protected INodeModel.AbstractConnectionNotifier cn = null;
    
    // Model dependent GUI variables. init in subclass.
    protected JPanel sv = null;
    protected MainTabbedView stv = null;
    protected VitalStatsPane nvsp = null;
    /**
     * Must be set before localEnterView, which calls updateSplitPanes on it without a null check.
     */
    protected DefaultViewControllerLayout svcl = null;

	/** The selected tab index of the Vital Stats Tabbed Pane. */
	protected int curTabIndex;

    protected boolean isMultishelf;
    /**
     * Null when the six-argument constructor was used.
     */
    protected IChassisModel chassis;

}
