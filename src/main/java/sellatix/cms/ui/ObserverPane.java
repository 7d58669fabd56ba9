/*
 * Binds a pane to a read-only data source control and to the observable manager that control
 * supplies, and ties both to the page lifecycle. Leaving a page stops the manager passing
 * notifications. Entering a page refreshes the data source when the manager reports a nonzero
 * blocking mode, then resumes passing. Each observer callback refreshes from the model and shows a
 * dialog on failure instead of throwing. Disposal tears down the data source and resets the
 * manager before the superclass disposes.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.SDebug;

import java.util.Observable;

/**
 * It is not recommended that you subclass this class directly.  Instead, you should
 *  probably be subclassing ObserverProvPane.
 */
public abstract class ObserverPane extends AbstractPane {

    ////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////

    protected ObserverPane(String name, TabbedView parentView, RoDataSourceControl dsc) {
        this(name, null, parentView, dsc);
    }

    protected ObserverPane(String name, IModel model, TabbedView parentView) {
        this(name, model, parentView, null);
    }

    protected ObserverPane(String name, TabbedView parentView) {
        this(name, null, parentView, null);
    }

    protected ObserverPane(String name, IModel model,
                           TabbedView parentView, RoDataSourceControl dsc) {
        super(name, model, parentView);
        // The constructor calls setDataSourceControl, so a subclass override runs here, before the
        // subclass's own constructor body.
        setDataSourceControl(dsc);
    }

    ////////////////////////////////////////////
    // Pane-specific stuff
    ////////////////////////////////////////////

    /** Returns my notification settings. */
    protected IObservableManager getObservableManager() {
        return _obsManager;
    }

    /** Sets the data source; its observable manager is kept only when one is given. */
    public void setDataSourceControl(RoDataSourceControl dsc) {
        _dsControl = dsc;
        // A null control clears _dsControl but leaves any earlier manager in place, so entering
        // and leaving a page keep toggling that old manager.
        if (dsc != null)
            _obsManager = dsc.getObservableManager();
    }

    ////////////////////////////////////////////
    // page system
    ////////////////////////////////////////////

    public void leavingPage() throws Exception {
        if (db.on())
            db.println("setPassing:false");
        if (_obsManager != null)
            _obsManager.setPassing(false);
    }

    public void enteringPage() throws Exception {
        if (_obsManager != null) {
            // For a nonzero mode with a control present, e.g. 2, the data source refreshes with
            // refreshFromModel(2); passing resumes even when there is no control or the mode is
            // zero.
            int refMode = _obsManager.getBlockingModeControllerState();
            if (refMode != 0
                && _dsControl != null) {
                if (db.on())
                    db.println("refreshing data source:" + refMode);
                _dsControl.refreshFromModel(refMode);
            }
            _obsManager.setPassing(true);
            if (db.on())
                db.println("setPassing:true");
        }
    }

    public void refresh() {
        try {
            if (_dsControl != null)
                _dsControl.refreshFromModel();
        } catch (Exception e) {
            // A refresh failure is logged and shown as EID_FAIL_REFRESH; the exception is not
            // rethrown to the caller.
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
        }
    }

    ////////////////////////////////////////////
    // cleanup (called when the page is destroyed)
    ////////////////////////////////////////////

    public void dispose() {
        // Cleanup runs data source, then manager, then superclass; each null reference is skipped.
        if(_dsControl != null)
            _dsControl.disposeDataSource();
        if (_obsManager != null)
            _obsManager.reset();
        super.dispose();
    }

    ////////////////////////////////////////////
    // Inherited from Observer
    ////////////////////////////////////////////

    public void changeMessage(Observable o, Object arg) {
        // All three observer callbacks do the same full refresh, whatever the observable or
        // argument.
        try {
            if (_dsControl != null)
                _dsControl.refreshFromModel();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
        }
    }

    public void deleteMessage(Observable o, Object arg) {
        try {
            if (_dsControl != null)
                _dsControl.refreshFromModel();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
        }
    }

    public void structureChangeMessage(Observable o, Object arg) {
        try {
            if (_dsControl != null)
                _dsControl.refreshFromModel();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
        }
    }

    ////////////////////////////////////////////
    // state
    ////////////////////////////////////////////

    private RoDataSourceControl _dsControl = null;
    private IObservableManager _obsManager;
}
