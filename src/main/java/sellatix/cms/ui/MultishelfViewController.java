/*
 * Controls a node-level view of shelves and observes the node delegate, its chassis and its
 * connection notifier. createPanel builds the panel from a scrollable shelf view, a tabbed view
 * kept across rebuilds, a vital stats pane and a guest pane. localGetSelectedView maps the
 * selected shelf to a node and shelf view name, and createChildContainerVC turns such a name into
 * a ShelfViewController. execFv opens the functional edit dialog over the provisioning tab, and
 * createPanel registers the functional view button under the node name.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.event.MultishelfEventPanelController;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.cms.ui.ms.MultishelfTabbedView;
import sellatix.cms.ui.ms.MultishelfViewPanel;
import sellatix.cms.ui.ms.NodeVitalStatsPane;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;

import javax.swing.JPanel;

public class MultishelfViewController extends EleViewController {

    public MultishelfViewController(IViewController parent,
                                    INodeModel im,
                                    IUiToolkit uiToolkit) {
        // The delegate is cast to NodeModelDelegate, so a delegate of another type throws
        // ClassCastException here.
        super(parent, new ViewName(im.getNodeId()),
              uiToolkit, db, (NodeModelDelegate) im.getDelegate(), true);
        db.fine("<init> " + getViewName());
        // Observes the node, its chassis and the connection notifier, and keeps the notifier in
        // cn.
        nmd.addObserver(this);
        nmd.getNcChassis().addObserver(this);

        cn = nmd.getConnectionNotifier();
        cn.addObserver(this);
    }


    /**
     * Casts stv to MultishelfTabbedView, so it relies on createPanel having built the tabbed view
     * first.
     */
    public void execFv() {
      AbstractProvPane tabbedView = ( (AbstractProvPane)
                                    (( MultishelfTabbedView ) stv).getProvisioningTab());
       
      // show the wait cursor while the dialog is being created
      tabbedView.setCursor(Cursor.WAIT_CURSOR);
      
      // The instance can be null, in which case nothing is shown and the cursor is still reset.
      fed = FunctionalEditDialog.instance( tabbedView, nmd); 
      if(fed != null)
        fed.setVisible(true);
      tabbedView.setCursor(Cursor.DEFAULT_CURSOR);
    }

    /**
     * destView is only logged. The result is the view name of node id and selected shelf id, or
     * null when no shelf is selected.
     */
    protected ViewName localGetSelectedView(ViewName destView) {
        IShelfViewModel vm = ((MultishelfViewPanel)sv).getSelectedShelf();
        db.fine(
            "localGetSelectedView destView is " +
            destView + " (selected shelf is " + vm + ")");

        ViewName retVal;
        if (vm != null) {
            retVal = new ViewName(new int[]{nmd.getNodeId(),
                                  vm.getShelfId()});
            db.fine( "\t\tReturning " + retVal);
            return retVal;
        }
        else
            return null;
    }

    /**
     * The shelf view and the stats pane are rebuilt on every call. The tabbed view is built only
     * on the first call and then reused.
     */
    protected JPanel createPanel(ViewName destView)
        throws AbstractInvalidViewException
    {
        db.fine("createPanel destView is " + destView);
        try {
            // make shelfView
            sv = new MultishelfViewPanel(this, nmd, uiToolkit);

            // make bottom tabbedView
            if ( stv == null ) {
              stv = new MultishelfTabbedView( nmd,
                                            new MultishelfEventPanelController(this), uiToolkit);
              // add tabbedView dimensions when creating a new tabbedView
              stv.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
            }
            //add NodeVitalStatsPane
            nvsp = new NodeVitalStatsPane(nmd);

            // create actual panel
            JPanel panel = new JPanel();
            svcl = new DefaultViewControllerLayout(panel, "node");
            svcl.setComponents( new UScrollPane( sv ), stv, nvsp,
                                uiToolkit.getGuestPane(13));

            // setup functional edit button
            fvButton = FunctionalViewButton.getInstance( nmd );
            // The button is optional. When present, it is stored under the node name so the
            // functional edit dialog for this node finds this button.
            if ( fvButton != null ) {  
              // init fvButton
              fvButton.initFvButton( ( MultishelfViewPanel ) sv );

              // make sure we target 'this' FEDialog at nmd.getNodeModel().getName()
              FunctionalEditDialog.storeButton( nmd.getNodeModel().getName(), fvButton );
            }
            
            return panel;
        }
        catch (Exception e) {
            db.warning("createPanel failed: " + e);
            SDebug.printStackTrace(e);
            // On any failure the view panel is flushed and an InvalidViewException with code 1 is
            // thrown.
            localFlushViewPanel(null);
            // make and throw an invalid view exception
            throw new InvalidViewException(e.getMessage(), 1);

        }
    }

    /**
     * Reports code 1 while the node is not yet initialised, and code 2 when the shelf id has no
     * chassis or is out of range.
     */
    public AbstractViewController createChildContainerVC(ViewName destView)
        throws AbstractInvalidViewException
    {
        int shelfId = destView.getShelfId();
        db.fine("Creating SVC for shelf #" + shelfId);
        if (!nmd.isInited()) {
            throwInvalidViewException(
                "Node is not ready yet: " + destView, 1);
        }
        try {
            IChassisModel imf =
                nmd.getChassisModelsInstance().getChassisByShelfId(shelfId);

            if (imf != null)
                return new ShelfViewController(
                    this, imf, uiToolkit, true);

            throwInvalidViewException(
                "Cannot find ChassisModel for: " + destView +
                " shelf " + shelfId, 2);
        }
        catch (IndexOutOfBoundsException iob) {
            throwInvalidViewException(
                "Invalid shelfId for: " + destView, 2);
        }
        return null;
    }

    /**
     * Falls back to the name field if the delegate's getName throws.
     */
    protected String getName() {
        String stringToReturn = name;
        try {
            stringToReturn = nmd.getName();
        }
        catch (Exception ex) {
            db.println("Caught exception in getName()");
            if (db.on()) {
                SDebug.printStackTrace(ex);
            }
        }
        return stringToReturn;
    }

    /**
     * Static, because the constructor passes it to super, where instance fields cannot yet be
     * used.
     */
    private static final SDebug db = new SDebug("MSVC");
}
