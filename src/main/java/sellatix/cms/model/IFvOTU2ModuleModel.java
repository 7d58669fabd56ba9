/*
 * An OTU2 module that reports its card mode and gives the DWDM line model of a port index, or the
 * line models of the bundle port at that index.
 */
package sellatix.cms.model;

/**
 * The fv OTU2 module model as the model and the UI call it; OTU2XpModuleModel implements it.
 */
public interface IFvOTU2ModuleModel {
    public int getCardMode() throws NoSuchInterface, WrongInterfaceType;

    public AbstractDwdmLineModel getLineModel(int portIndex);

    public AbstractDwdmLineModel[] getBundlePort(int portIndex);
}
