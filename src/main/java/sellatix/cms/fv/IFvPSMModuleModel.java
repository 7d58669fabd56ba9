/*
 * Extends the optics card with the protection state of a switch module: its type, protected
 * wavelength, working interface and whether the working path is active.
 */
package sellatix.cms.fv;

/**
 * A protection switch module: it sends the light of a working and a protect path to one side.
 */
public interface IFvPSMModuleModel extends IFvOpticsCardModel {

    public int getPSMType();

    public int getProtectedLambda();

    public IFvInterfaceModel getWorkingInterface();

    public boolean isWorkingActive();
}
