package sellatix.cms.fv;

/**
 * An optical port of a DWDM card.
 */
public interface IFvOpticsPortModel extends IFvPortModel {

    public int getMPO();

    public String getOptPortTypeString();

    public int getWaveLength();

    public boolean isDCPort();

    public boolean isLineOptPort();

    public boolean isOchType();

    public boolean isOptPortTypeRX();

    public boolean isOptPortTypeTX();

    public boolean isWavelengthSupported();
}
