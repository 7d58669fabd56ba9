/*
 * Loads learned MAC addresses from an XPL2 module in pages on a background thread and serves them
 * as table rows. loadMacAddressList starts a LearnedMacAddrThread. That thread turns the SVLAN
 * ranges into request structs and calls loadLearnedAddress repeatedly, first in the start state
 * and then in the next state. It hands the collected entries to the event thread, where
 * createMacAddrInfo rebuilds the row list and the port and VLAN maps. Progress is posted on the
 * EventBus under this class's name as start, finished or error events. The static stop and
 * continue flags are shared by every instance, reset when each load begins, and stopAnyCall sets
 * the stop flag.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BoardBusyError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ILearnedAddress;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.MgetReqExpiredTimeout;
import sellatix.cms.model.MgetReqInProgress;
import sellatix.cms.model.MgetReqProtocolError;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongParameters;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.util.CEMC;
import sellatix.util.ComparisonUtil;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;
import sellatix.util.gui.row.AbstractRowDataSource;

import javax.swing.SwingUtilities;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeMap;

public class XPL2MacAddrDataSource extends AbstractRowDataSource {
    private static SDebug db = new SDebug("XPL2MacAddrDataSource");
    private static final Preferences prefs = Preferences.instance();

    private IModel model = null;

    /**
     * Ordered by port through PortComparator, so entries whose ports compare equal share one key.
     * The value is the ifIndex of the last address put under that key.
     */
    private TreeMap<XPL2MacAddrSourceInfo, Integer> portTreeMap = new TreeMap<XPL2MacAddrSourceInfo, Integer>(new PortComparator());
    /**
     * Distinct VLAN ids seen in the current load, stored as both key and value.
     */
    private TreeMap<Short, Short> vlanTreeMap = new TreeMap<Short, Short>();
    private ArrayList<XPL2MacAddrSourceInfo> macAddrInfoList = new ArrayList<XPL2MacAddrSourceInfo>();

    /**
     * Page size sent with each request; the constructor replaces the default 1000 with the stored
     * preference. Being static, the last constructed instance sets it for all.
     */
    private static int NUM_OF_ENTRIES_PER_REQUEST = 1000;
    /**
     * Static flags shared with loadLearnedAddress: continueRequest is cleared on a request error
     * and drives the paging loop, and stopRequest is set by stopAnyCall.
     */
    private static boolean continueRequest = true;
    private static boolean stopRequest = false;

    public XPL2MacAddrDataSource() {
        // Reads the page size from the preference, falling back to the current value, then writes
        // it back so the stored preference holds the value in use.
        NUM_OF_ENTRIES_PER_REQUEST = prefs.getInt("ctc", getMacAddrPropertyName(), NUM_OF_ENTRIES_PER_REQUEST);
        prefs.setInt("ctc", getMacAddrPropertyName(), NUM_OF_ENTRIES_PER_REQUEST);
    }

    private String getMacAddrPropertyName() {
        return ("xpl2.MacAddrLearning.entries.per.request");
    }

    public void setModel(IModel aModel) {
        model = aModel;
    }

    /**
     * Runnable for one load over the given ranges; its model field shadows the outer one.
     */
    class LearnedMacAddrThread implements Runnable {
        SvlanRange[] range = null;
        XPL2ModuleModel model = null;

        public LearnedMacAddrThread(XPL2ModuleModel aModel, SvlanRange[] aRange) {
            model = aModel;
            range = aRange;
        }

        public void run() {
            EventBus.instance().notifyEvent(XPL2MacAddrDataSource.class.toString(),
                    XPL2MacAddrTableModel.LOAD_START);

            ArrayList list = new ArrayList();
            boolean errorOccured = false;
            eMultiGetProtocolStates getState = eMultiGetProtocolStates.MGET_GET_START;

            // Reset here so a stop left from an earlier load does not end this one at once.
            continueRequest = true;
            stopRequest = false;

            // Each SvlanRange becomes one request struct with the same bounds, e.g. low 10 and
            // high 20 give minVlanId 10 and maxVlanId 20.
            sVlanRangeInfo rangeStruct[] = new sVlanRangeInfo[range.length];

            for (int i = 0; i < range.length; i++) {
                sVlanRangeInfo vRange = new sVlanRangeInfo();
                vRange.minVlanId = range[i].low;
                vRange.maxVlanId = range[i].high;
                rangeStruct[i] = vRange;
            }

            while (continueRequest) {

                // On a stop, a stop-state request tells the module to end the multi-get before the
                // loop exits; a failure of that request is only logged.
                if (stopRequest == true) {
                    try {
                        model.getLearnedMacInfo(rangeStruct, eMultiGetProtocolStates.MGET_GET_STOP,
                                NUM_OF_ENTRIES_PER_REQUEST);
                    } catch (Exception ex) {
                        if (db.on()) SDebug.printStackTrace(ex);
                    }
                    break;
                }

                ILearnedAddress[] tempAddr = null;

                // Any failure ends the load with no rows; for the failures it catches,
                // loadLearnedAddress has already shown a dialog and posted the error event.
                try {
                    tempAddr =
                            loadLearnedAddress(model, rangeStruct, getState);
                } catch (Exception ex) {
                    list.clear();
                    errorOccured = true;
                    break;
                }

                // A stop that arrived during the request drops what was collected and loops back,
                // so the stop branch above sends the stop request. The event thread then gets an
                // empty list and, since no error was flagged, the finished event is still posted.
                if (stopRequest) {
                    list.clear();
                    continue;
                }

                // After the first page, every request asks for the next page.
                getState = eMultiGetProtocolStates.MGET_GET_NEXT;

                if (tempAddr == null) break;

                for (int i = 0; i < tempAddr.length; i++) {
                    list.add(tempAddr[i]);
                }

                // Paging ends on an empty page or when the last entry of a page carries the
                // last-address flag; otherwise the loop asks for the next page.
                if (tempAddr.length == 0 || tempAddr[tempAddr.length - 1].isLastAddress())
                    break;
            }

            // The shared list and the index maps are rebuilt on the event thread, and then
            // fireDataSourceChanged is called. This runs even after an error or a stop, so old
            // rows are always cleared.
            final ArrayList loaded = list;
            // An error still clears and refreshes the rows, but it suppresses the finished event,
            // because the error event was already posted.
            final boolean notifyFinished = !errorOccured;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // New maps rather than clear(), so a caller still holding the previous maps
                    // keeps the previous load's contents.
                    vlanTreeMap = new TreeMap<Short, Short>();
                    portTreeMap = new TreeMap<XPL2MacAddrSourceInfo, Integer>(new PortComparator());
                    macAddrInfoList.clear();

                    for (int i = 0; i < loaded.size(); i++)
                        macAddrInfoList.add(createMacAddrInfo((ILearnedAddress) loaded.get(i)));

                    fireDataSourceChanged();

                    if (notifyFinished)
                        EventBus.instance().notifyEvent(XPL2MacAddrDataSource.class.toString(),
                                XPL2MacAddrTableModel.LOAD_FINISHED);
                }
            });
        }
    }

    /**
     * Builds a row from one address, resolving its port by ifIndex (null when not found) and
     * recording the row in the port map and its VLAN id in the VLAN map.
     */
    private XPL2MacAddrSourceInfo createMacAddrInfo(ILearnedAddress aLeanredAddress) {
        PortModel portModel = getPortModel(aLeanredAddress.getIfIndex());
        XPL2MacAddrSourceInfo address = new XPL2MacAddrSourceInfo(aLeanredAddress, portModel);
        portTreeMap.put(address, new Integer(aLeanredAddress.getIfIndex()));

        Short tempVlanObj = new Short(aLeanredAddress.getVlanId());
        vlanTreeMap.put(tempVlanObj, tempVlanObj);

        return address;
    }

    public TreeMap<XPL2MacAddrSourceInfo, Integer> getPortTreeMap() {
        return portTreeMap;
    }

    public TreeMap<Short, Short> getVlanTreeMap() {
        return vlanTreeMap;
    }

    /**
     * Does nothing without a model. A missing-equipment error is logged and rethrown as
     * NoSuchEquipment before any local change; on success the rows are emptied, but the port and
     * VLAN maps keep their entries.
     */
    public void clearLearnedAddress()
            throws NoSuchEquipment {
        if (model == null) return;
        try {
            XPL2ModuleModel theModel = (XPL2ModuleModel) model;
            theModel.clearLearnedAddress();
        } catch (xNoSuchEquipment ex) {
            SDebug.printStackTrace(ex);
            throw new NoSuchEquipment(ex);
        }

        macAddrInfoList.clear();

        fireDataSourceChanged();
    }

    public int getRowCount() {
        return macAddrInfoList.size();
    }

    public Object getObjectAtRow(int row) {
        return macAddrInfoList.get(row);
    }

    public Collection<XPL2MacAddrSourceInfo> getAllObjects() {
        return macAddrInfoList;
    }

    /**
     * Resolves an ifIndex to its port through the node's interface models. Lookup failures are
     * logged and give null, as does a port that is not a PortModel.
     */
    private PortModel getPortModel(int ifIndex) {

        IPortModel portModel = null;
        try {
            portModel = ((XPL2ModuleModel) model).getNodeModelDelegate().getIfModels().
                    getInterfaceModel(ifIndex).getPort();
        } catch (NoSuchInterface ex) {
            SDebug.printStackTrace(ex);
        } catch (AbstractCmsNoSuchEntityException ex1) {
            SDebug.printStackTrace(ex1);
        }

        if (portModel == null || !(portModel instanceof PortModel)) return null;

        return (PortModel) portModel;
    }

    /**
     * Fetches one page in the given multi-get state. Each listed failure shows its own dialog on
     * the application frame, clears continueRequest, posts the error event and is rethrown as a
     * generic exception. Any other exception passes through with no dialog or event.
     */
    protected static ILearnedAddress[] loadLearnedAddress(XPL2ModuleModel aModel,
                                                          sVlanRangeInfo[] range, eMultiGetProtocolStates getState)
            throws Exception {
        ILearnedAddress[] addr = null;
        boolean isAnyError = false;

        try {
            addr = aModel.getLearnedMacInfo(range, getState, NUM_OF_ENTRIES_PER_REQUEST);
        } catch (WrongParameters ex1) {
            isAnyError = true;
            ErrorMsg.displayError(getFrame(aModel),
                    CEMC.EID_SVLAN_OUT_OF_RANGE);
            continueRequest = false;
        } catch (EMCProvisionError ex) {
            SDebug.printStackTrace(ex);
            isAnyError = true;
            ErrorMsg.displayDetailed(getFrame(aModel),
                    EMC.EID_GENERIC_REFRESH_ERROR,
                    ex.getEID().getMessage());
            continueRequest = false;
        } catch (NotSupportedOnEquipment eqex) {
            SDebug.printStackTrace(eqex);
            isAnyError = true;
            ErrorMsg.displayDetailed(getFrame(aModel),
                    EMC.EID_UNSUPPORTED_OPERATION_PARAM_1,
                    eqex.getMessage());
            continueRequest = false;
        } catch (MgetReqInProgress ex) {
            SDebug.printStackTrace(ex);
            isAnyError = true;
            ErrorMsg.displayError(getFrame(aModel),
                    EMC.EID_GET_REQUEST_IN_PROGRESS,
                    "The resource is currently being used, please retry later.");
            continueRequest = false;
        } catch (MgetReqExpiredTimeout ex) {
            SDebug.printStackTrace(ex);
            isAnyError = true;
            ErrorMsg.displayError(getFrame(aModel),
                    EMC.EID_GET_REQUEST_EXPIRED_TIMEOUT);
            continueRequest = false;
        } catch (MgetReqProtocolError ex) {
            SDebug.printStackTrace(ex);
            isAnyError = true;
            ErrorMsg.displayError(getFrame(aModel),
                    EMC.EID_GET_REQUEST_PROTOCOL_ERROR);
            continueRequest = false;
        } catch (BoardBusyError error) {
            SDebug.printStackTrace(error);
            isAnyError = true;
            ErrorMsg.displayError(getFrame(aModel),
                    EMC.EID_BOARD_BUSY);
            continueRequest = false;
        }

        if (isAnyError) {
            EventBus.instance().notifyEvent(XPL2MacAddrDataSource.class.toString(),
                    XPL2MacAddrTableModel.LOAD_ERROR);
            throw new Exception("Internal Error");
        }
        return addr;
    }

    private static Component getFrame(XPL2ModuleModel aModel) {
        return (aModel.getNodeModel().getUiToolkit().getApplicationFrame());
    }

    /**
     * Rows lacking a port are ordered only by whether each has a port, through ComparisonUtil.
     * Rows that both have ports use the column renderer's port order.
     */
    class PortComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            PortModel p1 = ((XPL2MacAddrSourceInfo) o1).getPortModel(), p2 = ((XPL2MacAddrSourceInfo) o2).getPortModel();
            if (p1 == null || p2 == null) return ComparisonUtil.compare(p1 != null, p2 != null);
            return XPL2MacAddrColumnRenderer.comparePort((XPL2MacAddrSourceInfo) o1, (XPL2MacAddrSourceInfo) o2);
        }
    }

    /**
     * Each call starts a new thread; the pane disables Refresh until the finished or error event
     * arrives.
     */
    public void loadMacAddressList(SvlanRange[] range) {
        Thread thread = new Thread(new LearnedMacAddrThread((XPL2ModuleModel) this.model, range));
        thread.start();
    }

    /**
     * Clears the rows and maps and drops the model, after which clearLearnedAddress does nothing.
     */
    public void dispose() {
        portTreeMap.clear();
        vlanTreeMap.clear();
        macAddrInfoList.clear();
        model = null;
    }

    /**
     * Only sets the shared flag; the running thread checks it between requests.
     */
    public void stopAnyCall() {
        XPL2MacAddrDataSource.stopRequest = true;
    }
}
