/*
 * Sorts the interfaces of an optical layer card by their Java class into line, channel, band and
 * amplified-line kinds, then filters those by feature bits or port type to answer what the card
 * supports. Every query rebuilds its list from getAllInterfaceModels or getPortModels, so results
 * follow the current interfaces and nothing is cached. The ALS methods address interfaces by their
 * position in getALSInterfaces. The amplifier role is read from the first amplified line but
 * written to all of them, and on-board failure logging goes through the card module reference.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eObflStatus;
import sellatix.cms.idl.Equipment.sObflInfo;
import sellatix.cms.idl.Optics.eLaserStatus;
import sellatix.cms.idl.Optics.eOSRIStatus;
import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A card of the optical layer (amplifier, mux/demux, OADM, WSS, WXC, OSC, PSM, TDCU). Its optics
 * interfaces are sorted by kind: the OTS lines, the OCH channels, the OMS bands and the amplified
 * lines; what each supports is read from the feature bits the node reports for it.
 */
public class OpticsModuleModel extends ModuleModel implements IFvOpticsCardModel {

    /** Kinds of optics interfaces, as getOpticsModels takes them. */
    protected static final byte OTS_MODELS = 0;
    /**
     * Each kind value is an index into OPTICS_MODEL_CLASSES, so the constants and the array order
     * must change together.
     */
    protected static final byte OCH_MODELS = 1;
    protected static final byte OMS_MODELS = 2;
    protected static final byte AOTS_MODELS = 3;
    protected static final byte ALL_OPTICS_MODELS = 4;

    /**
     * ALL_OPTICS_MODELS selects by AbstractOpticsLineModel. The feature filter casts every
     * selected model to that class, so each kind listed here must be one of its subtypes.
     */
    private static final Class[] OPTICS_MODEL_CLASSES = {
        OpticsLineModel.class, OpticsChannelModel.class, OpticsMultiplexSectionModel.class,
        OpticsAmplifiedLineModel.class, AbstractOpticsLineModel.class
    };

    /** Feature bits of an optics interface. */
    private static final int FEATURE_VOA = 1;
    /**
     * Each value is a single bit; isOpticsChannelAddPowerSupported is the only query that asks for
     * FEATURE_ADD_POWER.
     */
    private static final int FEATURE_OSRI = 2;
    private static final int FEATURE_ADD_POWER = 0x10;
    private static final int FEATURE_POWER = 0x20;

    /** Index for setOSRIStatus that stands for every ALS interface of the card. */
    public static final int ALL_OSRI_INTERFACES = -1;

    public OpticsModuleModel(NodeModelDelegate node, int index, eEqType eqtype, eClass eqclass, int abstracttype) {
        super(node, index, eqtype, eqclass, abstracttype);
    }

    public OpticsModuleModel(NodeModelDelegate node, int index, eEqType eqtype, eClass eqclass, int abstracttype,
            SDebug projectedDb) {
        super(node, index, eqtype, eqclass, abstracttype, projectedDb);
    }

    /**
     * The optics interfaces of this card of one kind (OTS_MODELS .. ALL_OPTICS_MODELS), in the order
     * of getAllInterfaceModels.
     */
    protected Vector getOpticsModels(byte kind) {
        // Builds a fresh Vector on each call; isInstance also matches subclasses, and a kind
        // outside 0..4 throws ArrayIndexOutOfBoundsException.
        Vector models = new Vector();
        InterfaceModel[] all = getAllInterfaceModels();
        for (int i = 0; i < all.length; i++) {
            if (OPTICS_MODEL_CLASSES[kind].isInstance(all[i]))
                models.add(all[i]);
        }
        return models;
    }

    /**
     * The interfaces of one kind that support all bits of feature.
     */
    private List getOpticsModels(byte kind, int feature) {
        List models = new ArrayList();
        for (Object model : getOpticsModels(kind)) {
            if (((AbstractOpticsLineModel) model).isFeatureSupported(feature))
                models.add(model);
        }
        return models;
    }

    private boolean supports(byte kind, int feature) {
        // Example: supports(OCH_MODELS, FEATURE_POWER) is true as soon as a single channel reports
        // the power bit, even if the other channels do not.
        return !getOpticsModels(kind, feature).isEmpty();
    }

    public OpticsLineModel[] getOpticsLineModels() {
        // The kind lists hold only instances of the matching class, so the typed toArray cannot
        // fail with a store exception.
        return (OpticsLineModel[]) getOpticsModels(OTS_MODELS).toArray(new OpticsLineModel[0]);
    }

    public OpticsChannelModel[] getOpticsChannelModels() {
        return (OpticsChannelModel[]) getOpticsModels(OCH_MODELS).toArray(new OpticsChannelModel[0]);
    }

    public OpticsMultiplexSectionModel[] getOpticsOMSModels() {
        return (OpticsMultiplexSectionModel[]) getOpticsModels(OMS_MODELS).toArray(new OpticsMultiplexSectionModel[0]);
    }

    public OpticsAmplifiedLineModel[] getOpticsAmplifiedLineModels() {
        return (OpticsAmplifiedLineModel[]) getOpticsModels(AOTS_MODELS).toArray(new OpticsAmplifiedLineModel[0]);
    }

    public AbstractOpticsLineModel[] getAllOpticsInterfaces() {
        return (AbstractOpticsLineModel[]) getOpticsModels(ALL_OPTICS_MODELS).toArray(new AbstractOpticsLineModel[0]);
    }

    /**
     * The TDM (OC-3) lines of an OSC card.
     */
    public TdmLineModel[] getTdmLineModels() {
        List lines = new ArrayList();
        InterfaceModel[] all = getAllInterfaceModels();
        for (int i = 0; i < all.length; i++) {
            // Selected by class alone, so on a card with no TDM lines the array is empty.
            if (all[i] instanceof TdmLineModel)
                lines.add(all[i]);
        }
        return (TdmLineModel[]) lines.toArray(new TdmLineModel[0]);
    }

    /**
     * The optical ports of this card.
     */
    public OpticsPortModel[] getOpticsChildren() {
        List ports = new ArrayList();
        PortModel[] all = getPortModels();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof OpticsPortModel)
                ports.add(all[i]);
        }
        return (OpticsPortModel[]) ports.toArray(new OpticsPortModel[0]);
    }

    /**
     * The TDM (OC-3) ports of an OSC card, in the order of getTdmLineModels.
     */
    public TdmPortModel[] getOC3Children() {
        List ports = new ArrayList();
        PortModel[] all = getPortModels();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof TdmPortModel)
                ports.add(all[i]);
        }
        return (TdmPortModel[]) ports.toArray(new TdmPortModel[0]);
    }

    /**
     * Whether an OC-3 port of this OSC card terminates a section or line DCC.
     */
    public boolean hasOSCMOC3UsedPorts() {
        TdmPortModel[] ports = getOC3Children();
        for (int i = 0; i < ports.length; i++) {
            // Stops at the first port that terminates a section or line DCC; a card with no OC-3
            // ports gives false.
            if (ports[i].isSonetDccTermination())
                return true;
        }
        return false;
    }

    /**
     * Whether a DWDM patchcord of the node ends on this card.
     */
    public boolean hasDWDMPatchCord() {
        // The patch-cord lookup is keyed by the parent's index, as for DWDM cards.
        if (parent != null)
            return node.getOpticalPatchCordModel().hasCardDWDMOpticalPatch(parent.getIndex());
        // Without a parent there is no index to look up, so the card counts as having no DWDM
        // patchcord.
        return false;
    }

    /** A card of the optical layer, as the functional view draws it. */
    public boolean isOpticsCard() {
        // Always true here, so the functional view treats every card of this class as an optics
        // card.
        return true;
    }

    /**
     * Whether the ports of this card use the even 100 GHz wavelength grid.
     */
    public boolean isEvenWavelengthCard() {
        OpticsPortModel[] ports = getOpticsChildren();
        for (int i = 0; i < ports.length; i++) {
            try {
                // The first port on the even grid decides. A port whose grid lookup throws is
                // skipped and the search goes on, so an unreadable port never makes the result
                // true.
                if (ports[i].getGrid() == eBandGridOpticalType.GHz_100_EVEN_GRID)
                    return true;
            } catch (NoSuchEquipment e) {
                if (db.on()) SDebug.printStackTrace(e);
            } catch (WrongPortType e) {
                if (db.on()) SDebug.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * The OTS lines that keep performance data.
     */
    public OpticsLineModel[] getOTSSupportingPM() {
        List lines = new ArrayList();
        OpticsLineModel[] all = getOpticsLineModels();
        for (int i = 0; i < all.length; i++) {
            // Support for performance data is asked of each line in turn, and the order of
            // getOpticsLineModels is kept.
            if (all[i].isPMSupported())
                lines.add(all[i]);
        }
        return (OpticsLineModel[]) lines.toArray(new OpticsLineModel[0]);
    }

    /**
     * The amplified lines that keep performance data.
     */
    public OpticsAmplifiedLineModel[] getAOTSSupportingPM() {
        List lines = new ArrayList();
        OpticsAmplifiedLineModel[] all = getOpticsAmplifiedLineModels();
        for (int i = 0; i < all.length; i++) {
            if (all[i].isPMSupported())
                lines.add(all[i]);
        }
        return (OpticsAmplifiedLineModel[]) lines.toArray(new OpticsAmplifiedLineModel[0]);
    }

    /**
     * The optics interfaces that can terminate an OCH.
     */
    public AbstractOpticsLineModel[] getInterfaceSupportingOch() {
        List lines = new ArrayList();
        AbstractOpticsLineModel[] all = getAllOpticsInterfaces();
        for (int i = 0; i < all.length; i++) {
            // Draws from all optics kinds, so lines, channels, bands and amplified lines can all
            // appear in the result.
            if (all[i].isOCHTERMSupported())
                lines.add(all[i]);
        }
        return (AbstractOpticsLineModel[]) lines.toArray(new AbstractOpticsLineModel[0]);
    }

    /**
     * The OTS lines that carry the channel comb, whose per-wavelength power can be read: all but
     * the OSC ports.
     */
    public AbstractOpticsLineModel[] getLinesSupportingChanelPower() {
        List lines = new ArrayList();
        OpticsLineModel[] all = getOpticsLineModels();
        for (int i = 0; i < all.length; i++) {
            try {
                OpticalPortType type = all[i].getOptPortType();
                // Only the OSC input and output ports are left out; every other port type is kept.
                if (type != OpticalPortType.IN_OSC && type != OpticalPortType.OUT_OSC)
                    lines.add(all[i]);
            } catch (NoSuchInterface e) {
                if (db.on()) SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                if (db.on()) SDebug.printStackTrace(e);
            }
        }
        return (AbstractOpticsLineModel[]) lines.toArray(new AbstractOpticsLineModel[0]);
    }

    /**
     * The OTS lines on the COM-TX ports of this card.
     */
    public OpticsLineModel[] getComTxLineModels() {
        List lines = new ArrayList();
        OpticsLineModel[] all = getOpticsLineModels();
        for (int i = 0; i < all.length; i++) {
            try {
                // Lines of any other port type, or whose port type cannot be read, are left out.
                if (all[i].getOptPortType() == OpticalPortType.OUT_COM)
                    lines.add(all[i]);
            } catch (NoSuchInterface e) {
                if (db.on()) SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                if (db.on()) SDebug.printStackTrace(e);
            }
        }
        return (OpticsLineModel[]) lines.toArray(new OpticsLineModel[0]);
    }

    public boolean isOpticsLinePowerSupported() {
        // Each supports query rebuilds the interface list, so checking several features costs one
        // rebuild per feature.
        return supports(OTS_MODELS, FEATURE_POWER);
    }

    public boolean isOpticsLineVOASupported() {
        return supports(OTS_MODELS, FEATURE_VOA);
    }

    public boolean isOpticsChannelPowerSupported() {
        return supports(OCH_MODELS, FEATURE_POWER);
    }

    public boolean isOpticsChannelVOASupported() {
        return supports(OCH_MODELS, FEATURE_VOA);
    }

    public boolean isOpticsChannelAddPowerSupported() {
        return supports(OCH_MODELS, FEATURE_ADD_POWER);
    }

    public boolean isOMSPowerSupported() {
        return supports(OMS_MODELS, FEATURE_POWER);
    }

    public boolean isOpticsAmplifiedLinePowerSupported() {
        return supports(AOTS_MODELS, FEATURE_POWER);
    }

    /**
     * The optics interfaces that take part in automatic laser shutdown: those with OSRI.
     */
    public AbstractOpticsLineModel[] getALSInterfaces() {
        // Positions in this array are the indexes that the OSRI and laser methods take. Because
        // the list is rebuilt on every call, an index stays valid only while the card's interfaces
        // stay the same.
        return (AbstractOpticsLineModel[]) getOpticsModels(ALL_OPTICS_MODELS, FEATURE_OSRI)
                .toArray(new AbstractOpticsLineModel[0]);
    }

    /**
     * The OSRI status of the ALS interface at index i of getALSInterfaces.
     */
    public eOSRIStatus getOSRIStatus(int i) throws NoSuchInterface, WrongInterfaceType, FeatureUnsupported {
        // An index outside the array throws ArrayIndexOutOfBoundsException before any interface is
        // asked.
        return getALSInterfaces()[i].getOSRIStatus();
    }

    /**
     * Sets the OSRI status of the ALS interface at index i, or of all of them for
     * ALL_OSRI_INTERFACES.
     */
    public void setOSRIStatus(eOSRIStatus status, int i)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError, FeatureUnsupported {
        AbstractOpticsLineModel[] als = getALSInterfaces();
        // Any index other than ALL_OSRI_INTERFACES addresses one interface, so any other negative
        // value throws ArrayIndexOutOfBoundsException.
        if (i != ALL_OSRI_INTERFACES) {
            als[i].setOSRIStatus(status);
            return;
        }
        // Sets the interfaces in order; an exception stops the loop and leaves the earlier
        // interfaces already changed.
        for (int j = 0; j < als.length; j++)
            als[j].setOSRIStatus(status);
    }

    /**
     * The laser status of the ALS interface at index i of getALSInterfaces.
     */
    public eLaserStatus getLaserStatus(int i)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError, FeatureUnsupported {
        return getALSInterfaces()[i].getLaserStatus();
    }

    /**
     * The role of this amplifier card, as its first amplified line reports it.
     */
    public eOpticalAmplifierRole getAmpliRole() throws NoSuchInterface, WrongInterfaceType {
        OpticsAmplifiedLineModel[] lines = getOpticsAmplifiedLineModels();
        // Without amplified lines there is no role to read, so the call throws and does not return
        // null.
        if (lines.length == 0)
            throw new NoSuchInterface("No amplified line on " + this);
        return lines[0].getAmpliRole();
    }

    /**
     * Gives every amplified line of this card the role.
     */
    public void setAmpliRole(eOpticalAmplifierRole role)
            throws NoSuchInterface, WrongInterfaceType, ConfigError, SettingDisabled {
        OpticsAmplifiedLineModel[] lines = getOpticsAmplifiedLineModels();
        // A card with no amplified lines is left untouched; as with OSRI, a failure part way
        // leaves the earlier lines changed.
        for (int i = 0; i < lines.length; i++)
            lines[i].setAmpliRole(role);
    }

    /**
     * Whether this is an amplifier card working as a preamplifier; false when the role cannot be
     * read.
     */
    public boolean isAmplitWithPreRole() {
        return hasAmpliRole(eOpticalAmplifierRole.PRE_AMPLI);
    }

    /**
     * Whether this is an amplifier card working as a booster; false when the role cannot be read.
     */
    public boolean isAmpliWithBoosterRole() {
        return hasAmpliRole(eOpticalAmplifierRole.BST_AMPLI);
    }

    private boolean hasAmpliRole(eOpticalAmplifierRole role) {
        try {
            // The length check keeps a card without amplified lines from reaching getAmpliRole's
            // NoSuchInterface, so such a card simply gives false.
            return getOpticsAmplifiedLineModels().length > 0 && getAmpliRole() == role;
        } catch (NoSuchInterface e) {
            if (db.on()) SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            if (db.on()) SDebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * All connections (OCHCC, OCH trail ADITs, OCHNCs) that use the OCH port.
     */
    public List getOchConnectionModels(int portIndex) {
        // The node's shared connection models answer this, not the card, and portIndex is passed
        // on as given.
        return ConnectionModelsDelegate.getInstance(node).getOchConnectionModels(portIndex);
    }

    /**
     * The on-board failure logging state of this card.
     */
    public sObflInfo getOBFLInfo() {
        // Fetched through the card module reference each time it is called; isOFBLSupported goes
        // through it too.
        return getCardModuleRef().getObflInfo(entityIndex);
    }

    public boolean isOFBLSupported() {
        // Any status other than OBFL_UNSUPPORTED counts as supported.
        return getOBFLInfo().status.value() != eObflStatus._OBFL_UNSUPPORTED;
    }

    /**
     * Starts an on-board failure logging snapshot on the card; a refusal is logged.
     */
    public void startOFBL() {
        try {
            // Only CTCUserException is caught here, and other exceptions still propagate. The
            // stack trace is printed unconditionally, while the message line is printed only
            // conditionally.
            doCommand(eModuleOp.START_OBFL_SNAPSHOT);
        } catch (CTCUserException e) {
            if (db.on()) db.println("startOFBL failed: " + e);
            SDebug.printStackTrace(e);
        }
    }
}
