/*
 * Builds string maps that describe the power at a port or across a link: IDX holds the index, NAME
 * the node name followed by card and port lines, and PIN or POUT the power in or out. The public
 * add methods feed addPort and addLink, which call cardName for the card and slot text, portName
 * to choose and store the power, and setName to join the name lines. Power comes from a forced
 * label, an optics line reading (OSC power for some ports), or one of a TXP trunk's two readings.
 * Each call returns a new map and no state is kept between calls.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.view.fv.IViewLink;

import java.util.HashMap;
import java.util.List;

public class PowerInfoComposerHelper {

    /**
     * Map key for the output power; getTxpPower also turns it into reading index 1.
     */
    public static final String POUT = "POUT";

    /**
     * Map key for the input power; getTxpPower also turns it into reading index 0.
     */
    public static final String PIN = "PIN";

    public static final String IDX = "IDX";

    public static final String NAME = "NAME";

    public static HashMap<String, String> addThisLink(IFvOptLinkModel link,
            IFvPortModel port1, IFvPortModel port2, IFvEntityModel model1,
            IFvEntityModel model2, int side1, int side2, IFvNodeModel nodeModel)
            throws NoSuchInterface, WrongInterfaceType {

        // A new two-element array holds only nulls, so both ends get their measured power rather
        // than a forced label.
        return addLink(link.getIndex(), port1, port2, side1, side2, nodeModel, new String[2]);
    }

    public static HashMap<String, String> addThisCircuitLink(IViewLink link,
            IFvPortModel port1, IFvPortModel port2, IFvEntityModel model1,
            IFvEntityModel model2, int side1, int side2, IFvNodeModel nodeModel, String[] linkLabels) throws UnsupportedOperation,
            NoSuchInterface, WrongInterfaceType, InternalCommError {

        // TXP links take both powers from the link's trunk and ignore the ports and sides.
        if (link instanceof FunctTxpViewLink) { // Txp link
            return addThisTXPLink((FunctTxpViewLink) link, model1, model2);

        } else if (link instanceof FunctViewPureGraphicalLink) {
            // The swap is done in place on the caller's array. With labels {"a","b"}, a pure
            // graphical link gets POUT "a" and PIN "b", while any other link gets POUT "b" and PIN
            // "a", because addLink puts index 1 on the POUT end and index 0 on the PIN end.
            if (linkLabels != null) {
                String s = linkLabels[0];
                linkLabels[0] = linkLabels[1];
                linkLabels[1] = s;
            }
            return addLink(link.getIndex(), port1, port2, side1, side2, nodeModel, linkLabels);

        }

        return addLink(link.getIndex(), port1, port2, side1, side2, nodeModel, linkLabels);
    }

    public static HashMap<String, String> addThisPort(IFvPortModel model, int side, boolean isPout,
            IFvNodeModel nodeModel) {
        return addPort(model, side, isPout, nodeModel, null);
    }

    public static HashMap<String, String> addThisPort(IFvPortModel model, int side, boolean isPout,
            IFvNodeModel nodeModel, String forcedString) {
        return addPort(model, side, isPout, nodeModel, forcedString);

    }

    /**
     * The map holds IDX and the port's power under PIN or POUT as isPout says; NAME gets the node
     * and card lines plus an empty third line, since the empty nameRef is passed as the reference.
     */
    private static HashMap<String, String> addPort(IFvPortModel portModel, int side, boolean isPout,
            IFvNodeModel nodeModel, String forcedString) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(IDX, String.valueOf(portModel.getIndex()));
        String nameRef = "";
        String name = cardName(side, portModel);
        if (isPout) {
            portName(name, portModel, POUT, map, forcedString);
        } else {
            portName(name, portModel, PIN, map, forcedString);
        }
        setName(nodeModel, nameRef, name, map);
        return map;

    }

    /**
     * Port1 is the sending end, stored as POUT, and port2 the receiving end, stored as PIN; a null
     * linkLabels leaves both powers to be read from the models.
     */
    private static HashMap<String, String> addLink(int index, IFvPortModel port1,
            IFvPortModel port2, int side1, int side2, IFvNodeModel nodeModel, String[] linkLabels) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put(IDX, new Integer(index).toString());
        String text = cardName(side1, port1);
        portName(text, port1, POUT, map, linkLabels == null ? null : linkLabels[1]);
        String ref = cardName(side2, port2);
        portName(ref, port2, PIN, map, linkLabels == null ? null : linkLabels[0]);

        setName(nodeModel, ref, text, map);
        return map;
    }

    /**
     * NAME becomes three lines, the last two indented by three spaces: node "N1", text "T" and ref
     * "R" give "N1\n   T\n   R".
     */
    private static void setName(IFvNodeModel nodeEm, String ref, String text,
            HashMap<String, String> hashMap) {
        Object obj = null;
        text = nodeEm.getName() + "\n   " + text;
        ref = text + "\n   " + ref;
        hashMap.put(NAME, ref);
    }

    /**
     * Stores the power of the port under terms in the map: the forced string if given,
     * the power in dbm for an optics port, the trunk power for a DWDM TXP port,
     * "N/A" otherwise or on error.
     * @param name
     * @param portModel
     * @param terms
     * @param hashMap
     * @param forcedString
     * @return the name completed with the port type
     */
    private static String portName(String name, IFvPortModel portModel, String terms,
            HashMap<String, String> hashMap, String forcedString) {
        // Any exception, including a failed cast of the interface or card model, goes to the
        // catch, which stores "N/A" under terms.
        try {
            String power = "N/A";
            if (portModel instanceof IFvOpticsPortModel) {
                String pString = ((IFvOpticsPortModel) portModel).getOptPortTypeString();
                name = name + "/" + pString;
                IFvOpticsLineModel opModel = (IFvOpticsLineModel) portModel.getIFvInterfaceModel();
                // For equipment type 295 with an EXP-RX interface and no forced label, the value
                // lists the powers of every EXP-RX port on the card, not only this one.
                if (portModel.getCardModel().getEqType() == 295 &&
                        opModel.getOptPortTypeString().contains("EXP-RX") && 
                        forcedString == null) {
                    power = "";
                    // powers of all EXP-RX ports of the card
                    IFvOpticsCardModel cardModel = (IFvOpticsCardModel) portModel.getCardModel();
                    List<IFvPortModel> listOfPorts = cardModel.getListOfPorts();
                    String separator = "";
                    // Ports are taken in list order and joined with ", "; if no port string
                    // contains EXP-RX the value stays empty.
                    for (int i = 0; i < listOfPorts.size(); i++) {
                        if (listOfPorts.get(i).getPortString().contains("EXP-RX")) {
                            power += separator
                                    + ConvertPwrToDb.convertPwrToDb((new Integer(((IFvOpticsLineModel) listOfPorts.get(i)
                                            .getIFvInterfaceModel()).getActualPower())).intValue());
                            separator = ", ";
                        }

                    }
                } else if (forcedString != null) {
                    // A forced label overrides any reading for optics ports; DWDM ports ignore it.
                    power = forcedString;
                } else {
                    // OSC power where the port has no own power monitor
                    power = portHasNIM(pString, portModel.getCardModel(), opModel);

                    // Null from portHasNIM means the port's own actual power is used.
                    if (power == null) {
                        // replace by power value
                        power = ConvertPwrToDb.convertPwrToDb((new Integer(opModel.getActualPower())));
                    }
                }

            } else if (portModel instanceof IFvDwdmPortModel) {
                // TXP
                name = name + "/Trunk-TX";

                power = getTxpPower(terms, (IFvDwdmTrkLineModel) portModel.getIFvInterfaceModel());

            }
            // Ports that are neither optics nor DWDM keep "N/A".
            hashMap.put(terms, power);
            return name;
        } catch (Exception e) {
            hashMap.put(terms, "N/A");
            return name;
        }
    }

    public static String getTxpPower(String inout, IFvDwdmTrkLineModel model)
            throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType,
            InternalCommError {
        int index = -1;
        String power = "N/A";
        // Any term other than PIN or POUT leaves index at -1 and returns "N/A" without reading the
        // model.
        if (inout.equals(PIN)) {
            index = 0;
        } else if (inout.equals(POUT)) {
            index = 1;
        }
        if (index != -1) {
            power = ConvertPwrToDb.converPmValue(model.getActualPower()[index], 0);
        }
        return power;
    }

    private static String portHasNIM(String pString, IFvCardModel cardModel, IFvOpticsLineModel model)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        if (pString.contains("OSC")) {
            return ConvertPwrToDb.convertPwrToDb((new Integer(model.getOSCPower())));
        }
        // For a LINE port on equipment type 128, the node side whose id equals the card's side
        // decides: if that side's line-in entity belongs to this card, null is returned so the
        // port's own power is used, otherwise the OSC power is shown. No matching side also gives
        // null.
        if (cardModel.getEqType() == 128 &&
                pString.contains("LINE")) {
            // Line port without port NIM
            int side = cardModel.getSide();
            IFvSideModel[] allSide = cardModel.getIFVNodeModel().getIfvSideModels();
            for (int i = 0; i < allSide.length; i++) {
                IFvSideModel iFvSideModel = allSide[i];
                if (iFvSideModel.getId() == side) {
                    if (cardModel.getIFVNodeModel().getEntityModelByIndex(iFvSideModel.getLineIn()).getParentModel() == cardModel)
                        return null;
                    else
                        return ConvertPwrToDb.convertPwrToDb((new Integer(model.getOSCPower()))); 
                }
            }

        }
        return null;
    }

    private static String cardName(int side, IFvPortModel model) {
        // A side text containing "Unknown" is dropped, so the name starts with the equipment
        // label.
        String sidet = " (" + DwdmSide.getSideFromOffset(DwdmSide.getSideLabelFromId(side)) + ") ";
        if (sidet.contains("Unknown"))
            sidet = "";
        String name = sidet + model.getCardModel().getEqLabel() + " " + model.getPortString() + ": ";
        // On a multishelf node the position reads shelf-slot-port, e.g. "1-3-2" for shelf 1, slot
        // 3, port 2; otherwise slot-port, "3-2".
        if (model.getIFVNodeModel().isMultishelf()) {
            name = name + model.getShelfId() + "-";
        }
        return name + model.getSlot() + "-" + model.getPort();
    }

    public static HashMap<String, String> addThisTXPLink(FunctTxpViewLink link,
            IFvEntityModel model1, IFvEntityModel model2) throws UnsupportedOperation,
            NoSuchInterface, WrongInterfaceType, InternalCommError {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(IDX, new Integer(link.getIndex()).toString());
        String text = "";
        // NAME is model1's label unless model1 is an optics card, in which case model2's label is
        // used; no node name or port text is added.
        if (!(model1 instanceof IFvOpticsCardModel)) {
            text = model1.getEqLabel();
        } else {
            text = model2.getEqLabel();
        }
        map.put(NAME, text);
        map.put(PIN, getTxpPower(PIN, link.getTrnk()));
        map.put(POUT, getTxpPower(POUT, link.getTrnk()));
        return map;
    }

}
