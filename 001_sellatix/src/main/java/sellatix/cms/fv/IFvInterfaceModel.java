package sellatix.cms.fv;

import java.util.Observer;

/**
 * The interface (line) carried on a port: its states and its place in the layers of lines.
 */
public interface IFvInterfaceModel extends IFvModel {

    public int getIndex();

    public int getAdminState();

    public IFvServiceState getIFvServiceState();

    public int getExpectedWaveLength();

    public IFvCardModel getModuleModel();

    public IFvPortModel getThePortModel();

    public IFvInterfaceModel[] getLowerLayerModels();

    public IFvInterfaceModel[] getTheHigherLayerModels();

    public boolean isCurrentlyActive();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
