/*
 * Extends the card model with the optical lines of a DWDM card and with flags for its amplifier
 * role and wavelength parity.
 */
package sellatix.cms.fv;

/**
 * A DWDM optics card (amplifier, multiplexer, wavelength selective switch).
 */
public interface IFvOpticsCardModel extends IFvCardModel {

    public IFvOpticsLineModel[] getComTxLineModels();

    public IFvOpticsLineModel[] getOpticsAmplifiedLineModels();

    public boolean isAmpliWithBoosterRole();

    public boolean isAmplitWithPreRole();

    public boolean isEvenWavelengthCard();
}
