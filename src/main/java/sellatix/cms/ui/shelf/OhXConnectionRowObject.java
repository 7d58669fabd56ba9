/*
 * Wraps one OhXconModel as a table row and derives display values from it on every call. The slot
 * and port getters check the model's port entity through port(), which throws
 * CmsNoSuchEntityException naming the port index in hex when there is no entity. Channel types
 * become eOverheadChannelType names with underscores turned into spaces. The circuit type is
 * looked up in CIRCUIT_TYPES, and the name passes through unchanged.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetMedia.eOverheadChannelType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.OhXconModel;
import sellatix.util.EnumStrings;

/**
 * A row of the overhead cross-connection table: one cross-connection, side A as input and side B
 * as output, with the slots, ports and channel types of both sides, the circuit's name and type.
 */
public class OhXConnectionRowObject
{
    /** Names of the overhead circuit types, by OhCircuitType index. */
    private static final String[] CIRCUIT_TYPES = {"SDCC Tunnel", "LDCC Tunnel", "LOW", "EOW",
        "F1 UDC", "MS UDC", "IP Tunnel", "GCC"};

    /**
     * The only state; nothing is cached, so every getter reflects the model at the time of the
     * call.
     */
    private final OhXconModel ohXconModel;

    public OhXConnectionRowObject(OhXconModel ohXconModel)
    {
        this.ohXconModel = ohXconModel;
    }

    public OhXconModel getOhXconModel()
    {
        return ohXconModel;
    }

    public int getInputSlot() throws AbstractCmsNoSuchEntityException
    {
        // Throws instead of returning a slot when the input side has no port entity.
        return port(ohXconModel.getInputPortModel(), ohXconModel.getInputPortIndex()).getSlot();
    }

    public int[] getInputPortNum() throws AbstractCmsNoSuchEntityException
    {
        return portNum(port(ohXconModel.getInputPortModel(), ohXconModel.getInputPortIndex()));
    }

    public String getInputChannelType()
    {
        return channelType(ohXconModel.getInputChannelType());
    }

    public int getOutputSlot() throws AbstractCmsNoSuchEntityException
    {
        // Same check as the input side, applied to the output port.
        return port(ohXconModel.getOutputPortModel(), ohXconModel.getOutputPortIndex()).getSlot();
    }

    public int[] getOutputPortNum() throws AbstractCmsNoSuchEntityException
    {
        return portNum(port(ohXconModel.getOutputPortModel(), ohXconModel.getOutputPortIndex()));
    }

    public String getOutputChannelType()
    {
        return channelType(ohXconModel.getOutputChannelType());
    }

    public String getName()
    {
        return ohXconModel.getName();
    }

    public String getCircuitType()
    {
        int type = ohXconModel.getCircuitType();
        // Indexes 0 to 7 give names; for example, 6 gives "IP Tunnel". A negative value or one of
        // 8 and above is shown as its number, so 9 shows as "9".
        return type >= 0 && type < CIRCUIT_TYPES.length ? CIRCUIT_TYPES[type] : Integer.toString(type);
    }

    private static IEntityModel port(IEntityModel port, int index) throws AbstractCmsNoSuchEntityException
    {
        if (port == null)
            throw new CmsNoSuchEntityException("No port of index 0x" + Integer.toHexString(index) + ".");
        return port;
    }

    private static int[] portNum(IEntityModel port)
    {
        // An IPortModel supplies its own port number array; any other entity gives a one-element
        // array holding getPort().
        return port instanceof IPortModel ? ((IPortModel) port).getPortNum() : new int[] {port.getPort()};
    }

    private static String channelType(int type)
    {
        // For example, an enum name "A_B" is displayed as "A B".
        return EnumStrings.getString(eOverheadChannelType.class, type).replace('_', ' ');
    }
}
