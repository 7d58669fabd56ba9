package sellatix.cms.model;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.sDwdmCardConfig;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.sCardPeerInfo;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.omg.CORBA.UserException;

/**************************************************************************
* This class defines the module model that provides high-level access to
* the DWDM card.
***************************************************************************/
public class DwdmModuleModel extends PluggableCarrierModel implements IDwdmModuleModel, IDwdmPatchordManager {
	/**
	 * workingBand is only ever assigned from these constant fields or DEFAULT_BAND, and
	 * isLBandCard compares by reference, so any new assignment must reuse L_BAND itself, not an
	 * equal string.
	 */
	public final String C_BAND = "C";
	public final String L_BAND = "L";

    /**
     * Used until setWorkingBand recognises the equipment type, and for types 181/182 while the
     * card state value is 0.
     */
    private final String DEFAULT_BAND = "UNAVAILABLE";
    private final String DEFAULT_CARD_TYPE_NAME = "UNKNOWN";
    public final String SRB_CARD_TYPE_NAME      = "Skane, Rockwell, Bernina";
    public final String MARMOLADA_CARD_TYPE_NAME = "Marmolada";
    public final String MONVISO_CARD_TYPE_NAME   = "Monviso";
    public final String BADILE_CARD_TYPE_NAME    = "Badile";
    public final String ADAMELLO_CARD_TYPE_NAME  = "Adamello";
    public final String CENGALO_CARD_TYPE_NAME   = "Cengalo";
    public final String DISGRAZIA_CARD_TYPE_NAME = "Disgrazia";

    private final String BADILE_TXP_C_BAND_ACT_EQ_TYPE  = "10E-L1-C";
    private final String BADILE_TXP_L_BAND_ACT_EQ_TYPE  = "10E-L1-L";
    private final String BADILE_MXP_C_BAND_ACT_EQ_TYPE  = "10ME-L1-C";
    private final String BADILE_MXP_L_BAND_ACT_EQ_TYPE  = "10ME-L1-L";

    /**
     * Space-separated list searched by isMarmoladaWl. A four-character slice of the manufacturing
     * name matches if it appears anywhere in this string.
     */
    private final String MARMOLADA_WAVELENGTHS = "77.4 80.7 84.1 87.4 90.4";

    private String workingBand;
    private String cardTypeName;

    private ADMGroup admGroup;

    /**
     * Manufacturing-name prefixes (text before the first space) for which getEqLabel appends "X"
     * to the label.
     */
    private static final String[] mlseCardNames = {
        "10EX-L1-C",
        "10MEX-L1-C",
        "10DMEX-C",
    };

    private static final int WL_PREFIX = 3;

    /**
     * Instantiates a new DwdmModuleModel object with the specified
     * equipment reference.
     *
     * @param slot the equipment reference for the card to be modeled.
     */
    public DwdmModuleModel(NodeModelDelegate del, int slot, eEqType eqType, eClass eqClass, int module_index) {
        // Uses a child debug channel named after this class, so this model's logging can be
        // switched on separately.
        this(del, slot, eqType, eqClass, module_index, del.getChildDebug(DwdmModuleModel.class));
    }

    public DwdmModuleModel(NodeModelDelegate del, int slot, eEqType eqType, eClass eqClass,
            int module_index, SDebug debug) {
        super(del, slot, eqType, eqClass, module_index, debug);
        // Keeps index equal to the slot passed in, whatever the superclass stored.
        this.index = slot;
        // Must run after super() so the equipment type, state and manufacturing data can be read.
        // It also sets the label, because setEqLabel depends on the cardTypeName worked out here.
        setWorkingBand();
        admGroup = new ADMGroup("DwdmModuleModule.admGroup");
    }

    /**
     * Builds the label from the type name. For the band-capable types it adds "_" plus the working
     * band once the card state value is non-zero, e.g. "TYPE" becomes "TYPE_C".
     */
    private void setEqLabel() {
        String eqStr = getEqTypeName();

        switch (getEqType()) {
            // Types 181/182 deliberately fall through to the band suffix, but only when the card
            // was recognised as Badile. Any other card type name breaks out and gets no suffix.
            case 181:
            case 182:
                if (cardTypeName.equals(BADILE_CARD_TYPE_NAME) == false)
                    break;
            case 243:
            case 274:
            case 275:
            case 276:
            case 282:
                if (getState().value() != 0)
                    eqStr += "_" + workingBand;
                break;

            default:
                break;
        }

        setEqLabel(eqStr);
    }

    /**
     * Takes the four characters after the last '-' and looks them up in MARMOLADA_WAVELENGTHS. For
     * example, "X-84.1 Y" yields "84.1", which is found.
     */
    private boolean isMarmoladaWl(String actEqCode) {
        // With no '-' at all, lastIndexOf gives -1, so st is 0 and the slice starts at the
        // beginning of the name.
        int st = actEqCode.lastIndexOf('-') + 1;
        try {
            return MARMOLADA_WAVELENGTHS.indexOf(actEqCode.substring(st, st+4)) != -1;
        } catch (StringIndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Resets to the defaults first, so an unrecognised type, or 181/182 with state value 0, never
     * keeps a band from an earlier call.
     */
    private void setWorkingBand() {
        workingBand    = DEFAULT_BAND;
        cardTypeName   = DEFAULT_CARD_TYPE_NAME;

        switch (getEqType()) {
            case 118:
            case 119:
            case 120:
            case 121:
            case 183:
            case 184:
                cardTypeName = SRB_CARD_TYPE_NAME;
                workingBand  = C_BAND;
                break;

            case 181:
            case 182:
                // Manufacturing data is not read while the state value is 0, so the card stays
                // UNKNOWN/UNAVAILABLE until then.
                if (getState().value() == 0)
                    break;

                String actEq = getMfgData().name;
                if (db.on())
                    db.println("Actual Equipment type from Mfg data" + actEq);
                // Order matters. The Badile codes are checked by substring before the Marmolada
                // slice test, and anything left over is treated as Monviso C band.
                if (actEq.indexOf(BADILE_TXP_C_BAND_ACT_EQ_TYPE) != -1 ||
                    actEq.indexOf(BADILE_MXP_C_BAND_ACT_EQ_TYPE) != -1) {
                    cardTypeName = BADILE_CARD_TYPE_NAME;
                    workingBand  = C_BAND;
                } else if (actEq.indexOf(BADILE_TXP_L_BAND_ACT_EQ_TYPE) != -1 ||
                           actEq.indexOf(BADILE_MXP_L_BAND_ACT_EQ_TYPE) != -1) {
                    cardTypeName = BADILE_CARD_TYPE_NAME;
                    workingBand  = L_BAND;
                } else if (isMarmoladaWl(actEq)) {
                    cardTypeName = MARMOLADA_CARD_TYPE_NAME;
                    workingBand  = L_BAND;
                } else {
                    cardTypeName = MONVISO_CARD_TYPE_NAME;
                    workingBand  = C_BAND;
                }
                break;

            case 243:
            case 282:
                cardTypeName = ADAMELLO_CARD_TYPE_NAME;
                // The L band is chosen when the manufacturing name contains either "10DME-L" or
                // "10DMEX-L"; every other name gives the C band.
                workingBand  = (getMfgData().name.indexOf("10DME-L") != -1 || getMfgData().name.indexOf("10DMEX-L") != -1) ? L_BAND : C_BAND;
                break;

            case 274:
            case 275:
            case 276:
                cardTypeName = CENGALO_CARD_TYPE_NAME;
                // Any manufacturing name containing "-L1-L" is the L band; otherwise it is the C
                // band.
                workingBand  = getMfgData().name.indexOf("-L1-L") != -1 ? L_BAND : C_BAND;
                break;

            case 273:
                cardTypeName = DISGRAZIA_CARD_TYPE_NAME;
                workingBand  = C_BAND;
                break;
        }

        // The label is rebuilt every time, because the band and card type name it depends on may
        // have just changed.
        setEqLabel();
    }

    public boolean isLBandCard() {
        // Reference comparison. It holds only because workingBand is assigned the L_BAND field
        // itself.
        return workingBand == L_BAND;
    }

    public String getEqLabel() {
        String r = super.getEqLabel();
        // Label suffix rule: the text before the first space in the manufacturing name is checked
        // against mlseCardNames. For example, "10MEX-L1-C rev" adds "X".
        String prefix = getMfgData().name.split(" ")[0];
        if (Arrays.asList(mlseCardNames).contains(prefix))
            r += "X";
        return r;
    }

    public String getWorkingBand() {
        return workingBand;
    }

    /**
     * Exactly the types that setEqLabel may give a band suffix, apart from 273, which has a fixed
     * C band.
     */
    public boolean supportsCLBand() {
        switch (getEqType()) {
            case 181:
            case 182:
            case 243:
            case 274:
            case 275:
            case 276:
            case 282:
                return true;

            default:
                return false;
        }
    }

    public boolean hasPluggableTrunk() {
        return getEqType() == 273 ||
               getEqType() == 271 ||
               getEqType() == 293 ||
               getEqType() == 272 ||
               getEqType() == 300 ||
               getEqType() == 301;
    }

    protected void updateLocal() {
        if (db.on())
            db.println("DwdmModuleModel.updateLocal(): entry");

        // The ADM peer group cache is refreshed together with the rest of the model.
        admGroup.update();
        super.updateLocal();
        // Runs after super.updateLocal(), so the band and label come from the state and
        // manufacturing data as they stand after the refresh.
        setWorkingBand();

        if (db.on())
            db.println("DwdmModuleModel.updateLocal(): exit");
    }

    /**************************************************************
    * This method returns a list of the line interface models of the
    * types specified.  If a type argument is supplied only line models of
    * that type will be returned.  If no type is specified all line models
    * for the module will be returned.
    *
    * @param t optional interface type to filter models by.
    * @return the line interface models.
    ***************************************************************/
    protected InterfaceModel[] getLineModels(eEqType t) {
        // Port models are fetched before the type checks. A null type passes null through to
        // getPortModels, which then returns all ports.
        PortModel[] pms = getPortModels(t);
        InterfaceModel[] lms = null;

        if (t == null) {
            lms = super.getLineModels(null);
        } else if (t == eEqType.DWDM_CLIENT_PORT) {
            // The array is created with the specific runtime type so that callers such as
            // getDwdmCliLineModels can cast the result down. Each port's interface model must be
            // of that line class.
            lms = new DwdmCliLineModel[pms.length];
            for (int i = 0; i < pms.length; i++)
                lms[i] = (DwdmCliLineModel) pms[i].getInterfaceModel();
        } else if (t == eEqType.DWDM_TRUNK_PORT) {
            lms = new DwdmTrkLineModel[pms.length];
            for (int i = 0; i < pms.length; i++)
                lms[i] = (DwdmTrkLineModel) pms[i].getInterfaceModel();
        } else if (t == eEqType.GFP_PORT) {
            lms = new GfpLineModel[pms.length];
            for (int i = 0; i < pms.length; i++)
                lms[i] = (GfpLineModel) pms[i].getInterfaceModel();
        } else if (t == eEqType.INTERLINK_TRUNK_PORT) {
            lms = new DwdmTrkLineModel[pms.length];
            for (int i = 0; i < pms.length; i++)
                lms[i] = (DwdmTrkLineModel) pms[i].getInterfaceModel();
        }

        // An unmatched type gives an empty InterfaceModel array, never null.
        return (lms == null) ? new InterfaceModel[0] : lms;
    }

    /*******************************************************************
    * This method returns the port models for the specified type of port.
    * If no type is specified all ports will be returned.
    *
    * @param t the type of port to retrieve.
    * @return the ports for this module.
    ********************************************************************/
    protected PortModel[] getPortModels(eEqType t) {
        PortModel[] pm = null;

        if (t == null)
            pm = super.getPortModels(null);
        else {
            switch (t.value()) {
                case 122:
                case 123:
                case 280:
                    // toArray is given an array of the subclass, so the returned array can be cast
                    // to DwdmPortModel[] and friends by callers.
                    pm = (DwdmPortModel[])getDescendantsOfType(t).toArray(new DwdmPortModel[0]);
                    break;

                case 279:
                    pm = (DwdmOTUPortModel[])getDescendantsOfType(t).toArray(new DwdmOTUPortModel[0]);
                    break;

                case 186:
                    pm = (GfpPortModel[])getDescendantsOfType(t).toArray(new GfpPortModel[0]);
                    break;

                default:
                    // This message prints even when debugging is off. The stack trace only prints
                    // when it is on. The method then returns an empty array.
                    db.println("Could not get ports for DWDM Card!");
                    if (db.on()) SDebug.printStackTrace(new Exception());
            }
        }

        return (pm == null) ? new PortModel[0] : pm;
    }

    /********************************************************
    * Returns the DWDM client and trunk port models from this
    * card, in that order.
    *
    * @return DwdmPortModels from this card.
    */
    public DwdmPortModel[] getDwdmPorts() {
        DwdmPortModel[] cliPorts = getDwdmCliPorts();
        DwdmPortModel[] lnePorts = getDwdmTrkPorts();

        // Client ports come first, trunk ports after them.
        DwdmPortModel[] ret = new DwdmPortModel[cliPorts.length + lnePorts.length];
        System.arraycopy(cliPorts, 0, ret, 0, cliPorts.length);
        System.arraycopy(lnePorts, 0, ret, cliPorts.length, lnePorts.length);

        return ret;
    }

    /**************************************************************
    * Returns GfpPortModels from this card
    *
    * @return GfpPortModels from this card.
    */
    public GfpPortModel[] getGfpPorts() {
        return (GfpPortModel[])getPortModels(eEqType.GFP_PORT);
    }

    /**************************************************************
    * Returns the AbstractDwdmLineModels from this card:
    * DwdmCliLineModels followed by DwdmTrkLineModels.
    *
    * @return DwdmLineModels from this card.
    */
    public AbstractDwdmLineModel[] getDwdmLineModels() {
        DwdmCliLineModel[] cli = getDwdmCliLineModels();
        DwdmTrkLineModel[] lne = getDwdmTrkLineModels();

        // For these types some trunk-port lines act as clients. The trunk part is replaced by
        // client-role lines followed by true trunks, so no line appears twice.
        if (getEqType() == 293 ||
                getEqType() == 300 ||
                getEqType() == 301) {
            lne = getDwdmTrksAndClientLineModels();
        }

        AbstractDwdmLineModel[] ret = new AbstractDwdmLineModel[cli.length + lne.length];

        System.arraycopy(cli, 0, ret, 0, cli.length);
        System.arraycopy(lne, 0, ret, cli.length, lne.length);

        return ret;
    }

    public AbstractDwdmLineModel[] getAllDwdmLineModels() {
        DwdmCliLineModel[] cli = getDwdmCliLineModels();
        DwdmTrkLineModel[] lne = getAllDwdmTrkLineModels();

        if (getEqType() == 293 ||
                getEqType() == 300 ||
                getEqType() == 301) {
            lne = getDwdmTrksAndClientLineModels();
        }

        AbstractDwdmLineModel[] ret = new AbstractDwdmLineModel[cli.length + lne.length];

        System.arraycopy(cli, 0, ret, 0, cli.length);
        System.arraycopy(lne, 0, ret, cli.length, lne.length);

        // Arrays.asList is backed by ret, so sorting the list sorts ret in place in the lines'
        // natural order. Only type 293 is reordered.
        if (getEqType() == 293) {
            List<AbstractDwdmLineModel> lmList = Arrays.asList(ret);
            Collections.sort(lmList);
            ret = lmList.toArray(new AbstractDwdmLineModel[lmList.size()]);
        }

        return ret;
    }

    /**
     * Client-role trunk lines come first, then the trunk lines. For 293/300/301 the second group
     * already excludes the client-role ones.
     */
    public DwdmTrkLineModel[] getDwdmTrksAndClientLineModels() {
        List<DwdmTrkLineModel> l = new ArrayList<DwdmTrkLineModel>();
        l.addAll(getActualClientLineModels());
        l.addAll(Arrays.asList(getDwdmTrkLineModels()));

        return l.toArray(new DwdmTrkLineModel[l.size()]);
    }

    /**************************************************************
    * Returns this card's DWDM line models as optics PM models.
    *
    * @return the optics PM models from this card.
    */
    public IOpticsPmModel[] getOpticsModels() {
        // The cast succeeds only if the runtime array type implements IOpticsPmModel[], not merely
        // its elements.
        return (IOpticsPmModel[])getDwdmLineModels();
    }

    /**************************************************************
    * Returns this card's GfpLineModels
    *
    * @return GfpLineModels from this card.
    */
    public GfpLineModel[] getGfpLineModels() {
        return (GfpLineModel[])getLineModels(eEqType.GFP_PORT);
    }

    /**************************************************************
    * Returns all the DwdmCliLineModels from this card.
    *
    * @return DwdmCliLineModels from this card.
    */
    public DwdmCliLineModel[] getDwdmCliLineModels() {
        return (DwdmCliLineModel[])getLineModels(eEqType.DWDM_CLIENT_PORT);
    }

    /**************************************************************
    * Returns all the DwdmTrkLineModels from this card.
    *
    * @return DwdmTrkLineModels from this card.
    */
    public DwdmTrkLineModel[] getDwdmTrkLineModels() {
        List l = new ArrayList(Arrays.asList(getLineModels(eEqType.DWDM_TRUNK_PORT)));
        if (getEqType() == 293 ||
            getEqType() == 300 ||
            getEqType() == 301) {
            // For these types, trunk-port lines that report isClient() are removed here; they are
            // listed as clients elsewhere.
            l.removeAll(getActualClientLineModels());
        }

        return (DwdmTrkLineModel[]) l.toArray(new DwdmTrkLineModel[0]);
    }

    public DwdmTrkLineModel[] getDwdmOTNSupportedTrkLineModels() {
        List l = new ArrayList(Arrays.asList(getLineModels(eEqType.DWDM_TRUNK_PORT)));
        List ll = new ArrayList();
        for (Iterator i = l.iterator(); i.hasNext();) {
            DwdmTrkLineModel trkLM = (DwdmTrkLineModel) i.next();
            try {
                if (trkLM.isOTNSupported())
                    ll.add(trkLM);
            } catch (NoSuchInterface nex) {
                if (db.on())
                    SDebug.printStackTrace(nex);
            } catch (WrongInterfaceType wex) {
                if (db.on())
                    SDebug.printStackTrace(wex);
            }
        }

        return (DwdmTrkLineModel[]) ll.toArray(new DwdmTrkLineModel[0]);
    }

    /**
     * Returns the trunk-port lines that report isClient(). Lines whose role cannot be read are
     * skipped.
     */
    public List getActualClientLineModels() {
        List l = new ArrayList();
        DwdmTrkLineModel[] trks = (DwdmTrkLineModel[])getLineModels(eEqType.DWDM_TRUNK_PORT);
        for (Iterator itr = Arrays.asList(trks).iterator(); itr.hasNext();) {
            DwdmTrkLineModel interfaceModel = (DwdmTrkLineModel)itr.next();
            try {
                if (interfaceModel.isClient())
                    l.add(interfaceModel);
            } catch (WrongInterfaceType e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }

        return l;
    }

    /**************************************************************
    * Returns all the DwdmTrkLineModels from this card. This includes
    * INTERLINK ports for ADM card.
    *
    * @return DwdmTrkLineModels from this card.
    */
    public DwdmTrkLineModel[] getAllDwdmTrkLineModels() {
        DwdmTrkLineModel[] lnePorts = (DwdmTrkLineModel[])getLineModels(eEqType.DWDM_TRUNK_PORT);

        // Only type 273 has interlink trunks, and they are placed before the ordinary trunk lines.
        if (getEqType() == 273) {
            DwdmTrkLineModel[] ilkTrks = getIlkTrkLineModels();
            DwdmTrkLineModel[] ret = new DwdmTrkLineModel[lnePorts.length + ilkTrks.length];

            System.arraycopy(ilkTrks, 0, ret, 0, ilkTrks.length);
            System.arraycopy(lnePorts, 0, ret, ilkTrks.length, lnePorts.length);

            return ret;
        }

        return lnePorts;
    }

    /**************************************************************
    * Returns the interlink DwdmTrkLineModels from this card.
    *
    * @return interlink DwdmTrkLineModels from this card.
    */
    public DwdmTrkLineModel[] getIlkTrkLineModels() {
        return (DwdmTrkLineModel[])getLineModels(eEqType.INTERLINK_TRUNK_PORT);
    }

    /****************************************************************
    * Takes a list of AbstractDwdmLineModel and removes all those
    * models that DO NOT support AINS.
    *
    * @param models the models to filter.
    * @return the filtered models.
    ****************************************************************/
    public AbstractDwdmLineModel[] removeNonAINSLineModels(AbstractDwdmLineModel[] models) {
        List l = new ArrayList();

        for (int i = 0; i < models.length; i++)
            if (models[i].supportsAINS())
                l.add(models[i]);

        return (AbstractDwdmLineModel[])l.toArray(new AbstractDwdmLineModel[l.size()]);
    }

    /**************************************************************
    * Takes a list of AbstractDwdmLineModel and removes all those models
    * that are interlink lines.
    *
    * @param models the models to filter.
    * @return the filtered models.
    ***************************************************************/
    public AbstractDwdmLineModel[] removeIlkTrkLineModels(AbstractDwdmLineModel[] models) {
        // Filtering applies only to type 273. For any other card the same array is returned
        // unchanged.
        if (isADMCard()) {
            List l = new ArrayList();

            for (int i = 0; i < models.length; i++)
                if (!(models[i] instanceof DwdmTrkLineModel) || !((DwdmTrkLineModel)models[i]).isInterlink())
                    l.add(models[i]);

            return (AbstractDwdmLineModel[])l.toArray(new AbstractDwdmLineModel[l.size()]);
        }

        return models;
    }

    /**************************************************************
    * Takes a list of DwdmTrkLineModel and removes all those models
    * that are interlink lines.
    *
    * @param models the models to filter.
    * @return the filtered models.
    ***************************************************************/
    public DwdmTrkLineModel[] removeIlkTrkLineModels(DwdmTrkLineModel[] models) {
        if (isADMCard()) {
            List l = new ArrayList();

            for (int i = 0; i < models.length; i++)
                if (!models[i].isInterlink())
                    l.add(models[i]);

            return (DwdmTrkLineModel[])l.toArray(new DwdmTrkLineModel[l.size()]);
        }

        return models;
    }

    /*************************************************************
    * Returns the index of the first trunk in a list of all the
    * model lines of this DWDM Card.
    *
    * @return the absolute index of the first DWDM Trunk port.
    **************************************************************/
    public int getFirstTrunkPort() {
        AbstractDwdmLineModel[] allPorts = getDwdmLineModels();

        // now walk through the list and search for the first trunk port
        for (int i = 0; i < allPorts.length; i++) {
            if (allPorts[i] instanceof DwdmTrkLineModel)
                return i;
        }

        // Also returns 0 when there is no trunk, so 0 alone does not prove a trunk at index 0.
        return 0;
    }

    /**************************************************************
    * Returns the model for the first trunk line of this card.
    * If a trunk line is not found this will return null.
    *
    * @return the DwdmTrkLineModel object.
    ***************************************************************/
    public DwdmTrkLineModel getFirstTrunkLine() {
        DwdmTrkLineModel[] lnes = getDwdmTrkLineModels();
        // Trunk lines here exclude client-role trunks for types 293/300/301.
        return (lnes != null && lnes.length > 0) ? lnes[0] : null;
    }

    /**************************************************************
    * Returns the model for the first client line of this card.
    * If a client line is not found this will return null.
    *
    * @return the DwdmCliLineModel object.
    ***************************************************************/
    public DwdmCliLineModel getFirstClientLine() {
        DwdmCliLineModel[] lnes = getDwdmCliLineModels();
        return (lnes != null && lnes.length > 0) ? lnes[0] : null;
    }

    /**************************************************************
    * Returns the entity index for the first known trunked line.
    * If a trunked line is not found this will return 0.
    *
    * @return the entity index for this module's trunked line.
    ***************************************************************/
    public int getFirstTrunkEntityIndex() throws AbstractCmsNoSuchEntityException
    {
        DwdmTrkLineModel[] lnes = getDwdmTrkLineModels();
        // Returns 0 when no trunk line exists.
        return (lnes != null && lnes.length > 0) ? lnes[0].getPortModel().getEntityIndex() : 0;
    }

    /**************************************************************
    * Sets the payload type of the first trunk line model on this card.
    *
    * @param payType the enumeration payload type to be set.
    ***************************************************************/
    public void setPayloadTypeEnum(ePayloadType payType)
        throws NoSuchInterface, WrongInterfaceType, ConfigError
    {
        // There must be a trunk line: a null result here is dereferenced directly. The same
        // applies to the other first-trunk setters below.
        DwdmTrkLineModel t = getFirstTrunkLine();
        t.setPayloadTypeEnum(payType);
        try {
            // Blocks the calling thread for 3000 ms after the payload is set. An interruption is
            // only logged, and the thread's interrupt status is not restored.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**************************************************************
    * Sets the term mode of the first trunk line model on this card.
    *
    * @param termMode the term mode enumeration to apply.
    ***************************************************************/
    public void setTermModeEnum(eTermMode termMode)
        throws NoSuchInterface, WrongInterfaceType, ConfigError
    {
        DwdmTrkLineModel t = getFirstTrunkLine();
        t.setTermModeEnum(termMode);
    }

    /**************************************************************
    * Sets the wavelength enumeration of the first trunk line model found.
    *
    * @param wlenum the wavelength as an enumeration to apply to the first trunk line.
    ***************************************************************/
    public void setWavelengthEnum(eWavelength wlenum)
        throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, UnsupportedOperation, ConfigError, ProvisionError
    {
        DwdmTrkLineModel t = getFirstTrunkLine();
        t.setWavelengthEnum(wlenum);
    }

    /**************************************************************
    * Sets the regeneration peer of the first trunk line model.
    *
    * @param peerSlot the physical slot of the peer card.
    * @param port the port of the peer card.
    ***************************************************************/
    public void setRegenPeer(int peerSlot, int port)
        throws NoSuchInterface, WrongInterfaceType, ConfigError
    {
        DwdmTrkLineModel t = getFirstTrunkLine();
        t.setRegenPeer(peerSlot, port);
    }

    /**************************************************************
    * Sets the DWDM configuration on the first trunk line model found.
    *
    * @param cfg the DwdmCardConfig structure to apply when
    * 	configuring the first DWDM trunk found.
    ***************************************************************/
    public void setDwdmCardConfig(sDwdmCardConfig cfg)
        throws NoSuchInterface, WrongInterfaceType, DetailedConfigError
    {
        DwdmTrkLineModel t = getFirstTrunkLine();
        t.setDwdmCardConfig(cfg);
    }

    /**************************************************************
    * Returns the regeneration peer of this card's first trunk line.
    *
    * @return the peer model for this card's first trunk port or
    *	null if there is no trunk line or no regeneration peer.
    **************************************************************/
    public IEntityModel getRegenPeerModel()
        throws NoSuchInterface, WrongInterfaceType
    {
        DwdmTrkLineModel t = getFirstTrunkLine();
        // Returns null both when there is no trunk line and when the trunk has no regeneration
        // peer.
        return (t != null) ? t.getRegenPeer() : null;
    }

    /**************************************************************
    * This method returns the slot of the card to which this card
    * is regenerating a signal.
    *
    * @return the peer slot for this card's first trunked line.  This
    *	method will return 0 if there is no regeneration peer.
    ***************************************************************/
    public short getRegenPeer()
        throws NoSuchInterface, WrongInterfaceType
    {
        IEntityModel m = getRegenPeerModel();
        // 0 means there is no peer.
        return m != null ? (short)m.getSlot() : 0;
    }

    /**************************************************************
    * Returns true if the first trunk line of this card has a
    * regeneration peer.
    *
    * @return true if a regeneration peer is configured.
    ***************************************************************/
    public boolean hasRegenPeer()
    {
        try {
            // Errors while reading the peer are logged and treated as "no peer".
            return getRegenPeerModel() != null;
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            SDebug.printStackTrace(e);
        }

        return false;
    }

    /**************************************************************
    * Prepends "Dwdm" to the standard textual representation.
    *
    * @return the diagnostic string for this model.
    ***************************************************************/
    public String toString() {
        return "Dwdm" + super.toString();
    }

    /***********************************************************************
    * @return whether a card model has splitter-protect line
    ************************************************************************/
    public boolean hasSplitterProtectedLine() {
        switch (getEqType()) {
            case 121:
            case 184:
                return true;

            case 293:
                // For 293 the answer comes from the first trunk line, which must exist.
                return getFirstTrunkLine().isSplitterProtectedLine();
        }

        return false;
    }

    /***********************************************************************
    * @return whether a module model supports SFP port
    ************************************************************************/
    public boolean supportSfpPort() {
        switch (getEqType()) {
            case 118:
            case 300:
                return false;

            default:
                return true;
        }
    }

    /**
     * @return whether a card supports GFP port
     */
    public boolean supportsGfpPort() {
        switch (getEqType()) {
            case 183:
            case 184:
            case 243:
            case 273:
            case 282:
                return true;
        }

        return false;
    }

    public boolean supportTiming()
    {
        switch (getEqType()) {
            case 118:
            case 120:
            case 121:
            case 184:
            case 293:
                return false;

            default:
                return true;
        }
    }

    public boolean supportRegenGroup() {
        switch (getEqType()) {
            case 118:
            case 120:
            case 121:
            case 181:
            case 274:
            case 275:
            case 300:
            case 301:
                return true;

            default:
                return false;
        }
    }

    public boolean supportADMGroup() {
        return getEqType() == 273;
    }

    /**
     * @return whether a module model supports line split
     */
    public boolean supportSplitter() {
        switch (getEqType()) {
            case 121:
            case 184:
                return true;
        }

        return false;
    }

    public boolean isDWDM10GCard() {
        switch (getEqType()) {
            case 118:
            case 119:
            case 181:
            case 182:
                return true;

            default:
                return false;
        }
    }

    public static boolean isTxp10ECard(int eqType) {
        switch (eqType) {
            case 181:
            case 274:
            case 275:
                return true;

            default:
                return false;
        }
    }

    /**
     * @return whether a module model supports terminated mode
     */
    public boolean supportSectionTermMode() {
        boolean sectionTerminate = true;

        switch (getEqType()) {
            case 118:
            case 119:
            case 300:
            case 301:
                sectionTerminate = false;
                break;
        }

        return sectionTerminate;
    }

    public boolean supportTCM() {
        return false;
    }

    public int getFirstWavelength()
    {
        int ret = 0;

        try {
            DwdmTrkLineModel lne = getFirstTrunkLine();
            if (lne != null)
                ret = lne.getActualWaveLength();
        } catch (Exception e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }

        return ret;
    }

    /**
     * One display string per eWavelength entry, indexed by the enum's integer value.
     */
    private static final String WL_ARRAY[] = EnumStrings.getStrings(eWavelength.class);

    static {
        for (int i = 0; i < WL_ARRAY.length; i++)
            WL_ARRAY[i] = WL_ARRAY[i].substring(3).replace('_', '.');
    }

    public String getWavelengthAsString()
    {
        try {
            DwdmTrkLineModel dlm = getFirstTrunkLine();
            if (dlm == null)
                return null;

            int wavelength = dlm.getActualWaveLength();
            // An actual wavelength of 0 is not looked up in the table. The "WL" entry of the extra
            // info map is returned instead, and that may be null.
            if(0 == wavelength) {
                return (String) getExtraInfoMap().get("WL");
            }
            return WL_ARRAY[wavelength];
        }
        catch(Exception e) {
            db.println("Excepion in " + getClass().getName() + ".getWavelengthAsString");
            if(db.on()) {
                SDebug.printStackTrace(e);
            }
        }
        return null;
    }

    // This method returns true, if there is any OH circuit(OTH or OSC) terminated on this module
    public boolean hasOhCircuits() {
        // Add this module's PortModels (including the PortModels of the children) to the first Set
        Set modulePortModels = new HashSet();
        // Includes the ports of child entities, so connections terminated on child ports are
        // counted.
        modulePortModels.addAll(Arrays.asList(getPortModels()));

        Set portsWithConnections = new HashSet();

        // Loop thru all the conns and add all the PortModels related to those conns (if not already added)
        OhConnectionModelsDelegate connModels = getChassis().getOhConnectionModels();
        // Both overhead terminations and cross-connects on the chassis are gathered, then matched
        // against this module's ports.
        List conns = new ArrayList(connModels.getOhTerms().getConnectionModels(getChassis()));
        conns.addAll(connModels.getOhXcons().getConnectionModels(getChassis()));

        for (Iterator iter = conns.iterator(); iter.hasNext();) {
            ConnectionModel conn = (ConnectionModel) iter.next();
            portsWithConnections.addAll(conn.getPortModels());
        }

        // only those ports that are part of this module can be used for our search
        portsWithConnections.retainAll(modulePortModels);

        return (!portsWithConnections.isEmpty());
    }

    /**************************************************************
    * This method tests that every line model of this module has
    * a higher layer model.
    *
    * @return true if all higher layers can successfully be retrieved.
    *	false otherwise.
    ***************************************************************/
    public boolean testHigherLayer() {
        boolean ret = true;

        InterfaceModel[] sts1s = getLineModels();
        for (int i = 0; i < sts1s.length; i++) {
            InterfaceModel[] mla = sts1s[i].getHigherLayerModels();
            if (mla == null || mla.length < 1) {
                db.info("Higher is NULL!!! for " + sts1s[i]);
                ret = false;
                // Stops at the first line with no higher layer, so only that line is reported.
                break;
            }
        }

        return ret;
    }

    public boolean isLineTerminated() {
        // This requires a trunk line; the same holds for the next two checks, except that type 273
        // returns false in isTransparent.
        return getFirstTrunkLine().isLineTerminated();
    }

    public boolean isSectionTerminated() {
        return getFirstTrunkLine().isSectionTerminated();
    }

    public boolean isTransparent() {
        if (isADMCard())
            return false;

        return getFirstTrunkLine().isTransparent();
    }

    public boolean supportsOTN() {
        switch (getEqType()) {
            case 183:
            case 184:
                return false;
            default:
                return true;
        }
    }
  
    public boolean supportsAls() {
        return true;
    }

    /****************************************************************
     * @return the IRmonModels that will be available from this module
     ****************************************************************/
    public IRmonModel[] getRmonModels()
    {
        DwdmTrkLineModel[] lines = getDwdmTrkLineModels();
        if (lines.length > 0) {
            // Other cards provide no RMON data when the first trunk has no RMON model.
            int eqType = getEqType();
            // Listed types always go on to collect RMON models. For other types, a first trunk
            // without an RMON model means the card offers none at all.
            if (eqType != 183 && eqType != 184 && eqType != 243 && eqType != 282 && eqType != 273
                    && eqType != 293 && eqType != 300 && eqType != 301 && lines[0].getRmonModel() == null)
                return new IRmonModel[0];
        }

        List rmonModels = new ArrayList();
        try {
            rmonModels.addAll(Arrays.asList(getLineModels()));
        } catch (CmsObjectNotExistException e) {
            if ((db.on()))
                SDebug.printStackTrace(e);
        }

        // keep only RMON capable models that are not DWDM trunk lines
        for (Iterator itr = rmonModels.iterator(); itr.hasNext();) {
            InterfaceModel im = (InterfaceModel) itr.next();
            // Trunk lines are always excluded, even when they support RMON.
            if ((im instanceof ISupportsRMON) && (!(im instanceof DwdmTrkLineModel))) {
                continue;
            }
            itr.remove();
        }

        return RmonModel.getRmonModels((ISupportsRMON[]) rmonModels.toArray(new ISupportsRMON[0]));
    }

    //
    // Retrieve the SONET lines for trunk and client ports.
    //
    public TdmLineModel[] getSonetLines() {
        return getTdmLineModels(getDwdmLineModels());
    }

    /**
     * @param lineModels TdmLineModel[] to test
     * @return the TdmLineModels whose DWDM trunk line has no regen peer.
     */
    public TdmLineModel[] getNonRegenSonetModels(TdmLineModel[] lineModels)
    {
        List ret = new ArrayList();
        try {
            // The try surrounds the whole loop, so one failing line ends the scan and only the
            // lines collected before it are returned.
            for (int i = 0; i < lineModels.length; i++) {
                if (lineModels[i].tdmToDwdm() instanceof DwdmTrkLineModel) {
                    DwdmTrkLineModel linemodel = (DwdmTrkLineModel)lineModels[i].tdmToDwdm();
                    // Only trunk-backed lines without a regeneration peer line are kept.
                    // Client-backed lines are always dropped.
                    if (linemodel.getRegenPeerLine() == null) {
                        ret.add(lineModels[i]);
                    }
                }
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on())
                SDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
            if (db.on())
                SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }

        return (TdmLineModel[]) ret.toArray(new TdmLineModel[0]);
    }

    public IRmonModel[] getNonRegenRmonModels(IRmonModel[] rmonModels) {
        List ret = new ArrayList();
        for (int i = 0; i < rmonModels.length; i++) {
            try {
                // The trunk is found as the first descendant of equipment type 123 under the
                // port's parent. Models whose parent has none are dropped.
                List portModels = rmonModels[i].getPortModel_2().getParent().getDescendantsOfEqType(123);
                if (portModels.size() >= 1 && portModels.get(0) instanceof DwdmPortModel) {
                    DwdmTrkLineModel trunklm = (DwdmTrkLineModel)((DwdmPortModel)portModels.get(0)).getInterfaceModel();
                    if (trunklm.getRegenPeerLine() == null)
                        ret.add(rmonModels[i]);
                }
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }
        return (IRmonModel[]) ret.toArray(new IRmonModel[0]);
    }

    public static TdmLineModel[] getTdmLineModels(AbstractDwdmLineModel[] dwdmLineModels) {
        List l = new ArrayList();
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                // Lines of another kind raise WrongInterfaceType and are skipped, so the result
                // may be shorter than the input. The same applies to the FCMR and Ethernet
                // variants below.
                l.add(dwdmLineModels[i].getTdmLineModel());
            } catch (WrongInterfaceType e) {
                // the line isn't a sonet line, skip it
            }
        }

        return (TdmLineModel[]) l.toArray(new TdmLineModel[l.size()]);
    }

    public static FcmrLineModel[] getFcmrLineModels(AbstractDwdmLineModel[] dwdmLineModels) {
        List l = new ArrayList();
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                l.add(dwdmLineModels[i].getFcmrLineModel());
            } catch (WrongInterfaceType e) {
                // the line isn't a FCMR line, skip it
            }
        }

        return (FcmrLineModel[]) l.toArray(new FcmrLineModel[l.size()]);
    }

    public static EtherLineModel[] getEtherLineModels(AbstractDwdmLineModel[] dwdmLineModels) {
        List l = new ArrayList();
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                l.add(dwdmLineModels[i].getEtherLineModel());
            } catch (WrongInterfaceType e) {
                // the line isn't an Ethernet line, skip it
            }
        }

        return (EtherLineModel[]) l.toArray(new EtherLineModel[l.size()]);
    }

    /*************************************************************
    * Returns the subset of AbstractDwdmLineModels from the array
    * passed to it that carry a SONET/SDH payload.
    *
    * @param dLines the list of AbstractDwdmLineModels to filter.
    * @return the subset of models with a SONET/SDH payload.
    *************************************************************/
    public static AbstractDwdmLineModel[] getTdmDwdmLineModels(AbstractDwdmLineModel dLines[]) {
        ArrayList result = new ArrayList();

        for (int i = 0; i < dLines.length; i++) {
            AbstractDwdmLineModel m = dLines[i];
            try {
                // Any exception while checking the payload excludes the line; nothing is logged.
                if (m.isSonetSdhPayload())
                    result.add(m);
            } catch (Exception e) {
            }
        }
        return (AbstractDwdmLineModel[])result.toArray(new AbstractDwdmLineModel[result.size()]);
    }

    /***********************************************************************
    * Return an array of dwdmcliport models.
    * @return array of dwdmcliport models
    ************************************************************************/
    public DwdmPortModel[] getDwdmCliPorts() {
        return (DwdmPortModel[]) getPortModels(eEqType.DWDM_CLIENT_PORT);
    }

    /***********************************************************************
    * Return an array of dwdmtrunkport models.
    * @return array of dwdmtrunkport models
    ************************************************************************/
    public DwdmPortModel[] getDwdmTrkPorts() {
        return (DwdmPortModel[]) getPortModels(eEqType.DWDM_TRUNK_PORT);
    }

    /***********************************************************************
    * Return an array of dwdmilkport models.
    * @return array of dwdmilkport models
    ************************************************************************/
    public DwdmPortModel[] getDwdmIlkPorts() {
        return (DwdmPortModel[]) getPortModels(eEqType.INTERLINK_TRUNK_PORT);
    }

    /***********************************************************************
    * Return an array of OTU2 port models.
    * @return array of OTU2 port models
    ************************************************************************/
    public DwdmOTUPortModel[] getDwdmOTU2Ports() {
        return (DwdmOTUPortModel[]) getPortModels(eEqType.OTU2_PORT);
    }

    /************************************************************************
    * @return true if this card is an MR 2.5G card.
    **************************************************************************/
    public boolean isMxpMr25G() {
        switch (getEqType()) {
            case 183:
            case 184:
                return true;

            default:
                return false;
        }
    }

    public boolean supportPPM() {
        switch (getEqType()) {
            case 118:
            case 300:
                return false;

            default:
                return true;
        }
    }

    public boolean supportUtilization() {
        switch (getEqType()) {
            case 120:
            case 121:
                return false;

            default:
                return true;
        }
    }

    /**************************************************************
    * This method returns the MrSlot child model of this card.
    *
    * @return the MrSlot model for this card or null if there is
    *		not exactly one mr slot.
    ***************************************************************/
    public MrSlot getMrSlot() {
        List ret = getChildrenOfType(eEqType.MR_SLOT);
        int size = (ret == null) ? 0 : ret.size();
        // Returns null when there are zero MR slots and also when there are two or more.
        return (size == 1) ? (MrSlot)ret.get(0) : null;
    }

    boolean isPortNumUnique(int portCount) {
        return false;
    }

    boolean allowsPortEditing(PpmModel ppmModel) {
        if (getEqType() == 273) {
            // Editing is allowed only on type 273, and only when the PPM has no descendants of
            // equipment types 280 or 123.
            if (ppmModel.getDescendantsOfEqType(280).size() == 0 &&
                ppmModel.getDescendantsOfEqType(123).size() == 0)
                return true;
        }

        return false;
    }

    /* Alarmable ports exclude DWDM client ports and ports layered on DWDM trunk lines */
    public PortModel[] getAlarmablePorts() {
        List ret = new ArrayList(Arrays.asList(getPortModels()));

        for (Iterator itr = ret.iterator(); itr.hasNext();) {
            PortModel portm = (PortModel) itr.next();
            // DWDM port models skip the layering checks here. Client ports among them are removed
            // afterwards by removeAll.
            if (portm instanceof DwdmPortModel)
                continue;

            InterfaceModel im;
            try {
                im = (InterfaceModel) portm.getInterfaceModel();
            } catch (Exception e) {
                if (db.on())
                    SDebug.printStackTrace(e);
                // A port whose interface model cannot be read is kept as alarmable.
                continue;
            }
            InterfaceModel[] ims = im.getLowerLayerModels();
            // Ports layered directly on a DWDM trunk line report their alarms through that trunk,
            // so they are removed.
            if (ims != null && ims.length > 0 && ims[0] instanceof DwdmTrkLineModel) {
                itr.remove();
                continue;
            }
            // On type 272, DS1/2/3 line ports are not alarmable either.
            if (getEqType() == 272 && im instanceof Ds123LineModel) {
                itr.remove();
            }
        }

        ret.removeAll(Arrays.asList(getDwdmCliPorts()));
        return (PortModel[]) ret.toArray(new PortModel[ret.size()]);
    }
    /**
     * @param portModel DwdmPortModel the port model to which the payload interface is attached.
     * @return IPortModel the port model upon which an STS or ether line exists.
     * @throws AbstractCmsNoSuchEntityException
     */
    public IPortModel getPayloadPortModel(DwdmPortModel portModel)
            throws AbstractCmsNoSuchEntityException {
        AbstractDwdmLineModel lineModel = (AbstractDwdmLineModel) portModel.getInterfaceModel();
        // Returns the port of the payload layer that sits on this DWDM line, not the DWDM port
        // itself.
        return lineModel.getPayloadModel().getPortModel();
    }

    public boolean requireDEDirectionCompatible() {
        switch (getEqType()) {
            case 183:
            case 184:
            case 243:
            case 282:
                return true;

            default:
                return false;
        }
    }

    public boolean supportsDEParams() {
        switch (getEqType()) {
            case 183:
            case 184:
                return true;

            default:
                return false;
        }
    }

    public boolean hasDWDMPatchCord() {
         NodeModelDelegate nmd = getNodeModelDelegate();
         // The patch-cord lookup is keyed by the parent's index. Without a parent, this method
         // reports no patch cord and getDWDMPatchCords returns null.
         if (parent != null) {
            int slot = parent.getIndex();
            return nmd.getOpticalPatchCordModel().hasCardDWDMOpticalPatch(slot);
         }
         return false;
    }

    public sOpticalPatchCord[] getDWDMPatchCords()throws NumberFormatException, FeatureUnsupported, NoSuchInterface  {
        NodeModelDelegate nmd = getNodeModelDelegate();
        if (parent != null) {
            int slot = parent.getIndex();
            return nmd.getOpticalPatchCordModel().getOptLinkModelByCard(new Integer(slot));
        }
        return null;
    }

    public boolean supportsPortGroupMode() {
        switch (getEqType()) {
            case 243:
            case 282:
                return true;

            default:
                return false;
        }
    }

    public boolean isInAdmPeerGroup() {
        try {
            // A peer index of 0 means the card is in no group. Any failure while reading the group
            // also counts as "not in a group".
            return getAdmPeerGroupInfo() != null && getAdmPeerGroupInfo().peerIndex != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public sCardPeerInfo getAdmPeerGroupInfo()
        throws AbstractCmsIOException
        , EMCProvisionError
    {
        try {
            return (sCardPeerInfo) admGroup.get();
        } catch (xProvisionError ex) {
            // Provisioning errors are translated to the EMC form for this node's platform. Any
            // other user exception is reported as unknown.
            throw new EMCProvisionError(ex, node.getPlatform());
        } catch (UserException ex) {
            throw doUnknown("getAdmPeerGroupInfo", ex);
        }
    }

    public void setAdmPeerGroupInfo(sCardPeerInfo cardPeer)
        throws AbstractCmsIOException
        , EMCProvisionError
    {
        try {
            admGroup.set(cardPeer);
        } catch (xProvisionError ex) {
            throw new EMCProvisionError(ex, "ADM peer group", node.getPlatform());
        } catch (UserException ex) {
            throw doUnknown("setAdmPeerGroupInfo", ex);
        }
    }

    public boolean isSameADMGroup(IModuleModel mod) {
        try {
            sCardPeerInfo cpi = getAdmPeerGroupInfo();
            // True only when the given module's entity index equals this card's configured peer
            // index. Read errors give false.
            if (mod.getEntityIndex() != cpi.peerIndex)
                return false;
        } catch (EMCProvisionError e) {
            if (db.on())
                db.println("isSameADMGroup:" + e);
            return false;
        } catch (AbstractCmsIOException e) {
            if (db.on())
                db.println("isSameADMGroup:" + e);
            return false;
        }

        return true;
    }

    public boolean isInSingleCardMode() {
        // More than one trunk port counts as single-card mode.
        if (getDwdmTrkPorts().length > 1)
            return true;

        return false;
    }

    public boolean isADMCard() {
        if (getEqType() == 273)
            return true;

        return false;
    }

    public boolean supportsMLSEModule() {
        if (getEqType() == 243 ||
            getEqType() == 181 ||
            getEqType() == 182)
            return true;

        return false;
    }

    public AbstractDwdmLineModel[] get1GEthLines(AbstractDwdmLineModel[] dwdmLineModels) {
        if (dwdmLineModels == null)
            dwdmLineModels = (AbstractDwdmLineModel[])getLineModels(eEqType.DWDM_CLIENT_PORT);

        List l = new ArrayList();

        // OC3 is only the starting value. Only lines whose rate converts to ONE_GE are collected.
        eDataRate rate = eDataRate.OC3;
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                rate = eDataRate.from_int(dwdmLineModels[i].getDataRate());
            } catch (NoSuchInterface e) {
                db.println("Cannot determine data rate for: " + dwdmLineModels[i]);
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                db.println("Cannot determine data rate for: " + dwdmLineModels[i]);
                if (db.on())
                    SDebug.printStackTrace(e);
            }

            if (rate == eDataRate.ONE_GE)
                l.add(dwdmLineModels[i]);
        }

        return (AbstractDwdmLineModel[])l.toArray(new AbstractDwdmLineModel[l.size()]);
    }

    public AbstractDwdmLineModel[] get10GELines(AbstractDwdmLineModel[] dwdmLineModels) {
        // A null argument means all line models, including interlink trunks on type 273.
        if (dwdmLineModels == null)
            dwdmLineModels = getAllDwdmLineModels();

        List l = new ArrayList();
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                if (dwdmLineModels[i].getFramingType() == 2)
                    l.add(dwdmLineModels[i]);
            } catch (WrongInterfaceType e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }

        return (AbstractDwdmLineModel[])l.toArray(new AbstractDwdmLineModel[l.size()]);
    }

    /**
     * Return all the Ethernet GE Lines for this card, i.e. the lines whose
     * framing type is 2 or 6.
     * @param dwdmLineModels AbstractDwdmLineModel[] the dwdm line models to filter or null to use
     * all dwdm line models
     * @return AbstractDwdmLineModel[] an array of lines.
     */
    public AbstractDwdmLineModel[] getEthGELines(AbstractDwdmLineModel[] dwdmLineModels) {
        if (dwdmLineModels == null)
            dwdmLineModels = getAllDwdmLineModels();

        List l = new ArrayList();
        for (int i = 0; i < dwdmLineModels.length; i++) {
            try {
                if (dwdmLineModels[i].getFramingType() == 2 ||
                    dwdmLineModels[i].getFramingType() == 6) {
                    l.add(dwdmLineModels[i]);
                }
            } catch (WrongInterfaceType e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }

        return (AbstractDwdmLineModel[]) l.toArray(new AbstractDwdmLineModel[l.size()]);
    }

    /**
     * Return the GPF port model that can be used for ADM provisioning.
     * @param lineModel HdGeLineModel a line to get a port from
     * @return PortModel GfpPortModel, or null if this is not an ADM card
     * or no GfpPortModel is found
     * @throws AbstractCmsNoSuchEntityException if the port cannot be resolved
     */
    IPortModel getADMGfpPortFromEth(HdGeLineModel lineModel) throws AbstractCmsNoSuchEntityException {
        // First find the Gfpport on the ethernet port.
        if (isADMCard() == false)
            return null;

        IPortModel pm = null;
        PortModel ethPort = lineModel.getPort();
        // Scans the siblings of the Ethernet port under its parent and returns the first GFP port
        // found, or null if there is none.
        for (Iterator itr = ethPort.getParent().getChildren().iterator(); itr.hasNext();) {
            IEntityModel iem = (IEntityModel) itr.next();
            if (iem instanceof GfpPortModel) {
                pm = (IPortModel) iem;
                break;
            }
        }
        return pm;
    }

    public void dispose()
    {
        // The peer group cache is released before the superclass disposes of the rest.
        admGroup.dispose();
        super.dispose();
    }

    public void forceFpgaUpdate()
        throws ProtectFailedOrMissing, WorkingFailedOrMissing, AlreadyLocked
        , ProtectLocked, WorkingLocked, ProtectActive, InvalidState, DuplexLocked
        , DuplexUnlocked, ProvisionError, Busy
    {
        // Only types 243 and 282 accept the command. Other types fail before anything is sent to
        // the card.
        if (!supportForceFpgaUpdate()) {
            // this card does not support an FPGA update
            throw new EMCProvisionError(eProvDataError.ENTITY_NOT_FOUND, node.getPlatform());
        }

        doCommand(eModuleOp.FORCE_FPGA_UPDATE);
    }

    public boolean supportForceFpgaUpdate() {
        return getEqType() == 243 ||
               getEqType() == 282;
    }

    public boolean isTxp() {
        return true;
    }

    /**
     * @return add/drop Dwdm trunk line models
     */
    public DwdmTrkLineModel[] getAdmDwdmTrkLineModels() {
            List l = new ArrayList();

            List dwdmTrkPorts = new ArrayList(Arrays.asList(getDwdmTrkPorts()));
            // skip the trunk port numbered 17
            for (Iterator itr = dwdmTrkPorts.iterator(); itr.hasNext();) {
                    DwdmPortModel pm = (DwdmPortModel) itr.next();
                    // Trunk port number 17 is excluded from the add/drop set; its number is read
                    // from the first element of getPortNum().
                    if (pm.getPortNum()[0] != 17) {
                            l.add(pm.getDwdmLineModel());
                    }
            }

            return (DwdmTrkLineModel[]) l.toArray(new DwdmTrkLineModel[l.size()]);
    }

    public OpticalPatchCord[] getAllOpticalPatchCords()  throws NumberFormatException, FeatureUnsupported, NoSuchInterface {
       // Requires the card to have a parent, since otherwise getDWDMPatchCords returns null and
       // its length is read here.
       sOpticalPatchCord[] corbaOpticalPatchCords = getDWDMPatchCords();
       OpticalPatchCord[] retOpticalPatchCords = new OpticalPatchCord[corbaOpticalPatchCords.length];

       for (int i=0; i< corbaOpticalPatchCords.length; i++) {
          sOpticalPatchCord optPatch  = corbaOpticalPatchCords[i];;
          int type = optPatch.type.value();
          int creationType = optPatch.creationType.value();
          int bandId = optPatch.bandId.value();
          // The IDL enum fields are flattened to their integer values for the helper class.
          retOpticalPatchCords[i] = new OpticalPatchCord(optPatch.creationTime,
                                      optPatch.index, optPatch.from, optPatch.to,
                                      type, creationType, bandId, optPatch.lambda.value());
       }
       return retOpticalPatchCords;
    }

    /**
     * Cached card peer-group setting, read from and written to the card through its module
     * reference, using this model's entity index.
     */
    private class ADMGroup extends CachedValue {
        public ADMGroup(String desc) {
            super(DwdmModuleModel.this.node, desc);
        }

        protected void setValue(Object value)
            throws xProvisionError
            , xWrongEquipmentType
            , xNoSuchEquipment
        {
            DwdmModuleModel.this.getCardModuleRef().setCardPeerGroup(DwdmModuleModel.this.entityIndex, (sCardPeerInfo) value);
        }

        protected Object getValue()
            throws xProvisionError
            , xWrongEquipmentType
            , xNoSuchEquipment
        {
            return DwdmModuleModel.this.getCardModuleRef().getCardPeerGroup(DwdmModuleModel.this.entityIndex);
        }

        protected Object cloneValue()
        {
            sCardPeerInfo tmp = (sCardPeerInfo)value;
            // Returns a new structure, so callers that change the result do not change the cached
            // value.
            return new sCardPeerInfo(tmp.peerIndex, tmp.peerGroupName);
        }

        public Object outer()
        {
            return DwdmModuleModel.this;
        }
    }
}
