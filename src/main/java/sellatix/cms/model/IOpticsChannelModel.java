/*
 * Reads a channel's expected and actual wavelength and whether that wavelength is supported.
 */
package sellatix.cms.model;

/**
 * The optics channel model as the model and the UI call it.
 */
public interface IOpticsChannelModel {
    public int getActualWaveLength();

    public int getExpectedWaveLength();

    public boolean isWavelengthSupported();
}
