package sellatix.cms.fv;

/**
 * An optical channel line (one wavelength) of a DWDM card.
 */
public interface IFvOpticsChannelModel extends IFvOpticsLineModel {
}
