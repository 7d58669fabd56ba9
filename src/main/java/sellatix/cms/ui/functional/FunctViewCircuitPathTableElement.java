/*
 * Builds the string map behind one row of the circuit path power table, keyed by IDX, NAME, PIN
 * and POUT. The public addThisLink and addThisPort overloads forward to addLink or addPort. Each
 * of those computes card labels with cardName, stores a power string per direction with portName,
 * and writes the node-and-card label under NAME with setName. For optics ports a caller's balloon
 * text is used when given; otherwise power is read from the port's interface, and any failure
 * yields "N/A".
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.DwdmSide;

import java.util.HashMap;

public class FunctViewCircuitPathTableElement
{

    /**
     * Map keys: POUT and PIN hold power strings, IDX the link or port index, NAME the display
     * label.
     */
    public static final String POUT = "POUT";
    public static final String PIN = "PIN";
    public static final String IDX = "IDX";
    public static final String NAME = "NAME";


    public static HashMap<String, String> addThisLink(IFvOptLinkModel link, IFvPortModel fromMod, IFvPortModel toMod,
                                      IFvEntityModel fromCard, IFvEntityModel toCard, int fromSide, int toSide, IFvNodeModel node)
            throws NoSuchInterface, WrongInterfaceType
    {
        // An empty two-slot array, so both power values are read from the ports rather than taken
        // from caller text.
        String [] arPower = new String[2];
        return addLink(link.getIndex(),fromMod,toMod,fromCard,toCard,fromSide,toSide,node,arPower);
    }

    /**
     * powerInfo needs at least two entries: index 1 feeds POUT on the from port and index 0 feeds
     * PIN on the to port.
     */
    public static HashMap<String, String> addThisLink(IFvOptLinkModel link, IFvPortModel fromMod, IFvPortModel toMod,
                                      IFvEntityModel fromCard, IFvEntityModel toCard, int fromSide, int toSide, IFvNodeModel node, String[] powerInfo)
    {
        return addLink(link.getIndex(),fromMod,toMod,fromCard,toCard,fromSide,toSide,node,powerInfo);
    }

    /**
     * Transmit ports store their power under POUT and the others under PIN, while IDX is the
     * port's own index.
     */
    public static HashMap<String, String> addThisPort(IFvPortModel portMod, int side, boolean isPortTypeTX, IFvNodeModel node)
    {
        return addPort(portMod,side,isPortTypeTX,node,null);
    }

    public static HashMap<String, String> addThisPort(IFvPortModel portMod, int side, boolean isPortTypeTX, IFvNodeModel node,String balloonText)
    {
        return addPort(portMod,side,isPortTypeTX,node,balloonText);
    }

    private static HashMap<String, String> addPort(IFvPortModel portMod, int side, boolean isPortTypeTX, IFvNodeModel node, String balloonText)
    {
        HashMap<String, String> rv = new HashMap<>();
        rv.put(IDX,String.valueOf(portMod.getIndex()));
        String cardName = cardName(side,portMod.getCardModel());
        String portName = "";
        if (isPortTypeTX)
        {
            portName(cardName,portMod,POUT,rv,balloonText);
        }
        else
        {
            portName(cardName,portMod,PIN,rv,balloonText);
        }
        // portName is still empty here, so NAME becomes the node name, the card label, and an
        // empty third line.
        setName(node,portName,cardName,rv);
        return rv;
    }

    private static HashMap<String, String> addLink(int index, IFvPortModel fromPortMod, IFvPortModel toPortMod, IFvEntityModel fromCard,
                                   IFvEntityModel toCard, int fromSide, int toSide, IFvNodeModel node, String[] balloonText)
    {
        HashMap<String, String> rv = new HashMap<>();
        rv.put(IDX,new Integer(index).toString());
        String cardName1 = cardName(fromSide,fromCard);
        portName(cardName1,fromPortMod,POUT,rv,balloonText[1]);
        String cardName2 = cardName(toSide,toCard);
        portName(cardName1,toPortMod,PIN,rv,balloonText[0]);
        // NAME lists the from card label and then the to card label, each on its own indented line
        // below the node name.
        setName(node,cardName2,cardName1,rv);
        return rv;
    }

    private static void setName(IFvNodeModel node, String cardName2, String cardName1, HashMap<String, String> rv)
    {
        String name = null;
        String nodeName = node.getName() + "\n   ";
        // For node "N1" with card labels "A" and "B", the NAME value is "N1\n   A\n   B".
        rv.put(NAME,nodeName + cardName1 + "\n   " + cardName2);
    }

    /**
     * Returns the card label extended with the port kind and stores the power string under io;
     * callers here do not use the returned label.
     */
    private static String portName(String cardName1,IFvPortModel port, String io, HashMap<String, String> rv,String balloonText)
    {
        try
        {
            if (port instanceof IFvOpticsPortModel)
            {
                cardName1 += "/" + ((IFvOpticsPortModel)port).getOptPortTypeString();
                IFvOpticsLineModel opLine = (IFvOpticsLineModel)port.getIFvInterfaceModel();
                // Caller text wins for optics ports, and only when it is null is the actual power
                // converted to dB.
                if (balloonText == null)
                    balloonText = ConvertPwrToDb.convertPwrToDb(new Integer(opLine.getActualPower()));
            }
            else if (port instanceof IFvDwdmPortModel)
            {
                // Trunk ports ignore any caller text; their actual power is an array read at index
                // 0 for PIN and index 1 for POUT, and any other io leaves "N/A".
                cardName1 += "/Trunk-TX";
                balloonText = "N/A";
                IFvDwdmTrkLineModel trkLine = (IFvDwdmTrkLineModel)port.getIFvInterfaceModel();
                int portIoIndex = -1;
                if (io.equals(PIN))
                    portIoIndex = 0;
                else if (io.equals(POUT))
                    portIoIndex = 1;
                if(portIoIndex!=-1)
                    balloonText = ConvertPwrToDb.converPmValue(trkLine.getActualPower()[portIoIndex],0);
            }
            else
            {
                balloonText = "N/A";
            }


        }
        catch(Exception e)
        {
            balloonText = "N/A";
        }
        rv.put(io,balloonText);
        return cardName1;
    }

    private static String cardName(int side, IFvEntityModel eq)
    {
        // The side name is wrapped in spaces and parentheses and put before the equipment label;
        // when it contains "Unknown", the prefix is dropped and only the label remains.
        String mapName = DwdmSide.getSideFromOffset(DwdmSide.getSideLabelFromId(side));
        String cName = " (" + mapName + ") ";
        if (cName.contains("Unknown"))
        {
            cName = "";
        }
        cName+=eq.getEqLabel();
        return cName;
    }
}
