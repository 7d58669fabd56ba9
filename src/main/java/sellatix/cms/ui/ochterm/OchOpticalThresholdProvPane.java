/*
 * Shows and edits optical thresholds for the OCh termination interfaces picked by a wavelength and
 * a port. init builds the table on an OchOpticalThresholdTableModel and fills the wavelength combo
 * (in-use wavelengths marked with "**") and the port combo. It also collects the OCh models above
 * the line interfaces and registers them with an ObservableManager. selectWlandPort filters those
 * models by the two choices and hands them to the table model. Change notices refresh one row
 * later; add or delete notices rebuild the combos and clear the selection through updateHO, while
 * tableChanged and applyChangesToModel keep the pane's dirty flag in step with the table model.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Provisioning pane for Och Optical Thresholds
 * 
 */
public class OchOpticalThresholdProvPane extends NodeProvPane implements TableModelListener {

    // Current onscreen interface models
    protected InterfaceModel ochModels[] = null;

    /**
     * Line interfaces whose models one layer up are the OCh terminations; getDataModel reads the
     * module model from element 0, so the array must not be empty.
     */
    protected AbstractOpticsLineModel[] lowerInterfaces;
    private OchOpticalThresholdTableModel dataModel;
    private ObservableManager _obsMgr = null;

    private DefaultComboBoxModel waveLModelCB;
    private DefaultComboBoxModel portModelCB;
    /**
     * Rows now in the table, in table order, which refreshLine relies on; null while no wavelength
     * and port pair is chosen.
     */
    private OpticsOchTermModel[] selectedOchModels;
    protected int thresholdLayer;    

    /**
     * True until init finishes and again after destroy, so enteringPage knows to rebuild the pane.
     */
    private boolean notInited = true;
    private int wl = -1;
    private int port = -1;

    private JComboBox wlCB;
    private JComboBox portCB;
    
    /**
     * The caller owns both combo boxes; init replaces their models, and it runs here, so the pane
     * is usable once constructed.
     */
    public OchOpticalThresholdProvPane(String name,  TabbedView parent,
            AbstractOpticsLineModel[] lowerInterfaces, int thresholdLayer, 
            JComboBox wlCB, JComboBox portCB ) {
        super(name, parent);
        this.lowerInterfaces = lowerInterfaces;
        this.wlCB = wlCB;
        this.portCB = portCB;
        this.thresholdLayer = thresholdLayer;
        init();
    }

    /**
     * The data model is built before the JTable that shows it. Both combos are filled and then
     * left with nothing selected, so selectWlandPort does nothing until the user picks both.
     */
    protected void init() {

        // Set up Table
        dataModel = getDataModel(thresholdLayer);
        dataModel.addTableModelListener(this);
        table = new JTable(dataModel);
        UScrollPane sp = new UScrollPane(table);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);
        add(sp, BorderLayout.CENTER);

        // Restore the saved column sizes
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
       // Set up Combo Boxes
        waveLModelCB = new DefaultComboBoxModel();
        wlCB.setModel(waveLModelCB);
        
        getWavelength(waveLModelCB);
        // Index -1 clears the selection that addElement makes when the first item goes into an
        // empty model.
        wlCB.setSelectedIndex(-1);
        
        portModelCB = new DefaultComboBoxModel();
        portCB.setModel(portModelCB);
        getPortModels(portModelCB);
        portCB.setSelectedIndex(-1);
        
        ochModels = getAllOchModels();
        
        // Registration is what routes model notices to changeMessage, structureChangeMessage and
        // deleteMessage.
        getObsMgr().addObservable(lowerInterfaces);
        getObsMgr().addObservable(ochModels);
        
        super.registerWithModel(); // observe ourself

        notInited = false;
    }

    /**
     * Asks for the models one layer above the given interfaces; every one must be an
     * OpticsOchTermModel, or toArray into that array type fails.
     */
    private OpticsOchTermModel[] getHO(InterfaceModel[] models) {
        return (OpticsOchTermModel[]) InterfaceModel.
        getHigherLayerModels(models, 1, getUiModel()).toArray(new OpticsOchTermModel[0]);
    }

    public void leavingPage()throws Exception {
        if (table != null) {
            // Saves column widths under the class name, the same key init uses to restore them.
            TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        }

        super.leavingPage();
    }

    public void enteringPage()throws Exception {
        if (notInited){
            init();
        }

        if (dataModel != null) {
              // Data is loaded only when no selection is held, so coming back to the page keeps
              // the current rows.
              if (selectedOchModels == null)  {
                  selectedOchModels = getOchByWl(wl, port);
                  dataModel.setOchTermModel(selectedOchModels);
                  dataModel.enteringPage();
                  dataModel.refreshFromModel();
              }
        }
    }
    
    public void refreshFromModel()throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }

        if (dataModel != null) {
            dataModel.refreshFromModel();
        }
        // Just reloaded values match the model, so nothing is left to apply.
        resetDirty();
    }

    public void destroy() {
        if (_obsMgr != null) {
            _obsMgr.removeObservable(lowerInterfaces);
            _obsMgr.removeObservable(selectedOchModels);
            _obsMgr.removeObservable(ochModels);
        }

        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
        }

        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        
        notInited = true;
        super.destroy();
    }

    protected void removeColumn(int index) {
        // Looks the column up by its header name, so index is a position in the static columnNames
        // array, not in the current view.
        String name  = OchOpticalThresholdTableModel.columnNames[index];
        TableColumn tc = table.getColumn(name);
        table.removeColumn(tc);
    }

    public void tableChanged(TableModelEvent e) {
        // The pane's dirty flag simply follows the table model's after every table event.
        if ( dataModel.isDirty() ) {
            setDirty();
        } else {
            resetDirty();
        }
    }

    protected void refreshLine(Observable ob) {
        int row = -1;

        // The observable's position in selectedOchModels is its table row; -1 means it is not on
        // screen (no selection, or another wavelength or port) and the notice is ignored.
        if (selectedOchModels != null)
            row = Arrays.asList(selectedOchModels).indexOf(ob);

        if (row != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + row);
            }

            if (dataModel != null) {
                try {
                    dataModel.refreshLineFromModel(row);
                } catch (Exception e) {
                    KDebug.printStackTrace(e);
                    // The row is shown to the user counted from 1.
                    ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, Integer.toString(row + 1));
                }
            }
        } else if (db.on()) {
            db.println("changeMessage cannot find Model " + ob);
        }

    }
    
    public void applyChangesToModel() throws Exception, ConfigError {
         dataModel.applyToModel();
         resetDirty();
    }



    protected ObservableManager getObsMgr() {
        if (_obsMgr == null) {
            // Created on first use; destroy checks for null so a pane that never registered
            // anything skips the removals.
            _obsMgr = new ObservableManager(this, true);
            _obsMgr.setPassing(true);
        }

        return _obsMgr;
    }

    protected void structureChangeMessage(Observable ob, Object arg) {
        if (db.on()) {
            db.println("got an added message from " + ob);
        }

        // Any added interface can change the wavelengths in use and the ports offered, so the
        // combos are rebuilt.
        updateHO();
    }

    protected void deleteMessage(Observable ob, Object arg) {
        updateHO();
    }

    protected OchOpticalThresholdTableModel getDataModel(int layer) {
        OchOpticalThresholdTableModel dm = null;
        try {
            // selectedOchModels is still null during the first init, so the table starts empty
            // until setOchTermModel is called; if the module lookup fails this returns null.
            dm = new OchOpticalThresholdTableModel(selectedOchModels,
                    (OpticsModuleModel)lowerInterfaces[0].getModuleModel(), layer);
        } catch (AbstractCmsNoSuchEntityException e) {
            e.printStackTrace();
        }
        return dm;
    }

    protected void changeMessage(Observable ob, Object arg) {

            if (db.on()) {
                db.println("update: got CHANGED from " + ob.getClass());
            }
            // The refresh is queued rather than run here; the Runnable calls refreshLine for the
            // same observable.
            requestRefresh(ob, getRefreshThread(ob));
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };
    }

    
    /**
     * Runs only when both combos have a selection. A marked entry is a String such as "label**";
     * the text before "**" is turned back into a lambda, while an unmarked entry is the Attribute
     * and gives its int value directly.
     */
    public void selectWlandPort() {
        if (wlCB.getSelectedIndex() == -1 || portCB.getSelectedIndex() == -1)
            return;
        else {
            // entries marked with "**" are wavelengths already in use
            int lambda = ( wlCB.getSelectedObjects()[0] instanceof String) ?
                    Wavelength.getLambdaFromLabel( ((String)wlCB.getSelectedObjects()[0]).substring(0, 
                            ((String)wlCB.getSelectedObjects()[0]).indexOf("**")))
                    :
                    ((Attribute)wlCB.getSelectedObjects()[0]).getIntValue();

            // The chosen port's number and the lambda together pick the rows, and the table model
            // is given the new set.
            selectedOchModels = getOchByWl(lambda, ((PortModel)portCB.getSelectedObjects()[0]).getPort());
            dataModel.setOchTermModel(selectedOchModels);
        }   
    }
    
    private OpticsOchTermModel[] getOchByWl(int lambda, int port) { 
        OpticsOchTermModel[] ochn; 
       List list = new ArrayList();
       OpticsOchTermModel[] ochns = 
           getHO( ((OpticsModuleModel)getUiModel()).getInterfaceSupportingOch() );
       // Either value at -1 means no selection and yields null, which differs from the empty array
       // returned when nothing matches.
       if (lambda == -1 || port  == -1) {
           ochn = null;
       } else {
           for (int i = 0; i < ochns.length; i++)
            try {    
                // Both wavelength and port must match; a model whose lookup throws is logged and
                // left out.
                if (ochns[i].getExpectedWaveLength() == lambda && ochns[i].getPortNumber() == port  ) {
                      list.add(ochns[i]);
               }
            } catch (WrongInterfaceType e1) {
                SDebug.printStackTrace(e1);
            } catch (NoSuchInterface e1) {
                SDebug.printStackTrace(e1);
            }
           ochn = (OpticsOchTermModel[])list.toArray(new OpticsOchTermModel[0]);           
       } 
       
       return  ochn;
    }
    
    
    protected static final SDebug db = new SDebug("OchOpticalThresholdProvPane");

    public CSHelpID getHelpID() {
        return CSHelpConst.SMROpticalThresholdProvPane;
    }
 
    /**
     * Synchronized so two notices cannot swap ochModels at once. The old set is unregistered
     * before the list is rebuilt and the new set registered after, so the manager tracks only
     * current models.
     */
    private synchronized void  updateHO() {
        if (dataModel == null) init();
        if (_obsMgr != null ) _obsMgr.removeObservable(ochModels);
        
        ochModels = getAllOchModels();

        getWavelength(waveLModelCB);
        getPortModels(portModelCB);
        // Old rows may name interfaces that are gone, so both selections and the table are
        // cleared.
        portCB.setSelectedIndex(-1);
        wlCB.setSelectedIndex(-1);
        selectedOchModels = null;
        dataModel.setOchTermModel(selectedOchModels);
        if (_obsMgr != null ) _obsMgr.addObservable(ochModels);
    }
    
    private void getWavelength(DefaultComboBoxModel wlCB) {
        wlCB.removeAllElements();
        Attribute[] wlLabels;
        if (((OpticsModuleModel)getUiModel()).getEqType() == 297)  {
            wlLabels = Wavelength.getOchncCWavelengthAttrs(40); 
        } else {
            wlLabels = Wavelength.getOchncCWavelengthAttrs(40); 
        }
        // A label whose value appears among the wavelengths in use is added as a String with "**"
        // appended; selectWlandPort uses that String type to tell marked entries apart.
        ArrayList wlInUse = getAllOchWl();
        
        for(int i = 0; i <wlLabels.length; i++) {
            if (wlInUse.contains(wlLabels[i].getValue()))
                wlCB.addElement( wlLabels[i] + "**");
                    else
                      wlCB.addElement(wlLabels[i] );
        }     
    } 
    
    // get wavlengths already introduced in the system
    private ArrayList getAllOchWl() {
        Collection higherLayerModels;
        List list = new ArrayList();
        ArrayList wlInUse;
        
        // Only interfaces that support an opposite port add their higher-layer models to the
        // in-use list.
        for (int j = 0;  j < lowerInterfaces.length; j++) {
            if (lowerInterfaces[j].isOppositePortSupported()) list.add(lowerInterfaces[j]);
        }
        higherLayerModels = 
            InterfaceModel.getHigherLayerModels((InterfaceModel[])list.toArray(new InterfaceModel[list.size()]),
                    1, getUiModel()); 
        wlInUse = new ArrayList();        
        for (Iterator i =  higherLayerModels.iterator(); i.hasNext();) { 
            try {    
                // Each model's expected wavelength is boxed as an Integer; a model that throws is
                // logged and skipped.
                wlInUse.add(new Integer((( InterfaceModel)i.next()).
                        getExpectedWaveLength()));
            } catch (NoSuchInterface e) {
                SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                SDebug.printStackTrace(e);
            }
        }
        
        return  wlInUse;
         
    }
    
    
    /**
     * Applies the same opposite-port filter as getAllOchWl but returns the models themselves for
     * observation.
     */
    private InterfaceModel[] getAllOchModels() {
        Collection higherLayerModels;
        List list = new ArrayList();
        
        for (int j = 0;  j < lowerInterfaces.length; j++) {
            if (lowerInterfaces[j].isOppositePortSupported()) list.add(lowerInterfaces[j]);
        }
        higherLayerModels = 
            InterfaceModel.getHigherLayerModels((InterfaceModel[])list.toArray(new InterfaceModel[list.size()]),
                    1, getUiModel()); 
        return  (InterfaceModel[]) higherLayerModels.toArray(new InterfaceModel[0]);
    }

    private void getPortModels( DefaultComboBoxModel portModelCB) {
        portModelCB.removeAllElements();
        List list = new ArrayList();

        for (int j = 0; j < lowerInterfaces.length; j++) {
            try {
                // Only interfaces that support OCh termination offer a port; one whose port lookup
                // fails is logged and skipped.
                if (lowerInterfaces[j].isOCHTERMSupported())
                    list.add(lowerInterfaces[j].getPortModel());
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("No such entity");                
            }
        }
        // Sorting with EntityModelComparator fixes the order of the port list whatever the order
        // of lowerInterfaces.
        Collections.sort(list, new EntityModel.EntityModelComparator());
        for (int i = 0; i < list.size(); i++)
            portModelCB.addElement(list.toArray()[i]);
        
    }
}
