/*
 * Keeps a per-node list of virtual-link models and turns create, delete, edit and list requests
 * into calls on the node's VirtualLink reference. Each request goes through one of four
 * NonCachedValue helpers, whose setValue or getValue unpacks its argument and calls the reference.
 * The public methods wrap these helpers and turn the x-prefixed IDL exceptions into model
 * exceptions. getVirtualLinks fills the cache from the node when it is empty; update, registered
 * by init, clears it on events and notifies this model's observers. The candidate methods build
 * port sets from the entity table and narrow them with the filter methods.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.VirtualLink;
import sellatix.cms.idl.OpticsTopology.sLinkEnd;
import sellatix.cms.idl.OpticsTopology.sVirtualLink;
import sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkId;
import sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkId;
import sellatix.cms.idl.OpticsTopology.xEndPointInUse;
import sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.intpatch.IntPatchHelper;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.omg.CORBA.UserException;

public class VirtualLinksManager extends Model implements IVirtualLinksManager, Observer {
   
    /**
     * The four helpers are built in the constructor with the same node model and are disposed in
     * dispose before super.dispose.
     */
    private VirtualLinkCreator virtualLinkCreator;
    private VirtualLinkDeletor virtualLinkDeletor;
    private VirtualLinkRetriever virtualLinkRetriever;
    private VirtualLinkEditor virtualLinkEditor;

    /**
     * setValue expects an Object[] of exactly {Integer OTS index, local sLinkEnd, remote sLinkEnd}
     * in that order, as built by createVirtualLink; any other shape fails with a cast or index
     * exception.
     */
    private class VirtualLinkCreator extends NonCachedValue {
        public VirtualLinkCreator(String name, NodeModelDelegate nodeModel) {
            super(nodeModel, name);
        }
        protected void setValue(Object vals) throws xDuplicateLocalVlinkId,
                                                    xFeatureUnsupported,
                                                    xNoSuchInterface,
                                                    xDuplicateRemoteVlinkId,
                                                    xProvisionError,
                                                    xEndPointInUse,
                                                    xWrongInterfaceType {
            Object vals_[] = (Object[]) vals;
            int ots_index = ((Integer)vals_[0]).intValue();
            sLinkEnd localLinkEnd = (sLinkEnd)vals_[1];
            sLinkEnd remoteLinkEnd = (sLinkEnd)vals_[2];

            // The reference is fetched again on every call through getVirtualLinkRef, not kept in
            // a field.
            getVirtualLinkRef().add(ots_index, localLinkEnd, remoteLinkEnd);
        }
        public Object outer() { return VirtualLinksManager.this; }
    }
    /**
     * The argument is a boxed Short vlink id, as passed by deleteVirtualLink.
     */
    private class VirtualLinkDeletor extends NonCachedValue {
        public VirtualLinkDeletor(String name, NodeModelDelegate nodeModel) {
            super(nodeModel, name);
        }
        protected void setValue(Object vals) throws xFeatureUnsupported, xNoSuchVirtualLink {
            short vlinkId = ((Short) vals).shortValue();
            getVirtualLinkRef().removeByVlinkId(vlinkId);
        }
        public Object outer() { return VirtualLinksManager.this; }
    }

    /**
     * Only getValue is overridden; updateCache casts its result to sVirtualLink[].
     */
    private class VirtualLinkRetriever extends NonCachedValue {
        public VirtualLinkRetriever(String name, NodeModelDelegate nodeModel) {
            super(nodeModel, name);
        }
        protected Object getValue() throws xFeatureUnsupported {
            return getVirtualLinkRef().getAllVirtualLinks();
        }
        public Object outer() { return VirtualLinksManager.this; }
    }

    /**
     * setValue expects {original sLinkEnd, new sLinkEnd}; the original end picks the link whose
     * remote end is replaced.
     */
    private class VirtualLinkEditor extends NonCachedValue {
        public VirtualLinkEditor(String name, NodeModelDelegate nodeModel) {
            super(nodeModel, name);
        }
        protected void setValue(Object vals) throws xFeatureUnsupported,
                                                    xDuplicateRemoteVlinkId,
                                                    xNoSuchVirtualLink {
            Object vals_[] = (Object[]) vals;
            sLinkEnd originalLinkEnd = (sLinkEnd)vals_[0];
            sLinkEnd newLinkEnd = (sLinkEnd)vals_[1];
            getVirtualLinkRef().changeRemoteVlinkEnd(originalLinkEnd, newLinkEnd);
        }
    }

  
    /**
     * The constructor is private, so instances come only from the static factory, which gets the
     * node model.
     */
    public static VirtualLinksManager getInstance(NodeModelDelegate nodeModel) {
        return singletonFactory.getInstance(nodeModel);
    }

    /**
     * The list observer is registered only when the node model has a dispatcher; cacheAdd makes
     * the same check.
     */
    public void init() {
        super.init0();
        // The dispatcher is stored here and read by dispose, update and cacheAdd; links cached
        // before init runs get no per-link observer because it is still null then.
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null) {
            // Registration uses this model's index, which the constructor sets to 1.
            dispatcher.addObserver(ObjectType.ObjectVirtualLinkList, getIndex(), this);
        }
    }
    public void dispose() {
        clearCache();
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectVirtualLinkList, getIndex(), this);
        }
        virtualLinkCreator.dispose();
        virtualLinkDeletor.dispose();
        virtualLinkRetriever.dispose();
        virtualLinkEditor.dispose();
        super.dispose();
    }

    public void destroy() {
        super.destroy();
    }
    
    /**
     * Only CmsObservable sources are handled, and arg is then always cast to IObjectMessageInfo.
     */
    public void update(Observable obs, Object arg) {
        db.fine("update from " + obs + " regarding " + arg);
        if (obs instanceof CmsObservable) {
            switch (((IObjectMessageInfo) arg).getUpdateType()) {
                // Update type 2 (logged as added) drops the whole cache so the next
                // getVirtualLinks reloads from the node; observers get ADDED.
                case 2:
                    db.fine("\tObjectAdded");
                    clearCache();
                    setChanged();
                    notifyObservers(ModelUpdateType.ADDED);
                    break;
                // Update type 0 first removes the matching link and its per-link observer, then
                // falls into case 1, so observers get CHANGED rather than a separate delete
                // notice.
                case 0:
                    db.fine("\tObjectDeleted");
                    // The cast keeps the low 16 bits of the index, matching the short ids compared
                    // in cacheDelete; an index of 65537 becomes 1.
                    short vlinkId = (short) ((IObjectMessageInfo) arg).getIndex();  
                    cacheDelete(vlinkId);
                    // falls through to the change handling
                case 1:
                    db.fine("\tObjectChanged");
                    clearCache();
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                    break;
                // Other types are only logged; the cache and observers are left as they were.
                default:
                    db.warning("\tWARNING: Unknown eUpdateType (" + ((IObjectMessageInfo) arg).getUpdateType() + ")");
            }
        }
    }

    /***********************
    *  METHOD
    *     getVirtualLinks
    *  DESCRIPTION
    *     return IVirtualLinkModel[] for all links
    *************************/
    public IVirtualLinkModel[] getVirtualLinks() {
        // An empty cache means not loaded, so a node with no links is queried again on every call.
        if (cache.isEmpty()) {
            db.fine("getVirtualLinks from node ...");
            updateCache();
        } else {
            db.fine("getVirtualLinks from cache ...");
        }
        // Each call returns a new array; changing it does not touch the cache.
        return (IVirtualLinkModel[]) cache.toArray(new IVirtualLinkModel[0]);
    }

    /**
     * The cache is not changed here; it changes only when update receives the node's event.
     */
    public void deleteVirtualLink(short vlinkId) throws FeatureUnsupported, NoSuchVirtualLink {
        try {
            virtualLinkDeletor.set(new Short(vlinkId));  
        } catch (xFeatureUnsupported exc) {
            throw new FeatureUnsupported(exc);
        } catch (xNoSuchVirtualLink exc) {
            throw new NoSuchVirtualLink(exc);
        } catch (UserException exc) {
            SDebug.printStackTrace(exc);
        }
    }

    public void createVirtualLink(IEntityModel ots,
                                  short localVlinkId, IIpAddr localIpAddr, 
                                  short remoteVlinkId, IIpAddr remoteIpAddr)
        throws FeatureUnsupported, NoSuchInterface, EndPointInUse, DuplicateLocalVlinkId,
                DuplicateRemoteVlinkId, ProvisionError {
        try {
            // IpAddrFactory.getIpAddr turns each model address into the IDL form stored in
            // sLinkEnd.
            sLinkEnd localLinkEnd = new sLinkEnd(IpAddrFactory.getIpAddr(localIpAddr), localVlinkId);
            sLinkEnd remoteLinkEnd = new sLinkEnd(IpAddrFactory.getIpAddr(remoteIpAddr), remoteVlinkId);
            // The OTS entity is passed by its index, boxed as Integer to match the creator's
            // unpacking.
            virtualLinkCreator.set(new Object[] { new Integer(ots.getIndex()), localLinkEnd, remoteLinkEnd });
        } catch (xFeatureUnsupported exc) {
            throw new FeatureUnsupported(exc);
        } catch (xNoSuchInterface exc) {
            throw new NoSuchInterface(exc);
        } catch (xEndPointInUse exc) {
            throw new EndPointInUse(exc);
        } catch (xDuplicateLocalVlinkId exc) {
            throw new DuplicateLocalVlinkId(exc);
        } catch (xDuplicateRemoteVlinkId exc) {
            throw new DuplicateRemoteVlinkId(exc);
        } catch (xProvisionError exc) {
            throw new ProvisionError(exc);
        } catch (UserException exc) {
            SDebug.printStackTrace(exc);
            throw new ProvisionError("Failure creating virtual link.");
        }
    }

    public void changeRemoteVlinkEnd (IIpAddr originalRemoteIpAddr, short originalRemoteVlinkId,
                                      IIpAddr newRemoteIpAddr, short newRemoteVlinkId) 
        throws FeatureUnsupported, NoSuchVirtualLink, DuplicateRemoteVlinkId {

        try {
            // Both ends are built the same way; only the second one carries the new address and
            // id.
            sLinkEnd originalLinkEnd = new sLinkEnd(IpAddrFactory.getIpAddr(originalRemoteIpAddr), originalRemoteVlinkId);
            sLinkEnd newLinkEnd = new sLinkEnd(IpAddrFactory.getIpAddr(newRemoteIpAddr), newRemoteVlinkId);
            virtualLinkEditor.set(new Object[] { originalLinkEnd, newLinkEnd });
        } catch (xFeatureUnsupported exc) {
            throw new FeatureUnsupported(exc);
        } catch (xNoSuchVirtualLink exc) {
            throw new NoSuchVirtualLink(exc);
        } catch (xDuplicateRemoteVlinkId exc) {
            throw new DuplicateRemoteVlinkId(exc);
        } catch (UserException exc) {
            // Any other UserException goes to doUnknown with a message instead of being thrown.
            NodeModelDelegate.doUnknown(db, "VirtualLink edit failed", exc);
        }
    }

    /**
     * Starts from NNI ports of L2-mode modules, then drops ends of existing links and ports
     * already in an internal patch; the first filter may load the cache from the node.
     */
    public IEntityModel[] getVirtualLinkCandidatesForL2() {
        Set ots = getValidEntitiesForL2();
        filterOutExistingVlinks(ots);
        filterOutExistingIntPatch(ots);
        return (IEntityModel[]) ots.toArray(new IEntityModel[0]);
    }
    
    /**
     * get list of OTS ports usable for a virtual link
     * @param isHighSpeed selects the port filter passed to IntPatchHelper (inverted)
     * @return the candidate OTS ports
     */
    public IEntityModel[] getVirtualLinkCandidatesForOTS(boolean isHighSpeed) 
    {
        // The flag is negated before choosing the filter, and the result comes straight from
        // IntPatchHelper with no vlink filtering.
        IntPatchHelper.PortFilter filter = IntPatchHelper.getFilter(!isHighSpeed); 
        return IntPatchHelper.getOtsPorts(nmd, filter); 
    }
    
    public IEntityModel[] getVirtualLinkCandidates() {
        // The filters below only remove entries from this set, so their order affects only which
        // checks run on which port.
        Set ots = getValidEntities(); // build it
        filterOutExistingVlinks(ots); // remove the unavailable ots
        filterOutNonTransparentCli(ots);
        filterOutNonOCH(ots);
        filterOutPpm(ots);
        // Side ports are added after all filters, so they skip every check above, including the
        // one for existing links.
        addSidePortsCandidates(ots);   // more candidates
        
        return (IEntityModel[]) ots.toArray(new IEntityModel[0]);
    }
    
    void addSidePortsCandidates(Set<IEntityModel> candidates) {
        // Only DWDM-capable nodes contribute side ports.
        if (nmd.pci.supportsDWDM()) {
           
            ISideModel[] sides = nmd.getSideModels().getSides();
            for (int i=0; i<sides.length; i++) {
                // Sides with DCN enabled are skipped.
                if (!sides[i].isDcnEnabled()) {
                    IEntityModel lineIn = indexToEntity(sides[i].getLineIn());
                    IEntityModel lineOut = indexToEntity(sides[i].getLineOut());
                    // Line-in and line-out are added together or not at all; if either index has
                    // no entity, the side adds nothing.
                    if (lineIn != null && lineOut != null) {
                        candidates.add(lineIn);
                        candidates.add(lineOut);
                    }
                }
            }
        }
    }

    /**
     * Both ends of every cached link are removed; a null end is simply not found in the set.
     */
    protected void filterOutExistingVlinks(Set<IEntityModel> otsModules) {
        IVirtualLinkModel[] links = getVirtualLinks();     // get link for all cards
        if ( links == null || links.length <= 0) return;   // no link at all
        
        for (int i=0; i<links.length; i++) {
            IEntityModel orig = links[i].getOrigEntity();  // get both ends of the link
            IEntityModel term = links[i].getTermEntity();
            
            otsModules.remove(orig);         // remove them if in the result
            otsModules.remove(term);
        }
    }
    
    /**
     *  don't allow a link to be created to port that already in an Int Patch.
     */
    protected void filterOutExistingIntPatch(Set ports) {
        // The set is copied to an array so entries can be removed from it during the loop.
        IEntityModel[] ports0 = (IEntityModel[]) ports.toArray(new IEntityModel[0]);
        for (int i=0; i<ports0.length; i++) {
            // Every element is cast to PortModel and its interface model to InterfaceModel; ports
            // with no interface model are kept.
            InterfaceModel ifModel = (InterfaceModel) ((PortModel)ports0[i]).getInterfaceModel();
            if (ifModel == null) continue;
            // Only the first lower-layer model is checked.
            InterfaceModel ip = ifModel.getLowerLayerModels()[0];
            try {
                if (ip != null && IntPatchHelper.isPortAlreadyUsed(ip.getPortModel())) ports.remove(ports0[i]);
            } catch (AbstractCmsNoSuchEntityException exc) {
                SDebug.printStackTrace(exc);
            }
        }
    }

 
    
    /**
     * filter to remove ports of non-transparent DWDM modules
     */
    protected void filterOutNonTransparentCli(Set<IEntityModel> ots) {
        // Removal goes through the iterator so the set can shrink during traversal.
        Iterator i = ots.iterator();
        while (i.hasNext()) {
            IEntityModel entity = (IEntityModel) i.next();
            // Entities with eq type 122 are cast to DwdmPortModel, and the port is dropped when
            // its module is not transparent; all others pass.
            if (entity.getEqType() == 122) {
                DwdmModuleModel dwdmModuleModel = (DwdmModuleModel) ((DwdmPortModel) entity).getModuleModel_2();
                if (!dwdmModuleModel.isTransparent()) {
                        i.remove();
                }
            }
        }
    }

    /**
     * filter to remove ports that are not usable as channel ends of a virtual link
     */
    protected void filterOutNonOCH(Set<IEntityModel> ots) {
        Iterator i = ots.iterator();
        while (i.hasNext()) {
            IEntityModel entity = (IEntityModel) i.next();
            // For eq type 28 only the parent module's eq type decides: 127 or 128 removes the
            // port, anything else keeps it, and no other check runs.
            if(entity.getEqType() == 28) {
                
                int parentModEqType = entity.getModuleModel_2().getEqType();
                if(parentModEqType == 127 || parentModEqType == 128) {
                    i.remove();
                }
            }
            else if (entity instanceof IOpticsPortModel) {
                IOpticsPortModel port = (IOpticsPortModel) entity;
                if (port.isChannelPort() || port.isOchncAddPort() || port.isOchncDropPort()) {
                    // proceed with this entity
                } else {
                    // remove it, neither a channel nor an OCH-NC port
                    i.remove();
                }
            } else if (entity instanceof OpticsPortModel) {
                OpticsPortModel port = (OpticsPortModel) entity;
                try {
                    // An OpticsPortModel is dropped if it is not a channel port or if it is of PT
                    // type; only then is the wavelength compared.
                    if (!port.isChannelPort()) {
                        i.remove();
                    } else if (port.isOptPortTypePT()) { 
                        // remove PT ports
                        i.remove();
                    } else if (port.hasOpticsLineModel()) {
                        IOpticsChannelModel port2 = (IOpticsChannelModel) port.getInterfaceModel();
                        int mea = port2.getActualWaveLength();
                        int min = port2.getExpectedWaveLength();
                        // An actual wavelength of 0 keeps the port; otherwise it must equal the
                        // expected one, so actual 5 with expected 7 removes it while actual 0 with
                        // expected 7 keeps it.
                        if (mea != 0 && mea != min) {
                            if(db.on())
                                db.println("MEA found for port " + entity + ":\n" + mea + " != " + min);
                            i.remove();
                        }
                    }
                } catch (NoSuchInterface exc) {
                    SDebug.printStackTrace(exc);
                } catch (WrongInterfaceType exc) {
                    SDebug.printStackTrace(exc);
                }
            }

        }
    }


    /**
     * filter to remove ports of DWDM modules whose port eq type is neither 122 nor 123
     */
    protected void filterOutPpm(Set<IEntityModel> ots) {
        Iterator i = ots.iterator();
        while (i.hasNext()) {
            IEntityModel entity = (IEntityModel) i.next();
            // Every entity's module is cast to ModuleModel, but only ports on DwdmModuleModel
            // parents are filtered; they stay only with eq type 122 or 123.
            ModuleModel parent = (ModuleModel)entity.getModuleModel_2();
            if (parent instanceof DwdmModuleModel) {
                switch (entity.getEqType()) {
                    case 122:
                    case 123:
                        break;
                    default:
                        if(db.on())
                            db.println("Removed port " + entity + " from card " + parent);
                        i.remove();
                }
            }
        }
    }
    
    /**
     * The eq type test runs first, and && stops before the cast when it fails, so only modules
     * with eq type 271 or 272 are cast to XPL2ModuleModel.
     */
    private boolean isXPGEInL2Mode(ModuleModel it) {
        return ((it.getEqType() == 271 || it.getEqType() == 272) && 
                ((XPL2ModuleModel)it).isInL2Mode());
    }

    /**
     * Returns an empty set when there is no entity table; deleted modules and RanSvcModuleModel
     * modules add nothing.
     */
    protected Set<IEntityModel> getValidEntities() {
        Set<IEntityModel> ports = new HashSet<IEntityModel>();
        EntityTableModel table = nmd.getEntityTableModel();
        if (table == null) return ports;
        List<EntityModel> moduleEntities = table.getModuleEntities();
        for (EntityModel it : moduleEntities) {
            if (it instanceof ModuleModel) {
                ModuleModel module = (ModuleModel) it;
                
                if (module.isDeleted()) continue;
                if (module instanceof RanSvcModuleModel) continue;

                PortModel[] portModels = module.getPortModels();
                
                // For modules with eq type 62, every port's interface model is cast to
                // HdGeLineModel and only transponder ports are added.
                if (module.getEqType() == 62) {
                    // only transponder ports
                    for (int j = 0; j < portModels.length; j++) {
                        HdGeLineModel lm = (HdGeLineModel) (portModels[j].getInterfaceModel());
                        if (lm.isTransponder()) {
                            ports.add(portModels[j]);
                        }
                    }
                } 
                else {
                    for (int j = 0; j < portModels.length; j++) {
                        PortModel it_1 = portModels[j];
                        // Other modules add any OpticsPortModel or any port whose eq type is in
                        // the listed set; the HashSet merges duplicates.
                        if (it_1 instanceof OpticsPortModel || 
                            it_1.getEqType() == 122 ||
                            it_1.getEqType() == 123 ||
                            it_1.getEqType() == 28 || 
                            it_1.getEqType() == 29 ||
                            it_1.getEqType() == 30 ||
                            it_1.getEqType() == 61) {
                            ports.add(it_1);
                        }
                    }
                }
            }
        }
        return ports;
    }

    /**
     * NNI ports of XPGE cards in L2 mode, usable for an L2 vlink
     * @return the candidate ports
     */
    private Set<IEntityModel> getValidEntitiesForL2() {
        // Same walk over modules as getValidEntities, but only modules passing isXPGEInL2Mode add
        // ports.
        Set<IEntityModel> ports = new HashSet<IEntityModel>();
        EntityTableModel table = nmd.getEntityTableModel();
        if (table == null) return ports;
        List<EntityModel> moduleEntities = table.getModuleEntities();
        for (EntityModel it : moduleEntities) {
            if (it instanceof ModuleModel) {
                ModuleModel module = (ModuleModel) it;
                
                if (module.isDeleted()) continue;
                PortModel[] portModels = module.getPortModels();
                
                if(isXPGEInL2Mode(module)) {
                    for (int i=0; i<portModels.length; i++) {
                        PortModel it2 = portModels[i];
                    
                        
                        // NNI PORT ONLY
                        boolean isNNI = false;
                        IInterfaceModel ma = it2.getInterfaceModel();
                        // Ports whose interface model is not an XPL2LineModel, or whose layer-2
                        // model is null, count as non-NNI.
                        if (ma instanceof XPL2LineModel) {
                            XPL2Layer2LineModel ma1 = ((XPL2LineModel) ma).getLayer2LineModel();
                            try {
                                // An exception from isNNI leaves isNNI false, so the port is left
                                // out.
                                isNNI = ma1 != null && ma1.isNNI();
                            } catch (Exception exc) { 
                                if (db.on()) SDebug.printStackTrace(exc); 
                            }
                        }
                        if(isNNI) ports.add(it2);
                    }
                }
            }
        }
        return ports;
    }


    /**
     * Returns null when the index has no entity and logs the index in hex; addSidePortsCandidates
     * checks for null while updateCache passes it into the link model.
     */
    private IEntityModel indexToEntity(int index) {
        IEntityModel ot = null;
        try {
            ot =nmd.getEntityTableModel().getEntityModelByIndex(index);
        } catch( AbstractCmsNoSuchEntityException exc) {
            db.fine("No entity model for " + Integer.toHexString(index));
            if (db.on()) SDebug.printStackTrace(exc);
        }
        return ot;
    }
    
    private void clearCache() {
        cache.clear();
    }

    /**
     * When there is a dispatcher, every cached link also gets an observer on its own virtual link
     * object, keyed by its originating vlink id, so changes to a single link reach update.
     */
    private void cacheAdd(IVirtualLinkModel link) {
        // Observer registration is skipped when init has not set a dispatcher.
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectVirtualLink, link.getOrigVLID(), this);
        }
        cache.add(link);
    }

    /**
     * Removes only the first link whose originating id matches, together with its per-link
     * observer; with no match nothing changes.
     */
    private void cacheDelete(short vlinkId) {
        for (Iterator i = cache.iterator(); i.hasNext();) {
            IVirtualLinkModel it = (IVirtualLinkModel) i.next();
            if (it.getOrigVLID() == vlinkId) {
                i.remove();
                dispatcher.deleteObserver(ObjectType.ObjectVirtualLink, it.getOrigVLID(), this);
                return;
            }
        }
    }

    /**
     * Each sVirtualLink becomes a VirtualLinkModel built from the local id, address and entity at
     * localIndex plus the remote id and address, with null as the last argument.
     */
    private void updateCache() {
        try {
            sVirtualLink[] links = (sVirtualLink[]) virtualLinkRetriever.get();
            // A null result leaves the cache empty, so the next getVirtualLinks queries the node
            // again.
            if (links == null) return;   //if no links;
            
            for (int i = 0; i < links.length; i++) {
                cacheAdd(new VirtualLinkModel( links[i].localLinkEnd.vlinkId,
                                     IpAddrFactory.getIIpAddr(links[i].localLinkEnd.ipAdd), 
                                     indexToEntity(links[i].localIndex),
                                     links[i].remoteLinkEnd.vlinkId,
                                     IpAddrFactory.getIIpAddr(links[i].remoteLinkEnd.ipAdd), null));
            }
        
        } catch (xFeatureUnsupported exc) {
            SDebug.printStackTrace(exc);
        } catch (CmsCommFailException exc) {
            SDebug.printStackTrace(exc);
        } catch (CmsObjectNotExistException exc) {
            SDebug.printStackTrace(exc);
        } catch (UserException exc) {
            SDebug.printStackTrace(exc);
        }
    }

    private VirtualLinksManager(NodeModelDelegate nodeModel) {
        // The debug channel is a child of the node model's, named by this class.
        super(nodeModel.getChildDebug(VirtualLinksManager.class));
        // Index 1 is what init and dispose use to register and remove the list observer.
        this.index = 1;
        this.nmd = nodeModel;
        this.dumpDebug = new VlinkDebug(this.nmd.db, "VirtualLinks");

        // The helpers are built after nmd is assigned because each receives it; the dispatcher
        // stays null until init.
        this.virtualLinkCreator = new VirtualLinkCreator("virtualLinkCreator", nmd);
        this.virtualLinkDeletor = new VirtualLinkDeletor("virtualLinkDeletor", nmd);
        this.virtualLinkRetriever = new VirtualLinkRetriever("virtualLinkRetriever", nmd);
        this.virtualLinkEditor = new VirtualLinkEditor("virtualLinkEditor", nmd);

    }

    public String toString() {
        return "VirtualLinksManager";
    }

    private VirtualLink getVirtualLinkRef() {
        return nmd.getIorRepository().getVirtualLinkRef();
    }
    
    
    /**
     * dumpLinks goes through getVirtualLinks, so dumping can load the cache from the node; a
     * communication failure is printed as a line instead of thrown.
     */
    protected class VlinkDebug extends SDebug {
        public VlinkDebug(SDebug parent, String name) {
            super(parent, name);
        }
        public final void dumpLinks() {
            println("Known Links ["+VirtualLinksManager.this.toString()+"]:");
            try {
                IVirtualLinkModel[] links = getVirtualLinks();
                for(int i=0; i<links.length; i++) {
                    println("\t"+links[i]);
                }
            } catch (CmsCommFailException exc) {
                println("\tEncountered "+exc.getMessage());
            }
        }

    }
    
    public INodeModel getNodeModel() { return nmd; }

    /**
     * Raw list of IVirtualLinkModel; empty means not yet loaded, and it is filled only by
     * updateCache through cacheAdd.
     */
    private ArrayList cache = new ArrayList();
    private NodeModelDelegate nmd;
    /**
     * Null until init; while null, no list or per-link observers are registered.
     */
    private EventDispatcher dispatcher;
    private VlinkDebug dumpDebug;
    /**
     * One static factory serves every node model; it is the only source of instances.
     */
    private static NodeSingletonFactory<VirtualLinksManager> singletonFactory = new NodeSingletonFactory<VirtualLinksManager>
        (VirtualLinksManager.class);

}
