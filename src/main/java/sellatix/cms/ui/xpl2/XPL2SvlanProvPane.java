/*
 * Shows the SVLAN settings of an XPL2 module's Ethernet ports and NNI lines in a single-selection
 * table that edits mark dirty. The constructor builds the model and table once; each enteringPage
 * fetches the NNI lines again, builds a fresh model, swaps it into the table, reloads it, re-sizes
 * the columns and starts observing the port, line and layer-2 line models through a lazily built
 * ObservableManager. leavingPage stops that observation and saves column preferences under the
 * class name. applyChangesToModel writes every column back after an optional warning about removed
 * SVLANs.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class XPL2SvlanProvPane extends NodeProvPane
                          implements PropertyChangeListener,TableModelListener
{
    protected XPL2SvlanTableModel dataModel = null;
    protected XPL2ModuleModel eqpmtModel = null;
    protected XPL2LineModel[] lineModels = null;
    protected PortModel[]       portModels = null;
    private      ObservableManager _obsMgr;

    public XPL2SvlanProvPane(String tabName, TabbedView parentView,
                         XPL2ModuleModel _eqpmtModel) {

        super(tabName,parentView);

        portModels = _eqpmtModel.getXPL2EtherPorts();
        lineModels = _eqpmtModel.getXPL2NNILines();
        eqpmtModel = _eqpmtModel;
        // If any of these is null the pane is left with no model and no table.
        if ((eqpmtModel == null)||(portModels == null)||(lineModels == null)){
            if (db.on()) db.println("Error during initialization");
            if (db.on()) db.println("eqpmtModel=" + eqpmtModel +
			    " portModels=" + portModels + " lineModels=" + lineModels);
            return;
        }

        // The model is built before the table, which takes it in its constructor.
        dataModel = new XPL2SvlanTableModel(eqpmtModel,portModels, lineModels);

    dataModel.addTableModelListener(this);

    // create table and a scroll pane to hold it;
    // all elements will be added to this pane
    table = new UTable(dataModel);
    UScrollPane sp = new UScrollPane(table);

    // add in whatever customizations are desired to the table and
    // then add the pane to the container
    customizedProvPane();
      add(sp);


    }

    //---------------------
    // Pane implementation
    //---------------------
    public void enteringPage() throws Exception {
    super.enteringPage();

    if (db.on())
        db.println("calling enteringPage");

    // make sure we provide the right lines...
		lineModels = eqpmtModel.getXPL2NNILines();
		// rebuild the table model:
		dataModel.dispose();
		dataModel = new XPL2SvlanTableModel(eqpmtModel,portModels, lineModels);

		// tell the table about this new table model data:
        dataModel.addTableModelListener(this);
        // setModel recreates the table's columns, so customizedProvPane below must reapply widths.
        table.setModel(dataModel);
		dataModel.refreshFromModel();

		// fix columns up again
		customizedProvPane();
        super.enteringPage();

        // Prepare observer
        getObsMgr().setPassing(true);
        // Observation starts only after the new model and passing are in place.
        registerWithModel();

    }

    public void leavingPage() throws Exception {
        // Stops passing first, then stores the current column layout keyed by this class name.
        getObsMgr().setPassing(false);
        TablePropertyMgr.setColumnPrefs( table,
                                         this.getClass().getName() );

        if (db.on())
            db.println("calling leavingPage");
        super.leavingPage();
        unRegisterWithModel();
    }

    protected void registerWithModel() {
        super.registerWithModel();
        // Ports, NNI lines and each line's layer-2 line model are all observed.
        for (int i = 0; i < portModels.length; i++) getObsMgr().addObservable(portModels[i]);
        for (int i = 0; i < lineModels.length; i++) getObsMgr().addObservable(lineModels[i]);
        for (int i = 0; i < lineModels.length; i++) getObsMgr().addObservable(lineModels[i].getLayer2LineModel());
    }

    /**
     * Removes the same three groups of observables that registerWithModel adds.
     */
    protected void unRegisterWithModel() {
        super.registerWithModel();
        for (int i = 0; i < portModels.length; i++) getObsMgr().removeObservable(portModels[i]);
        for (int i = 0; i < lineModels.length; i++) getObsMgr().removeObservable(lineModels[i]);
        for (int i = 0; i < lineModels.length; i++) getObsMgr().removeObservable(lineModels[i].getLayer2LineModel());
    }

    /**
     * Created on first use and reset, not dropped, by dispose.
     */
    private ObservableManager getObsMgr() {
        if( _obsMgr == null ) {
          _obsMgr = new ObservableManager( this, true );
        }
        return _obsMgr;
    }

    /**
     * Sets every column to a preferred width of 120 pixels, looking each up by name, then adjusts
     * all columns to fit the table's width.
     */
    protected void customizedProvPane() {

        Dimension sz = null;
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    for (int i=0; i<dataModel.getColumnCount() ; i++)
        {
        table.getColumn( dataModel.getColumnName(i)).setPreferredWidth( 120 );

        }

    table.sizeColumnsToFit(-1);

    }

    /**
     * Resets the observer manager only if one was ever created.
     */
    public void dispose() {
    if( _obsMgr != null ) {
        _obsMgr.reset();
    }
    super.dispose();
    }

    public void destroy() {
        if (dataModel != null) {
        dataModel.removeTableModelListener(this);
            dataModel.dispose();
        }

        // Column layout is also saved here, so it survives when the pane is destroyed without
        // leaving the page.
        TablePropertyMgr.setColumnPrefs( table,
                                         this.getClass().getName() );

        super.destroy();
    }

    /**
     * Mirrors the model's dirty flag both ways, so undoing all edits clears the pane's flag.
     */
    public void tableChanged(TableModelEvent e) {
        if (dataModel.isDirty())
            setDirty();
        else
            resetDirty();
    }

    protected boolean queryRemainDirty() {
        return true;
    }


    public void propertyChange(PropertyChangeEvent e) {
        setDirty();
    }

    public void applyChangesToModel() throws Exception {
      // If the user declines the warning nothing is applied and the pane stays dirty.
      if (checkDiplayWarningMsgAndIfToContinue()) {
            for (int i=0; i<dataModel.getColumnCount(); i++)
        dataModel.applyToModel(i);

    resetDirty();
    }
    }
    /**
     * Asks for confirmation only when the model reports a removed SVLAN; otherwise, or when
     * NoSuchInterface is thrown, it returns true and applying goes ahead.
     */
    public boolean checkDiplayWarningMsgAndIfToContinue() {

    try {
        if (dataModel.isSVLANRemoved()) {
            return ErrorMsg.displayWarningYesNo(this,
                                                        EMC.WID_SVLAN_SETTING,
                                                        "Warning Message", "SVLAN");
        }
    } catch(NoSuchInterface nsi) {
        if (db.on()) db.println("NoSuchInterface caught in checkDiplayWarningMsgAndIfToContinue() " + nsi);
        return true;
    }

    return true;

    }
    public void refreshFromModel() throws Exception {
    dataModel.refreshFromModel();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2SvlanProvPane;
    }

    //--------------------------------------------------------------
    // debugging
    //--------------------------------------------------------------
    private static final SDebug db = new SDebug("XPL2SvlanProvPane");
}
