/*
 * Picks an adapter class for an old entity model by testing its interfaces from most to least
 * specific. Ports go through a separate overload that tells SONET ports apart from the rest. Null
 * and already wrapped models pass through, and createAdapters applies the same choice to each list
 * element.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISonetModuleModel;
import sellatix.cms.model.ISonetPortModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps the entity models of a versionless node in the adapter that fits their kind.
 */
public class EntityModelAdapterFactory {

    private EntityModelAdapterFactory() {
    }

    /**
     * @return the adapter of the entity, the entity itself when it is one already, or null for null
     */
    public static IEntityModel createAdapter(IEntityModel old, OldNodeModelDelegateAdapter node) {
        if (old == null || old instanceof DelegatingModel) {
            return old;
        }
        // Ports are checked before modules, so an entity that implements both is adapted as a
        // port.
        if (old instanceof IPortModel) {
            return createAdapter((IPortModel) old, node);
        }
        // The SONET module test comes before the general module test, so a model implementing both
        // gets the SONET adapter.
        if (old instanceof ISonetModuleModel) {
            return new OldSonetModuleModelAdapter((ISonetModuleModel) old, node);
        }
        if (old instanceof IModuleModel) {
            return new OldModuleModelAdapter((IModuleModel) old, node);
        }
        return new OldEntityModelAdapter(old, node);
    }

    public static IPortModel createAdapter(IPortModel old, OldNodeModelDelegateAdapter node) {
        if (old == null || old instanceof DelegatingModel) {
            return old;
        }
        if (old instanceof ISonetPortModel) {
            return new OldSonetPortModelAdapter((ISonetPortModel) old, node);
        }
        return new OldPortModelAdapter(old, node);
    }

    /**
     * @return a new list of the adapters of the entities of the list, in its order
     */
    public static List createAdapters(List olds, OldNodeModelDelegateAdapter node) {
        List ret = new ArrayList(olds.size());
        for (Iterator it = olds.iterator(); it.hasNext();) {
            // Each element is cast to IEntityModel, so a list holding anything else fails with
            // ClassCastException. Null elements stay null in the result.
            ret.add(createAdapter((IEntityModel) it.next(), node));
        }
        return ret;
    }
}
