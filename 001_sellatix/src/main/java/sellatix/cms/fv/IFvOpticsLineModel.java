package sellatix.cms.fv;

/**
 * An optical line of a DWDM card, with its measured powers.
 */
public interface IFvOpticsLineModel extends IFvInterfaceModel {

    public int getActualPower();

    public int getOSCPower();

    public String getOptPortTypeString();

    public IFvInterfaceModel getReversePortModel();

    public int getSide();

    /** The wavelengths already used by the given lines of the card. */
    public String[] getUsedWavelength(IFvOpticsLineModel[] selItems, IFvCardModel card);

    public boolean isPortTypeTX();
}
