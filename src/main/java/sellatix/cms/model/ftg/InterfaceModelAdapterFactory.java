/*
 * Wraps an old interface model in the SONET line adapter when it is an ISonetLineModel, and in the
 * general interface adapter otherwise.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.ISonetLineModel;

/**
 * Wraps the interface models of a versionless node in the adapter that fits their kind.
 */
public class InterfaceModelAdapterFactory {

    private InterfaceModelAdapterFactory() {
    }

    /**
     * @return the adapter of the interface, the interface itself when it is one already, or null
     *         for null
     */
    public static IInterfaceModel createAdapter(IInterfaceModel old, OldNodeModelDelegateAdapter node) {
        // Because existing adapters come back as they are, wrapping a result again still leaves a
        // single layer.
        if (old == null || old instanceof DelegatingModel) {
            return old;
        }
        if (old instanceof ISonetLineModel) {
            return new OldSonetLineModelAdapter((ISonetLineModel) old, node);
        }
        return new OldInterfaceModelAdapter(old, node);
    }
}
