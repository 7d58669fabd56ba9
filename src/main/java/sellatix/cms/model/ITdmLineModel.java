/*
 * Gives a TDM line's BLSR byte and its port model, and tells whether the line carries a given
 * overhead channel. Reading the byte can fail four ways, each with its own declared exception.
 */
package sellatix.cms.model;

/**
 * The tdm line model as the model and the UI call it; OldSonetLineModelAdapter and TdmLineModel
 * implement it.
 */
public interface ITdmLineModel {
    public int getBlsrByte()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
                AbstractCmsIOException;

    public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException;

    /**
     * Whether the line carries the overhead channel of that number.
     */
    public boolean supportsOhChannel(int channel);
}
