/*
 * Describes one step of a circuit path for ViewCircuitPath: a link with the ports, cards and
 * interfaces it joins, resolved from indexes through the node at construction. paint and
 * setDebugInfo act only on the link, so they do nothing for an element without one. The static
 * helpers build the HTML power text that ViewCrossLink returns and puts in its balloons.
 */
package sellatix.util.view.fv;

import java.util.HashMap;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.Wavelength;
import sellatix.util.view.fv.helper.FunctDebug;

/**
 * A link (or a port) on the path of the selected circuit: the circuit path draws its link in the
 * colour of the working path when the element is active, else in the colour of the standby path.
 */
public class ViewCircuitPathElement {

    /** the link on the path, or null for a port element */
    protected AbstractViewLink link;
    /** the node the element is in */
    protected IFvNodeModel node;
    /** the ports the circuit leaves by and enters by, or null */
    protected IFvPortModel portOut;
    protected IFvPortModel portIn;
    /** the parents of those ports, or null */
    protected IFvEntityModel cardOut;
    protected IFvEntityModel cardIn;
    /** the interfaces the circuit enters by and leaves by, or null */
    protected IFvInterfaceModel inInt;
    protected IFvInterfaceModel outInt;
    /** for a trunk line: the port of its card it is connected to, and that card */
    protected IFvInterfaceModel trkConnectedInt;
    protected IFvCardModel trkConnectedCard;
    /** the powers of the element as added to the power table, or null */
    protected HashMap<String, String> tableCell;
    /** the wavelength of the circuit */
    protected int wavelength;

    /**
     * Fixed at construction; this flag alone chooses between the working and standby colours.
     */
    private final boolean activeLink;

    /**
     * @param link the link on the path
     * @param portOut the index of the port the circuit leaves by
     * @param portIn the index of the port the circuit enters by
     * @param inInt the interface the circuit enters by, or null
     * @param outInt the interface the circuit leaves by, or null
     * @param node the node of the link
     * @param activeLink whether the node is on the active path of the circuit
     */
    public ViewCircuitPathElement(IViewLink link, Integer portOut, Integer portIn, IFvInterfaceModel inInt,
            IFvInterfaceModel outInt, IFvNodeModel node, boolean activeLink) {
        this(link, node, activeLink);
        this.inInt = inInt;
        this.outInt = outInt;
        // Indexes are turned into models through the node, and the entity at that index must be a
        // port model or the cast throws. A null index leaves the port, and its card below, null.
        this.portOut = portOut == null ? null : (IFvPortModel) node.getEntityModelByIndex(portOut.intValue());
        this.portIn = portIn == null ? null : (IFvPortModel) node.getEntityModelByIndex(portIn.intValue());
        cardOut = this.portOut == null ? null : this.portOut.getParentModel();
        cardIn = this.portIn == null ? null : this.portIn.getParentModel();
    }

    public ViewCircuitPathElement(IViewLink link, IFvNodeModel node, boolean activeLink) {
        // The link must be an AbstractViewLink or null, since painting needs that class's methods.
        this.link = (AbstractViewLink) link;
        this.node = node;
        this.activeLink = activeLink;
    }

    /** An element of the path that is no link (a port). */
    public ViewCircuitPathElement(IFvNodeModel node) {
        // A port element has no link and always counts as active.
        this(null, node, true);
    }

    public IViewLink getLink() {
        return link;
    }

    /** Whether the node of the element is on the active path of the circuit. */
    public boolean isActiveLink() {
        return activeLink;
    }

    /** Whether the element is drawn as on the working path. */
    public boolean isActive() {
        return isActiveLink();
    }

    public void setLambda(int wavelength) {
        this.wavelength = wavelength;
    }

    /** Shows or hides the powers of the element. */
    public void setBalloonVisible(boolean visible) {
        if (link != null) {
            link.setBalloonVisible(visible);
        }
    }

    /** Shows the powers of the element (when visible) or hides them. */
    public void setDebugInfo(boolean visible) {
        // The only power display is the link's balloon; an element without a link shows nothing.
        setBalloonVisible(visible);
    }

    /** Draws the link of the element as on the path of the circuit, or as off it. */
    public void paint(boolean onPath) {
        if (link != null) {
            // Example: an element of the active path is drawn in SELECT_INTER_LNK_COLOR, and one
            // of the standby path in SELECT_INTER_STB_LNK_COLOR.
            link.setOnCircuit(onPath, isActive() ? ILinkDefine.SELECT_INTER_LNK_COLOR
                    : ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
        }
    }

    public String toString() {
        // Example: a link of index 255 with an out port and no in port gives link 0xff, the out
        // port string, in -, then active and the flag.
        return "link " + (link == null ? "-" : "0x" + Integer.toHexString(link.getIndex())) + " out "
                + (portOut == null ? "-" : portOut.getPortString()) + " in "
                + (portIn == null ? "-" : portIn.getPortString()) + " active " + isActiveLink();
    }

    /** The bold start of a power text, naming the port of the first interface given. */
    public static String getPortName(IFvInterfaceModel first, IFvInterfaceModel second) {
        // The second interface is used only when the first is null; with both null the name is
        // empty.
        IFvInterfaceModel model = first != null ? first : second;
        String name = "";
        try {
            IFvPortModel port = model == null ? null : model.getThePortModel();
            // A missing port model is logged and leaves the name empty, so the text is still
            // built.
            name = port == null ? "" : port.getPortString();
        } catch (AbstractCmsNoSuchEntityException e) {
            FunctDebug.printStackTrace(e);
        }
        // The bold tag is opened here and left open; getPowerTooltipStr appends the closing tag.
        return "<B>" + name + " ";
    }

    /**
     * The power read on the interface ("N/A" when it cannot be read); buf receives the port name, the
     * wavelength and the power.
     */
    public static String getPowerTooltipStr(IFvInterfaceModel model, StringBuffer buf, int wavelength) {
        String power = ConvertPwrToDb.N_A;
        try {
            if (model instanceof IFvOpticsLineModel) {
                // Each interface kind has its own conversion, and an interface of neither kind
                // keeps N/A.
                power = ConvertPwrToDb.convertPwrToDb(((IFvOpticsLineModel) model).getActualPower());
            } else if (model instanceof IFvDwdmTrkLineModel) {
                // Only the first value of the trunk line's power array is converted.
                power = ConvertPwrToDb.converPmValue(((IFvDwdmTrkLineModel) model).getActualPower()[0], 0);
            }
        } catch (Exception e) {
            // Any failure reading or converting the power is logged and leaves N/A, so text is
            // always produced.
            FunctDebug.printStackTrace(e);
        }
        // The buffer gets the port name in bold, then the wavelength text, then the power. The
        // power alone is also returned, for the balloon.
        buf.append(getPortName(model, null)).append("</B> ")
                .append(Wavelength.getWavelengthStringFromWavelength(wavelength)).append(" ").append(power);
        return power;
    }
}
