/*
 * Keeps, for one network node, the models of its virtual-concatenation terminations in two maps:
 * high-order STS terms and low-order VT terms. To create a term or list the entities that can host
 * one, the public methods pack their arguments into an Object array and pass it to a
 * NonCachedValue helper. The helper's getValue unpacks the array and calls the node's SONET
 * factory, and each created term is then stored in the matching map under its port index. The
 * instance observes both maps and re-broadcasts their notifications, and init must run for that
 * wiring to exist. The VT map is built only when the node's platform does not suppress the VT
 * interface, so the VT paths either check that flag or test for null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.StsVcatTerm;
import sellatix.cms.idl.SonetTopology.VtVcatTerm;
import sellatix.cms.idl.SonetTopology.sVcatTermAttributes;
import sellatix.cms.idl.SonetTopology.xAsymVcatNotSupported;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xCcatCircuitsExistsOnPort;
import sellatix.cms.idl.SonetTopology.xInvalidNumOfMembers;
import sellatix.cms.idl.SonetTopology.xInvalidVcatMode;
import sellatix.cms.idl.SonetTopology.xPathWidthNotsupported;
import sellatix.cms.idl.SonetTopology.xUniDirVcatNotSupported;
import sellatix.cms.idl.SonetTopology.xVcatExists;
import sellatix.cms.idl.SonetTopology.xVcatNotSupported;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class VcatTermModelsDelegate extends Model implements IVcatTermModels {

    /**
     * Serves as the debug key and as the name prefix of the four helpers built in the constructor.
     */
    private static final String VCATS_DEBUG_KEY = "VcatTermModels";

    /**
     * Debug channel for this model; the two dump methods hand it to the map objects, which print
     * their own contents through it.
     */
    public class VcatTermsDebug extends SDebug {

        public VcatTermsDebug(SDebug parent) {
            super(parent, VCATS_DEBUG_KEY);
        }

        public final void dumpStsVcats() {
            hoVcatTerms.printVcatTermsMapString(this);
        }

        public final void dumpVtVcats() {
            loVcatTerms.printVcatTermsMapString(this);
        }
    }

    /**
     * The array passed to get must hold exactly five slots in this order: circuit id, Integer port
     * index, attributes, eVtPathWidth, connection name. createLoVcatTerm builds it in that order,
     * and any other layout fails here with a ClassCastException.
     */
    private class CreateVtVcatTerm extends NonCachedValue {

        public CreateVtVcatTerm(String name) {
            super(VcatTermModelsDelegate.this.node, name);
        }

        @Override
        protected Object getValue(Object arg) throws UserException {
            Object[] oa = (Object[]) arg;
            sCircuitId ci = (sCircuitId) oa[0];
            int pi = ((Integer) oa[1]).intValue();
            sVcatTermAttributes a = (sVcatTermAttributes) oa[2];
            eVtPathWidth pw = (eVtPathWidth) oa[3];
            String connName = (String) oa[4];
            return getSonetFactoryRef().createVtVcatTerm(ci, pi, a, pw, connName);
        }

        public Object outer() {
            return VcatTermModelsDelegate.this;
        }
    }

    /**
     * Same five-slot layout as the VT helper, except slot 3 holds a Short STS path width instead
     * of the VT enum; createHoVcatTerm builds it that way.
     */
    private class CreateStsVcatTerm extends NonCachedValue {

        public CreateStsVcatTerm(String name) {
            super(VcatTermModelsDelegate.this.node, name);
        }

        @Override
        protected Object getValue(Object arg) throws UserException {
            Object[] oa = (Object[]) arg;
            sCircuitId ci = (sCircuitId) oa[0];
            int pi = ((Integer) oa[1]).intValue();
            sVcatTermAttributes a = (sVcatTermAttributes) oa[2];
            short pw = ((Short) oa[3]).shortValue();
            String connName = (String) oa[4];
            return getSonetFactoryRef().createStsVcatTerm(ci, pi, a, pw, connName);
        }

        public Object outer() {
            return VcatTermModelsDelegate.this;
        }
    }

    /**
     * Expects a two-slot array of attributes and a Short width. It boxes the factory's int ids
     * into an Integer[] so the value can travel as an Object; for example, {3, 7} becomes
     * Integer[]{3, 7}, and an empty result stays empty.
     */
    private class AvailEntitiesForStsVcat extends NonCachedValue {

        public AvailEntitiesForStsVcat(String name) {
            super(VcatTermModelsDelegate.this.node, name);
        }

        @Override
        protected Object getValue(Object arg) throws UserException {
            Object[] oo = (Object[]) arg;
            sVcatTermAttributes vta = (sVcatTermAttributes) oo[0];
            short pathWidth = ((Short) oo[1]).shortValue();
            int[] entities = getSonetFactoryRef().getAvailEntitiesForStsVcat(vta, pathWidth);
            Integer[] entitiesI = new Integer[entities.length];
            for (int i = 0; i < entities.length; i++) {
                entitiesI[i] = new Integer(entities[i]);
            }
            return entitiesI;
        }

        public Object outer() {
            return VcatTermModelsDelegate.this;
        }
    }

    /**
     * VT variant of the lookup above; slot 1 holds an eVtPathWidth rather than a Short.
     */
    private class AvailEntitiesForVtVcat extends NonCachedValue {

        public AvailEntitiesForVtVcat(String name) {
            super(VcatTermModelsDelegate.this.node, name);
        }

        @Override
        protected Object getValue(Object arg) throws UserException {
            Object[] oo = (Object[]) arg;
            sVcatTermAttributes vta = (sVcatTermAttributes) oo[0];
            eVtPathWidth pathWidth = (eVtPathWidth) oo[1];
            int[] entities = getSonetFactoryRef().getAvailEntitiesForVtVcat(vta, pathWidth);
            Integer[] entitiesI = new Integer[entities.length];
            for (int i = 0; i < entities.length; i++) {
                entitiesI[i] = new Integer(entities[i]);
            }
            return entitiesI;
        }

        public Object outer() {
            return VcatTermModelsDelegate.this;
        }
    }
    
    /**
     * Owning node: it supplies the platform flag, the entity table and the IOR repository. destroy
     * clears it to null.
     */
    protected NodeModelDelegate node = null;
    AvailEntitiesForStsVcat availEntitiesForStsVcat = null;
    AvailEntitiesForVtVcat availEntitiesForVtVcat = null;
    CreateVtVcatTerm createVtVcat = null;
    CreateStsVcatTerm createStsVcat = null;
    /**
     * Built in the constructor whatever the platform, unlike loVcatTerms.
     */
    HoVcatTermsMap hoVcatTerms = null;
    /**
     * Stays null when the platform suppresses the VT interface; getLoVcatTermModels relies on that
     * null to return an empty array.
     */
    LoVcatTermsMap loVcatTerms = null;
    /**
     * The constructor is private, so getInstance, which delegates to this factory built from the
     * class object, is how callers obtain an instance.
     */
    private static NodeSingletonFactory<VcatTermModelsDelegate> sfactory
            = new NodeSingletonFactory<VcatTermModelsDelegate>(VcatTermModelsDelegate.class);

    public static VcatTermModelsDelegate getInstance(NodeModelDelegate n) {
        return sfactory.getInstance(n);
    }

    /**
     * Passes null to the base model and sets index to 0. The debug channel is created only if db
     * is still null, and it is parented to the node's own channel.
     */
    private VcatTermModelsDelegate(NodeModelDelegate n) {
        super(null);
        node = n;
        index = 0;
        if (db == null) {
            db = new VcatTermsDebug(n.db);
        }
        // Each helper gets its name from the debug prefix plus a suffix.
        availEntitiesForStsVcat = new AvailEntitiesForStsVcat(VCATS_DEBUG_KEY + ".availEntitiesForStsVcat");
        availEntitiesForVtVcat = new AvailEntitiesForVtVcat(VCATS_DEBUG_KEY + ".availEntitiesForVtsPath");
        createVtVcat = new CreateVtVcatTerm(VCATS_DEBUG_KEY + ".createVtVcat");
        createStsVcat = new CreateStsVcatTerm(VCATS_DEBUG_KEY + ".createStsVcat");
        // Same platform test that init and dispose repeat; the three places must agree, or code
        // would reach a map that was never built.
        if (!n.getPlatform().suppressVtIface()) {
            loVcatTerms = new LoVcatTermsMap(this);
        }
        hoVcatTerms = new HoVcatTermsMap(this);

    }

    /**
     * Call once after construction. init0 runs first, then each map's init, then this model
     * registers as observer of the maps. Whatever a map notifies during its own init is therefore
     * not forwarded; this model's observers see only the single ADDED event sent at the end.
     */
    public void init() {
        if (db.on()) {
            db.println("VcatTermModels: init entry");
        }
        super.init0();
        if (!node.getPlatform().suppressVtIface()) {
            loVcatTerms.init();
        }
        hoVcatTerms.init();
        if (!node.getPlatform().suppressVtIface()) {
            loVcatTerms.addObserver(this);
        }
        hoVcatTerms.addObserver(this);
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);
        if (db.on()) {
            db.println(node.dbName() + "init() exit");
        }
    }

    @Override
	public INodeModel getNodeModel() {
        return (INodeModel) node;
    }

    /*
     * Create an ILoVcatTermModel at node
     *
     * @param ici The circuit id 
     * @param pi The port index
     * @param vta VcatTermAttributes
     * @param pw The VT path width
     */
    public ILoVcatTermModel createLoVcatTerm(ICircuitId ici, int pi, IVcatTermAttributes vta, int pw) throws Busy, VcatExists, NoSuchEquipment, InvalidVcatMode, AsymVcatNotSupported, PathWidthNotsupported, CcatCircuitsExistsOnPort, InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported {
        // Always throws DeprecatedMethodCalled, whatever the arguments; callers must use the
        // overload that takes a connection name.
        throw new DeprecatedMethodCalled("Deprecated method called; use connName");
    }

    /**
     * Converts the interface-level circuit id and attributes through their factories and turns pw
     * into the CORBA enum. It runs the VT helper and stores the resulting term under port index
     * pi. eVtPathWidth.from_int signals an out-of-range int with a CORBA system exception, which
     * is not a UserException and so passes straight through this method. Each listed CORBA user
     * exception is logged when debug is on and rethrown as the same-named model exception wrapping
     * it.
     */
    public ILoVcatTermModel createLoVcatTerm(ICircuitId ici, int pi, IVcatTermAttributes vta, int pw, String connName) throws Busy, VcatExists, NoSuchEquipment, InvalidVcatMode, AsymVcatNotSupported, PathWidthNotsupported, CcatCircuitsExistsOnPort, InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported, InvalidCircuitName {
        if (db.on()) {
            db.println("createLoVcatTerm for " + ici);
        }
        try {
            Object[] argArray = new Object[]{
                CircuitIdFactory.getCircuitId(ici),
                new Integer(pi),
                VcatTermAttributesFactory.getVcatTermAttributes(vta),
                eVtPathWidth.from_int(pw),
                connName};
            // The cast holds because the helper returns the factory's VtVcatTerm; add then puts
            // the model into the VT map under pi and returns it.
            return add((VtVcatTerm) createVtVcat.get(argArray), pi);
        } catch (xBusy e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new Busy(e);
        } catch (xVcatExists e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new VcatExists(e);
        } catch (xNoSuchEquipment e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new NoSuchEquipment(e);
        } catch (xAsymVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new AsymVcatNotSupported(e);
        } catch (xInvalidVcatMode e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidVcatMode(e);
        } catch (xPathWidthNotsupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new PathWidthNotsupported(e);
        } catch (xCcatCircuitsExistsOnPort e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new CcatCircuitsExistsOnPort(e);
        } catch (xInvalidNumOfMembers e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidNumOfMembers(e);
        } catch (xVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new VcatNotSupported(e);
        } catch (xUniDirVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new UniDirVcatNotSupported(e);
        } catch (xInvalidCircuitName e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidCircuitName(e);
        } catch (UserException e) {
            if (db.on()) {
                db.println("Exception received: " + e);
            }
            db.printStackTrace(e);
        }
        // Reached only through the catch-all above, so a null result means the factory failed with
        // an exception that is not mapped.
        return null;
    }

    /*
     * Create an IHoVcatTermModel at node
     *
     * @param ici The circuit id 
     * @param pi The port index
     * @param vta VcatTermAttributes
     * @param pw The STS path width
     */
    public IHoVcatTermModel createHoVcatTerm(ICircuitId ici, int pi, IVcatTermAttributes vta, short pw) throws Busy, VcatExists, NoSuchEquipment, InvalidVcatMode, AsymVcatNotSupported, PathWidthNotsupported, CcatCircuitsExistsOnPort, InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported {
        throw new DeprecatedMethodCalled("Deprecated method called; use connName");
    }

    /**
     * Same flow as createLoVcatTerm, except the STS width is passed as a Short with no conversion.
     * The created term goes into the STS map under port index pi.
     */
    public IHoVcatTermModel createHoVcatTerm(ICircuitId ici, int pi, IVcatTermAttributes vta, short pw, String connName) throws Busy, VcatExists, NoSuchEquipment, InvalidVcatMode, AsymVcatNotSupported, PathWidthNotsupported, CcatCircuitsExistsOnPort, InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported, InvalidCircuitName {
        if (db.on()) {
            db.println("createHoVcatTerm for " + ici);
        }
        try {
            Object[] argArray = new Object[]{
                CircuitIdFactory.getCircuitId(ici),
                new Integer(pi),
                VcatTermAttributesFactory.getVcatTermAttributes(vta),
                new Short(pw),
                connName};
            return add((StsVcatTerm) createStsVcat.get(argArray), pi);
        } catch (xBusy e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new Busy(e);
        } catch (xVcatExists e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new VcatExists(e);
        } catch (xNoSuchEquipment e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new NoSuchEquipment(e);
        } catch (xAsymVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new AsymVcatNotSupported(e);
        } catch (xInvalidVcatMode e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidVcatMode(e);
        } catch (xPathWidthNotsupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new PathWidthNotsupported(e);
        } catch (xCcatCircuitsExistsOnPort e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new CcatCircuitsExistsOnPort(e);
        } catch (xInvalidNumOfMembers e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidNumOfMembers(e);
        } catch (xVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new VcatNotSupported(e);
        } catch (xUniDirVcatNotSupported e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new UniDirVcatNotSupported(e);
        } catch (xInvalidCircuitName e) {
            if (db.on()) {
                db.println("Exception received: " + e);
                db.printStackTrace(e);
            }
            throw new InvalidCircuitName(e);
        } catch (UserException e) {
            if (db.on()) {
                db.println("Exception received: " + e);
            }
            db.printStackTrace(e);
        }
        return null;
    }

    /*
     * Find available Entity ids for a sts path
     *
     * @param vta  VcatTermAttributes
     * @param pathWidth the path width
     * @return Array of entity models for particular path width
     */
    public IEntityModel[] getAvailEntitiesForHoVcat(IVcatTermAttributes vta, short pathWidth) {
        // Sends the converted attributes and a boxed width through the STS helper. Each returned
        // id is resolved in the node's entity table; an id the table cannot resolve is logged with
        // its stack trace and left out of the result, and the remaining ids are still processed.
        try {
            Object[] oo = new Object[]{
                VcatTermAttributesFactory.getVcatTermAttributes(vta),
                new Short(pathWidth)};
            Integer[] ei = (Integer[]) availEntitiesForStsVcat.get(oo);
            if (ei != null) {
                List<IEntityModel> e2 = new ArrayList<IEntityModel>();
                for (int i = 0; i < ei.length; i++) {
                    try {
                        // ei[i] is unboxed to int for the index lookup.
                        IEntityModel im = node.getEntityTableModel().getEntityModelByIndex(ei[i]);
                        e2.add((EntityModel) im);
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.println("VcatTermModels::getAvailEntitiesForStsVcat Cannot find index in cache " + ei[i]);
                        db.printStackTrace(e);
                    }
                }
                return e2.toArray(new IEntityModel[ei.length]);
            }
            if (db.on()) {
                db.println("No Entites for the path Width");
            }
            return new IEntityModel[0];
        } catch (UserException e) {
            db.printStackTrace(e);
        }

        return new IEntityModel[0];
    }

    /*
     * Find available Entity ids for a vt path
     *
     * @param vta  VcatTermAttributes
     * @param pw the path width
     * @return Array of entity models for particular path width
     */
    public IEntityModel[] getAvailEntitiesForLoVcat(IVcatTermAttributes vta, int pw) {
        eVtPathWidth pathWidth = null;
        // Converted before the try, so an out-of-range pw escapes as a CORBA system exception
        // instead of reaching the UserException handler.
        pathWidth = eVtPathWidth.from_int(pw);
        try {
            Object[] oo = new Object[]{
                VcatTermAttributesFactory.getVcatTermAttributes(vta),
                pathWidth};
            Integer[] entityIds = (Integer[]) availEntitiesForVtVcat.get(oo);
            if (entityIds != null) {
                List<IEntityModel> entities = new ArrayList<IEntityModel>();
                for (int i = 0; i < entityIds.length; i++) {
                    try {
                        // Resolves each id through the same entity table as the STS path; an id
                        // that cannot be resolved is skipped.
                        entities.add(node.getEntityTableModel().getEntityModelByIndex(entityIds[i].intValue()));
                    } catch (AbstractCmsNoSuchEntityException e) {
                        // Unlike the STS variant, this message is always printed and the stack
                        // trace only when debug is on.
                        db.println("VcatTermModels::getAvailEntitiesForVtVcat Cannot find index in cache " + entityIds[i]);
                        if (db.on()) {
                            db.printStackTrace(e);
                        }
                    }
                }
                return entities.toArray(new IEntityModel[entityIds.length]);
            }
            if (db.on()) {
                db.println("No Entites for the path Width");
            }
            return new IEntityModel[0];
        } catch (UserException e) {
            db.println("Died at VcatTermModelsDelegate.java: ");
            db.printStackTrace(e);
        }

        return new IEntityModel[0];
    }

    /*
     * Returns the array of IHoVcatTermModel
     */
    public IHoVcatTermModel[] getHoVcatTermModels() {
        // Returns an empty array rather than null when there is no map.
        if (hoVcatTerms == null) {
            return new IHoVcatTermModel[0];
        }

        IHoVcatTermModel[] vts = null;
        // The array is built while holding the map's monitor, and toArray with a zero-length
        // argument returns a new array. Later additions to the map therefore do not show up in the
        // result.
        synchronized (hoVcatTerms) {
            vts = (IHoVcatTermModel[]) hoVcatTerms.getVcatTermModels().toArray(new IHoVcatTermModel[0]);
        }
        return vts;
    }

    public ILoVcatTermModel[] getLoVcatTermModels() {
        // Null here means the platform suppresses the VT interface, so the node has no VT terms.
        if (loVcatTerms == null) {
            return new ILoVcatTermModel[0];
        }

        ILoVcatTermModel[] vts = null;
        synchronized (loVcatTerms) {
            vts = (ILoVcatTermModel[]) loVcatTerms.getVcatTermModels().toArray(new ILoVcatTermModel[0]);
        }
        return vts;
    }

    /**
     * Get the Vcat that exists on the port.
     * @param portIndex the port index
     * @return - the HO vcat term model if exists, else the LO vcat term model if exists. Null otherwise
     */
    public IVcatTermModel getVcatTermModelForPort(int portIndex) {

        IHoVcatTermModel[] hop = getHoVcatTermModels();
        for (int i = 0; i < hop.length; i++) {
            if (portIndex == hop[i].getPortIndex()) {
                return hop[i];
            }
        }

        ILoVcatTermModel[] loP = getLoVcatTermModels();
        for (int i = 0; i < loP.length; i++) {
            if (portIndex == loP[i].getPortIndex()) {
                return loP[i];
            }
        }
        return null;
    }

    /**
     * The STS and VT overloads are picked by the static type of the term passed in; each stores
     * the model under port index pi in its own map.
     */
    public HoVcatTermModel add(StsVcatTerm vct, int pi) {
        return hoVcatTerms.add(vct, pi);
    }

    public LoVcatTermModel add(VtVcatTerm vct, int pi) {
        return loVcatTerms.add(vct, pi);
    }

    /**
     * Resolves the factory reference through the node's IOR repository on every call rather than
     * keeping it; the helpers call this from their getValue.
     */
    public SonetFactory getSonetFactoryRef() {
        return node.getIorRepository().getSonetFactoryRef();
    }

    @Override
    protected void updateLocal() {
        super.updateLocal();
    }

    @Override
    public void update(Observable observed, Object arg) {
        setChanged();
        notifyObservers(arg);
    }

    @Override
    public void dispose() {
        // hasVt is also false once node is null, so after destroy the VT map is not touched.
        // Observers are removed before the maps are disposed, so nothing the maps send while being
        // disposed is forwarded.
        boolean hasVt = node != null && !node.getPlatform().suppressVtIface();
        if (hasVt) {
            loVcatTerms.deleteObserver(this);
        }
        hoVcatTerms.deleteObserver(this);
        if (hasVt) {
            loVcatTerms.dispose();
        }
        hoVcatTerms.dispose();
        super.dispose();
    }

    @Override
    public void destroy() {
        if (db.on()) {
            db.println("destroy");
        }
        // Clears node only after the base destroy runs; from then on getNodeModel returns null and
        // dispose treats the node as having no VT interface.
        super.destroy();
        node = null;
    }

    @Override
    public String toString() {
        // Reads the node through getNodeModel, so after destroy the text ends in "null".
        return ("VcatTermModels for " + this.getNodeModel());
    }

}
