/*
 * Adds to an interface model what a DWDM line needs: its measured and OSC powers, its side, its
 * port type, its reverse port and the wavelengths already taken on its card. The power and side
 * reads throw when the interface is missing or of the wrong type, or when communication fails.
 */
package sellatix.cms.fv;

import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;

/**
 * An optical line of a DWDM card, with its measured powers.
 */
public interface IFvOpticsLineModel extends IFvInterfaceModel {

    public int getActualPower() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    public int getOSCPower() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    public String getOptPortTypeString();

    public IFvInterfaceModel getReversePortModel();

    public int getSide() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    /** The wavelengths already used by the given lines of the card. */
    public String[] getUsedWavelength(IFvOpticsLineModel[] selItems, IFvCardModel card);

    public boolean isPortTypeTX();
}
