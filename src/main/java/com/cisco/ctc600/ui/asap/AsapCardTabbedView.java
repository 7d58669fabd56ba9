/*
 * Builds the tabbed view for an ASAP module and keeps the view's lists of TDM (OC-N) lines and
 * paired Ethernet/POS lines in step with the model. init fills the structures from the model
 * before delegating to the superclass. addModel and removeModel then patch them as models come and
 * go, and each returns update objects that carry the full current line arrays. The maintenance,
 * performance and provisioning tabs are built from snapshots of the same structures. Ethernet
 * lines are kept in a TreeMap ordered by index, with each one mapped to its POS line, so the
 * Ethernet and POS arrays always line up position by position.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;

public class AsapCardTabbedView extends PluggableCardTabbedView implements ITabName
{
    /**
     * Holds the current TDM lines; addModel replaces it with a fresh list rather than editing it
     * in place.
     */
    private ArrayList ocnLinesList;

    /**
     * Maps each Ethernet line to its POS line, ordered by Ethernet line index, and is wrapped as
     * synchronized.
     */
    private Map etherLinesMap;

    public AsapCardTabbedView(ModuleModel uiModel,
                              IEventPanelController eventPanelController,
                              IUiToolkit uiToolkit)
    {
        super(uiModel, eventPanelController, uiToolkit);
    }

    /**
     * Initialize tab and pane data structures.
     */
    protected void init()
    {
        // Fills every field before calling super.init, so all line structures already exist when
        // the superclass initializes.
        final AsapModuleModel uiModel = (AsapModuleModel)getUiModel();

        TdmLineModel[] ocnLines = uiModel.getTdmLines();
        int numOcnLines = ocnLines.length;
        ocnLinesList = new ArrayList(Arrays.asList(ocnLines));
        getOM().addObservable(ocnLines);

        AsapEtherLineModel[] ethLines = uiModel.getEtherLineModels();
        int numEthLines = ethLines.length;
        etherLinesMap = Collections.synchronizedMap(new TreeMap(new EtherLineModelComparator()));
        getOM().addObservable(ethLines);

        // The interface-to-container map is sized for the total number of TDM and Ethernet lines.
        _interfaceContainers = Collections.synchronizedMap(
                new HashMap(numOcnLines + numEthLines));
        for (int i = 0; i < ethLines.length; i++)
        {
            etherLinesMap.put(ethLines[i], ethLines[i].getPosLineModel());
            addContainerMap(ethLines[i]);
        }
        
        for (int i = 0; i < ocnLines.length; i++)
        {
            addContainerMap(ocnLines[i]);
        }

        super.init();
    }

    /**
     * Get array of OC-N lines.
     */
    private TdmLineModel[] getOcnLinesArray()
    {
        return (TdmLineModel[])ocnLinesList.toArray(new TdmLineModel[ocnLinesList.size()]);
    }   // e of getOcnLinesArray

    /**
     * Get array of Ethernet lines.
     */
    private AsapEtherLineModel[] getEtherLinesArray()
    {
        AsapEtherLineModel[] ethLinesArray = (AsapEtherLineModel[])etherLinesMap.keySet().toArray(
                new AsapEtherLineModel[etherLinesMap.size()]);
        return (ethLinesArray);
    }   // e of getEtherLinesArray

    /**
     * Get array of POS lines.
     */
    private AsapPosLineModel[] getPosLinesArray()
    {
        // Reads the values of the same sorted map as getEtherLinesArray, so the POS line at
        // position i belongs to the Ethernet line at position i.
        AsapPosLineModel[] posLinesArray = (AsapPosLineModel[])etherLinesMap.values().toArray(
                new AsapPosLineModel[etherLinesMap.size()]);
        return (posLinesArray);
    }   // e of getPosLinesArray

    /**
     * Distribute added models to data structures and model updates to
     * subscribing objects.
     */
    protected List addModel(Observable model)
    {
        final AsapModuleModel uiModel = (AsapModuleModel)getUiModel();

        List changes = new ArrayList();

        // Only PPM models are handled here; any other model, or a PPM that changes no line count,
        // falls through to the superclass.
        if (model instanceof PpmModel)
        {
            // Check to see if we have a new interface, either TDM or
            // Ethernet/POS. If so, add the line to its appropriate map or
            // list.
            IPortContainer container = (IPortContainer)model;
            TdmLineModel[] ocnLines = uiModel.getTdmLines();
            int newOcnLines = ocnLines.length;
            AsapEtherLineModel[] newEthLines = uiModel.getEtherLineModels();
            AsapPosLineModel[] newPosLines = uiModel.getPosLineModels();
            int newEthLinesLen = newEthLines.length;
            // A change in the TDM line count means this PPM brought new TDM ports. The whole list
            // and the observable registration are rebuilt from the model, and the update carries
            // the full array, not just the new lines.
            if (newOcnLines != ocnLinesList.size())
            {
                List ports = container.getContainedPorts();
                Iterator iter = ports.iterator();
                while (iter.hasNext())
                {
                    addContainerMap(((PortModel)iter.next()).getInterfaceModel(), container);
                }
                ocnLinesList = new ArrayList(Arrays.asList(ocnLines));
                getOM().addObservable(ocnLines);
                changes.add(new OcnLineUpdate(ocnLines, container));
                db.fine("Added TDM line model...");
            }
            else if (((newEthLinesLen != etherLinesMap.size()))
                    && ((newEthLinesLen == newPosLines.length)))
            {
                List ports = container.getContainedPorts();
                Iterator iter = ports.iterator();
                while (iter.hasNext())
                {
                    // Every port of this container must expose an AsapEtherLineModel here, or the
                    // cast fails.
                    AsapEtherLineModel ethLine = (AsapEtherLineModel)((PortModel)iter.next()).getInterfaceModel();
                    etherLinesMap.put(ethLine, ethLine.getPosLineModel());
                    addContainerMap(ethLine, container);
                }

                getOM().addObservable(newEthLines);
                AsapPosLineModel[] posLinesArray = getPosLinesArray();
                changes.add(new EtherLineUpdate(newEthLines, posLinesArray, container));
                db.fine("Added Ethernet/POS line models...");
            }
        }

        if (changes.size() > 0)
        {
            return (changes);
        }
        else
        {
            return (super.addModel(model));
        }
    }   // e of addModel

    /**
     * Distribute deleted models to data structures and model updates to
     * subscribing objects.
     */
    protected List removeModel(Observable model)
    {
        List changes = new ArrayList();
        // Read before removeContainerMap runs, so the update can still name the container the
        // interface belonged to.
        IPortContainer container = (IPortContainer)_interfaceContainers.get(model);
        if (model instanceof IInterfaceModel)
        {
            removeContainerMap((IInterfaceModel)model);
        }
        getOM().removeObservable(model);
        // List.remove returns true only if the model was a known TDM line, so the Ethernet check
        // runs only for models that are not TDM lines.
        if (ocnLinesList.remove(model))
        {
            changes.add(new OcnLineUpdate(getOcnLinesArray(), container));
        }
        else if (model instanceof AsapEtherLineModel)
        {
            // Removing the Ethernet key also drops its POS partner, which keeps the two arrays the
            // same length.
            etherLinesMap.remove(model);
            AsapEtherLineModel[] ethLinesArray = getEtherLinesArray();
            AsapPosLineModel[] posLinesArray = getPosLinesArray();
            changes.add(new EtherLineUpdate(ethLinesArray, posLinesArray, container));
        }

        if (changes.size() > 0)
        {
            return (changes);
        }
        else
        {
            return (super.removeModel(model));
        }
    }   // e of removeModel

    /**
     * Utility class to handle comparing EtherLineModels.
     */
    class EtherLineModelComparator implements Comparator
    {
        /**
         * Orders lines by index; for example, index 3 against index 5 gives -2, so 3 sorts first.
         * Two lines with the same index compare as equal, and the TreeMap then keeps one key and
         * overwrites its value.
         */
        public int compare(Object a, Object b)
        {
            return (((AsapEtherLineModel)a).getIndex() - ((AsapEtherLineModel)b).getIndex());
        }

    }

    /**
     * implement ITabName interface
     */
    public Pane getMaintenanceTab()
    {
        // Each tab getter builds a new pane from fresh copies of the current line arrays.
        return (new AsapMaintenancePane(
                "Maintenance", this, getOcnLinesArray(), getEtherLinesArray(), getPosLinesArray()));
    }

    public Pane getPerformanceTab()
    {
        return (new AsapPmPane(
                "Performance", this, getOcnLinesArray(), getEtherLinesArray(), getPosLinesArray()));
    }

    public Pane getProvTab()
    {
        return (new AsapProvPane(
                "Optical", this, getOcnLinesArray(), getEtherLinesArray(), getPosLinesArray()));
    }

    /**
     * Clears the line data before destroying the view.
     */
    public void destroy()
    {
        // The line structures are emptied before the superclass tears the view down.
        ocnLinesList.clear();
        etherLinesMap.clear();

        super.destroy();
    }

}
