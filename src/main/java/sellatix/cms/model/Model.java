/*
 * Gives every client model a common lifecycle and a per-node lookup table. Both static maps are
 * guarded by the registry's monitor and hold models only through weak references, so being
 * registered never keeps a model from being collected. Order matters: a node must be added with
 * addNode before its models run init0, because init0 only registers into an existing node map and
 * never creates one. Attribute holders are found by reflection over the class chain up to Model
 * and are cached until flushHint drops them.
 */
package sellatix.cms.model;

import sellatix.util.AnnotatedException;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observer;
import java.util.TreeMap;

/**
 * The base of every model of the client. A model is observable (its observers get a
 * ModelUpdateType, or the node's message, as argument), observes the node's dispatcher or other
 * models itself, logs through its debug channel db, and is known by its index within its kind.
 * <p>
 * Once initialised (init0) a model is entered in the instance registry of its node under the name
 * createInstanceName(class name, index), where the debug commands and the XML adapter find it;
 * dispose() takes it out again. A node enters the registry with addNode and leaves it with
 * removeNode; the models of a removed node that were never disposed and are still held somewhere
 * are listed by dumpLingeringModels.
 * <p>
 * The attributes of a model are its value holders (the NonCachedValue and UserValue fields of its
 * class and superclasses), known by field name.
 */
public abstract class Model extends CmsObservable implements IModel, Observer {

    /** instance names of each node's models: node to (name to WeakReference of Model) */
    private static final Map registry = new HashMap();

    /** registries of the nodes that were removed, kept to list the models that outlived them */
    private static final Map lingering = new HashMap();

    /** The debug channel of this model. */
    protected SDebug db;

    /** The index of this model among the models of its kind. */
    protected int index = 0;

    /**
     * This flag is fixed at construction; a model built with false never enters the registry, even
     * after init0.
     */
    private final boolean registered;
    private boolean inited = false;
    /**
     * registeredNode and registeredName are the node and name this model was entered under, kept
     * so that dispose removes exactly that entry. registeredNode is null while the model is
     * unregistered.
     */
    private INodeModel registeredNode;
    private String registeredName;

    /** attribute name to value holder, built on first use and dropped by flushHint */
    private Map attributes;

    /**
     * @param db the debug channel of the model; with null the model gets a channel of its own,
     *        named after its class
     */
    public Model(SDebug db) {
        this(db, true);
    }

    /**
     * @param registered whether init0 enters this model in the instance registry of its node
     */
    public Model(SDebug db, boolean registered) {
        // For example, a LoSfSdModel built with null gets a channel named "LoSfSdModel".
        this.db = db != null ? db : new SDebug(getClass().getSimpleName());
        this.registered = registered;
    }

    /**
     * The node this model belongs to. Models of a node override it; a model bound to no node,
     * such as a helper of the UI, belongs to none and answers null.
     */
    public INodeModel getNodeModel() {
        return null;
    }

    public int getIndex() {
        return index;
    }

    public SDebug getDebug() {
        return db;
    }

    public void setDebug(SDebug debug) {
        db = debug;
    }

    /**
     * A debug channel under this model's channel, named after the simple name of the class.
     */
    public SDebug getChildDebug(Class child) {
        return new SDebug(db, child.getSimpleName());
    }

    /**
     * Marks the model initialised and enters it in the instance registry of its node.
     */
    protected void init0() {
        inited = true;
        if (!registered) {
            return;
        }
        INodeModel node = getNodeModel();
        if (node == null) {
            return;
        }
        // The name uses the runtime class, so different subclasses at the same index get separate
        // entries.
        String name = createInstanceName(getClass().getName(), getIndex());
        synchronized (registry) {
            Map models = (Map) registry.get(node);
            // With no map for the node (addNode not yet called, or removeNode already called) the
            // model stays unregistered and dispose has nothing to remove. A model with the same
            // class and index replaces the earlier entry.
            if (models != null) {
                models.put(name, new WeakReference(this));
                registeredNode = node;
                registeredName = name;
            }
        }
    }

    public boolean isInited() {
        return inited;
    }

    /**
     * Marks the model changed; whoever holds it then calls notifyObservers.
     */
    public void changed() {
        setChanged();
    }

    /**
     * The node changed this model: subclasses refresh their cached values first and then call
     * this, which tells the observers.
     */
    protected void updateLocal() {
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }

    /**
     * The model was deleted on the node: tells the observers, who let go of it. Releasing the
     * model itself is left to dispose().
     */
    public void destroy() {
        setChanged();
        notifyObservers(ModelUpdateType.DELETED);
    }

    /**
     * Releases the model: drops its observers and takes it out of the instance registry.
     */
    public void dispose() {
        // Observers are dropped first. registeredNode is then cleared, so a second dispose finds
        // nothing to remove.
        deleteObservers();
        synchronized (registry) {
            if (registeredNode != null) {
                // The model is looked for in both maps, since removeNode may have moved its node's
                // map to lingering before the model was disposed.
                remove((Map) registry.get(registeredNode));
                remove((Map) lingering.get(registeredNode));
                registeredNode = null;
            }
        }
        inited = false;
    }

    private void remove(Map models) {
        if (models != null) {
            WeakReference ref = (WeakReference) models.get(registeredName);
            // The entry is removed only if it still points to this model, so a newer model
            // registered under the same name keeps its entry.
            if (ref != null && ref.get() == this) {
                models.remove(registeredName);
            }
        }
    }

    /**
     * Refreshes a value holder; the failure is returned rather than thrown, so that a caller
     * can go through several and handle each. Null counts as success.
     */
    protected Exception updateCV(NonCachedValue value) {
        // For example, a caller refreshing three holders can call this for each one and still
        // reach the third when the first fails; only Exception is caught, not Error.
        try {
            if (value != null) {
                value.update();
            }
            return null;
        } catch (Exception ex) {
            db.println("could not update " + value + ": " + ex);
            return ex;
        }
    }

    /**
     * Releases a value holder, with the contract of updateCV.
     */
    protected Exception disposeCV(NonCachedValue value) {
        try {
            if (value != null) {
                value.dispose();
            }
            return null;
        } catch (Exception ex) {
            db.println("could not dispose " + value + ": " + ex);
            return ex;
        }
    }

    /**
     * Destroys a model, with the contract of updateCV.
     */
    protected Exception destroyModel(IModel model) {
        try {
            if (model != null) {
                model.destroy();
            }
            return null;
        } catch (Exception ex) {
            db.println("could not destroy " + model + ": " + ex);
            return ex;
        }
    }

    /**
     * Disposes a model, with the contract of updateCV.
     */
    protected Exception disposeModel(IModel model) {
        try {
            if (model != null) {
                model.dispose();
            }
            return null;
        } catch (Exception ex) {
            db.println("could not dispose " + model + ": " + ex);
            return ex;
        }
    }

    /**
     * Writes the observers of this model to its debug channel.
     */
    public void printObservers() {
        if (db.on()) {
            db.println(this + " observed by " + getObservers());
        }
    }

    /**
     * Uses the registry name format, so a model's log name is also its lookup name in getInstance.
     */
    public String toString() {
        return createInstanceName(getClass().getName(), getIndex());
    }

    /**
     * The signature of this model's type: its class and the model classes above it.
     */
    public IfModelTypeSignature getSignature() {
        ArrayList classes = new ArrayList();
        // Classes are collected from the concrete class upward and the loop stops before Model, so
        // Model itself is never part of the signature.
        for (Class c = getClass(); c != Model.class; c = c.getSuperclass()) {
            classes.add(c);
        }
        return IfModelTypeSignature.createSignature((Class[]) classes.toArray(new Class[classes.size()]));
    }

    /**
     * What kind of model a serialized replacement of this one is read back as (a value of
     * ReadResolveModelEnum): a plain model, unless a subclass is of another kind.
     */
    protected int getReadResolveModelEnum() {
        return 0;
    }

    // ---- attributes

    private synchronized Map attributes() {
        // The map is built once per model under this object's lock; flushHint discards it, and the
        // next call rebuilds it from the fields' current values.
        if (attributes == null) {
            attributes = new LinkedHashMap();
            // Subclass fields are visited first and a name already taken is skipped, so a subclass
            // attribute hides a superclass field of the same name. The LinkedHashMap keeps that
            // order for getAttributeNames.
            for (Class c = getClass(); c != null && c != Model.class; c = c.getSuperclass()) {
                java.lang.reflect.Field[] fields = c.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    if (ModelAttributes.isAttribute(fields[i]) && !attributes.containsKey(fields[i].getName())) {
                        try {
                            fields[i].setAccessible(true);
                            // The map keeps the holder object as it is now; a field reassigned
                            // later is seen only after flushHint. An unreadable field is logged
                            // and left out.
                            attributes.put(fields[i].getName(), fields[i].get(this));
                        } catch (Exception e) {
                            db.println("attribute " + fields[i].getName() + " not readable: " + e);
                        }
                    }
                }
            }
        }
        return attributes;
    }

    /**
     * The names of the attributes of this model.
     */
    public Iterator getAttributeNames() {
        // flushHint replaces the map rather than clearing it, so an iterator already handed out
        // keeps working over the old key set.
        return attributes().keySet().iterator();
    }

    /**
     * The value holder of the named attribute, or null.
     */
    public Object getAttributeByName(String name) {
        return attributes().get(name);
    }

    /**
     * The attribute name qualified by the class that holds it, as ModelAttributes names it.
     */
    public String getFQAttributeName(String name) {
        return ModelAttributes.getFQName(getClass(), name);
    }

    /**
     * The attributes were read in full: the map of them may be dropped until next needed.
     */
    public synchronized void flushHint() {
        attributes = null;
    }

    /**
     * Writes the attribute names of a model class.
     */
    public static void dumpModelAttributes(Class modelClass, KDebug out) {
        out.display("attributes of " + modelClass.getName() + ":");
        for (Iterator it = new ModelAttributes(modelClass).getAttributeNames(); it.hasNext();) {
            out.display("    " + it.next());
        }
    }

    // ---- instance registry

    /**
     * The registry name of the model of the given class and index; a bare class name is taken
     * to be in this package.
     */
    public static String createInstanceName(String className, int index) {
        // A name with no dot gets this package prepended: ("LoSfSdModel", 2) gives
        // "sellatix.cms.model.LoSfSdModel#2". A qualified name is kept as it is.
        String name = className.indexOf('.') < 0 ? Model.class.getPackage().getName() + "." + className : className;
        return name + "#" + index;
    }

    public static void addNode(INodeModel node) {
        synchronized (registry) {
            // An existing map is kept, so adding a node twice keeps its registered models. The
            // node is also struck from lingering, which drops the models left from its earlier
            // removal.
            if (!registry.containsKey(node)) {
                registry.put(node, new HashMap());
            }
            lingering.remove(node);
        }
    }

    /**
     * Takes the node out of the registry; its models that are never disposed stay listed for
     * dumpLingeringModels as long as something holds them.
     */
    public static void removeNode(INodeModel node) {
        synchronized (registry) {
            // The map moves whole to lingering, and its weak references still let its models be
            // collected.
            Map models = (Map) registry.remove(node);
            if (models != null) {
                lingering.put(node, models);
            }
        }
    }

    /**
     * The registered model of the node with the given instance name, or null.
     */
    public static Model getInstance(INodeModel node, String instanceName) {
        synchronized (registry) {
            Map models = (Map) registry.get(node);
            // The result is null when the node is unknown, when the name is not registered, or
            // when the model has already been collected.
            WeakReference ref = models == null ? null : (WeakReference) models.get(instanceName);
            return ref == null ? null : (Model) ref.get();
        }
    }

    /**
     * The instance names of the node's models, sorted.
     */
    public static Iterator getInstanceIterator(INodeModel node) {
        synchronized (registry) {
            Map models = (Map) registry.get(node);
            if (models == null) {
                return Collections.EMPTY_LIST.iterator();
            }
            ArrayList names = new ArrayList();
            for (Iterator it = models.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                // Names whose model was collected are skipped, but their entries stay in the map.
                if (((WeakReference) e.getValue()).get() != null) {
                    names.add(e.getKey());
                }
            }
            // Names are sorted as strings, so "X#10" comes before "X#2".
            Collections.sort(names);
            return names.iterator();
        }
    }

    /**
     * Writes how many models of each class the node has.
     */
    public static void dumpCounts(INodeModel node, KDebug out) {
        TreeMap counts = new TreeMap();
        for (Iterator it = getInstanceIterator(node); it.hasNext();) {
            String name = (String) it.next();
            // The class is the text before the last '#': "sellatix.cms.model.LoSfSdModel#2" counts
            // under "sellatix.cms.model.LoSfSdModel".
            String cls = name.substring(0, name.lastIndexOf('#'));
            Integer n = (Integer) counts.get(cls);
            counts.put(cls, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
        }
        for (Iterator it = counts.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            out.display(e.getValue() + "\t" + e.getKey());
        }
    }

    /**
     * Lists the models of this node, once removed from the registry, that were not disposed and
     * are still held somewhere.
     */
    public void dumpLingeringModels() {
        Map models;
        synchronized (registry) {
            // The lingering map is taken out, so a second call for the same node prints nothing.
            models = (Map) lingering.remove(getNodeModel());
        }
        if (models == null) {
            return;
        }
        // A collection is requested first, so that models no longer held elsewhere are likely
        // cleared from their weak references; System.gc gives no guarantee.
        System.gc();
        for (Iterator it = models.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            Object m = ((WeakReference) e.getValue()).get();
            // This model itself is left out, since the caller still holds it.
            if (m != null && m != this) {
                db.display("lingering model: " + e.getKey());
            }
        }
    }

    /**
     * The SONET or SDH terms of the node a model belongs to. Callers fall back to a fixed term on
     * AnnotatedException.
     */
    public static TDMTerminology getTDMTerminology(IModel model) throws AnnotatedException {
        // A node model is its own node. Any other model is cast to Model, so an IModel that is not
        // a Model throws a ClassCastException.
        INodeModel node = model instanceof INodeModel ? (INodeModel) model : ((Model) model).getNodeModel();
        if (node == null) {
            throw new AnnotatedException("model " + model + " belongs to no node", null);
        }
        return node.getTDMTerminology();
    }
}
