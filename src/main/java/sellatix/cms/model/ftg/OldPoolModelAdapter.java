/*
 * Wraps an older pool model so callers can use it through IPoolModel. Most queries are forwarded
 * unchanged to the wrapped model, which getOldModel reaches. Entity results are rewrapped by
 * EntityModelAdapterFactory with the node adapter. Path results are wrapped in OldPathInfoAdapter,
 * which carries the framing type read from the node model returned by getNodeModel. The newer
 * vcat, path-state, auto-select, LUB-size and max-STS-size calls throw FeatureNotSupported or
 * DeprecatedMethodCalled instead of answering.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPathInfo;
import sellatix.cms.model.IPathStateInfo;
import sellatix.cms.model.IPoolModel;
import sellatix.cms.model.PathInfo;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;

public class OldPoolModelAdapter extends DelegatingModel implements IPoolModel {

    public OldPoolModelAdapter(IPoolModel model, OldNodeModelDelegateAdapter nodeAdapter) {
        super(model, nodeAdapter);
    }

    /**
     * Casts the model held by DelegatingModel back to IPoolModel so the forwarding methods below
     * can call pool-specific operations on it.
     */
    IPoolModel getOldModel() {
        return (IPoolModel)getOldIModel();
    }

    @Override
    public INodeModel getNodeModel() {
        // Returns the inherited nodeAdapter field; adapt reads the framing type from it on every
        // call.
        return nodeAdapter;
    }

    /**
     * The old entity is handed back inside an adapter bound to the same node adapter, not as the
     * old type; the old model's no-such-entity exception passes straight through.
     */
    public IEntityModel getEntityModel() throws AbstractCmsNoSuchEntityException {
        return EntityModelAdapterFactory.createAdapter(getOldModel().getEntityModel(), getNodeModelAdapter());
    }

    public int getEntityIndex() {
        return getOldModel().getEntityIndex();
    }
    public IEntityModel getProtectEntity() throws AbstractCmsNoSuchEntityException {
        return EntityModelAdapterFactory.createAdapter(getOldModel().getProtectEntity(), getNodeModelAdapter());
    }

    public int getProtectEntityIndex() {
        return getOldModel().getProtectEntityIndex();
    }

    public boolean containsEntity(int entityIndex) {
        return getOldModel().containsEntity(entityIndex);
    }

    public IPathInfo[] connectedPaths() {
        // Each old path comes back wrapped by adapt, one-to-one and in the same order.
        return adapt(getOldModel().connectedPaths());
    }

    public short biggestPathAvailable() {
        return getOldModel().biggestPathAvailable();
    }

    public IPathInfo[] getAvailablePaths(short pathWidth) {
        return adapt(getOldModel().getAvailablePaths(pathWidth));
    }

    /**
     * Both vcat variants throw before reading any argument, so width, MTU and LO type have no
     * effect.
     */
    public IPathInfo[] getAvailableVcatPaths(short pathWidth, short mtu) {
        throw new FeatureNotSupported("getAvailEntitiesForLoVcat is not supported");
    }

    public IPathInfo[] getAvailableVcatPathsForLO(short pathWidth,short pathMtu, short loType) {
        throw new FeatureNotSupported("getAvailEntitiesForLoVcat is not supported");
    }

    public IHoNum getLUBHoSize() {
        throw new DeprecatedMethodCalled("SDH_AU3 deprecated IPoolModel.getLUBHoSize()");
    }

    /**
     * Still returns the old model's maximum STS size, which the public getMaxStsSize refuses to
     * give by throwing DeprecatedMethodCalled.
     */
    public int _getMaxStsSize() {
        return getOldModel().getMaxStsSize();
    }

    public int getMaxStsSize() {
        throw new DeprecatedMethodCalled("FTG deprecated IPoolModel.getMaxStsSize()");
    }



    public Integer[] getSizeArray() {
        return getOldModel().getSizeArray();
    }

    public IPathInfo[] getUcpAvailablePaths(short pathWidth) {
        return adapt(getOldModel().getUcpAvailablePaths(pathWidth));
    }

    public IPathInfo includedPath() {
        IPathInfo oldIDirection = getOldModel().includedPath();
        // A fresh PathInfo is built instead of wrapping the old object, and only the width and the
        // shifted starting STS are copied into it.
        IPathInfo newDirection = new PathInfo();
        newDirection.setPathWidth(oldIDirection.getPathWidth());
        // the old model's starting STS is zero-based
        newDirection.setStartingSts((short)(oldIDirection.getStartingSts()+1));
        return adapt(newDirection);
    }

    public int getStsCount() {
        return getOldModel().getStsCount();
    }

    /**
     * The framing type is read once before the loop, and every wrapped entry shares it; an empty
     * input gives an empty array.
     */
    protected OldPathInfoAdapter[] adapt(IPathInfo[] oldIDirection) {

        OldPathInfoAdapter[] ret = new OldPathInfoAdapter[oldIDirection.length];
        int framingType = getNodeModel().getFramingType();
        for (int i = 0; i < oldIDirection.length; i++) {
            ret[i] = new OldPathInfoAdapter(oldIDirection[i],framingType);
        }
        return ret;

    }

    /**
     * The single-path form of adapt also reads the framing type from the node model at call time.
     */
    protected OldPathInfoAdapter adapt(IPathInfo oldIDirection) {

        int framingType = getNodeModel().getFramingType();
        OldPathInfoAdapter ret = new OldPathInfoAdapter(oldIDirection,framingType);
        return ret;

    }

    /**
     * Throws regardless of the MTU and LO arguments.
     */
    public IPathStateInfo[] getAllPathStateInfo(int pathMtu, int lo){
        throw new FeatureNotSupported("getAllHoLoInfo is not supported");
    }

    /**
     * Throws without using the needed-paths array, so no selection is ever returned.
     */
    public IHoLoNum[] getAutoSelectVcatPaths(int mtu, int procType, short pathWidth, IHoLoNum[] neededPaths) {
        throw new FeatureNotSupported("getAuotSelectHoLoVcatPath is not supported");
    }
}
