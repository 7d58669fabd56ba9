/*
 * Builds the tabbed detail view for an MRC module. It keeps the module's TDM line models and a
 * synchronized map from each line to the pluggable port module that holds its port. init() fills
 * both before calling the parent's init. addModel and removeModel then keep the map and line array
 * current as port modules arrive and lines are removed, each time re-reading the line array from
 * the module and returning an OcnLineUpdate. The provisioning, maintenance and performance tabs
 * are built from whatever line array is current when they are requested.
 */
package sellatix.cms.ui.mrc;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.MrcModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.sonet.TdmPmPane;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

public class MrcCardTabbedView extends PluggableCardTabbedView {
    protected MrcModuleModel moduleModel;
    protected TdmLineModel[] lineModels;
    
    
    public MrcCardTabbedView(MrcModuleModel moduleModel, IEventPanelController iEventPanelController,
            IUiToolkit iUiToolkit) {
        super(moduleModel, iEventPanelController, iUiToolkit);
    }

    protected void init() {
        moduleModel = (MrcModuleModel)getUiModel();
        lineModels = moduleModel.getTdmLineModels();
        getOM().addObservable(lineModels);
        
        // The map is sized by the number of PPM slots and wrapped as synchronized; addModel and
        // removeModel change it after init.
        _interfaceContainers = Collections.synchronizedMap(new HashMap(moduleModel.getPpmSlots().length));
        for(int i=0, n=lineModels.length; i<n; i++) {
            final TdmLineModel line = lineModels[i];
            try {
                // The parent of the line's port must be a PpmModel. A line whose port can't be
                // found is logged and left out of the map, so removeModel later gets null for it.
                final PpmModel ppsm = (PpmModel)line.getPortModel().getParent();
                _interfaceContainers.put(line, ppsm);
            } catch(AbstractCmsNoSuchEntityException acnsee) {
                db.println("MrcCardTabbedView.init(): Can't find corresponding PortModel from the TdmLineModel:"+line);
            }
        }
        
        super.init();
    }
    
    protected List addModel(Observable o) {
        List updates = new ArrayList();
        if(o instanceof PpmModel) {
            final PpmModel pm = (PpmModel)o;
            final List pms = pm.getContainedPorts();
            for(int i=0, n=pms.size(); i<n; i++) {
                final PortModel p = (PortModel)pms.get(i);
                // Each contained port's interface model is cast to TdmLineModel, so a port with
                // another interface type throws ClassCastException here.
                final TdmLineModel line_model = (TdmLineModel)p.getInterfaceModel();
                _interfaceContainers.put(line_model, pm);
            }
            lineModels = moduleModel.getTdmLineModels();
            getOM().addObservable(lineModels);
            final OcnLineUpdate ocnLineUpdate = new OcnLineUpdate(lineModels, pm);
            updates.add(ocnLineUpdate);
        } else {
        	updates = super.addModel(o);
        }
        return updates;
    }
    
    protected List removeModel(Observable o) {
        List updates = new ArrayList();
        if(o instanceof TdmLineModel) {
            // The PPM that held the removed line comes out of the map; a line that was never
            // mapped yields null, which is still passed on in the update.
            final PpmModel pm = (PpmModel)_interfaceContainers.remove(o);
            lineModels = moduleModel.getTdmLineModels();
            getOM().removeObservable(o);
            final OcnLineUpdate ocnLineUpdate = new OcnLineUpdate(lineModels, pm);
            updates.add(ocnLineUpdate);
        } else {
        	updates = super.removeModel(o);
        }
        return updates;
    }
    
    
    
    public Pane getProvTab() {
        return new MrcProvPane("Provisioning", this, lineModels);
    }

    public Pane getMaintenanceTab() {
        return new MrcMaintenancePane("Maintenance", this, lineModels);
    }

    public Pane getPerformanceTab() {
        return new TdmPmPane("Performance", this, lineModels);
    }
}
