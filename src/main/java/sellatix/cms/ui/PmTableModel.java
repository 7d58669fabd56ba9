/*
 * Presents performance-monitoring counters for a chain of interface layers as table rows. The
 * chain starts from a chosen line model and climbs through higher-layer models while each layer
 * asks for them to be shown. setChoice builds parallel lists of PmLayer objects, choice counts and
 * selected models, and every layer contributes parmCount() rows; row lookups walk those counts to
 * find the owning layer and local row, caching the range in currRowMin and currRowMax. Column 0
 * gives parameter names and later columns refresh and read the layer's stats, with column 1 shown
 * relative to a per-row baseline that setBaseline captures and resetBaseline zeroes. Interval and
 * near/far-end settings are pushed to every layer and remembered, so tossData can rebuild layers
 * and reset the baseline after a change, while the clear methods build short-lived layers and
 * createPmLayer sets flg_Barolo_Card, which selects how column 1 is adjusted.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ITdmLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1Path;
import sellatix.cms.ui.pm.PmLayerDs3Line;
import sellatix.cms.ui.pm.PmLayerDs3i;
import sellatix.cms.ui.pm.PmLayerDwdmOptics;
import sellatix.cms.ui.pm.PmLayerE1;
import sellatix.cms.ui.pm.PmLayerE3;
import sellatix.cms.ui.pm.PmLayerE4Line;
import sellatix.cms.ui.pm.PmLayerLoPath;
import sellatix.cms.ui.pm.PmLayerOptics;
import sellatix.cms.ui.pm.PmLayerSdhHoPath;
import sellatix.cms.ui.pm.PmLayerSdhLine;
import sellatix.cms.ui.pm.PmLayerSdhLinePhys;
import sellatix.cms.ui.pm.PmLayerSonetHoPath;
import sellatix.cms.ui.pm.PmLayerSonetLine;
import sellatix.cms.ui.pm.PmLayerSonetLinePhys;
import sellatix.cms.ui.pm.PmLayerSonetStsPjc;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.HoLoFactory;
import sellatix.util.HoLoHelper;
import sellatix.util.ILoNum;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.IFixedColumnsTableModel;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

public class PmTableModel extends AbstractPmTableModel implements IFixedColumnsTableModel {

    /**
     * One row of the layer picker: label is the layer label with a colon, layer is its index, and
     * contents holds one selectable entry per choice at that layer, whose kind depends on the
     * label (see getItemList).
     */
    public static class Item {
        public String label;
        public int layer;
        public ArrayList contents = new ArrayList();
    }

    /**
     * Layer that owns rows currRowMin (inclusive) to currRowMax (exclusive); getValueAtImpl reuses
     * this cache and rescans the layers only when a row falls outside it.
     */
    protected PmLayer currLayer;
    protected int currRowMin;
    protected int currRowMax;
    /**
     * Selected model at each layer index, kept parallel to layers and choiceRanges; entry n is the
     * model whose higher-layer models supply the choices of layer n+1.
     */
    protected ArrayList choiceIFModel = new ArrayList(10);
    /**
     * Number of choices (models) available at each layer, stored as Integer; its size is the layer
     * count.
     */
    protected ArrayList choiceRanges = new ArrayList(10);
    /**
     * PmLayer objects in row order, from the chosen line upward.
     */
    protected ArrayList layers = new ArrayList(10);
    protected InterfaceModel[] lineModels;
    /**
     * Sum of parmCount() over all layers, updated as layers are added and removed.
     */
    protected int numRows;

    /**
     * Fixed row count reported when the model shows current values only.
     */
    protected int CurrentValues_numRows;

    /**
     * Layer and choice of the last setChoice call, replayed by tossData when a layer needs
     * rebuilding.
     */
    private int curLayer;
    private int curChoice;
    /**
     * Set from the current layer after each stats read in getValueAtImpl.
     */
    protected boolean fromPeerCard;
    private boolean IsCurrentValue;
    /**
     * Interval type as an int; the previous value is kept so tossData can tell it changed since
     * the last toss.
     */
    private int currIntervalType;
    private int prevIntervalType;

    // True: Near-end False: Far-end
    private boolean currNearEnd;
    /**
     * Previous near/far-end setting, compared with currNearEnd in tossData.
     */
    private boolean prevNearEnd;

    public static SDebug db = new SDebug("PmTableModel");

    //Barolo Card
    public boolean flg_Barolo_Card = false;

    /**
     * Sentinel compared against counts on the flg_Barolo_Card path; counts equal to it are shown
     * unadjusted and get a zero baseline.
     */
    public double NA_VALUE = -1000000;

    protected IPlatform pci;

    /**
     * Builds a history model, since current-value mode is off.
     */
    public PmTableModel(InterfaceModel[] iFaceModels, NodeModelDelegate nmd) {
        this(iFaceModels, false, nmd);
    }

    /**
     * Only stores settings; no layers exist until setChoice is called. Column names come from the
     * platform of the given node delegate.
     */
    public PmTableModel(InterfaceModel[] iFaceModels, boolean isCurrentValue, NodeModelDelegate nmd) {
        lineModels = iFaceModels;
        numRows = 0;
        CurrentValues_numRows = 3;
        fromPeerCard = false;
        IsCurrentValue = isCurrentValue;
        currIntervalType = 0;
        prevIntervalType = 0;
        currNearEnd = true;
        prevNearEnd = true;

        pci = nmd.getPlatform();
        setColNames( pci.getPmColumnNames() );
    }

    /**
     * Return an ArrayList of PmTableModel.Item rows
     */
    protected synchronized ArrayList getItemList(NodeModelDelegate nmd, int begin, int max) {
        // Builds one Item for each layer from begin to the last. Choice counts come from
        // choiceRanges, so the contents match the layers built by the last setChoice; nmd decides
        // the LO numbering type.
        ArrayList v = new ArrayList(10);
        for (int i = begin; i < layerCount(); ++i) {
            Item item = new Item();

            int count = choiceCount(i);

            // The colon is appended before the label tests below, so a layer label ending in
            // Wavelength also matches the "Wavelength:" test.
            item.label = layerLabel(i) + ":";
            item.layer = i;

            // Layer 0 lists the line models themselves, so lineModels must still hold at least
            // choiceCount(0) entries.
            if (i == 0) {
                for (int ii = 0; ii < count; ++ii) {
                    item.contents.add(lineModels[ii]);
                }
            } else {
                // The tests run in order, so a label containing VT is handled here even if it also
                // contains another tested text.
                if (item.label.indexOf("VT") != -1) {
                    for (int ii = 0; ii < count; ++ii) {
                        short muxIndex = (short) layerMuxIndex(i, ii);

                        // The type is 0 for SONET and 1 for SDH.
                        int type = 0; // for sonet
                        if (!nmd.getTdmProtocolTypeObj().isSonet()) {
                            // for SDH change the type accordingly
                            type = 1;
                        }

                        LoInfo loi = new LoInfo(type, muxIndex);

                        item.contents.add(loi);
                    }
                } else if (item.label.indexOf("VC LO") != -1) {
                    for (int ii = 0; ii < count; ++ii) {
                        short muxIndex = (short) layerMuxIndex(i, ii);

                        int type;
                        type = 0;

                        if (!nmd.getTdmProtocolTypeObj().isSonet()) {
                            // for SDH change the type accordingly
                            type = 1;
                        }

                        // The LO number is built from the type, the circuit width of the choice
                        // (-1 if it could not be read) and the mux index, then rendered with "/"
                        // separators.
                        ILoNum loNum = HoLoFactory.idlVt2LoNum(type, getCircuitSize(i, ii), muxIndex);
                        String loRep = HoLoHelper.getDisplay(loNum, "/", true);
                        item.contents.add(loRep);
                    }

                } else if (item.label.indexOf("Wavelength:") != -1) {
                    for (int ii = 0; ii < count; ++ii) {
                        InterfaceModel interfaceModelWithWavelength = layerOch(i, ii);
                        item.contents.add(interfaceModelWithWavelength);
                    }
                } else {
                    // Any other layer gets a MuxIndex per choice, which can be null or empty when
                    // the model cannot be resolved (see layerMux).
                    for (int ii = 0; ii < count; ++ii) {
                        MuxIndex mi = layerMux(i, ii);
                        item.contents.add(mi);
                    }
                }
            }
            v.add(item);
        }
        return v;
    }

    /**
     * Joins the selected entry of each layer into one text; itemList must hold at least one entry
     * per layer or the result stays empty. Only LoInfo and MuxIndex entries add text, each ending
     * with ", ". For example, a layer labelled VT with loGroup 2 and loNum 3 adds "VT 2-3, ".
     */
    protected synchronized String getLabel(ArrayList itemList) {
        String s = "";

        if (!itemList.isEmpty()) {
            if (itemList.size() >= layerCount()) {
                for (int i = 0; i < layerCount(); ++i) {
                    String layerLabel = layerLabel(i);
                    Object o = itemList.get(i);
                    if (o != null) {
                        if (o instanceof LoInfo) {
                            LoInfo loInfo = (LoInfo) o;
                            s += layerLabel + " " + loInfo.loGroup + "-" + loInfo.loNum + ", ";
                        } else if (o instanceof MuxIndex) {
                            MuxIndex mi = (MuxIndex) o;
                            s = s + layerLabel(i) + " #" + mi.toShortString() + mi.getPortName() + ", ";
                        }
                    }
                }
            }
        }

        return s;
    }

    /**
     * Number of choices at the layer; throws if the index is past the built layers.
     */
    protected synchronized int choiceCount(int layer) {
        return ((Integer) choiceRanges.get(layer)).intValue();
    }

    /**
     * Clears the named parameters of the given table rows, layer by layer. rows must be in
     * ascending order, because rowsc only moves forward and each layer collects names while the
     * next row lies in its range. For example, with layers of 5 and 8 rows and rows {1, 3, 6}, the
     * first layer clears the names at rows 1 and 3 and the second layer the name at row 6.
     */
    public synchronized void clearStatsForParam(int[] rows)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        int rowsc = 0;
        currRowMax = 0;
        Iterator itr = layers.iterator();
        while (itr.hasNext()) {
            currLayer = (PmLayer) itr.next();
            currRowMin = currRowMax;
            currRowMax += currLayer.parmCount();

            ArrayList v = new ArrayList();
            for (; rowsc < rows.length && rows[rowsc] >= currRowMin && rows[rowsc] < currRowMax; rowsc++) {
                // getValueAt with column 0 returns the parameter name; because currRowMin and
                // currRowMax were just set to this layer's range, the lookup inside does not
                // rescan and currLayer stays the same.
                v.add(getValueAt(rows[rowsc], 0));
            }

            if (v.size() != 0) {
                Object o[] = v.toArray();
                String s[] = new String[o.length];
                // clearStats takes String[], so the Object[] from toArray is copied into one; each
                // element must be a String.
                System.arraycopy(o, 0, s, 0, o.length);

                currLayer.clearStats(s);
            }
        }

    }

    /**
     * Clears every line model and, through clearStatsForChildInterfaces, the higher layers that
     * are displayed. On non-600 platforms each line is cleared separately. On 600 a layer built
     * from the first line clears the whole card first, then each line's layers toss their data.
     */
    public void clearStatsForCard() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
            UnsupportedOperation {
        //Card-wide clear only on 600 nodes - to support Barolo card
        PmLayer layer = null;

        if (pci.is600() == false) {
            //Do all lines
            for (int i = 0; i < lineModels.length; i++) {
                InterfaceModel iFaceModel = lineModels[i];
                db.println("clearing stats for interface: " + iFaceModel);
                clearStatsForChildInterfaces(iFaceModel);
            }
        } else if (null != lineModels[0]) {
            InterfaceModel iFaceModel = lineModels[0];
            eIfType ifType = iFaceModel.getInfo().ifType;
            // createPmLayer also sets flg_Barolo_Card from the interface type, so this call
            // changes how getValueAt adjusts column 1.
            layer = createPmLayer(ifType, iFaceModel);

            if (null != layer) {
                if (db.on())
                    db.println("clearing stats for card: ");

                layer.clearAllStatsForCard();

                for (int i = 0; i < lineModels.length; i++) {
                    clearStatsForChildInterfaces(lineModels[i]);
                }
            }
        }
    }

    /**
     * Same split as clearStatsForCard for one interface: on 600 the line layer clears all its
     * stats first and the child pass only tosses data.
     */
    public void clearStatsForPort(InterfaceModel current_interface) throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, ConfigError, UnsupportedOperation {
        //Only do port if 600 node - to support Barolo card
        PmLayer layer = null;

        if (pci.is600() == false) {
            //Do the one interface
            if (db.on())
                db.println("clearing stats for interface: " + current_interface);
            clearStatsForChildInterfaces(current_interface);
        } else {
            //Do the one interface
            eIfType ifType = current_interface.getInfo().ifType;
            layer = createPmLayer(ifType, current_interface);
            if (null != layer) {
                if (db.on())
                    db.println("clearing stats for interface: " + current_interface);
                layer.clearAllStatsForLine();
                clearStatsForChildInterfaces(current_interface);
            }
        }
    }

    /**
     * Clears stats on a fresh layer built for the interface. That layer is not in layers, so the
     * interval and near/far-end changes below do not reach the displayed layers. Each combination
     * of near or far end with the 15-minute or day interval is selected, cleared on non-600
     * platforms, and then its cached data is tossed. An unknown interface type gives no layer, and
     * nothing is cleared.
     */
    private void clearStatsForChildInterfaces(InterfaceModel iFaceModel) throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, ConfigError, UnsupportedOperation {
        PmLayer layer = null;
        eIfType ifType = iFaceModel.getInfo().ifType;
        layer = createPmLayer(ifType, iFaceModel);

        if (null != layer) {
            if (db.on())
                db.println("clearing stats for layer: " + layer.layerLabel());

            //Clear near end 15 minute stats (current, oldest, or youngest--doesn't matter)
            eIntervalType interval;
            interval = eIntervalType.INTERVAL_15_MIN;
            layer.setIntervalType(interval);
            // On 600 platforms clearStats is skipped here; the callers run clearAllStatsForCard or
            // clearAllStatsForLine before this pass.
            if (pci.is600() == false) {
                //Clear PM stats for non-Barolo cards(s)
                layer.clearStats();
            }
            layer.tossData();

            //Clear near end 24 hour stats (current, oldest, or youngest--doesn't matter)
            interval = eIntervalType.INTERVAL_DAY;
            layer.setIntervalType(interval);
            if (pci.is600() == false) {
                //Clear PM stats for non-Barolo cards(s)
                layer.clearStats();
            }
            layer.tossData();

            // Far end is cleared only for layers that report one, and the temporary layer is left
            // set to far end afterwards.
            if (layer.hasFarEnd()) {
                //Clear far end 15 minute stats (current, oldest, or youngest--doesn't matter)
                boolean nearEnd = false;
                layer.setNearEnd(nearEnd);
                interval = eIntervalType.INTERVAL_15_MIN;
                layer.setIntervalType(interval);
                if (pci.is600() == false) {
                    //Clear PM stats for non-Barolo cards(s)
                    layer.clearStats(); // clear current PM stats
                }
                layer.tossData();

                //Clear far end 24 hour stats (current, oldest, or youngest--doesn't matter )
                interval = eIntervalType.INTERVAL_DAY;
                layer.setIntervalType(interval);
                if (pci.is600() == false) {
                    layer.clearStats();
                }
                layer.tossData();
            } else {
                db.println("ignoring far end for: " + layer.layerLabel());
            }
        }

        //For Barolo card
        if (null != layer && layer.isHigherPmDisplayed()) {
            //Recursively clear stats even higher if needed
            InterfaceModel[] higherModels = iFaceModel.getHigherLayerModels();
            // Recurses into every higher-layer model while the layer shows higher PM, matching how
            // setChoice climbs. Recursion stops at a layer that does not show higher PM, at an
            // unknown type, or at an interface with no higher models.
            for (int i = 0; i < higherModels.length; i++) {
                clearStatsForChildInterfaces(higherModels[i]);
            }
        }
    }

    /**
     * Clears current stats on the displayed layers, skipping a layer that is set to far end but
     * has no far end.
     */
    public synchronized void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
            UnsupportedOperation {
        Iterator it;
        it = layers.iterator();
        while (it.hasNext()) {
            PmLayer layer = (PmLayer) it.next();
            if (layer.nearEnd || layer.hasFarEnd()) {
                if (db.on())
                    db.println("clearing current stats for layer: " + layer.layerLabel());
                layer.clearStats();
            }
        }
    }

    /**
     * The factory methods below are protected, so a subclass can supply other layer classes; each
     * one passes this model and numRegisters.
     */
    protected PmLayer createPmLayerDs1Path(Ds123LineModel iface) {
        return new PmLayerDs1Path(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerE1(Ds123LineModel iface) {
        return new PmLayerE1(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerE3(Ds123LineModel iface) {
        return new PmLayerE3(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerE4Line(TdmLineModel iface) {
        return new PmLayerE4Line(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerDs3Line(Ds123LineModel iface) {
        return new PmLayerDs3Line(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerDs3i(Ds123LineModel iface) {
        return new PmLayerDs3i(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerDwdmCliLine(DwdmCliLineModel iface) {
        return new PmLayerDwdmOptics(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerDwdmTrkLine(DwdmTrkLineModel iface) {
        return new PmLayerDwdmOptics(this, iface, numRegisters);
    }

    /**
     * 600 platforms get the physical line layers, SDH when is600SDH() is true and SONET otherwise;
     * other platforms pick by the node's TDM protocol.
     */
    protected PmLayer createPmLayerSonetLine(TdmLineModel iface) {
        if (pci.is600() && !pci.is600SDH())
            return new PmLayerSonetLinePhys(this, iface, numRegisters);
        else if (pci.is600SDH())
            return new PmLayerSdhLinePhys(this, iface, numRegisters);
        else if (iface.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            return new PmLayerSonetLine(this, iface, numRegisters);
        } else {

            return new PmLayerSdhLine(this, iface, numRegisters);
        }
    }

    /**
     * Far-end HO path PM is enabled only when the highest parent is a TDM line whose module's
     * equipment type is in the list below. Any lookup failure leaves it off.
     */
    protected PmLayer createPmLayerTdmHo(TdmHoModel iface) {
        boolean hasFarEnd = false;
        try {
            InterfaceModel testIf = iface.getHighestParent();

            if (testIf != null && testIf instanceof ITdmLineModel) {
                ITdmLineModel lineIf = (ITdmLineModel) testIf;

                IPortModel pModel = lineIf.getPortModel();
                int eqType = pModel.getModuleModel_2().getEqType();

                // only these equipment types report far end HO path PM
                switch (eqType) {
                    case 219:
                    case 253:
                    case 254:
                    case 220:
                    case 9:
                    case 157:
                    case 232:
                        hasFarEnd = true;
                        break;
                    default:
                        hasFarEnd = false;
                        break;
                }
            }
        } catch (AbstractCmsNoSuchEntityException acnsee) {
            if (db.on())
                db.println("PmTableModel: Could not determine if HO Interface supports Far End PM. Defaulting to false");
        }

        // On 600 the STS PJC layer is used and the far-end result is not passed on.
        if (pci.is600()) {
            // Use the new PmLayer for SonetStsPjc
            return new PmLayerSonetStsPjc(this, iface, numRegisters);
        } else if (iface.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            return new PmLayerSonetHoPath(this, iface, numRegisters, hasFarEnd);
        } else {
            return new PmLayerSdhHoPath(this, iface, numRegisters, hasFarEnd);
        }
    }

    protected PmLayer createPmLayerTdmLo(TdmLoModel iface) {
        return new PmLayerLoPath(this, iface, numRegisters);
    }

    protected PmLayer createPmLayerOptics(AbstractOpticsLineModel iface, int ifTypeValue) {
        return new PmLayerOptics(this, iface, numRegisters, ifTypeValue);
    }

    public boolean isRMON() {
        return false;
    }

    /**
     * Reports far end as available if any layer has it, unless some layer disables far end, which
     * makes the whole answer false at once.
     */
    public synchronized boolean hasFarEnd() {
        boolean hasFarEnd = false;
        Iterator itr = layers.iterator();

        while (itr.hasNext()) {
            PmLayer layer = (PmLayer) itr.next();
            if (layer.disableFarEnd()) {
                return false;
            } else if (layer.hasFarEnd()) {
                hasFarEnd = true;
            }
        }

        return hasFarEnd;
    }

    /**
     * In current-value mode the row count is fixed, regardless of the layers.
     */
    public int getRowCount() {
        if (IsCurrentValue)
            return CurrentValues_numRows;
        else
            return numRows;
    }

    /**
     * Cell read that catches every Exception, logs it and returns null. Column 1 values are shown
     * relative to the baseline of the same row.
     */
    public Object getValueAt(int row, int column) {
        try {
            if (lineModels.length == 0) {
                if (db.on())
                    db.println("No models to update.");
                return null;
            }

            Object o;
            o = getValueAtImpl(row, column);
            // initBaseline runs before baseline[row] is read.
            if (1 == column && o != null) {
                initBaseline();
                if (o instanceof PmRendererStat) {
                    PmRendererStat prs = (PmRendererStat) o;
                    long pmCount = prs.getLongCnt();
                    long baseCount = baseline[row];

                    // Without flg_Barolo_Card only non-negative counts are adjusted. For example,
                    // a count of 120 with baseline 100 shows 20. A count of 30 with baseline 100
                    // gives -70, so the baseline is reset to zeros and 30 is shown.
                    if (!flg_Barolo_Card) {
                        //non-Barolo card
                        if (pmCount >= 0) {
                            pmCount = pmCount - baseCount;
                            if (pmCount < 0) {
                                // counter rolled over, set new baseline
                                resetBaseline();
                            } else if (baseCount > 0) {
                                // A zero baseline means none was captured for the row, so the raw
                                // count is shown.
                                Object o2 = prs;
                                // setLongValue writes the adjusted count into the stat object
                                // returned by the layer and returns that same object.
                                return setLongValue(o2, pmCount);
                            }
                        }
                        //Pmcount was negative or there is no baseline; return current value
                        return o;
                    } else {
                        //Barolo card
                        if (pmCount != NA_VALUE) {
                            // With flg_Barolo_Card every count other than NA_VALUE is adjusted,
                            // even when the result is negative.
                            Object o2 = prs;
                            pmCount = pmCount - baseCount;
                            return setLongValue(o2, pmCount);
                        }
                        return o;
                    }
                } else if (o instanceof PmRendererStatRatio) {
                    PmRendererStatRatio prs = (PmRendererStatRatio) o;
                    float pmCount = prs.getFloatCnt();
                    // Ratio baselines are stored in tenths, so 37 stands for 3.7, and a ratio of
                    // 5.2 then shows about 1.5. Ratios are adjusted only with flg_Barolo_Card.
                    float baseCount = baseline[row] / 10.0f;

                    if (flg_Barolo_Card) {
                        if (pmCount != NA_VALUE) {
                            Object o2 = prs;
                            pmCount = pmCount - baseCount;
                            return setFloatValue(o2, pmCount);
                        }
                    }
                }
            }
            return o;
        } catch (InternalCommError e) {
            // Communication errors are logged only with debugging on, other exceptions always;
            // both end in a null cell.
            if (db.on()) {
                db.println("Caught exception in getValueAt(" + row + ", " + column + ": " + e);
                KDebug.printStackTrace(e);
            }
        } catch (Exception e)
        {
            db.println("Caught exception in getValueAt(" + row + ", " + column + ": " + e);
            if (db.on()) {
                KDebug.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Maps a table row to its layer and local row. Rows past the end are clamped to the last row;
     * then the cached range is reused or the layers are walked, summing parmCount(). For example,
     * with layers of 5 and 8 rows, row 7 lands in the second layer (range 5 to 13) as local row 2.
     */
    protected Object getValueAtImpl(int row, int column) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        int col = column - 1;

        if (db.on())
            db.println("[PmTableModel] getValueAtImpl(" + row + "," + column + ")");

        if (row >= numRows)
            row = numRows - 1;

        // setChoice sets currRowMin to 1 and currRowMax to 0, an empty range, so the next lookup
        // always rescans.
        if (row < currRowMin || row >= currRowMax) {
            Iterator it = layers.iterator();
            currRowMax = 0;
            // If the row is beyond all ranges, the walk leaves currLayer on the last layer.
            while (it.hasNext() && row >= currRowMax) {
                currRowMin = currRowMax;
                currLayer = (PmLayer) it.next();
                currRowMax += currLayer.parmCount();
            }
        }

        row -= currRowMin;

        if (column == 0) {
            return currLayer.parmName(row);
        } else {
            if (db.on())
                db.println("Calling refreshPmStats for " + currLayer);
            // Data columns are 0-based for the layer, so table column 1 is layer column 0; stats
            // are refreshed on every data-cell read.
            currLayer.refreshPmStats(col);

            // remember whether the latest collection came from the peer card
            fromPeerCard = currLayer.isFromPeerCard();

            return currLayer.getPmValue(row, col);
        }
    }

    /**
     * These accessors cast without checks, so a value of the other stat type throws
     * ClassCastException.
     */
    public long getLongValue(Object value) {
        return ((PmRendererStat) value).getLongCnt();
    }

    /**
     * Reads a ratio stat despite its name; setBaseline uses it on the flg_Barolo_Card path.
     */
    public float getLongValueB(Object value) {
        return ((PmRendererStatRatio) value).getFloatCnt();
    }

    public Object setLongValue(Object value, long newValue) {
        ((PmRendererStat) value).setLongCnt(newValue);
        return value;
    }

    /**
     * Reads the cnt field directly, unlike getLongValueB, which calls getFloatCnt.
     */
    public float getFloatValue(Object value) {
        return ((PmRendererStatRatio) value).cnt;
    }

    public Object setFloatValue(Object value, float newValue) {
        ((PmRendererStatRatio) value).cnt = newValue;
        return value;
    }

    /**
     * Source of the most recent stats read, as recorded by getValueAtImpl.
     */
    public boolean isFromPeerCard() {
        return fromPeerCard;
    }

    /**
     * Layers are counted through choiceRanges, which setChoice keeps the same size as layers.
     */
    protected synchronized int layerCount() {
        return choiceRanges.size();
    }

    protected synchronized String layerLabel(int layer) {
        return ((PmLayer) layers.get(layer)).layerLabel();
    }

    /**
     * Identity mapping; the Object overload routes interface mux indexes through it, so a subclass
     * can renumber them.
     */
    protected int getMuxIndex(int muxIndex) {
        return muxIndex;
    }

    protected String getMediumStr(InterfaceModel iFaceModel) {
        return "";
    }

    /**
     * Returns the MuxIndex of a choice at a layer. Layer 0 chooses among the line models, and
     * higher layers among the higher-layer models of the model selected one layer below. Any
     * failure, including an index out of range, gives an empty MuxIndex instead of null.
     */
    protected synchronized MuxIndex layerMux(int layer, int choice) {
        MuxIndex mi = null;
        try {
            Object[] models;

            if (layer < 1) {
                models = lineModels;
            } else {
                models = getNextLayer((InterfaceModel) choiceIFModel.get(layer - 1));
            }

            mi = createMuxIndex(models[choice], choice);
        } catch (Exception e) {
            mi = new MuxIndex();
            db.println("error in PmTableModel.layerMuxIndex()" + e);
            db.printStackTrace(e);
        }

        return mi;
    }

    /**
     * Same lookup as layerMux, but returns the model itself, or null on failure.
     */
    protected synchronized InterfaceModel layerOch(int layer, int choice) {
        InterfaceModel mi = null;
        try {
            Object[] models;

            if (layer < 1) {
                models = lineModels;
            } else {
                models = getNextLayer((InterfaceModel) choiceIFModel.get(layer - 1));
            }

            mi = (InterfaceModel) models[choice];
        } catch (Exception e) {
            db.println("error in PmTableModel.layerOch()" + e);
            db.printStackTrace(e);
        }

        return mi;
    }

    /**
     * Builds a MuxIndex from the interface and its port number; non-interface models and port
     * lookup failures give null.
     */
    protected MuxIndex createMuxIndex(Object model, int choice) {
        MuxIndex mi = null;

        if (model != null && model instanceof InterfaceModel) {

            if (model instanceof InterfaceModel) {
                InterfaceModel iface = (InterfaceModel) model;
                try {
                    IPortModel pModel = iface.getPortModel();
                    int portIndex = pModel.getPort();
                    mi = new MuxIndex((InterfaceModel) model, portIndex);

                } catch (AbstractCmsNoSuchEntityException acnsee) {
                    db.println("Caught exception in createMuxIndex");
                    if (db.on())
                        KDebug.printStackTrace(acnsee);
                }
            }
        }
        return mi;
    }

    /**
     * Null when the interface has no port model.
     */
    private IPortModel getPortModel(InterfaceModel iface) {
        try {
            return iface.getPortModel();
        } catch (AbstractCmsNoSuchEntityException acnsee) {
            if (db.on())
                KDebug.printStackTrace(acnsee);
            return null;
        }
    }

    /**
     * Returns the port number text, then the alias in quotes if one is set, then a medium suffix
     * for TDM lines of medium type 0. For example, alias east adds ' "east"'. With no port model
     * the result is empty.
     */
    public String getPortName(InterfaceModel iface) {
        String portStr = "";

        IPortModel portModel = getPortModel(iface);

        if (portModel != null) {
            portStr = PortHelper.getPortNumString(portModel);

            String alias = "";

            // A missing interface while reading the alias is treated as no alias.
            try {
                alias = iface.getAlias();
            } catch (NoSuchInterface nsi) {
                alias = "";
            }

            if (alias != null && !alias.equals("")) {
                portStr = portStr + " \"" + alias + "\"";
            }
            if (iface instanceof TdmLineModel) {
                int mediumType = ((TdmLineModel) iface).getMediumType();

                if (mediumType == 0) {
                    portStr += " (" + ElementDefaults.getPortMediumString(0) + ")";
                }
            }
        }
        return portStr;
    }

    /**
     * Mux number of a choice, 1-based: when the model gives a value below 1, the choice position
     * is used instead, so choice 0 gives 1. Errors are logged and give 0.
     */
    protected synchronized int layerMuxIndex(int layer, int choice) {
        int m = 0;
        try {
            Object[] models;

            if (layer < 1) {
                models = lineModels;
            } else {
                models = getNextLayer((InterfaceModel) choiceIFModel.get(layer - 1));
            }

            m = getMuxIndex(models[choice]);

            if (m < 1) {
                m = choice + 1;
            }
        } catch (Exception e) {
            db.println("error in PmTableModel.layerMuxIndex()" + e);
            KDebug.printStackTrace(e);
        }

        return m;
    }

    /**
     * Path width of an LO choice, or -1 when the lookup or the cast fails.
     */
    private int getCircuitSize(int layer, int choice) {
        int circuitSize = -1;
        try {
            Object[] models;

            if (layer < 1) {
                models = lineModels;
            } else {
                models = getNextLayer((InterfaceModel) choiceIFModel.get(layer - 1));
            }

            TdmLoModel vt = (TdmLoModel) models[choice];
            circuitSize = vt.getVtTermPathWidth();

        } catch (Exception e) {
            db.println("error in PmTableModel.getCircuitSize()" + e);
            KDebug.printStackTrace(e);
        }

        return circuitSize;
    }

    /**
     * LO models give their VT number, and other interfaces give the mux index from their info,
     * passed through getMuxIndex(int); anything else gives 0.
     */
    protected int getMuxIndex(Object model) throws NoSuchInterface {
        int m = 0;

        if (model != null && model instanceof TdmLoModel) {
            //VT layer: mux index is the VT number
            TdmLoModel vt = (TdmLoModel) model;
            m = vt.getVtNumber();
        } else if (model != null && model instanceof InterfaceModel) {
            m = getMuxIndex(((InterfaceModel) model).getInfo().muxIndex);
        }

        return m;
    }

    /**
     * Rebuilds the layers from index layer upward, with choice selected at that layer. Layers at
     * and above the index are destroyed and removed first, then new ones are added while climbing.
     * After the first layer, choice drops to 0. The climb stops when a layer does not show higher
     * PM, when no higher models exist, or when an exception occurs. The method ends by zeroing the
     * baseline and notifying listeners.
     */
    public synchronized void setChoice(int layer, int choice) {

        if (db.on())
            db.println("PmTableModel::setChoice(layer=" + layer + ", choice=" + choice + ") was called.");

        // An empty cached range forces the next row lookup to rescan the layers.
        currRowMin = 1;
        currRowMax = 0;

        if (lineModels == null) {
            if (db.on())
                db.println("Line Models are null");
            return;
        }

        // With no lines, everything is cleared so the table shows no rows.
        if (lineModels.length < 1) {
            if (db.on())
                db.println("Line Models has no lines");
            choiceIFModel.clear();
            choiceRanges.clear();
            layers.clear();
            numRows = 0;
            return;
        }

        // delete stale layers
        while (layers.size() > layer) {
            // Removing at the same index on each pass drops every layer from layer upward and
            // subtracts its rows from numRows.
            PmLayer pl = (PmLayer) layers.get(layer);
            pl.destroy();
            numRows = numRows - pl.parmCount();
            layers.remove(layer);
            choiceRanges.remove(layer);
            choiceIFModel.remove(layer);
        }

        Object[] models = null;
        // This local shadows the field, so building layers does not change the row lookup cache.
        PmLayer currLayer = null;

        if (layer < 1) {
            models = lineModels;
        } else {
            try {
                // Choices for this layer come from the higher-layer models of the model selected
                // one layer below; a failure leaves models null, and nothing is added.
                models = getNextLayer((InterfaceModel) choiceIFModel.get(layer - 1));
            } catch (Exception e) {
                models = null;
                db.println("error in PmTableModel.setChoice()" + e);
                KDebug.printStackTrace(e);
            }
        }

        // Remembered so tossData can rebuild with the same selection.
        this.curLayer = layer;
        this.curChoice = choice;

        while (models != null) {
            currLayer = null;

            try {

                currLayer = createPmLayer(getEIfType(models[choice]), models[choice]);

                if (currLayer != null) {
                    // New layers take the current near/far-end and interval settings.
                    currLayer.setNearEnd(currNearEnd);
                    currLayer.setIntervalType(eIntervalType.from_int(currIntervalType));
                    layers.add(currLayer);
                    // A model of unknown type gives no layer and does not extend the lists, but
                    // the climb still continues from it.
                    choiceRanges.add(new Integer(models.length));
                    choiceIFModel.add(models[choice]);
                    numRows += currLayer.parmCount();
                }

                // Only an InterfaceModel array can be climbed further.
                if (models instanceof InterfaceModel[]) {
                    models = getNextLayer((InterfaceModel) models[choice]);
                } else {
                    models = null;
                }

                if (models != null) {
                    if (db.on())
                        db.println("going a level up: #" + models.length);

                    if (models.length == 0) {
                        models = null;
                    }
                }

                choice = 0; // set choice to default of the next one

                // stop climbing unless this layer wants the higher layers shown
                if (null != currLayer && !currLayer.isHigherPmDisplayed()) {
                    models = null;
                }
            } catch (Exception e) {
                models = null;
                db.println("error in PmTableModel.init()" + AnnotatedException.prettyString(e));
                KDebug.printStackTrace(e);
            }
        }

        // The row count may have changed, so the baseline array is resized and filled with zeros.
        resetBaseline();
        fireTableDataChanged();
    }

    /**
     * Chooses the layer class from the interface type value and casts the model to the class that
     * factory needs. flg_Barolo_Card is cleared on every call with an interface model and set only
     * for the optics type group. Unknown types are logged and give null.
     */
    protected PmLayer createPmLayer(eIfType iftype, Object model) {
        PmLayer pl = null;

        if (model != null && model instanceof InterfaceModel) {

            InterfaceModel iface = (InterfaceModel) model;
            flg_Barolo_Card = false;
            switch (iftype.value()) {
                case 1:
                    pl = createPmLayerDs1Path((Ds123LineModel) iface);
                    break;
                case 12:
                    pl = createPmLayerE1((Ds123LineModel) iface);
                    break;
                case 13:
                    pl = createPmLayerE3((Ds123LineModel) iface);
                    break;
                case 15:
                    pl = createPmLayerE4Line((TdmLineModel) iface);
                    break;
                case 2:
                    pl = createPmLayerDs3Line((Ds123LineModel) iface);
                    break;
                case 14:
                    pl = createPmLayerDs3i((Ds123LineModel) iface);
                    break;
                case 16:
                    pl = createPmLayerDwdmCliLine((DwdmCliLineModel) iface);
                    break;
                case 17:
                    pl = createPmLayerDwdmTrkLine((DwdmTrkLineModel) iface);
                    break;
                case 6:
                    pl = createPmLayerTdmHo((TdmHoModel) iface);
                    break;

                case 7:
                    pl = createPmLayerTdmLo((TdmLoModel) iface);
                    break;

                case 5:
                    pl = createPmLayerSonetLine((TdmLineModel) iface);
                    break;

                //Barolo optics interfaces
                case 18:
                case 19:
                case 20:
                case 21:
                case 26:
                    flg_Barolo_Card = true;
                    pl = createPmLayerOptics((AbstractOpticsLineModel) iface, iftype.value());
                    break;

                default:
                    db.println("PmTableModel::createPmLayer: unknown type:" + iftype);
                    break;
            }
        }
        return pl;
    }

    /**
     * Null for anything that is not an interface model.
     */
    protected eIfType getEIfType(Object model) throws NoSuchInterface {
        eIfType ifType = null;

        if (model != null && model instanceof InterfaceModel) {
            ifType = ((InterfaceModel) model).getInfo().ifType;
        }

        return ifType;
    }

    /**
     * Null when model is null; otherwise the interface's higher-layer models.
     */
    protected Object[] getNextLayer(InterfaceModel model) {
        InterfaceModel[] trbnModels = null;

        if (model != null) {
            trbnModels = model.getHigherLayerModels();
        }

        return trbnModels;
    }

    /**
     * Applies the interval to all layers and keeps the old value, so tossData can reset the
     * baseline once.
     */
    public synchronized void setIntervalType(int intervalType) {
        Iterator itr = layers.iterator();

        while (itr.hasNext()) {
            PmLayer currLayer = (PmLayer) itr.next();
            currLayer.setIntervalType(eIntervalType.from_int(intervalType));
        }

        prevIntervalType = currIntervalType;
        currIntervalType = intervalType;
    }

    /**
     * Releases each layer; the lists themselves are kept.
     */
    public synchronized void destroy() {
        if (layers == null)
            return;
        Iterator itr = layers.iterator();
        while (itr.hasNext()) {
            PmLayer layer = (PmLayer) itr.next();
            layer.destroy();
        }
    }

    /*
     * True: Near-end
     * False: Far-end
     */
    public synchronized void setNearEnd(boolean isNearEnd) {

        // Applies to all layers and keeps the old value for the same baseline check that
        // setIntervalType feeds.
        Iterator itr = layers.iterator();

        while (itr.hasNext()) {
            PmLayer layer = (PmLayer) itr.next();
            layer.setNearEnd(isNearEnd);
        }

        prevNearEnd = currNearEnd;
        currNearEnd = isNearEnd;

    }

    /**
     * Drops cached data on every layer. If any layer asks to be rebuilt, setChoice replays the
     * last selection. The baseline is reset if the interval or near/far end changed since the last
     * toss, and the previous values are then synced so this happens once per change.
     */
    public synchronized void tossData() {

        boolean needsRebuild = false;
        Iterator itr = layers.iterator();

        while (itr.hasNext()) {
            PmLayer layer = (PmLayer) itr.next();
            layer.tossData();
            if (layer.needsRebuild()) {
                needsRebuild = true;
            }
        }

        if (needsRebuild) {
            setChoice(curLayer, curChoice);
        }

        // if the interval type or the near end/far end was changed,
        // then set a new baseline
        if ((prevIntervalType != currIntervalType) || (prevNearEnd != currNearEnd)) {
            resetBaseline();
            prevIntervalType = currIntervalType;
            prevNearEnd = currNearEnd;
        }
    }

    /**
     * Captures column 1 of every row as the baseline that getValueAt subtracts. Rows whose value
     * is not of the expected stat type keep their existing entry. Without flg_Barolo_Card,
     * exceptions reach the caller; with it, they show an error dialog.
     */
    public void setBaseline() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        int rows = getRowCount();
        initBaseline();
        if (!flg_Barolo_Card) {
            //non Barolo Card
            for (int i = 0; i < rows; i++) {
                Object o = getValueAtImpl(i, 1);
                if (o instanceof PmRendererStat) {
                    long count = getLongValue(o);
                    String parmName = (String) getValueAtImpl(i, 0);
                    // A zero baseline makes getValueAt show the raw count, so negative counts and
                    // physical parameters (names starting LBC, OPT or OPR) are never offset.
                    if (count >= 0 && !isPhysicalPM(parmName)) {
                        baseline[i] = count;
                    } else {
                        baseline[i] = 0;
                    }
                }
            }
            //repaint table
            fireTableDataChanged();
        } else {
            //Barolo card
            try {
                for (int i = 0; i < rows; i++) {
                    Object o = getValueAtImpl(i, 1);
                    if (o instanceof PmRendererStatRatio) {
                        // The value is multiplied by ten before it is rounded to a long, so one
                        // decimal place is kept. For example, 3.7 becomes 37, which column 1 later
                        // reads back as 3.7.
                        double pmval = getLongValueB(o);
                        long count = Math.round(pmval * 10);
                        // The unscaled value is compared, so NA_VALUE is recognised as read.
                        if (pmval == NA_VALUE) {
                            baseline[i] = 0;
                        } else {
                            baseline[i] = count;
                        }
                    }
                }
            } catch (Exception e) {
                // should not be here
                ErrorMsg.displayError(getFrame(), EMC.EID_REQUESTED_ACTION_NOT_ALLOWED);
            }
            //repaint table
            fireTableDataChanged();
        }
    }

    /**
     * Replace the line models in use.
     */
    public void refreshMyLines(InterfaceModel[] newLineModels) {
        // Only replaces the array; layers and choice counts stay as built until setChoice runs
        // again.
        lineModels = newLineModels;
    }

    /**
     * A new array of zeros sized to the current row count, which getValueAt treats as no baseline.
     */
    protected void resetBaseline() {
        baseline = new long[getRowCount()];
    }

    /**
     * Parent for error dialogs, taken from the first line model's node, or null when there are no
     * lines.
     */
    private Frame getFrame() {
        if (lineModels != null && lineModels.length > 0) {
            return lineModels[0].getNodeModel().getUiToolkit().getApplicationFrame();
        } else {
            return null;
        }
    }

    protected int getCurChoice() {
        return curChoice;
    }

    protected int getCurLayer() {
        return curLayer;
    }

    /**
     * Prefix check after trimming whitespace; a null name would throw.
     */
    protected boolean isPhysicalPM(String parmName) {
        boolean retOk = false;
        if (parmName.trim().startsWith("LBC") || parmName.trim().startsWith("OPT")
                || parmName.trim().startsWith("OPR")) {
            retOk = true;
        }
        return retOk;
    }

}
