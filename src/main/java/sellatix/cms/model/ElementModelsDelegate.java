/*
 * Keeps a node's client-side list of protection topology elements (unprotected lines, 1+1, Y-cable
 * style and BLSR groups) as ElementModel objects, in one map keyed by every port index each
 * element covers. It answers queries that filter those models and turn them into entity models.
 * init() loads the map through ElementModelFactory from the node's SonetFactory lists. update()
 * and remove() keep it current by re-reading those lists, comparing them with the map, and
 * destroying or creating models to match. Creation requests reach the node through small inner
 * value helpers whose IDL exceptions are translated here. Candidate searches for new groups start
 * from optical or DWDM elements, intersect them with unprotected lines, then apply slot, port,
 * module and sibling-peer rules.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.Blsr;
import sellatix.cms.idl.SonetTopology.Element;
import sellatix.cms.idl.SonetTopology.OnePlusOne;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.YCable;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sBlsrItem;
import sellatix.cms.idl.SonetTopology.sBlsrLimits;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.SonetTopology.sBlsrProvisionHolder;
import sellatix.cms.idl.SonetTopology.sOnePlusOneItem;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.cms.idl.SonetTopology.sUnprotectedLineItem;
import sellatix.cms.idl.SonetTopology.sYCableItem;
import sellatix.cms.idl.SonetTopology.sYCableProvision;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xDropsExceedMax;
import sellatix.cms.idl.SonetTopology.xMediumTypeNotSupported;
import sellatix.cms.idl.SonetTopology.xNoMoreVtCapableSts;
import sellatix.cms.idl.SonetTopology.xNoSuchElement;
import sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed;
import sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UserException;

/**
 * Implementation of the element models interface
 * for use with Corba.
 */
public class ElementModelsDelegate extends AbstractElementModels
	implements IElementModels
{

/**
 * Position-in-parent threshold that isGeXpLowerHalf uses for eq type 271 modules: positions 0 and
 * 1 count as the lower half, and 2 and above as the upper half.
 */
private final int XP_10GE_HALF_CAPACITY_SELECTOR = 2;
/**
 * Threshold isGeXpLowerHalf uses for every module eq type other than 271: position 10 is still
 * lower half, and 11 is the first upper-half position.
 */
private final int XP_GE_HALF_CAPACITY_SELECTOR = 11;

/**
 * Owning node delegate. It supplies the debug parent, dispatcher, platform, entity table and the
 * SonetFactory reference that every remote helper here calls through.
 */
private NodeModelDelegate nmd;
/**
 * One element is stored under each of its indices, so a 1+1 sits under both its main and protect
 * index and a BLSR under up to four. The field is replaced wholesale in init() and dispose().
 * Readers copy values out while holding the current map's lock.
 */
private Map elementModels = new TreeMap(); // <Integer(indexes) : ElementModel>
/**
 * One remote-call helper per SonetFactory operation. The constructor builds each of them once,
 * with a name string, and binds it to nmd.
 */
private CreateOnePlusOne createOnePlusOne;
/**
 * The only helper here built on CachedValue; getBlsrLimits reads through it.
 */
private BlsrLimitsCV blsrLimits;
private CreateYCable createYCable;
private CreateSplitter createSplitter;
private CreateOnePlusOneL2 createOnePlusOneL2;
private CreateBlsr createBlsr;
private FindElement findElement;
private ElementType elementType;
/**
 * Set in init() from nmd and cleared in dispose(). A non-null value means this object is
 * registered for topology element list events.
 */
private EventDispatcher dispatcher;
/**
 * Factory shared by all nodes and created for this class. getInstance hands it the node delegate
 * and casts whatever instance it returns.
 */
private static NodeSingletonFactory sfactory =
	new NodeSingletonFactory(ElementModelsDelegate.class);

public static ElementModelsDelegate getInstance(NodeModelDelegate nmd)
{
	return (ElementModelsDelegate) sfactory.getInstance(nmd);
}

/**
 * Forwards a 1+1 creation to the node's SonetFactory. getValue expects the two-item Object[] built
 * by createOnePlusOne(provision, aid): index 0 is the sOnePlusOneProvision and index 1 the AID
 * string. It returns the remote OnePlusOne reference. IDL exceptions propagate to the outer
 * method, which translates them.
 */
class CreateOnePlusOne
	extends NonCachedValue
{

	public CreateOnePlusOne(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws xRevertiveNotAllowed,
			xMediumTypeNotSupported,
			xUniDirectionalNotSupported,
			xInvalidUpperBound,
			xBusy,
			xNoMoreVtCapableSts,
			xProvisionError
	{
		Object[] args = (Object[]) value;

		return getSFRef().createOnePlusOne(
			(sOnePlusOneProvision) args[0],
			(String) args[1]
		);
	}

}

/**
 * Same array layout as CreateOnePlusOne, but index 0 is an sYCableProvision and the call goes to
 * createOnePlusOneL2 on the factory. The outer createOnePlusOneL2(provision, aid) builds the array
 * and maps the exceptions.
 */
class CreateOnePlusOneL2
	extends NonCachedValue
{

	public CreateOnePlusOneL2(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws xInvalidUpperBound,
			xBusy,
			xProvisionError
	{
		Object[] args = (Object[]) value;

		return getSFRef().createOnePlusOneL2(
			(sYCableProvision) args[0],
			(String) args[1]
		);
	}

}

/**
 * Reads the sBlsrLimits struct from the SonetFactory. setValue does nothing, so the limits can be
 * read from the node but never written back through this helper.
 */
class BlsrLimitsCV
	extends CachedValue
{

	public BlsrLimitsCV(String name)
	{
		super(nmd, name);
	}

	protected Object getValue()
		throws UserException
	{
		return ElementModelsDelegate.this.getSFRef().getBlsrLimits();
	}

	protected void setValue(Object value)
		throws UserException
	{
		// no op
	}

}

/**
 * Creates a Y-cable group through the factory from the {sYCableProvision, AID} array that
 * createYCable builds. outer() exposes the enclosing ElementModelsDelegate.
 */
class CreateYCable
	extends NonCachedValue
{

	public CreateYCable(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws xInvalidUpperBound,
			xBusy,
			xNoMoreVtCapableSts,
			xProvisionError
	{
		Object[] args = (Object[]) value;

		return getSFRef().createYCable(
			(sYCableProvision) args[0],
			(String) args[1]
		);
	}

	public Object outer()
	{
		return ElementModelsDelegate.this;
	}

}

/**
 * Sends the same {sYCableProvision, AID} pair to createSplitterProtection, so a splitter group is
 * provisioned with the Y-cable provision struct. Every UserException reaches createSplitter for
 * translation.
 */
class CreateSplitter
	extends NonCachedValue
{

	public CreateSplitter(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws UserException
	{
		Object[] args = (Object[]) value;
	
		return getSFRef().createSplitterProtection(
			(sYCableProvision) args[0],
			(String) args[1]);
	}

	public Object outer()
	{
		return ElementModelsDelegate.this;
	}

}

/**
 * Wraps args[0] in an sBlsrProvisionHolder, because the remote createBlsr takes the provision
 * through a holder. It passes args[1] as the eElementType. Only the first two slots of the array
 * are read.
 */
class CreateBlsr
	extends NonCachedValue
{

	public CreateBlsr(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws xBusy,
			xProvisionError
	{
		Object[] args = (Object[]) value;

		return getSFRef().createBlsr(
			new sBlsrProvisionHolder(
				(sBlsrProvision) args[0]
			),
			((eElementType) args[1])
		);
	}

}

/**
 * Looks up the remote Element for an Integer index on every call; xNoSuchElement propagates to
 * getElementRef.
 */
class FindElement
	extends NonCachedValue
{

	public FindElement(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object value)
		throws xNoSuchElement
	{
		return getSFRef().getElement((Integer) value);
	}

}

/**
 * Asks a remote Element for its type; the argument must be an Element reference, as it is cast
 * without a check.
 */
class ElementType
	extends NonCachedValue
{

	public ElementType(String name)
	{
		super(nmd, name);
	}

	protected Object getValue(Object obj)
		throws UserException
	{
		return ((Element) obj).type();
	}

}

/**
 * Key that tags EMDDebug output as coming from this class.
 */
private static final String MY_DEBUG_KEY = "EMD";

/**
 * Debug channel for this delegate. dump() prints the element listing followed by the registered
 * observers; dumpNoObs() prints only the listing.
 */
public class EMDDebug extends SDebug
{

EMDDebug(KDebug kdb)
{
	super(kdb, MY_DEBUG_KEY);
}

public final void dump()
{
	dumpNoObs();
	ElementModelsDelegate.this.db.println("Observers:");
	ElementModelsDelegate.this.printObservers();
}

public final void dumpNoObs()
{
	dumpElementModels();
}

}

/**
 * Private, so instances come only through getInstance. It wires the debug channel under the node's
 * and creates every remote helper, but loads nothing from the node. The element map stays empty
 * and dispatcher null until init() runs.
 */
private ElementModelsDelegate(NodeModelDelegate nodeModel)
{
	super(nodeModel.getChildDebug(ElementModelsDelegate.class));

	nmd = nodeModel;
	db = new EMDDebug(nodeModel.db);

	index = 0;
	createOnePlusOne = new CreateOnePlusOne(
		"ElementModels.createOnePlusOne");
	createOnePlusOneL2 = new CreateOnePlusOneL2(
		"ElementModels.createOnePlusOneL2");
	blsrLimits = new BlsrLimitsCV("ElementModels.blsrLimits");
	createYCable = new CreateYCable("ElementModels.createYCable");
	createBlsr = new CreateBlsr("ElementModels.createBlsr");
	createSplitter = new CreateSplitter(
		"ElementModels.createSplitter");
	findElement = new FindElement("ElementModels.findElement");
	elementType = new ElementType("ElementModels.elementType");
	dispatcher = null;
}

/**
 * The steps run in a fixed order: base init, fetch all element lists and build the map, init each
 * model, register for ObjectTopologyElementList events, then notify observers with ADDED.
 * Registering only after the map is filled means the first update() compares against the loaded
 * models rather than an empty map.
 */
public void init()
	throws IllegalArgumentException
{
	if (db.on)
		db.println(nmd.dbName() + " init() entry");

	super.init0();

	synchronized (elementModels)
	{
		// ElementModelFactory fetches the BLSR, unprotected, 1+1 and Y-cable lists from the node
		// and returns a new map. The old map object is replaced, not cleared.
		elementModels = new ElementModelFactory(nmd).getElementsMap();
	}

	//Initialize each Element Model
	initElementModels();

	// Hook up to events for element updates
	dispatcher = nmd.getDispatcher();
	// A node without a dispatcher gets no change events, so its map changes only through remove()
	// or reregister().
	if (dispatcher != null)
	{
		// Observe the topology element list; changes arrive via update().
		dispatcher.addObserver(
			ObjectType.ObjectTopologyElementList,
			0,
			this);
	}

	notifyObservers(ModelUpdateType.ADDED);

	if (db.on)
		db.println(nmd.dbName() + " init() exit");

	// The BLSR limits are read from the node here only when debug is on. That read is a remote
	// call through blsrLimits.
	if (db.on())
	{
		IBlsrLimits limits = getBlsrLimits();

		db.println(
			"ElementModelsDelegate says the max_num_blsr is " +
			limits.getMaxBlsr() +
			" and max_4F is " +
			limits.getMax4FBlsr() +
			" and max nodes in 2f ring is " +
			limits.getMaxNodesIn2FiberRing() +
			" and max nodes in 4f ring is " +
			limits.getMaxNodesIn4FiberRing());
	}
}

/**
 * Stops observing first, so no update() can rebuild models while they are being destroyed. The map
 * is swapped for an empty one under its lock, and the old models are destroyed outside the lock.
 * destroy() runs once per map entry, so a model stored under several indices receives it for each
 * of them.
 */
public void dispose()
{
	if (db.on)
		db.println(nmd.dbName() + " dispose(): entry");

	if (dispatcher != null)
	{
		dispatcher.deleteObserver(
			ObjectType.ObjectTopologyElementList,
			0,
			this);
		dispatcher = null;
	}

	Map doomed;

	synchronized (elementModels)
	{
		doomed = elementModels;
		elementModels = new TreeMap();
	}

	for (Iterator it = doomed.entrySet().iterator(); it.hasNext();)
	{
		ElementModel elem = (ElementModel) ((Map.Entry) it.next()).getValue();
		it.remove();
		elem.destroy();
	}

	super.dispose();
}

public void destroy()
{
	super.destroy();
}

public Element getElementRef(int idx)
{
	try
	{
		// Each call goes to the node; nothing is cached. doUnknown turns a UserException such as
		// xNoSuchElement into an exception that is thrown without a throws clause, so it is
		// unchecked.
		return (Element) findElement.get(new Integer(idx));
	}
	catch (UserException e)
	{
		throw NodeModelDelegate.doUnknown(db, "getElementRef", e);
	}
}

//**************************************************************
// Initializations
//**************************************************************
private void initElementModels()
{
	// Calls init() on each model of the sorted snapshot. It must run after the map has been
	// loaded, because an empty map initializes nothing.
	for (Iterator it = getElementSet().iterator(); it.hasNext();)
	{
		ElementModel elElementModel = (ElementModel)it.next();
		elElementModel.init();
	}
}

public ElementModel getElementModel(PoolModel pm)
	throws CmsNoSuchElementException
{
	// Linear scan of the sorted snapshot. The first model whose containsPool accepts the pool is
	// returned, so with several matches the lowest in sort order wins. No match is reported by an
	// exception, never by null.
	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			ElementModel elElementModel = (ElementModel)it.next();
			if (elElementModel.containsPool(pm))
				return elElementModel;
		}
	}

	throw new CmsNoSuchElementException("The ElementModel does not exist" +
		" for the pool " + pm + " on the node " + nmd.getHostName() + ".");
}

/*****************************************************************************
 * get an ElementModel by the specified index
 *****************************************************************************/
public ElementModel getElementModel(int idx)
	throws CmsNoSuchElementException
{
	// Any index of a multi-index element finds it. For example, the protect index of a 1+1 returns
	// the same model as its main index.
	ElementModel eModel = null;

	synchronized (elementModels)
	{
		eModel = (ElementModel) elementModels.get(new Integer(idx));
	}

	// A miss throws, and the message shows the index in hex: index 255 appears as ff.
	if (eModel == null)
		throw new CmsNoSuchElementException("The ElementModel does not exist" +
			" for the index " + Integer.toHexString(idx) + " on the node " +
			nmd.getHostName() + ".");

	return eModel;
}

/*****************************************************************************
 * get an ElementModel by the specified entityModel
 *****************************************************************************/
public ElementModel getElementModel(IEntityModel entityModel)
	throws AbstractCmsNoSuchElementException
{
	if (db.on)
		db.println(
			nmd.dbName() +
			" getElementModel() for entityModel=" +
			entityModel.toString());

	// Resolves through the entity's index, so the entity must be a port that some element is filed
	// under; otherwise the int lookup throws.
	return getElementModel(entityModel.getEntityIndex());
}

public IElementModel getIElementModel(IEntityModel entityModel)
	throws AbstractCmsNoSuchElementException
{
	return (IElementModel) getElementModel(entityModel);
}

/*****************************************************************************
 * get an ElementModel by the EN name
 *****************************************************************************/
public ElementModel getElementModel(String name)
{
	// Unlike the index and pool lookups, an unknown name returns null instead of throwing. A model
	// that throws CmsObjectNotExistException while being read is logged and skipped. The scan
	// stops at the first name match.
	ElementModel eModel = null;
	Iterator it;

	synchronized (elementModels)
	{
		for (it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				if (name.equals(elem.getName()))
				{
					eModel = elem;
					break;
				}
			}
			catch (CmsObjectNotExistException e)
			{
				db.fine("Caught " + e + " in getElementModel");
				if (db.on())
					SDebug.printStackTrace(e);
			}
		}
	}

	return eModel;
}

//**************************************************************
// Operations on individual ElementModels
//**************************************************************
public ElementModel[] getElementArray()
{
	if (db.on)
		db.println(nmd.dbName() + " getElementArray()");

	Set elements = getElementSet();

	// Sizing the array to the snapshot lets toArray fill it in place and return it in sort order.
	ElementModel[] elementArray = new ElementModel[elements.size()];
	return (ElementModel[]) elements.toArray(elementArray);
}

private Set getElementSet()
{
	Set elements = null;

	synchronized (elementModels)
	{
		// The copy is made under the lock, so callers iterate a snapshot that later map changes do
		// not touch. TreeSet orders by the models' natural ordering and keeps one of any entries
		// that compare equal.
		elements = new TreeSet(elementModels.values()); // sorted
	}

	return elements;
}

public Set getElementsOfType(eElementType type)
{
	return getElementsOfType(type.value());
}

public Set getElementsOfType(int type)
{
	// A null chassis means no chassis filter, so every element of the type is returned.
	return getElementsOfType((IChassisModel) null, type);
}

public Set getElementsOfType(IChassisModel chassis, int type)
{
	Set returnList = new TreeSet();
	// from_int turns the int into the enum; its value then indexes EnumStrings to produce the type
	// name in the log lines.
	eElementType elemType = eElementType.from_int(type);

	db.fine(
		nmd.dbName() +
		" getElementsOfType(" +
		EnumStrings.getStrings(eElementType.class)[elemType.value()] +
		"): entry");

	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				// Matches on the int type value. A model whose existence or entity lookup fails is
				// logged and left out rather than ending the query.
				if (elemType.value() == elem.getType())
				{
					// Chassis is compared by object identity against the main entity's chassis.
					if (chassis == null || 
						((EntityModel) elem.getMainEntityModel()).getChassis() == chassis)
					returnList.add(elem);
				}
			}
			catch (CmsObjectNotExistException e)
			{
				db.fine("Element no longer exists: " + e);

				if (db.on())
					SDebug.printStackTrace(e);
			}
			catch (AbstractCmsNoSuchEntityException ee)
			{
				db.fine("Element no longer exists: " + ee);

				if (db.on())
					SDebug.printStackTrace(ee);
			}
		}
	}

	if (db.on())
	{
		debugDump(nmd.dbName() + " getElementsOfType(): list", returnList);

		db.println(
			nmd.dbName() +
			" getElementsOfType(" +
			EnumStrings.getStrings(eElementType.class)[elemType.value()] +
			"): exit");
	}

	return returnList;
}

public Set getEntitiesOfType(int type)
{
	return getEntitiesOfType(eElementType.from_int(type));
}

public Set getEntitiesOfType(eElementType type)
{
	if(db.on)
		db.println(nmd.dbName() + " getEntitiesOfType()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getElementsOfType(type));
}

public Set getUnprotectedLineElements()
{
	if(db.on) db.println(nmd.dbName() + "getUnprotectedLineElements(): entry");

	// getSortedModels fills only the non-null slots, here the unprotected-line map. The sorted set
	// then holds each unprotected model once.
	Map uModels = new TreeMap();
	synchronized (elementModels)
	{
		getSortedModels(elementModels, uModels, null, null, null);
	}
	Set returnList = new TreeSet(uModels.values());

	if(db.on)
	{
		debugDump(nmd.dbName() + "getUnprotectedLineElements()", returnList);

		db.println(nmd.dbName() + "getUnprotectedLineElements(): exit");
	}

	return returnList;
}

public Set getUnprotectedLineEntities()
{
	if(db.on)
		db.println(nmd.dbName() + "getUnprotectedLineEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getUnprotectedLineElements());
}

public Set getOnePlusOneElements()
{
	if (db.on)
		db.println(nmd.dbName() + "getOnePlusOneElements(): entry");

	Map onePlusOneElements = new TreeMap();
	synchronized (elementModels)
	{
		// Only the 1+1 slot is filled. A 1+1 lands in that map under both its main and protect
		// keys, and the TreeSet below keeps one entry for it.
		getSortedModels(elementModels, null, onePlusOneElements, null, null);
	}

	Set returnList = new TreeSet(onePlusOneElements.values());

	if(db.on)
	{
		debugDump(nmd.dbName() + "getOnePlusOneElements(): list", returnList);

		db.println(nmd.dbName() + "getOnePlusOneElements(): exit");
	}

	return returnList;
}

public Set getL2OnePlusOneElements()
{
	if (db.on)
		db.println(nmd.dbName() + "getL2OnePlusOneElements(): entry");

	Map onePlusOneElements = new TreeMap();
	synchronized (elementModels)
	{
		// getSortedModels puts every YCableModel into the map in its third slot. L2 1+1 groups are
		// YCableModel instances too, so the loop below narrows this set by type enum.
		getSortedModels(elementModels, null, null, onePlusOneElements, null);
	}

	Set returnList = new TreeSet(onePlusOneElements.values());

	// Only get L2 elements
	for (
		Iterator iter = returnList.iterator();
		iter.hasNext();
	)
	{
		// The cast holds because only YCableModel instances reach this set.
		YCableModel em = (YCableModel)iter.next();

		if (em.getTypeEnum() != eElementType.ONE_PLUS_ONE_L2)
			iter.remove();
	}

	if (db.on)
	{
		debugDump(nmd.dbName() + "getL2OnePlusOneElements(): list", returnList);
		
		db.println(nmd.dbName() + "getL2OnePlusOneElements(): exit");
	}

	return returnList;
}

public Set getL2OnePlusOneEntities()
{
	db.fine(nmd.dbName() + "getL2OnePlusOneEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getL2OnePlusOneElements());
}

public Set getOnePlusOneEntities()
{
	db.fine(nmd.dbName() + "getOnePlusOneEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getOnePlusOneElements());
}

public Set getYCableElements()
{
	db.fine(nmd.dbName() + "getYCableElements(): entry");

	// Unlike the 1+1 and BLSR queries, which select by model class, this one selects by element
	// type value.
	Set returnList = getElementsOfType(eElementType.Y_CABLE);

	if(db.on)
	{
		debugDump(nmd.dbName() + "getYCableElements(): list", returnList);

		db.println(nmd.dbName() + "getYCableElements(): exit");
	}

	return returnList;
}

public Set getYCableEntities()
{
	if(db.on)
		db.println(nmd.dbName() + "getYCableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getYCableElements());
}

public Set getSplitterElements()
{
	db.fine(nmd.dbName() + "getSplitterElements(): entry");

	// Splitter elements are found by type value alone; their models are YCableModel instances, as
	// toEntities casts them.
	Set returnList = getElementsOfType(eElementType.SPLITTER);

	if(db.on)
	{
		debugDump(nmd.dbName() + "getSplitterElements(): list", returnList);

		db.println(nmd.dbName() + "getSplitterElements(): exit");
	}

	return returnList;
}

public Set getSplitterEntities()
{
	if(db.on)
		db.println(nmd.dbName() + "getSplitterEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getSplitterElements());
}

public Set getBlsrElements()
{
	if (db.on)
		db.println(nmd.dbName() + "getBlsrElements(): entry");

	Map blsrElements = new TreeMap();
	synchronized (elementModels)
	{
		// Only the BLSR slot is filled, so 2-fiber and 4-fiber rings both end up here. Each
		// appears once although it is keyed by up to four ports.
		getSortedModels(elementModels, null, null, null, blsrElements);
	}

	Set returnList = new TreeSet(blsrElements.values());

	if(db.on)
	{
		debugDump(nmd.dbName() + "getBlsrElements(): list", returnList);

		db.println(nmd.dbName() + "getBlsrElements(): exit");
	}

	return returnList;
}

public Set getBlsrEntities()
{
	if(db.on)
		db.println(nmd.dbName() + "getBlsrEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getBlsrElements());
}

public Set getElementsOfEntityType(int type)
{
	// eEqType.from_int turns the int into the equipment type enum before the enum overload runs.
	return getElementsOfEntityType(eEqType.from_int(type));
}

public Set getElementsOfEntityType(eEqType type)
{
	Set returnSet = new TreeSet();

	if (db.on)
	{
		db.println(
			nmd.dbName() +
			"getElementsOfEntityType(" +
			EnumStrings.getStrings(eEqType.class)[type.value()] +
			"): entry");
	}
	
	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				if (db.on)
				 db.println("element.getEntityEqType : " +
				             elem.getEntityEqType());

				// Compares the equipment type of the element's entity, so an element is returned
				// when its port entity has the requested type. Elements whose entity cannot be
				// read are logged and skipped.
				if (type.value() == elem.getEntityEqType())
					returnSet.add(elem);
			}
				catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getElementsOfEntityType");
				if (db.on())
					SDebug.printStackTrace(e);
			}
		}
	}

	if (db.on())
	{
		debugDump(
			"getElementsOfEntityType(" +
			EnumStrings.getStrings(eEqType.class)[type.value()] +
			")",
			returnSet);
	}

	return returnSet;
}

public IBlsrLimits getBlsrLimits()
{
	// Never returns null. A remote failure produces BlsrLimits(null), wasNullBlsrLimits then
	// reports the missing data and a severe line is logged, so init() calls the getters without a
	// null check.
	IBlsrLimits retInfo = null;
	sBlsrLimits blsrInfo = null;

	try
	{
		blsrInfo = (sBlsrLimits) blsrLimits.get();
		retInfo = new BlsrLimits(blsrInfo);
	}
	catch (UserException e)
	{
		db.fine("Caught " + e + " in getBlsrLimits");
		if (db.on)
			SDebug.printStackTrace(e);

		retInfo = new BlsrLimits(null);
	}

	if (retInfo.wasNullBlsrLimits())
		db.severe("Got a null BLSR limits");


	return retInfo;
}

public Set getOpticalElements()
{
	// Keeps every BLSR_2_WIRE, BLSR_4_WIRE and ONE_PLUS_ONE element, plus unprotected lines whose
	// entity eq type is 28, 29, 30 or 61 and whose module is not a RanSvcModuleModel. For example,
	// an eq type 28 line on an ordinary module is kept, but the same line on a RanSvc module is
	// not. Entity or IO failures skip the element.
	Set returnSet = new TreeSet();

	if (db.on)
		db.println(nmd.dbName() + "getOpticalElements()");

	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				eElementType type = elem.getTypeEnum();
				int entityType = elem.getEntityEqType();

				if (type == eElementType.BLSR_2_WIRE ||
					type == eElementType.BLSR_4_WIRE ||
					type == eElementType.ONE_PLUS_ONE ||
					(type == eElementType.UNPROTECTED_LINE &&
					  !isRanSvcModule(elem) &&
					  (entityType == 28 ||
					   entityType == 29 ||
					   entityType == 30 ||
					   entityType == 61)))
				{
					returnSet.add(elem);
				}
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getOpticalElements");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			catch(AbstractCmsIOException ee)
			{
				db.fine("Caught " + ee + " in getOpticalElements");
				if (db.on())
					SDebug.printStackTrace(ee);
			}
		}
	}

	if (db.on())
		debugDump("getOpticalElements()", returnSet);

	return returnSet;
}

public Set getNonProtectStm1eEntities()
{
	// Starts from elements whose entity is an STM1E_PORT and removes those not on an optical port
	// of a non-protect module. If reading an element throws, remove() is skipped and that element
	// stays. The survivors go through toEntities(Set), which adds protect entities as well.
	Set elems = getElementsOfEntityType(eEqType.STM1E_PORT);
	Iterator j = elems.iterator();
	while (j.hasNext())
	{
		try {
			ElementModel elem = (ElementModel) j.next();
			TdmPortModel model =
				(TdmPortModel) elem.getEntityModel();

			// keep only optical ports on non-protect modules
			if (!((ModuleModel) model.getModuleModel()).isProtectModule() &&
			    model.isOptical())
				continue;

			j.remove();
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.fine("Caught " + e + " in getNonProtectStm1eEntities");
			if (db.on())
				SDebug.printStackTrace(e);
		}
	}

	return toEntities(elems);
}

public Set getOpticalEntities()
{
	if (db.on)
	{
		db.println(nmd.dbName() + "getOpticalEntities()");
	}

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getOpticalElements());
}

/**
 * Same optical selection as getOpticalEntities, but converted without protect entities, so 1+1 and
 * BLSR groups contribute only their working ports.
 */
public Set getNonProtectOpticalEntities()
{
	if (db.on)
		db.println(nmd.dbName() + "getNonProtectOpticalEntities()");

	// Convert <ElementModel> to <IEntityModel>, and remove protect ones
	return toNonProtectEntities(getOpticalElements());
}

public Set getDwdmElements()
{
	// Keeps Y_CABLE and SPLITTER elements, plus unprotected lines whose entity eq type is 122 or
	// 123. An element whose entity or IO read fails is left out.
	Set returnSet = new TreeSet();

	if (db.on)
	{
		db.println(nmd.dbName() + " getDwdmElements()");
	}

	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				eElementType type = elem.getTypeEnum();
				int entityType = elem.getEntityEqType();

				if (type == eElementType.Y_CABLE ||
					type == eElementType.SPLITTER ||
					(type == eElementType.UNPROTECTED_LINE &&
					(entityType == 122 ||
						entityType == 123)))
				{
					returnSet.add(elem);
				}
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getDwdmElements");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			catch (AbstractCmsIOException ee)
			{
				db.fine("Caught " + ee + " in getDwdmElements");
				if (db.on())
					SDebug.printStackTrace(ee);
			}
		}
	}

	if (db.on())
		debugDump("getDwdmElements()", returnSet);

	return returnSet;
}

public Set getDwdmEntities()
{
	if (db.on)
		db.println(nmd.dbName() + "getDwdmEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getDwdmElements());
}

public Set getNonProtectDwdmEntities()
{
	if (db.on)
		db.println(nmd.dbName() + "getNonProtectDwdmEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toNonProtectEntities(getDwdmElements());
}

public Set getBlsrCapableElements(eElementType type)
{
	// Selects by entity eq type only, not by element type. Eq types 30 and 61 always qualify; 29
	// qualifies only for a BLSR_2_WIRE request on a platform that is not is600(). For example, eq
	// type 29 with BLSR_4_WIRE is dropped. Whether the element is still unprotected is decided
	// later, in getBlsrAvailableElements.
	Set returnSet = new TreeSet();

	synchronized (elementModels)
	{
		for (Iterator it = getElementSet().iterator(); it.hasNext();)
		{
			try
			{
				ElementModel elem = (ElementModel)it.next();

				int entityType = elem.getEntityEqType();

				if ((entityType == 29 &&
				      type == eElementType.BLSR_2_WIRE &&
				      !nmd.getPlatform().is600()) ||
				     entityType == 30 ||
				     entityType == 61)
				{
					returnSet.add(elem);
				}
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getBlsrCapableElements");
				if (db.on())
					SDebug.printStackTrace(e);
			}
		}
	}

	return returnSet;
}

public Set getBlsrCapableEntities(eElementType type)
{
	if (db.on)
		db.println(nmd.dbName() + "getBlsrCapableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getBlsrCapableElements(type));
}

private boolean isSlotDiversityRequired()
{
	// Slot diversity is off on is600() platforms and on nodes providing Feature.UPSR_SLOTDIV_NR.
	// Everywhere else the 1+1 candidate search requires a different slot, the same port number and
	// the parent and module pairing rules.
	if (nmd.getPlatform().is600())
		return false;

	if (getNodeModel().provides(Feature.UPSR_SLOTDIV_NR))
		return false;

	return true;
}

public Set getOnePlusOneAvailableWorkingElements()
{
	if (db.on)
		db.println(nmd.dbName() + "getOnePlusOneAvailableWorkingElements()");

	// retainAll keeps only optical elements also found in the unprotected-line set, as TreeSet
	// membership judges it.
	Set returnSet = getOpticalElements();
	returnSet.retainAll(getUnprotectedLineElements());

	if (db.on())
		debugDump("getOnePlusOneAvailableWorkingElements()", returnSet);

	return returnSet;
}

/**
 * Computed as the intersection of {optical elements} and {available 1+1 in any context}
 * @param type the 1+1 type to filter for
 * @return Set of ElementModel
 */
public Set getOnePlusOneAvailableElements(eOnePlusOneType type)
{
	// Each call re-reads the optical elements, so pool and DCC state are taken as they are now.
	Set returnSet = new TreeSet();
	TdmPortModel pm = null;

	if (db.on)
		db.println(nmd.dbName() + "getOnePlusOneAvailableElements()" +
		": type=" + type);

	for (Iterator it = getOpticalElements().iterator(); it.hasNext();)
	{
		try
		{
			ElementModel elem = (ElementModel) it.next();
			pm = (TdmPortModel) elem.getEntityModel();

			if (pm.isSonetDccTermination())
				continue;

			// A port qualifies only when getADMobTrunkPort() is 0 and the node has a pool model
			// for its entity index. For the standard type, any port passing these two tests is
			// added. An exception on one port is logged and the loop moves on.
			if (pm.getADMobTrunkPort() == 0 &&
				pm.getNodeModel().getPoolModels().getPoolModel(
					pm.getEntityIndex()) != null)
			{
				// optimized 1+1 requires eq type 28 with payload type 7
				if (!((type == eOnePlusOneType.ONEPLUSONE_OPTIMIZED) &&
				     ((pm.getEqType() != 28) ||
					  (pm.getPayloadType() != 7))))
					returnSet.add(elem);
			}
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.warning("getAvailableOnePlusOnePorts: Entity not found for " +
					   "index=" + pm.getIndex());

			if (db.on())
				SDebug.printStackTrace(e);
		}
		catch (Exception e)
		{
			db.warning(
				"Caught " + e +
				" in getAvailableOnePlusOnePorts for Index=" + pm.getIndex());

			if (db.on())
				SDebug.printStackTrace(e);
		}
	}

	// Intersecting afterwards drops any candidate that is not currently an unprotected line.
	returnSet.retainAll(getUnprotectedLineElements());

	if (db.on())
		debugDump("getOnePlusOneAvailableElements()", returnSet);

	return returnSet;
}

public Set getOnePlusOneAvailableEntities(eOnePlusOneType type)
{
	if (db.on)
		db.println(nmd.dbName() + "getOnePlusOneAvailableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getOnePlusOneAvailableElements(type));
}

// Keeps only DWDM client ports that may be Y-cable protected; everything
// else is removed.
private void filterElementsForYCable(Set returnSet)
{
	for (Iterator iter = returnSet.iterator(); iter.hasNext();)
	{
		try
		{
			ElementModel element = (ElementModel) iter.next();
			IEntityModel entity = element.getEntityModel();

			if ((entity instanceof DwdmPortModel))
			{
				DwdmPortModel port = (DwdmPortModel)entity;
				DwdmModuleModel module =
					(DwdmModuleModel) entity.getModuleModel();

				// Only ports that reach one of the continue statements stay in the set. Every
				// other path, including an exception from a model read, falls through to
				// iter.remove().
				if ((module != null) && (port.isClientPort()) &&
				        !(module.hasRegenPeer()) && !(module.supportSplitter()))
				{
					int eqModuleType =
						(module != null) ? (module.getEqType()) : -1;

					// Data rates 29 and 39 are always rejected. Data rate 21 is rejected on eq
					// type 243 and 282 modules only, so the same rate on another module can pass.
					if (
						(port.getDwdmLineModel().getDataRate() != 29) &&
						(port.getDwdmLineModel().getDataRate() != 39) &&
						((eqModuleType != 243 && eqModuleType != 282) ||
						 port.getDwdmLineModel().getDataRate() != 21))
					{
						int[] portNumbers = port.getPortNum();

						// Every module except eq type 293 keeps the port once the data-rate test
						// passes.
						if (eqModuleType != 293)
							continue;

						OTU2XpModuleModel otu2XP = (OTU2XpModuleModel) module;
						// For example, card mode 4 port 2 is kept, card mode 5 port 1 is kept, and
						// card mode 6 port 1 falls through to removal.
						int cardMode = otu2XP.getCardMode();

						// port 1 is excluded in card modes 4 and 6
						if ((cardMode != 4 && cardMode != 6) ||
						      portNumbers[0] != 1)
							continue;
					}
				}
			}
		}
		catch (Exception e)
		{
			SDebug.printStackTrace(e);
		}

		// Reached by every element that did not hit a continue, including non-DWDM ports and
		// elements whose reads threw.
		iter.remove();
	}
}

// Keeps only trunk port 4 of eq type 293 modules without a regen peer;
// everything else is removed.
private void filterElementsForSplitter(Set returnSet)
{
	for (Iterator iter = returnSet.iterator(); iter.hasNext();)
	{
		try
		{
			ElementModel element = (ElementModel) iter.next();
			IEntityModel entity = element.getEntityModel();

			if ((entity instanceof DwdmPortModel))
			{
				DwdmPortModel port = (DwdmPortModel)entity;
				DwdmModuleModel module =
					(DwdmModuleModel) entity.getModuleModel() ;

				// The regen checks look at both the module and the line config, so a port whose
				// regenPeerLineIndex is not 0 is removed even when the module reports no regen
				// peer. A failed model read also ends in removal.
				if ((module != null) && (!port.isClientPort()) &&
					(!module.hasRegenPeer()) &&
					(port.getDwdmLineModel().getDwdmLineConfig().
					regenPeerLineIndex == 0))
				{
					int eqModule = module.getEqType();
					if (((eqModule == 293) &&
						   (port.getPortNum()[0] == 4)))
						continue;
				}
			}
		}
		catch (Exception e)
		{
			SDebug.printStackTrace(e);
		}

		iter.remove();
	}
}

/**
 * Computed as the intersection of {dwdm elements} and {available y-cable in any context}
 * @return Set of ElementModel
 */
public Set getYCableAvailableElements()
{
	if (db.on)
		db.println(nmd.dbName() + " getYCableAvailableElements()");

	// Intersecting first means the per-port filter inspects only DWDM lines that are not already
	// in a group.
	Set returnSet = getDwdmElements();
	returnSet.retainAll(getUnprotectedLineElements());

	filterElementsForYCable(returnSet);

	if (db.on())
		debugDump("getYCableAvailableElements()", returnSet);

	return returnSet;
}

public Set getSplitterAvailableElements()
{
	if (db.on)
		db.println(nmd.dbName() + " getSplitterAvailableElements()");

	// Same pipeline as the Y-cable query, but filterElementsForSplitter keeps trunk ports rather
	// than client ports.
	Set returnSet = getDwdmElements();
	returnSet.retainAll(getUnprotectedLineElements());

	filterElementsForSplitter(returnSet);

	if (db.on())
	debugDump("getSplitterAvailableElements()", returnSet);

	return returnSet;
}

public Set getL2OnePlusOneAvailableElements()
{
	if (db.on)
		db.println(nmd.dbName() + " getL2OnePlusOneAvailableElements()");

	Set returnSet = getDwdmElements();
	returnSet.retainAll(getUnprotectedLineElements());

	// Every element is removed unless it reaches the continue. An exception while reading its port
	// or module also leads to removal.
	for (Iterator iter = returnSet.iterator(); iter.hasNext();)
	{
		ElementModel element = (ElementModel) iter.next();
		try
		{
			IEntityModel entity = element.getEntityModel();

			if ((entity instanceof DwdmPortModel))
			{
				DwdmPortModel port = (DwdmPortModel)entity;
				if ((port.getModuleModel() instanceof IXPL2ModuleModel))
				{
					IXPL2ModuleModel module =
						(IXPL2ModuleModel) port.getModuleModel();

					if (module != null && module.isL2Switch() &&
							port.isClientPort())
						// only XPL2 client ports can be 1+1 protected
						continue;
				}
			}
		}
		catch (Exception e)
		{
			SDebug.printStackTrace(e);
		}

		iter.remove();
	}

	if (db.on())
		debugDump("getL2OnePlusOneAvailableElements()", returnSet);

	return returnSet;
}

public Set getL2OnePlusOneAvailableEntities()
{
	if (db.on)
		db.println(nmd.dbName() + "getL2OnePlusOneAvailableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getL2OnePlusOneAvailableElements());
}

public Set getYCableAvailableEntities()
{
	if (db.on)
		db.println(nmd.dbName() + " getYCableAvailableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getYCableAvailableElements());
}

public Set getSplitterAvailableEntities()
{
	if (db.on)
		db.println(nmd.dbName() + " getYCableAvailableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getSplitterAvailableElements());
}

public Set getAvailableEntities(eElementType type)
{
	if (db.on)
		db.println(nmd.dbName() + "getAvailableEntities()");

	// Dispatches on the type value: 0 gives unprotected lines, 1 the 1+1 working candidates, 2 and
	// 3 the BLSR candidates for that type, and 4 the Y-cable candidates. Any other value returns
	// null rather than an empty set, so callers must check for null.
	switch (type.value())
	{
	case 0:
		return toEntities(getUnprotectedLineElements());

	case 1:
		return toEntities(getOnePlusOneAvailableWorkingElements());

	case 2:
	case 3:
		return toEntities(getBlsrAvailableElements(type));

	case 4:
		return toEntities(getYCableAvailableElements());

	default:
		return null;
	}
}

public Set getBlsrAvailableElements(eElementType type)
{
	if (db.on)
		db.println(nmd.dbName() + "getBlsrAvailableElements()");

	// getBlsrCapableElements filters only by eq type, so the intersection that follows is what
	// limits the set to ports not yet in a group.
	Set returnSet = getBlsrCapableElements(type);

	// on SONET nodes keep only SONET unprotected elements
	if (getNodeModel().getTdmProtocolTypeObj().isSonet())
		returnSet.retainAll(getUnprotectedSonetElements());
	else
		returnSet.retainAll(getUnprotectedLineElements());

	// excludeUcpElements returns a new set without elements whose index nmd's UCP interfaces
	// report.
	returnSet = excludeUcpElements(returnSet);

	if (db.on())
		debugDump(nmd.dbName() + "getBlsrAvailableElements()", returnSet);

	return returnSet;
}

// return a collection of unprotected elements whose medium type is SONET
private Collection getUnprotectedSonetElements()
{
	// A null set yields an empty list. The kept elements stay in the snapshot's sort order inside
	// an ArrayList.
	Set uniprotectSet = getUnprotectedLineElements();
	Collection sonetPorts = new ArrayList();
	if (uniprotectSet == null) return new ArrayList();

	// break off sonet elements from the entire group
	for (Iterator iter = uniprotectSet.iterator(); iter.hasNext();)
		try
		{
			ElementModel element = (ElementModel) iter.next();
			if (element.getEntityModel().getMediumType() == 1)
			sonetPorts.add(element);
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.fine("Caught " + e + " in getUnprotectedSonetElements");
			if (db.on)
				SDebug.printStackTrace(e);
		}

	return sonetPorts;
}

public Set getBlsrAvailableEntities(eElementType type)
{
	if(db.on)
		db.println(nmd.dbName() + "getBlsrAvailableEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getBlsrAvailableElements(type));
}

public Set getBlsrAvailableEntities(int type)
{
	if (db.on)
		db.println(
			nmd.dbName() +
			"Bridge for Blsr Wizard -- getBlsrAvailableEntities()");

	return getBlsrAvailableEntities(eElementType.from_int(type));
}

public Set getOnePlusOneCompatibleElements(ElementModel basis)
{
	// Runs in two passes. First it scans the other ports on the basis port's module; if any
	// already belongs to a 1+1 (type 1), shouldNarrow is set and basisPeer becomes that group's
	// main IO slot, with the last such sibling winning. Then each working candidate must match the
	// basis eq type and chassis, not be the basis, share its line medium type when both are TDM
	// ports, and pass the slot-diversity and sibling-peer rules.
	db.fine(
		nmd.dbName() + " Entering 1+1 Compatible elements:" + basis.toString());

	boolean shouldNarrow = false;
	EntityModel basisPeer = null;
	TdmLineModel basisLine = null;
	int basisEq = -1;
	EntityModel basisPort = null;

	try
	{
		basisEq = basis.getEntityEqType();

		basisPort = (EntityModel) basis.getEntityModel();

		if (basisPort instanceof TdmPortModel)
			basisLine = ((TdmPortModel)basisPort).getTdmLineModel();
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
		if (db.on())
			SDebug.printStackTrace(e);

		// If the basis element's entity cannot be read, no candidates are returned.
		return new TreeSet();
	}

	EntityModel basisSlot = (
		basisPort.getAncestorOfType(eEqType.IO_SLOT));

	// getDescendantsOfClassType(7) supplies the module's port models. They are matched to the
	// basis by port-number array, not by identity.
	int[] basisPortNum = ((IPortModel) basisPort).getPortNum();
	List siblingPortList =
		(basisPort.getModuleModel()).getDescendantsOfClassType(7);

	for (Iterator it = siblingPortList.iterator(); it.hasNext();)
	{
		IPortModel sibling = (IPortModel) it.next();
		int[] siblingNum = sibling.getPortNum();

		if (ComparisonUtil.compare(siblingNum, basisPortNum) == 0)
		{
			if (db.on)
				db.println(nmd.dbName() + "Skipping self.");
			continue; // Skip our own port.
		}

		ElementModel element = null;

		try
		{
			// A sibling with no element filed under its index is skipped.
			element = getElementModel(sibling);
		}
		catch (AbstractCmsNoSuchElementException e)
		{
			db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
			if (db.on())
				SDebug.printStackTrace(e);

			continue;
		}

		if (db.on)
			db.println(nmd.dbName() + " Testing sibling: " + element.toString());

		if (element.getType() == 1)
		{
			// The sibling is already protected.
			shouldNarrow = true;

			try
			{
				// The IO slot of the group's main port. When narrowing, candidates must sit in
				// exactly this slot object.
				basisPeer = (
					((EntityModel) (
						((OnePlusOneModel) element).getMainEntityModel())).
						getAncestorOfType(eEqType.IO_SLOT));
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
				if (db.on())
					SDebug.printStackTrace(e);

				continue;
			}

			if (db.on)
			{
				db.println(
					nmd.dbName() +
					"Narrowing to:" + basisPeer.toString());
			}
		}
	} // Testing each sibling.

	db.fine(nmd.dbName() + "Getting 1+1 available elements.");
	// Candidates are recomputed from the node's current optical unprotected lines on each call.
	Set availElems = getOnePlusOneAvailableWorkingElements();
	Set returnSet = new TreeSet();

	for (Iterator avIter = availElems.iterator(); avIter.hasNext();)
	{
		boolean ok = true;
		ElementModel candidateElement = (ElementModel) avIter.next();
		db.fine(nmd.dbName() + " Testing candidate: " +
			candidateElement.toString());

		EntityModel candidateEntity = null;

		//Filters
		//-----------------------------------------------------------------
		try
		{
			// Exclude things that are not like the basis one.
			if (candidateElement.getEntityEqType() != basisEq)
			{
				db.fine(nmd.dbName() + "Incompatible port type.");
				continue;
			}

			candidateEntity = (EntityModel) candidateElement.getEntityModel();
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
			if (db.on())
				SDebug.printStackTrace(e);

			continue;
		}

		// Exclude ports on another shelf.
		if (candidateEntity.getChassis() !=
		    basisPort.getChassis())
		{
			db.fine(
				nmd.dbName() +
				" Excluding " +
				candidateEntity +
				" since it is not in the same shelf as " +
				basisPort);

			continue;
		}

		// Exclude the port that we are retrieving on.
		if (candidateEntity == basisPort)
		{
			db.fine(
				nmd.dbName() + "Excluding the port that we are retrieving on.");
			continue;
		}

		EntityModel candidateSlot = (
			(candidateEntity).getAncestorOfType(eEqType.IO_SLOT));

		// Exclude based on slot diversity.
		if (isSlotDiversityRequired())
		{
			// Same-slot candidates are rejected only under slot diversity; without it, a port in
			// the basis slot can still pass.
			if (candidateSlot == basisSlot)
			{
				if (db.on)
				{
					db.println(nmd.dbName() + "Same slot.");
				}
				continue;
			}

			int[] candidateNum = ((IPortModel) candidateEntity).getPortNum();

			// for eq type 220 modules only the first port number is compared
			if (((IPortModel) candidateEntity).getModuleModel().
					getEqType() == 220)
				candidateNum = new int[] {candidateNum[0]};

			// Example: when both modules are eq type 220, port numbers {2,1} and {2,3} both shrink
			// to {2} and so match.
			if (basisPort.getModuleModel().getEqType() == 220)
				basisPortNum = new int[] {basisPortNum[0]};

			if (ComparisonUtil.compare(candidateNum, basisPortNum) != 0)
			{
				db.fine(nmd.dbName() + "Different port.");
				continue;
			}
		}

		if (basisPort != null && (candidateEntity instanceof TdmPortModel))
		{
			TdmLineModel candidateLine =
				((TdmPortModel) candidateEntity).getTdmLineModel();

			// The medium check applies whether or not slot diversity is required. It is skipped
			// when the candidate has no line model.
			if (candidateLine != null &&
				candidateLine.getMediumType() !=
				basisLine.getMediumType())
			{
				if (db.on)
					db.println(
						nmd.dbName() +
						"Incompatible port medium type.");
				continue;
			}
		}

		// Everything in this block, including the parent, module-pair and sibling-peer checks, is
		// skipped when slot diversity is not required, for example on is600() platforms.
		if (isSlotDiversityRequired())
		{
			// With basis eq 29, a basis parent of 85 demands a candidate parent of 85, and a basis
			// parent of 10 rejects a candidate parent of 85. Other basis parents set no limit. Eq
			// 28 follows the same pattern with 106 and 9.
			if (basisEq == 29)
			{
				int bp = basisPort.getParent().getEqType();
				int cp = candidateEntity.getParent().getEqType();

				if ((bp == 85) && (cp != bp))
					continue;

				if ((bp == 10) && (cp == 85))
					continue;
			}

			if (basisEq == 28)
			{
				int bp = basisPort.getParent().getEqType();
				int cp = candidateEntity.getParent().getEqType();

				if ((bp == 106) && (cp != bp))
					continue;

				if ((bp == 9) && (cp == 106))
					continue;
			}

			int basisModule =
				basisPort.getModuleModel().getEqType();
			int candidateModule =
				candidateEntity.getModuleModel().getEqType();

			// These module pairs are rejected in either order; for example, basis 219 with
			// candidate 254 is dropped, as is 254 with 219.
			if (
				(basisModule == 253 && candidateModule == 254) ||
				(basisModule == 219 && candidateModule == 254) ||
				(basisModule == 254 && candidateModule == 253) ||
				(basisModule == 254 && candidateModule == 219))
			{
				continue;
			}

			if (!shouldNarrow)
			{
				// Reject candidates whose 1+1 protected siblings are
				// paired with a slot other than the basis slot.
				List candidateSiblings =
					candidateEntity.getModuleModel().getDescendantsOfClassType(7);

				// Holds the parent of a protected sibling's protect entity. If that lookup fails,
				// it keeps its previous value, null on the first protected sibling, and the
				// comparison with basisSlot below then rejects the candidate.
				EntityModel candidatePeer = null;

				for (Iterator it = candidateSiblings.iterator(); it.hasNext();)
				{
					EntityModel candidateSibling = (EntityModel) it.next();

					if (db.on)
						db.println(
							nmd.dbName() +
							" Testing candidate sibling " +
							candidateSibling.toString());

					ElementModel candidateSiblingElement = null;

					try
					{
						candidateSiblingElement = getElementModel(candidateSibling);
					}
					catch (AbstractCmsNoSuchElementException e)
					{
						db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
						if (db.on())
							SDebug.printStackTrace(e);

						continue;
					}

					if (candidateSiblingElement.getType() == 1)
					{
						int nOtherEntityIndex =
							((TdmPortModel) candidateSibling).
								getOnePlusOneProtectEntityIndex();

						try
						{
							candidatePeer = (EntityModel)
								nmd.getEntityTableModel().getEntityModelByIndex(
									nOtherEntityIndex).getParent();
						}
						catch (AbstractCmsNoSuchEntityException e)
						{
							db.fine("Caught " + e + " in getOnePlusOneCompatibleElements");
							if (db.on)
								SDebug.printStackTrace(e);
						}

						if (candidatePeer != basisSlot)
						{
							ok = false;

							if (db.on)
							{
								db.println(
									nmd.dbName() +
									"Candidate has sibling with peer in another slot.");
							}

							break;
						}
					}
				}
			}
			else if (candidateSlot != basisPeer)
			{
				// Reached under narrowing when the candidate's IO slot is not the same object as
				// basisPeer; the candidate is dropped.
				if (db.on)
				{
					db.println(
						nmd.dbName() +
						"Not in same slot as basis' sibling's peer port.");
				}
				continue;
			}
		}

		db.fine(nmd.dbName() + "Keep = " + ok);

		// ok turns false only in the sibling-peer loop; every other rejection uses continue.
		if (ok)
		{
			returnSet.add(candidateElement);
		}
	} // Iterating through candidates

	if (db.on())
		debugDump(nmd.dbName() + "getOnePlusOneCompatibleElements()", returnSet);

	return returnSet;
}

public Set getOnePlusOneCompatibleEntities(ElementModel em)
{
	if (db.on)
		db.println(nmd.dbName() + "getOnePlusOneCompatibleEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getOnePlusOneCompatibleElements(em));
}

public Set getOnePlusOneCompatibleEntities(IElementModel em)
{
	if (db.on)
		db.println(nmd.dbName() + " getOnePlusOneCompatibleEntities()");

	// Any IElementModel that is not an ElementModel yields an empty set rather than an exception.
	if (em instanceof ElementModel)
		return toEntities(getOnePlusOneCompatibleElements((ElementModel) em));

	return new TreeSet();
}

//Support for YCable finding
private int adjustEqTypeForYCable(int equipType)
{
	// Maps eq type 282 onto 243, so the two compare equal in the Y-cable module check. For
	// example, 282 and 243 match, while 243 and 271 do not. Every other value is returned
	// unchanged.
	if (equipType == 282)
		return 243;

	return equipType;
}

/**
 * Returns set of ElementModel's that are good candidates for a Y-cable
 * provisioning involving the basis element.
 * @param basis The ElementModel to serve as a basis for candidate selection.
 * @return Set of ElementModel's 
 */
public Set getYCableCompatibleElements(ElementModel basis)
{
	// Follows the 1+1 compatibility search with DWDM rules. The basis must be a client line, and
	// peer-slot narrowing comes from Y-cable (type 4) siblings. Candidates must also match the
	// module type after adjustEqTypeForYCable, the port group or card mode, and the distributed
	// extension setting. Any failure while reading the basis returns an empty set.
	db.fine(
		nmd.dbName() + " getYCableCompatibleElements(" +
		basis.toString() + ")");

	boolean shouldNarrow = false;
	IEntityModel basisPeer = null;
	AbstractDwdmLineModel basisLine = null;
	int basisEq = -1;
	EntityModel basisPort = null;
	DwdmModuleModel basisModule = null;
	boolean isGeXpCard = false;
	Set returnSet = new TreeSet();

	try
	{
		basisEq = basis.getEntityEqType();
		basisPort = (EntityModel) basis.getEntityModel();

		if (basisPort instanceof DwdmPortModel)
			basisLine = ((DwdmPortModel) basisPort).getDwdmLineModel();

		// Returns empty unless the basis line is a DwdmCliLineModel or reports itself as a client
		// line.
		if (!(basisLine instanceof DwdmCliLineModel) && !(basisLine.isClient()))
			return returnSet;

		basisModule = ((DwdmModuleModel) basisPort.getModuleModel());

		// eq types 271 and 272 belong to the GeXp family
		isGeXpCard = (basisModule.getEqType() == 272 ||
					  basisModule.getEqType() == 271);
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		db.fine("Caught " + e + " in getYCableCompatibleElements");
		if (db.on())
			SDebug.printStackTrace(e);

		return returnSet;
	}
	catch (WrongInterfaceType e)
	{
		e.printStackTrace();
		return returnSet;
	}
	catch (NoSuchInterface ee)
	{
		ee.printStackTrace();
		return returnSet;
	}

    if (db.on())
    {
	    db.println("------------------- START");
	    db.println(
		    "Searching YCable compatible elements for element: " +
		    basis.toString());
		db.println(
			"EqType: " +
			basisEq +
			" entity: " +
			basisPort +
			" module: " +
			basisModule);
	}

	EntityModel basisSlot = (
		basisPort.getAncestorOfType(eEqType.IO_SLOT));

	int[] basisPortNum = ((IPortModel) basisPort).getPortNum();
	List siblingPortList =
		basisModule.getDescendantsOfClassType(7);
	List configuredYCables = new ArrayList();

	if (db.on)
	{
		db.println(
			nmd.dbName() +
			" Found " +
			siblingPortList.size() +
			" siblings in the module.\n");
	}

	// Collects the Y-cable groups already on the basis module. Non-port descendants, the basis
	// itself and ports with no element are skipped.
	for (Iterator it = siblingPortList.iterator(); it.hasNext();)
	{
		Object obj = it.next();

		if (!(obj instanceof IPortModel))
			continue;

		IPortModel sibling = (IPortModel)obj;

		if (db.on)
			db.println(nmd.dbName() + " Checking sibling: " + sibling);

		int[] siblingNum = sibling.getPortNum();

		if (ComparisonUtil.compare(siblingNum, basisPortNum) == 0)
		{
			if (db.on)
				db.println(nmd.dbName() + " Skipping self.\n");
			continue; // Skip our own port.
		}

		ElementModel element = null;

		try
		{
			element = getElementModel(sibling);
		}
		// Going through slots where there may not be
		// provisioned elements.
		catch (AbstractCmsNoSuchElementException e) {}
		catch (IllegalArgumentException e) {}

		if (element == null)
		{
			if (db.on)
				db.println(
					nmd.dbName() +
					" Skipping non-existant element (" +
					sibling +
					")\n");

			continue;
		}

		if (element.getType() == 4)
		{
			configuredYCables.add(element);
		}
		else
		{
			if (db.on())
			{
				db.println(
					nmd.dbName() +
					" Skipping sibling not YCable (" +
					element +
					")\n");
			}
		}
	} // Testing each sibling.

	// Any existing Y-cable on the module switches matching to the peer-slot rule instead of the
	// candidate-sibling check.
	shouldNarrow = configuredYCables.size() > 0;

	if (shouldNarrow)
	{
		// Existing Y-cables on the basis module fix the peer slot.
		if (isGeXpCard)
		{
			// For GeXp-family modules the peer slot is chosen per half of the module by
			// getGeXpPeerSlot. A null result ends the search with no candidates.
			basisPeer = getGeXpPeerSlot(configuredYCables, basis);

			if (basisPeer == null)
			{
				db.severe("Cannot determine peer slot for GeXp family card");
				return returnSet;
			}
		}
		else
		{
			// Other modules take the IO slot of the first configured Y-cable's main entity. If
			// that lookup fails, basisPeer stays null, and the narrowing test then rejects every
			// candidate that has a slot.
			try
			{
				basisPeer =
					((EntityModel) (
						((YCableModel) configuredYCables.get(0)).getMainEntityModel())
				   ).getAncestorOfType(eEqType.IO_SLOT);
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in getYCableCompatibleElements");
				if (db.on())
					SDebug.printStackTrace(e);
			}
		}
	}

	// Now start searching for compatible ones.
   if (db.on)
   {
	   if (basisPeer != null)
	   {
		   db.println(
			   nmd.dbName() +
			   " >>>>> Narrowing matching to ports on slot:" +
			   basisPeer.toString() +
			   "\n");
	   }

		db.println(nmd.dbName() + " ***** Getting Y Cable available elements.");
	}

	Set availElems = getYCableAvailableElements();

	//distributed extension
	boolean basisDE = ((DwdmPortModel) basisPort).isDistExtensionEnabled();

	for (Iterator avIter = availElems.iterator(); avIter.hasNext();)
	{
		ElementModel candidateElement = null;

		candidateElement = (ElementModel) avIter.next();

		db.fine(
			nmd.dbName() + " Testing candidate: " +
			candidateElement.toString());

		EntityModel candidateEntity = null;
		boolean ok = true;

		//Filters
		//---------------------------------------------------------------------
		try
		{
			// Exclude things that are not like the basis one.
			if (candidateElement.getEntityEqType() != basisEq)
			{
				db.fine(nmd.dbName() + " Incompatible port type.\n");
				continue;
			}

			candidateEntity = (EntityModel) candidateElement.getEntityModel();
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.fine("Caught " + e + " in getYCableCompatibleElements");
			if (db.on())
				SDebug.printStackTrace(e);

			continue;
		}

		// Exclude the port that we are retrieving on.
		if (candidateEntity == basisPort)
		{
			db.fine(
				nmd.dbName() +
				" Excluding the port that we are retrieving on.\n");
			continue;
		}
         
		// Filter when candidate port's chassis is not same with basis port
        if (candidateEntity.getChassis() !=
            basisPort.getChassis())
        {
           db.fine("Excluding the port because it " +
			       "is not in the same chassis as " +  basisPort + "\n");
		   continue;
        }

		// Same-slot candidates are rejected here unconditionally, unlike the 1+1 search, where
		// this depends on slot diversity.
		EntityModel candidateSlot = (
			(candidateEntity).getAncestorOfType(eEqType.IO_SLOT));

		// Same slot -- don't run down the checks
		if (candidateSlot == basisSlot)
		{
			if (db.on)
				db.println(nmd.dbName() + " Candidate in same slot.\n");
			continue;
		}

		// the ports positions should be same
		int[] candidateNum = ((IPortModel) candidateEntity).getPortNum();

		// Port-number arrays must match exactly; there is no eq type 220 shortening here.
		if (ComparisonUtil.compare(candidateNum, basisPortNum) != 0)
		{
			if (db.on)
				db.println(nmd.dbName() + " Different port position.\n");
			continue;
		}

		// the modules types should be same
		ModuleModel candidateModule =
			(ModuleModel) candidateEntity.getModuleModel();

		// Module eq types are compared after adjustEqTypeForYCable, so an eq 282 basis accepts an
		// eq 243 candidate.
		if (adjustEqTypeForYCable(basisModule.getEqType()) !=
		    adjustEqTypeForYCable(candidateModule.getEqType()))
		{
			if (db.on)
				db.println(nmd.dbName() + " Incompatible card types.\n");
			continue;
		}

		// portgroup mode should be same to match
		if (basisModule.supportsPortGroupMode())
		{
			// Modules with port group mode compare only that mode; card oper mode is compared only
			// for modules without it.
			if (((DwdmPortModel) basisPort).getPortGroupMode() !=
			    ((DwdmPortModel) candidateEntity).getPortGroupMode())
			{
				if (db.on)
					db.println(nmd.dbName() + " Incompatible port group mode.\n");
				continue;
			}
		}

		// different card modes are only tolerated on eq type 293 modules
		else if (basisModule.getCardOperMode() !=
			candidateModule.getCardOperMode())
		{
			// Example: an eq 293 basis on port 1 accepts a candidate in another card mode, and on
			// port 2 it also needs getPort2to4Mode() to match. A basis module of any other type
			// rejects the candidate.
			int[] basisPortNumber = ((DwdmPortModel) basisPort).getPortNum();

			if (basisModule.getEqType() != 293)
			{
				if (db.on)
					db.println(nmd.dbName() + " Incompatible card mode.\n");

				continue;
			}

			// port 2 also needs matching port 2-to-4 modes
			if (basisPortNumber[0] == 2 &&
				((OTU2XpModuleModel)basisModule).getPort2to4Mode() !=
				((OTU2XpModuleModel) candidateModule).getPort2to4Mode())
			{
				if (db.on)
				{
					db.println(
						nmd.dbName() +
						" Incompatible port group mode.\n");
				}

				continue;
			}
		}

		// filter out ports with an incompatible distributed extension setting
		if (basisModule.requireDEDirectionCompatible())
		{
			// Example: when the basis module requires DE direction compatibility, a basis with
			// distributed extension on rejects a candidate with it off. basisDE is read once,
			// before the loop.
			boolean candidateDE =
				((DwdmPortModel) candidateEntity).isDistExtensionEnabled();
			if (basisDE != candidateDE)
			{
				if (db.on)
					db.println(nmd.dbName() + " Incompatible DE mode.\n");

				continue;
			}
		}

		// Reject candidates whose Y-cable protected siblings are paired
		// with a slot other than the basis slot.
		if (!shouldNarrow)
		{
			List candidateSiblings =
				candidateEntity.getModuleModel().getDescendantsOfClassType(7);

			EntityModel candidatePeer = null;

			for (Iterator it = candidateSiblings.iterator(); it.hasNext();)
			{
				EntityModel candidateSibling = (EntityModel) it.next();

				if (db.on)
					db.println(
						nmd.dbName() +
						" Testing candidate sibling " +
						candidateSibling.toString());

				ElementModel candidateSiblingElement = null;

				try
				{
					candidateSiblingElement = getElementModel(candidateSibling);
				}
				// Going through slots where there may not be
				// provisioned elements.
				catch (AbstractCmsNoSuchElementException e) {}
				catch (IllegalArgumentException e) {}

				if (candidateSiblingElement == null)
				{
					if (db.on)
						db.println(
							nmd.dbName() +
							" Skipping non-existant element (" +
							candidateSibling +
							")\n");

					continue;
				}

				if (candidateSiblingElement.getType() == 4)
				{
					// getYCableProtectEntityIndex names the sibling's protect port. Its parent
					// must be the basis slot, otherwise the candidate is already paired toward
					// another slot and is rejected.
					int nOtherEntityIndex =
						((DwdmPortModel) candidateSibling).
							getYCableProtectEntityIndex();

					try
					{
						candidatePeer = (EntityModel)
							nmd.getEntityTableModel().getEntityModelByIndex(
								nOtherEntityIndex).getParent();
					}
					catch (AbstractCmsNoSuchEntityException e)
					{
						db.fine(
							"Caught " + e +
							" in getYCableCompatibleElements");
						if (db.on)
							SDebug.printStackTrace(e);
					}

					if (candidatePeer != basisSlot)
					{
						if (db.on)
						{
							db.println(
								nmd.dbName() +
								" Candidate has sibling with " +
								"peer in another slot.\n");
						}

						ok = false;
						break;
					}
				}
				else
				{
					if (db.on())
					{
						db.println(
							nmd.dbName() +
							" Skipping sibling not YCable (" +
							candidateSiblingElement +
							")\n");
					}
				}
			} // End  testing candidate siblings
		}
		else if (candidateSlot != basisPeer)
		{
			// with existing Y-cables the candidate must be in the peer slot
			if (db.on)
			{
				db.println(
					nmd.dbName() +
					" Skipping " +
					candidateEntity +
					" candidate slot must be equal to " +
					"PEER slot of basis entity: " +
					basisPeer +
					".\n");
			}

			continue;
		}

		if (db.on)
			db.println(nmd.dbName() + " Keep = " + ok + "\n");

		if (ok)
			returnSet.add(candidateElement);
	} // Iterating through candidates

	if (db.on())
	{
		debugDump(nmd.dbName() + " getYCableCompatibleElements()" +
                  " -> ", returnSet);
		db.println("------------------- END");
	}
	return returnSet;
}

public Set getYCableCompatibleEntities(ElementModel element)
{
	if (db.on)
		db.println(nmd.dbName() + "getYCableCompatibleEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getYCableCompatibleElements(element));
}

public Set getSplitterCompatibleElements(ElementModel basis)
{
	// The result never depends on which port of the basis module is passed. For an eq type 293
	// module it is one port 3 trunk line of that module, chosen by the loop below, provided that
	// line is not already splitter protected. Other modules, a missing line or any exception give
	// an empty set.
	db.fine(
		nmd.dbName() + " getSplitterCompatibleElements(" +
		basis.toString() + ")");

	Set returnSet = new TreeSet();
	ElementModel element = null;

	try
	{
		DwdmModuleModel basisModule = (DwdmModuleModel)
			((EntityModel) basis.getEntityModel()).getModuleModel();

		if (basisModule.getEqType() != 293)
			return returnSet;

		AbstractDwdmLineModel[] lineModels = basisModule.getDwdmLineModels();
		AbstractDwdmLineModel basisLineModel = null;

		// use the last port 3 line that has no regen peer line
		for (int pNum = 0; pNum < lineModels.length; pNum++)
		{
			if (lineModels[pNum].getPort().getPortNum()[0] == 3 &&
				((DwdmTrkLineModel) lineModels[pNum]).getRegenPeerLine() ==
					null)
			{
				basisLineModel = lineModels[pNum];
			}
		}

		if (basisLineModel == null)
			return returnSet;

		element = basisLineModel.getElementModel();

		if (!basisLineModel.isSplitterProtectedLine())
			returnSet.add(element);

		return returnSet;
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		db.fine("Caught " + e + " in getSplitterCompatibleElements");
		if (db.on())
			SDebug.printStackTrace(e);

		return returnSet;
	}
	catch (Exception e)
	{
		db.fine("Caught " + e + " in getSplitterCompatibleElements");
		if (db.on())
			SDebug.printStackTrace(e);

		return returnSet;
	}
}

public Set getSplitterCompatibleEntities(ElementModel em)
{
	if (db.on)
		db.println(nmd.dbName() + "getSplitterCompatibleEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getSplitterCompatibleElements(em));
}

public Set getL2OnePlusOneCompatibleEntities(ElementModel em)
{
	if (db.on)
		db.println(nmd.dbName() + "getL2OnePlusOneCompatibleEntities()");

	// Convert <ElementModel> to <IEntityModel>
	return toEntities(getL2OnePlusOneCompatibleElements(em));
}

public Set getL2OnePlusOneCompatibleElements(ElementModel basis)
{
	// Same two passes as the Y-cable search, but existing groups are found by type ONE_PLUS_ONE_L2
	// and candidates come from getL2OnePlusOneAvailableElements. Module eq types must match
	// exactly. Port group, card mode and distributed extension checks are not applied. The basis
	// line must be a DwdmCliLineModel.
	db.fine(
		nmd.dbName() + " getL2OnePlusOneCompatibleElements(" +
		basis.toString() + ")");

	boolean shouldNarrow = false;
	EntityModel basisPeer = null;
	AbstractDwdmLineModel basisLine = null;
	int basisEq = -1;
	EntityModel basisPort = null;
	DwdmModuleModel basisModule = null;
	Set returnSet = new TreeSet();

	try
	{
		basisEq = basis.getEntityEqType();

		basisPort = (EntityModel) basis.getEntityModel();

		if (basisPort instanceof DwdmPortModel)
			basisLine = ((DwdmPortModel) basisPort).getDwdmLineModel();

		if (!(basisLine instanceof DwdmCliLineModel))
			return returnSet;

		basisModule = ((DwdmModuleModel) basisPort.getModuleModel());
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		db.fine("Caught " + e + " in getL2OnePlusOneCompatibleElements");
		if (db.on())
			SDebug.printStackTrace(e);

		return returnSet;
	}

	if (db.on())
	{
		db.println("------------------- START");
		db.println(
			"Searching L2 1+1 compatible elements for element: " +
			basis.toString());
		db.println(
			"EqType: " +
			basisEq +
			" entity: " +
			basisPort +
			" module: " +
			basisModule);
	}

	EntityModel basisSlot = (
		basisPort.getAncestorOfType(eEqType.IO_SLOT));

	int[] basisPortNum = ((IPortModel) basisPort).getPortNum();

	List siblingPortList =
		basisModule.getDescendantsOfClassType(7);
	List configuredYCables = new ArrayList();

	if (db.on)
	{
		db.println(
			nmd.dbName() +
			" Found " +
			siblingPortList.size() +
			" siblings in the module.\n");
	}

	for (Iterator it = siblingPortList.iterator(); it.hasNext();)
	{
		Object obj = it.next();

		if (!(obj instanceof IPortModel))
			continue;

		IPortModel sibling = (IPortModel)obj;

		if (db.on)
			db.println(nmd.dbName() + " Checking sibling: " + sibling);

		int[] siblingNum = sibling.getPortNum();

		if (ComparisonUtil.compare(siblingNum, basisPortNum) == 0)
		{
			if (db.on)
				db.println(nmd.dbName() + " Skipping self.\n");

			continue; // Skip our own port.
		}

		ElementModel element = null;

		try
		{
			element = getElementModel(sibling);
		}
		// Going through slots where there may not be
		// provisioned elements.
		catch (AbstractCmsNoSuchElementException e) {}
		catch (IllegalArgumentException e) {}

		if (element == null)
		{
			if (db.on)
				db.println(
					nmd.dbName() +
					" Skipping non-existant element (" +
					sibling +
					")\n");

			continue;
		}

		// configuredYCables collects the siblings already in an L2 1+1 group; any other element
		// type is ignored.
		if (element.getType() == eElementType.ONE_PLUS_ONE_L2.value())
			configuredYCables.add(element);
		else
		{
			if (db.on())
			{
				db.println(
					nmd.dbName() +
					" Skipping sibling not L2 1+1 (" +
					element +
					")\n");
			}
		}
	} // Testing each sibling.

	shouldNarrow = configuredYCables.size() > 0;

	if (shouldNarrow)
	{
		// The first protected sibling fixes the peer slot.
		try
		{
			// The first group's main port IO slot becomes basisPeer. L2 1+1 groups are YCableModel
			// instances, so the cast holds.
			basisPeer = (
				((EntityModel) (
					((YCableModel) configuredYCables.get(0)).getMainEntityModel())
				 ).getAncestorOfType(eEqType.IO_SLOT));
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.fine("Caught " + e + " in getL2OnePlusOneCompatibleElements");
			if (db.on())
				SDebug.printStackTrace(e);
		}
	}

	// Now start searching for compatible ones.
	if (db.on)
	{
		if (basisPeer != null)
		{
			db.println(
				nmd.dbName() + " >>>>> Narrowing matching to ports on slot:" +
				basisPeer.toString() + "\n");
		}

		db.println(nmd.dbName() + " ***** Getting L2 1+1 available elements.");
	}

	Set availElems = getL2OnePlusOneAvailableElements();

	for (Iterator avIter = availElems.iterator(); avIter.hasNext();)
	{
		ElementModel candidateElement = null;

		candidateElement = (ElementModel) avIter.next();

		db.fine(
			nmd.dbName() + " Testing candidate: " +
			candidateElement.toString());

		EntityModel candidateEntity = null;
		boolean ok = true;

		//Filters
		//---------------------------------------------------------------------
		try
		{
			// Exclude things that are not like the basis one.
			if (candidateElement.getEntityEqType() != basisEq)
			{
				db.fine(nmd.dbName() + " Incompatible port type.\n");

				continue;
			}

			candidateEntity = (EntityModel) candidateElement.getEntityModel();
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.fine("Caught " + e + " in getL2OnePlusOneCompatibleElements");
			if (db.on())
				SDebug.printStackTrace(e);

			continue;
		}

		// Exclude the port that we are retrieving on.
		if (candidateEntity == basisPort)
		{
			db.fine(
				nmd.dbName() +
				" Excluding the port that we are retrieving on.\n");
			continue;
		}

		EntityModel candidateSlot = (
			(candidateEntity).getAncestorOfType(eEqType.IO_SLOT));

		// Same slot -- don't run down the checks
		if (candidateSlot == basisSlot)
		{
			if (db.on)
				db.println(nmd.dbName() + " Candidate in same slot.\n");

			continue;
		}

		// the ports positions should be same
		int[] candidateNum = ((IPortModel) candidateEntity).getPortNum();

		if (ComparisonUtil.compare(candidateNum, basisPortNum) != 0)
		{
			if (db.on)
				db.println(nmd.dbName() + " Different port position.\n");

			continue;
		}

		// the modules types should be same
		ModuleModel candidateModule =
			(ModuleModel) candidateEntity.getModuleModel();

		// Exact eq type match, without the 282-to-243 mapping used for Y-cables.
		if ((basisModule.getEqType() != candidateModule.getEqType()))
		{
			if (db.on)
				db.println(nmd.dbName() + " Incompatible card types.\n");

			continue;
		}

		if (!shouldNarrow)
		{
			List candidateSiblings =
				candidateEntity.getModuleModel().getDescendantsOfClassType(7);

			EntityModel candidatePeer = null;

			for (Iterator it = candidateSiblings.iterator(); it.hasNext();)
			{
				EntityModel candidateSibling = (EntityModel) it.next();

				if (db.on)
					db.println(
						nmd.dbName() +
						" Testing candidate sibling " +
						candidateSibling.toString());

				ElementModel candidateSiblingElement = null;

				try
				{
					candidateSiblingElement = getElementModel(candidateSibling);
				}
				// Going through slots where there may not be
				// provisioned elements.
				catch (AbstractCmsNoSuchElementException e) {}
				catch (IllegalArgumentException e) {}

				if (candidateSiblingElement == null)
				{
					if (db.on)
						db.println(
							nmd.dbName() +
							" Skipping non-existant element (" +
							candidateSibling +
							")\n");

					continue;
				}

				if (candidateSiblingElement.getType() ==
					eElementType.ONE_PLUS_ONE_L2.value())
				{
					// The sibling's protect port must hang off the basis slot; a peer anywhere
					// else clears ok and stops the sibling loop.
					int nOtherEntityIndex =
						((DwdmPortModel) candidateSibling).
							getYCableProtectEntityIndex();

					try
					{
						candidatePeer = (EntityModel)
							nmd.getEntityTableModel().getEntityModelByIndex(
								nOtherEntityIndex).getParent();
					}
					catch (AbstractCmsNoSuchEntityException e)
					{
						db.fine(
							"Caught " + e +
							" in getL2OnePlusOneCompatibleElements");
						if (db.on)
							SDebug.printStackTrace(e);
					}

					if (candidatePeer != basisSlot)
					{
						if (db.on)
						{
							db.println(
								nmd.dbName() +
								" Candidate has sibling with " +
								"peer in another slot.\n");
						}

						ok = false;
						break;
					}
				}
				else
				{
					if (db.on())
					{
						db.println(
							nmd.dbName() +
							" Skipping sibling not L2 1+1 (" +
							candidateSiblingElement +
							")\n");
					}
				}
			} // End  testing candidate siblings
		}
		else if (candidateSlot != basisPeer)
		{
			if (db.on)
			{
				db.println(
					nmd.dbName() +
					" Skipping " +
					candidateEntity +
					" candidate slot must be equal to " +
					"PEER slot of basis entity: " +
					basisPeer +
					".\n");
			}

			continue;
		}

		if (db.on)
			db.println(nmd.dbName() + " Keep = " + ok + "\n");

		if (ok)
			returnSet.add(candidateElement);
	} // Iterating through candidates

	if (db.on())
	{
		debugDump(
			nmd.dbName() + " getL2OnePlusOneCompatibleElements()" +
            " -> ", returnSet);
		db.println("------------------- END");
	}
	return returnSet;
}

/*****************************************************************************
 * convert an ElementModel to its Entities, including protect entities.
 *****************************************************************************/
public Set toEntities(ElementModel elem)
{
	// Wraps the element in a one-item set, so toEntities(Set) adds its working and protect
	// entities.
	Set set = new TreeSet();

	if (db.on)
		db.println(nmd.dbName() + "toEntities() from=" + elem.toString());

	set.add(elem);

	if (db.on())
		debugDump(nmd.dbName() + "toEntities() to=", set);

	return toEntities(set);
}

/*****************************************************************************
 * Keep only TDM ports whose medium type matches the node's protocol
 *****************************************************************************/
 public Set excludeSDH(Set elementSet)
{
	// Input must hold entity models, not elements. Non-TDM entries are dropped, and a TDM port
	// stays only if its line's medium type equals the node protocol's. For example, on a node
	// whose protocol reports medium type 1, a port with medium type 2 is removed.
	Set set = new TreeSet();
	ITdmProtocolType tdm = getNodeModel().getTdmProtocolTypeObj();

	for (Iterator it = elementSet.iterator(); it.hasNext();)
	{
		EntityModel em = (EntityModel) it.next();

		if (!(em instanceof TdmPortModel))
			continue;

		TdmLineModel tlm = ((TdmPortModel) em).getTdmLineModel();
		if (tdm.getMediumType() == tlm.getMediumType())
			set.add(em);
	}

	if (db.on())
		debugDump("excludeSDH() exit=", set);

	return set;
}

/*****************************************************************************
 * Remove UCP elements
 *****************************************************************************/
 public Set excludeUcpElements(Set elementSet)
{
	// Builds a new set and leaves the input unchanged. Non-ElementModel entries and elements whose
	// index is a UCP interface are left out.
	Set set = new TreeSet();

	for (Iterator it = elementSet.iterator(); it.hasNext();)
	{
		Object tObject = it.next();

		if (tObject instanceof ElementModel)
		{
			if (!nmd.getUcpNodeModel().getUcpInterfaces().
					isUcpInterface(((ElementModel) tObject).getIndex()))
				set.add(tObject);
		}
	}

	if (db.on())
		debugDump("excludeUcpElements() exit=", set);

	return set;
}

/*****************************************************************************
 * convert ElementModels to their Entites, eliminating duplicates.
 * 
 * elementSet -- Set of ElementModels to convert
 * protection -- true if Entities for protection ports should also be returned
 *****************************************************************************/
public Set toEntities(Set elementSet, boolean protection)
{
	// Maps each element to its port entities by type value. The casts tie 0 to
	// UnprotectedLineModel, 1 to OnePlusOneModel, 2 and 3 to BlsrModel, and 4 and 5 to
	// YCableModel; other types add nothing. Entities shared by several elements appear once.
	// Example: a 1+1 with main M and protect P gives {M, P} with protection and {M} without.
	Set set = new TreeSet();

	for (Iterator it = elementSet.iterator(); it.hasNext();)
	{
		ElementModel elem = (ElementModel)it.next();

		switch (elem.getType())
		{
		case 0:
			try
			{
				set.add(((UnprotectedLineModel) elem).getMainEntityModel());
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in toEntities");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			break;

		case 1:
			try
			{
				set.add(((OnePlusOneModel) elem).getMainEntityModel());
				if (protection)
				{
					set.add(((OnePlusOneModel) elem).getProtectEntityModel());
				}
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in toEntities");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			break;

		case 2:
		case 3:
			// only type 3 has protect ports
			if (elem.getType() == 3)
			{
				try
				{
					if (protection)
					{
						set.add(((BlsrModel) elem).getEastProtectEntityModel());
						set.add(((BlsrModel) elem).getWestProtectEntityModel());
					}
				}
				catch (AbstractCmsNoSuchEntityException e)
				{
					db.fine("Caught " + e + " in toEntities");
					if (db.on())
						SDebug.printStackTrace(e);
				}
			}

			// The working east and west ports have their own try, so a failed protect lookup above
			// does not stop them from being added.
			try
			{
				set.add(((BlsrModel) elem).getEastEntityModel());
				set.add(((BlsrModel) elem).getWestEntityModel());
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in toEntities");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			break;

		case 4:
		case 5:
			try
			{
				set.add(((YCableModel) elem).getMainEntityModel());
				if (protection)
				{
					set.add(((YCableModel) elem).getProtectEntityModel());
				}
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
				db.fine("Caught " + e + " in toEntities");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			break;

		default:
			break;
		}
	}

	return set;
}

public Set toNonProtectEntities(Set set)
{
	return toEntities(set, false);
}

public Set toEntities(Set set)
{
	return toEntities(set, true);
}

/*****************************************************************************
 * Create 1+1 protection.
 *****************************************************************************/
public boolean createOnePlusOne(
	int mainIdx,
	int protIdx,
	IRevertiveBehavior rb,
	boolean auto,
	String aidSpecification)
{
	// Converts the interface-level revertive behavior into the IDL struct the provision carries.
	sRevertiveBehavior rbv =
		RevertiveBehaviorFactory.getRevertiveBehavior(rb);

	// The provision is always ONEPLUSONE_STANDARD, with all three guard timers set from value 0.
	sOnePlusOneProvision provision = new sOnePlusOneProvision(
		mainIdx,       //int main
		protIdx,       //int protect
		rbv,           //sRevertiveBehavior revertiveBehavior
		auto,          //boolean automatic
		eOnePlusOneType.ONEPLUSONE_STANDARD, //eOnePlusOneType type
		eVerifyGuardTimer.from_int(0),  //eVerifyGuardTimer verifyTimer
		eRecoveryGuardTimer.from_int(0),//eRecoveryGuardTimer recoveryTimer
		eDetectionGuardTimer.from_int(0)//eDetectionGuardTimer detectionTimer
		); //sOnePlusOneProvision

	// Any exception and a null result both yield false, so callers of this overload do not see the
	// failure reason.
	try
	{
		OnePlusOne plusOne =
			createOnePlusOne(provision, aidSpecification);

		if (plusOne != null) return true;
	}
	catch (Exception e)
	{ }

	return false;
}

public OnePlusOne createOnePlusOne(
	sOnePlusOneProvision provision,
	String aidSpecification)
	throws
		Busy,
		ProvisionError,
		NoMoreVtCapableSts,
		DropsExceedMax
{
	try
	{
		// The array layout must match CreateOnePlusOne.getValue: provision first, AID second.
		Object[] args = { provision, aidSpecification, };

		return (OnePlusOne) createOnePlusOne.get(args);
	}
	catch (xBusy e)
	{
		// Each IDL exception becomes the matching model exception, and Busy also carries
		// e.usedAsClockSource as a Boolean. Any other UserException is raised unchecked through
		// doUnknown.
		throw new Busy(e, new Boolean(e.usedAsClockSource));
	}
	catch (xProvisionError ee)
	{
		throw new ProvisionError(ee);
	}
	catch (xNoMoreVtCapableSts eee)
	{
		throw new NoMoreVtCapableSts(eee);
	}
	catch (xDropsExceedMax eeee)
	{
		throw new DropsExceedMax(eeee);
	}
	catch (UserException ex)
	{
		throw NodeModelDelegate.doUnknown(db, "createOnePlusOne", ex);
	}
}

/*****************************************************************************
 * Create Y-cable protection.
 *****************************************************************************/
public YCable createYCable(sYCableProvision provision,
	String aidSpecification)
	throws
		Busy,
		ProvisionError,
		NoMoreVtCapableSts
{
	try
	{
		// Layout matches CreateYCable.getValue. xBusy, xProvisionError and xNoMoreVtCapableSts map
		// to Busy, ProvisionError and NoMoreVtCapableSts; other UserExceptions are raised
		// unchecked.
		Object[] args = { provision, aidSpecification, };

		return (YCable) createYCable.get(args);
	}
	catch (xBusy e)
	{
		throw new Busy(e);
	}
	catch (xProvisionError e)
	{
		throw new ProvisionError(e);
	}
	catch (xNoMoreVtCapableSts ee)
	{
		throw new NoMoreVtCapableSts(ee);
	}
	catch (UserException eee)
	{
		throw NodeModelDelegate.doUnknown(db, "createYCable", eee);
	}
}

/*****************************************************************************
 * Create Splitter protection.
 *****************************************************************************/
public YCable createSplitter(sYCableProvision provision,
	String aidSpecification)
	throws ProvisionError
{
	// Only xProvisionError is translated; every other UserException from createSplitterProtection
	// becomes unchecked through doUnknown.
	try
	{
		Object[] args = { provision, aidSpecification, };

		return (YCable) createSplitter.get(args);
	}
	catch (xProvisionError e)
	{
		throw new ProvisionError(e);
	}
	catch (UserException ex)
	{
		throw NodeModelDelegate.doUnknown(db, "createYCable", ex);
	}
}

/*****************************************************************************
 * Create 1+1 protection for XP L2 switch
 *****************************************************************************/
public boolean createOnePlusOneL2(
	int mainIdx,
	int protIdx,
	RevertiveBehavior rb,
	boolean auto,
	String aidSpecification)
{
	sRevertiveBehavior rbv =
		RevertiveBehaviorFactory.getRevertiveBehavior(rb);

	// sYCableProvision carries only main, protect, revertive behavior and the automatic flag, with
	// no type or guard timers.
	sYCableProvision provision = new sYCableProvision(
		mainIdx,   //int main
		protIdx,   //int protect
		rbv,       //sRevertiveBehavior revertiveBehavior
		auto       //boolean automatic
		); //sYCableProvision

	// As with createOnePlusOne, any exception or a null group returns false.
	try
	{
		YCable plusOne =
			createOnePlusOneL2(provision, aidSpecification);

		if (plusOne != null) return true;
	}
	catch (Exception e)
	{ }

	return false;
}

public YCable createOnePlusOneL2(
	sYCableProvision provision,
	String aidSpecification)
	throws
		Busy,
		ProvisionError
{
	try
	{
		Object[] args = { provision, aidSpecification, };

		return (YCable) createOnePlusOneL2.get(args);
	}
	catch (xBusy e)
	{
		throw new Busy(e);
	}
	catch (xProvisionError ex)
	{
		// Provision errors become an EMCProvisionError built from the error's dataError and the
		// node platform. The other create methods instead wrap the whole exception in
		// ProvisionError.
		throw new EMCProvisionError(ex.dataError, nmd.getPlatform());
	}
	catch (UserException eee)
	{
		throw NodeModelDelegate.doUnknown(db, "createOnePlusOneL2", eee);
	}
}

/*****************************************************************************
 * Create BLSR protection.
 *****************************************************************************/
public void createBlsr( sBlsrProvision provision,
	eElementType type, String aidSpecification)
	throws
		Busy,
		ProvisionError
{
	try
	{
		// The returned Blsr reference is not kept, so success shows only as the absence of an
		// exception.
		Object[] args = {
			provision,
			type,
			aidSpecification, };

		Blsr blsr = (Blsr) createBlsr.get(args);
	}
	catch (xBusy e)
	{
		throw new Busy(e);
	}
	catch (xProvisionError ex)
	{
		throw new ProvisionError(ex);
	}
	catch (UserException eee)
	{
		throw NodeModelDelegate.doUnknown(db, "createBlsr", eee);
	}
}

/*****************************************************************************
 * Create BLSR protection, with the BLSR type passed as an int.
 *****************************************************************************/
public void createBlsr(
	IBlsrProvision iprov,
	int type,
	String aidSpecification)
	throws Busy, ProvisionError
{
	// BlsrProvisionFactory turns the interface-level provision into the IDL struct, and the int
	// type goes through eElementType.from_int.
	sBlsrProvision prov =
		BlsrProvisionFactory.getBlsrProvision(iprov);

	createBlsr(
		prov,
		eElementType.from_int(type),
		aidSpecification);
}

/*****************************************************************************
 * Utility methods.
 *****************************************************************************/
private void debugDump(String msg, Collection c)
{
	// Every item must be a Model, since each is cast before it is printed.
	db.println("---- " + msg + " ----");

	for (Iterator it = c.iterator(); it.hasNext();)
	{
		Model m = (Model)it.next();

		db.println("        " + m.toString());
	}
}

private synchronized void debugDumpHexIndexes(String msg, Collection c)
{
	db.println("---- " + msg + " ----");

	// Prints all items on one line, separated by commas, using each item's toString, then a
	// closing marker. An empty collection prints only the two markers.
	Iterator it = c.iterator();
	if (it.hasNext())
	{
		StringBuffer sb = new StringBuffer("        ");
		sb.append(it.next());
		while (it.hasNext())
		{
			sb.append(", ");
			sb.append(it.next());
		}
		db.println(sb.toString());
	}

	db.println("^^^^^" + msg + "^^^^^");
}

/*****************************************************************************
 * Returns listing of current elements.
 *****************************************************************************/
public void dumpElementModels()
{
	synchronized (elementModels)
	{
		// Prints from the sorted snapshot while holding the map lock.
		debugDump("SONET Topology Elements for node " + nmd.dbName(),
			getElementSet());
		db.println("---------------------------------\n");
	}
}

/*****************************************************************************
 * Re-registers an element model under all of its indices.
 *****************************************************************************/
public synchronized void reregister(ElementModel elem)
{
	if (db.on)
		db.println(nmd.dbName() + "update(" + elem + ")");

	// A null model is ignored. Otherwise one entry is added or overwritten per index the model now
	// reports; entries under indices it no longer reports stay in the map.
	if (elem != null)
	{
		int[] indices = elem.getIndices();

		for (int i = 0; i < indices.length; ++i)
		{
			elementModels.put(new Integer(indices[i]), elem);
		}

		dumpElementModels();
	}
}

/*****************************************************************************
 * Removes an element.
 *****************************************************************************/
private synchronized void remove(int idx)
{
	try
	{
		// Resolves the index first. An unknown index is only logged, so nothing is removed and no
		// resync runs.
		remove(getElementModel(idx));
	}
	catch (AbstractCmsNoSuchElementException e)
	{
		db.fine("Caught " + e + " in remove");
		if (db.on())
			SDebug.printStackTrace(e);
	}
}

/*****************************************************************************
 * Removes an element.
 *****************************************************************************/
public void remove(ElementModel elem)
{
	// Calling toString on a removed model can throw, so the log line falls back to the word
	// removed.
	if (db.on())
	{
		String name;

		if (elem != null)
		{
			try
			{
				name = elem.toString();
			}
			catch (OBJECT_NOT_EXIST | NullPointerException e)
			{
				name = "removed";
			}
		}
		else
			name = "null";

		db.println(nmd.dbName() + "remove(" + name + "): entry");
	}

	// After the local removal, updateStructure re-reads the node's lists, and observers then
	// receive ADDED, the same notification update() sends.
	internalRemove(elem);
	updateStructure();
	notifyObservers(ModelUpdateType.ADDED);
}

private void internalRemove(ElementModel elem)
{
	if (elem != null)
	{
		if (db.on())
		{
			String name;

			try
			{
				name = elem.toString();
			}
			catch (OBJECT_NOT_EXIST e)
			{
				name = "removed";
			}
			catch (NullPointerException e)
			{
				name = "removed";
			}

			db.println(nmd.dbName() + "internalRemove(" + name + "): entry");
		}

		synchronized (elementModels)
		{
			int[] indices = elem.getIndices();

			for (int i = 0; i < indices.length; ++i)
			{
				Integer idx = new Integer(indices[i]);

				// Deletes only keys that still map to an equal model, so an index already taken
				// over by another model survives. The model is destroyed even when none of its
				// keys were found.
				if (elem.equals(elementModels.get(idx)))
				{
					db.fine("removed from element models");
					elementModels.remove(idx);
				}
			}
		}

		elem.destroy();

		if (db.on())
			dumpElementModels();
	}
}

private synchronized void updateStructure()
{
	// Brings the map in line with the node. A new ElementModelFactory fetches the current lists,
	// getSortedModels splits the map by model class, and captureChanges compares the two.
	// setChanged is called only when something was added or deleted; the callers send the
	// notification.
	if (db.on)
		db.println("updateStructure START");

 	ElementModelFactory elemFactory = new ElementModelFactory(nmd);

	//capture new elements
	TreeMap dbgUnpro = new TreeMap();
	TreeMap dbgOnePO = new TreeMap();
	TreeMap dbgYCabl = new TreeMap();
	TreeMap dbgBLSR = new TreeMap();

	// These sets hold IDL item structs, which ElemComparator orders. The delete sets hold
	// ElementModels in their natural order.
	Set unproList = new TreeSet(new ElemComparator());
	Set onePOList = new TreeSet(new ElemComparator());
	Set yCablList = new TreeSet(new ElemComparator());
	Set blsrList = new TreeSet(new ElemComparator());

	Set unproDel = new TreeSet();
	Set onePODel = new TreeSet();
	Set yCablDel = new TreeSet();
	Set blsrDel = new TreeSet();

	synchronized(elementModels)
	{
		getSortedModels(elementModels, dbgUnpro, dbgOnePO, dbgYCabl, dbgBLSR);

		// Deletions run before additions, so the keys of a removed model are cleared before a new
		// model is filed under them. All of it happens under the map lock.
		elemFactory.captureChanges(dbgUnpro, dbgOnePO, dbgYCabl, dbgBLSR,
									unproList, unproDel,
									onePOList, onePODel,
									yCablList, yCablDel,
									blsrList, blsrDel);

		//remove deleted elements
		deleteUpdate(unproDel);
		deleteUpdate(onePODel);
		deleteUpdate(yCablDel);
		deleteUpdate(blsrDel);

		//create added elements
		addUpdate(unproList);
		addUpdate(onePOList);
		addUpdate(yCablList);
		addUpdate(blsrList);
	}

	// Any non-empty add or delete set marks the Observable as changed.
	if (onePODel.size() > 0 ||
	    yCablDel.size() > 0 ||
	    unproDel.size() > 0 ||
	    blsrDel.size() > 0 ||

	    onePOList.size() > 0 ||
	    yCablList.size() > 0 ||
	    unproList.size() > 0 ||
	    blsrList.size() > 0)
	{
		setChanged();
		if (db.on)
			db.println(
				"# added " +
				(unproList.size() + onePOList.size() +
				 yCablList.size() + blsrList.size()) +
				", # deleted " +
				 (unproDel.size() + onePODel.size() +
				 yCablDel.size() + blsrDel.size()));
	}

	if (db.on)
		db.println("updateStructure FINISHED");
}

private void getSortedModels(Map elements, Map dbgUnpro, Map dbgOnePO,
							Map dbgYCabl, Map dbgBLSR)
{
	// Files each entry, with its source key, into the first matching class map in the order BLSR,
	// 1+1, Y-cable, unprotected. A null target map means that class is not wanted. A model under
	// several keys appears once per key in its target map.
	for (Iterator it = elements.entrySet().iterator(); it.hasNext();)
	{
		Map.Entry entry = (Map.Entry)it.next();
		ElementModel elem = (ElementModel) entry.getValue();

		if (dbgBLSR != null && elem instanceof BlsrModel)
			dbgBLSR.put(entry.getKey(), elem);

		else if (dbgOnePO != null && elem instanceof OnePlusOneModel)
			dbgOnePO.put(entry.getKey(), elem);

		else if (dbgYCabl != null && elem instanceof YCableModel)
			dbgYCabl.put(entry.getKey(), elem);

		else if (dbgUnpro != null && elem instanceof UnprotectedLineModel)
			dbgUnpro.put(entry.getKey(), elem);

		else if (db.on &&
				  !(elem instanceof UnprotectedLineModel) &&
				  !(elem instanceof OnePlusOneModel) &&
				  !(elem instanceof YCableModel) &&
				  !(elem instanceof BlsrModel))
		{
			// Logged only with debug on, and only for a model that is none of the four classes.
			db.severe( "ERROR: Unknown type of EM: " + elem );
		}
	}
}


private void deleteUpdate(Set deleteSet)
{
	// Each model goes through internalRemove. An IO failure on one is logged and the rest still
	// run.
	for (Iterator it = deleteSet.iterator(); it.hasNext();)
	{
		try
		{
			internalRemove((ElementModel) it.next());
		}
		catch (AbstractCmsIOException ee)
		{
			db.fine("Caught " + ee + " in deleteUpdate");
			if (db.on())
				SDebug.printStackTrace(ee);
		}
	}
}

private void addUpdate(Set addSet)
{
	for (Iterator it = addSet.iterator(); it.hasNext();)
	{
		Object element = it.next();

		ElementModel aElement = null;

		// A model is built from each new item, keyed by provision.main or, for a BLSR,
		// provision.eastPort.
		if (element instanceof sUnprotectedLineItem)
		{
			sUnprotectedLineItem item = (sUnprotectedLineItem) element;
			aElement = new UnprotectedLineModel(nmd, item.provision.main, item);
		}
		else
		if (element instanceof sOnePlusOneItem)
		{
			sOnePlusOneItem item = (sOnePlusOneItem) element;
			aElement = new OnePlusOneModel(nmd, item.provision.main, item);
		}
		else
		if (element instanceof sYCableItem)
		{
			sYCableItem item = (sYCableItem) element;
			aElement = new YCableModel(nmd, item.provision.main, item);
		}
		else
		if (element instanceof sBlsrItem)
		{
			sBlsrItem item = (sBlsrItem) element;
			aElement = new BlsrModel(nmd, item.provision.eastPort, item);
		}

		// The model is filed under every index from getIndices before init() runs, so lookups by
		// any of its ports work as soon as it is initialized. Unknown item classes are only
		// logged.
		if (aElement != null)
		{
			int[] indices = aElement.getIndices();

			for (int i = 0; i < indices.length; ++i)
			{
				elementModels.put(new Integer(indices[i]), aElement);
			}
			aElement.init();
		}
		else if(db.on())
		{
			db.println("Cannot find new added element in ElementModels:" +
						"ElementModelFactory::addUpdate");
		}
	}
}

// used for (1) comparing sorted sets of elements, and (2) comparing elements
// to keys of a set of elements
private class ElemComparator implements Comparator
{
	/**
	 * Any two ElemComparator instances count as equal.
	 */
	public boolean equals(Object obj)
	{
		return (obj instanceof ElemComparator);
	}

	public int compare(Object obj1, Object obj2)
	{
		// Items of the same struct type compare by their indices. A first item of a known type
		// against a second of another type gives 1; a first item of no known type gives -1. Each
		// set built in updateStructure holds one struct type, so only same-type comparisons occur
		// there.
		int cp = -1;
		if (obj1 instanceof sUnprotectedLineItem)
		{
			sUnprotectedLineItem u1 = (sUnprotectedLineItem) obj1;
			if (obj2 instanceof sUnprotectedLineItem)
			{
				sUnprotectedLineItem u2 = (sUnprotectedLineItem) obj2;
				cp = ComparisonUtil.compare(u1.provision.main,
											u2.provision.main);
			}
			else
				cp = 1;
		}
		else
		if (obj1 instanceof sOnePlusOneItem)
		{
			sOnePlusOneItem onePO1 = (sOnePlusOneItem) obj1;
			if (obj2 instanceof sOnePlusOneItem)
			{
				sOnePlusOneItem onePO2 = (sOnePlusOneItem) obj2;
				// The main indices are compared first, then the protect indices; equal main and
				// protect indices make two items the same key.
				cp = ComparisonUtil.compare(onePO1.provision.main,
											onePO2.provision.main);
				if (cp == 0)
					cp = ComparisonUtil.compare(onePO1.provision.protect,
												onePO2.provision.protect);
			}
			else
				cp = 1;
		}
		else
		if (obj1 instanceof sYCableItem)
		{
			sYCableItem yCab1 = (sYCableItem) obj1;
			if (obj2 instanceof sYCableItem)
			{
				sYCableItem yCab2 = (sYCableItem) obj2;
				cp = ComparisonUtil.compare(yCab1.provision.main,
											yCab2.provision.main);
				if (cp == 0)
					cp = ComparisonUtil.compare(yCab1.provision.protect,
												yCab2.provision.protect);
			}
			else
				cp = 1;
		}
		else
		if (obj1 instanceof sBlsrItem)
		{
			sBlsrItem blsr1 = (sBlsrItem) obj1;
			if (obj2 instanceof sBlsrItem)
			{
				sBlsrItem blsr2 = (sBlsrItem) obj2;
				// The four port comparisons are nested through ComparisonUtil.compare rather than
				// chained: the east and west results are compared with each other, as are the two
				// protect results, and those two outcomes give the answer.
				cp = ComparisonUtil.compare(
					ComparisonUtil.compare(
						ComparisonUtil.compare(blsr1.provision.eastPort,
											   blsr2.provision.eastPort),
						ComparisonUtil.compare(blsr1.provision.westPort,
											   blsr2.provision.westPort)),
					ComparisonUtil.compare(
						ComparisonUtil.compare(blsr1.provision.eastProtectPort,
											   blsr2.provision.eastProtectPort),
						ComparisonUtil.compare(blsr1.provision.westProtectPort,
											   blsr2.provision.westProtectPort)));
			}
			else
				cp = 1;
		}
		return cp;
	}
}

/**
 * Reads the four element lists from the node and turns them either into a new map (getElementsMap,
 * used by init) or into add and delete sets against existing models (captureChanges, used by
 * updateStructure). A new instance is made for each load.
 */
private class ElementModelFactory
{
	private NodeModelDelegate nmd;
	/**
	 * Each array stays null when its fetch fails, which makes the build and compare steps skip
	 * that category.
	 */
	private sBlsrItem[] blsrArray;
	private sUnprotectedLineItem[] unprotectedArray;
	private sOnePlusOneItem[] onePlusOneArray;
	private sYCableItem[] yCableArray;
	// <Integer(index) : ElementModel>
	private Map elementsCache = new TreeMap();

	public ElementModelFactory(NodeModelDelegate nmd)
	{
		this.nmd = nmd;

		// These assign the enclosing delegate's list helpers, so each new factory replaces them.
		blsrList = new BLSRList("ElementModelsDelegate::" +
			"ElementFactory.BLSRList");

		unprotectedLineList = new UnprotectedLineList("ElementModelsDelegate::" +
			"ElementFactory.UnprotectedLineList");

		onePlusOneList = new OnePlusOneList("ElementModelsDelegate::" +
			"ElementFactory.OnePlusOneList");

		yCableList = new YCableList("ElementModelsDelegate::" +
			"ElementFactory.YCableList");
	}

	/*********************************************************************
	 * get model info from NE
	 *********************************************************************/
	private void fetchElementsFromNode()
	{
		// The BLSR list is fetched in its own try, so a node without getBlsrList still yields the
		// other lists.
		try
		{
			blsrArray = (sBlsrItem[]) blsrList.get();
			if (db.on)
			{
				StringBuffer sb = new StringBuffer(
					"Got the following from NE:");
				sb.append("\n\tBLSR Len "); sb.append(blsrArray.length);
				db.println(sb.toString());
			}
		}
		catch (NO_IMPLEMENT noImpl)
		{
			if(db.on) 
				db.println("NE doesn't support getBlsrList operation");
		}
		catch (UserException e)
		{
			db.fine("Caught " + e + " in fetchElementsFromNode");
			if (db.on)
				SDebug.printStackTrace(e);
		}
		catch (AbstractCmsIOException ie)
		{
			db.fine("Caught " + ie + " in fetchElementsFromNode");
			if (db.on)
				SDebug.printStackTrace(ie);
		}

		// The other three lists share one try. If the unprotected fetch fails, the 1+1 and Y-cable
		// arrays are not fetched; a later failure keeps the arrays already read.
		try
		{
			unprotectedArray = (sUnprotectedLineItem[]) unprotectedLineList.
				get();
			onePlusOneArray = (sOnePlusOneItem[]) onePlusOneList.get();
			yCableArray = (sYCableItem[]) yCableList.get();

			if (db.on)
			{
				StringBuffer sb = new StringBuffer(
					"Got the following from NE:");
				sb.append("\n\tUnprotected Len ");
					sb.append(unprotectedArray.length);
				sb.append("\n\t1+1 Len "); sb.append(onePlusOneArray.length);
				sb.append("\n\tY-Cable Len "); sb.append(yCableArray.length);
				db.println(sb.toString());
			}
		}
		catch (NO_IMPLEMENT noImpl)
		{
			if (db.on) 
				db.println("NE doesn't support getYCableList operation");
		}
		catch (UserException e)
		{
			db.fine("Caught " + e + " in fetchElementsFromNode");
			if (db.on)
				SDebug.printStackTrace(e);
		}
		catch (AbstractCmsIOException ieee)
		{
			db.fine("Caught " + ieee + " in fetchElementsFromNode");
			if (db.on)
				SDebug.printStackTrace(ieee);
		}
	}

	/**
	 * Fetches fresh lists, then works per category. An item is new when none of its indices is a
	 * key in that category's model map; a model is deleted when a key it is filed under is no
	 * longer reported. Example: a 1+1 under 5 and 9 still reported as 5/9 is untouched. If the
	 * node stops reporting it, both keys remain in the clone and the TreeSet delete set receives
	 * the model from both.
	 */
	public void captureChanges(TreeMap uModels,
						TreeMap onePModels, TreeMap yCabModels,
						TreeMap blsrModels, Set newUnproList,
						Set delUnproList, Set newOnePList,
						Set delOnePList, Set newYCab,
						Set delYCab, Set newBLSR,
						Set delBLSR)
	{
		//get the current elements
		fetchElementsFromNode();

		if (unprotectedArray != null)
		{
			if (db.on)
				db.println("Checking Unprotected ...");

			Set newUnproKeys = new TreeSet();
			Map delUnproKeys = null;

			for (int i = 0; i < unprotectedArray.length; ++i)
			{
				Integer keyInt = new Integer(unprotectedArray[i].provision.main);

				if (!uModels.containsKey(keyInt))
					newUnproList.add(unprotectedArray[i]);

				newUnproKeys.add(keyInt);
			}
			// existing models whose keys are no longer reported
			delUnproKeys = (Map) uModels.clone();
			// Cloning keeps the caller's map intact, and removing the reported keys through the
			// clone's keySet drops those entries from the clone.
			delUnproKeys.keySet().removeAll(newUnproKeys);
			delUnproList.addAll(delUnproKeys.values());
		}

		if (onePlusOneArray != null)
		{
			if (db.on)
				db.println("Checking 1+1 ...");

			Set newOnePKeys = new TreeSet();
			Map delOnePKeys = null;

			for (int i = 0; i < onePlusOneArray.length; ++i)
			{
				Integer main = new Integer(onePlusOneArray[i].provision.main);
				Integer protect = new Integer(
					onePlusOneArray[i].provision.protect);

				// A 1+1 counts as new only when neither its main nor its protect index is already
				// a key.
				if (!onePModels.containsKey(main) &&
				    !onePModels.containsKey(protect))
					newOnePList.add(onePlusOneArray[i]);

				newOnePKeys.add(main);
				newOnePKeys.add(protect);
			}
			// existing models whose keys are no longer reported
			delOnePKeys = (Map) onePModels.clone();
			delOnePKeys.keySet().removeAll(newOnePKeys);
			delOnePList.addAll(delOnePKeys.values());
		}

		if (yCableArray != null)
		{
			if (db.on)
				db.println("Checking Y-Cable ...");

			Set newYCableKeys = new TreeSet();
			Map delYCableKeys = null;

			for (int i = 0; i < yCableArray.length; ++i)
			{
				Integer main = new Integer(yCableArray[i].provision.main);
				Integer protect = new Integer(yCableArray[i].provision.protect);

				if (!yCabModels.containsKey(main) &&
				    !yCabModels.containsKey(protect))
					newYCab.add(yCableArray[i]);

				newYCableKeys.add(main);
				newYCableKeys.add(protect);
			}
			// existing models whose keys are no longer reported
			delYCableKeys = (Map) yCabModels.clone();
			delYCableKeys.keySet().removeAll(newYCableKeys);
			delYCab.addAll(delYCableKeys.values());
		}

		if (blsrArray != null)
		{
			if (db.on)
				db.println("Checking BLSR ...");

			Set newBlsrKeys = new TreeSet();
			Map delBlsrKeys = null;

			for (int i = 0; i < blsrArray.length; ++i)
			{
				Integer p1 = new Integer(blsrArray[i].provision.eastPort);
				Integer p2 = new Integer(blsrArray[i].provision.eastProtectPort);
				Integer p3 = new Integer(blsrArray[i].provision.westPort);
				Integer p4 = new Integer(blsrArray[i].provision.westProtectPort);

				// A BLSR counts as new only when none of its four ports is already a key.
				if (!blsrModels.containsKey(p1) &&
				    !blsrModels.containsKey(p2) &&
				    !blsrModels.containsKey(p3) &&
				    !blsrModels.containsKey(p4))
					newBLSR.add(blsrArray[i]);

				newBlsrKeys.add(p1);
				newBlsrKeys.add(p2);
				newBlsrKeys.add(p3);
				newBlsrKeys.add(p4);
			}
			// existing models whose keys are no longer reported
			delBlsrKeys = (Map) blsrModels.clone();
			delBlsrKeys.keySet().removeAll(newBlsrKeys);
			delBLSR.addAll(delBlsrKeys.values());
		}
	}

	public Map getElementsMap()
	{
		// Builds in the order unprotected, 1+1, Y-cable, BLSR, and each builder skips items with
		// an index already cached, so an earlier category keeps a shared index. Example: if
		// unprotected main 5 is cached, a 1+1 with main 5 and protect 9 is not built at all.
		fetchElementsFromNode();

		if (db.on)
			db.println("creating Unprotected ...");
		createUnprotectedElements();
		if (db.on)
			db.println("creating 1+1 ...");
		createOnePlusOneElements();
		if (db.on)
			db.println("creating Y-Cable ...");
		createYCableElements();
		if (db.on)
			db.println("creating BLSR ...");
		createBlsrElements();

		if (db.on)
			debugDumpHexIndexes("Elements Cache", elementsCache.keySet());

		return elementsCache;
	}

	/**
	 * Items reported by the node but gone by the time their model is built (OBJECT_NOT_EXIST) are
	 * skipped.
	 */
	private void createBlsrElements()
	{
		if (blsrArray != null)
		{
			for (int i = 0; i < blsrArray.length; ++i)
			{
				Integer p1 = new Integer(blsrArray[i].provision.eastPort);
				Integer p2 = new Integer(
					blsrArray[i].provision.eastProtectPort);
				Integer p3 = new Integer(blsrArray[i].provision.westPort);
				Integer p4 = new Integer(
					blsrArray[i].provision.westProtectPort);

				if (db.on())
				{
					db.println(
						"Checking in cache for " +
						"BlsrModel index=" +
						Integer.toHexString(
							blsrArray[i].provision.eastPort));

					db.println(
						"eastPort=" + p1 +
						"eastProtectPort=" + p2 +
						"westPort=" + p3 +
						"westProtectPort=" + p4);
				}

				// Skip if any of the ports is already cached
				if (!elementsCache.containsKey(p1) &&
				    !elementsCache.containsKey(p2) &&
				    !elementsCache.containsKey(p3) &&
				    !elementsCache.containsKey(p4))
				{
					if (db.on())
					{
						db.println(
							"Creating BlsrModel for index=" +
							Integer.toHexString(
								blsrArray[i].provision.eastPort));
					}

					try
					{
						// The model is cached only under the ports that are non-zero, so a BLSR
						// with zero protect ports gets two keys.
						BlsrModel blsr = new BlsrModel(
							nmd,
							blsrArray[i].provision.eastPort,
							blsrArray[i]);

						// Add to the cache only if its non-zero
						if (p1.intValue() != 0)
							elementsCache.put(p1, blsr);

						if (p2.intValue() != 0)
							elementsCache.put(p2, blsr);

						if (p3.intValue() != 0)
							elementsCache.put(p3, blsr);

						if (p4.intValue() != 0)
							elementsCache.put(p4, blsr);
					}
					// The object no longer exists; skip it
					catch (OBJECT_NOT_EXIST cmsOne)
					{
						if (db.on)
						{
							db.fine(
								"Caught OBJECT_NOT_EXIST for" +
								" BLSR " +
								blsrArray[i].provision.eastPort);
						}
					}
				}
			} // for
		} // blsr != null
	}

	private void createOnePlusOneElements()
	{
		if (onePlusOneArray != null)
		{
			for (int i = 0; i < onePlusOneArray.length; ++i)
			{
				Integer main = new Integer(onePlusOneArray[i].provision.main);
				Integer protect = new Integer(
					onePlusOneArray[i].provision.protect);

				// Both indices must be free; the model is then cached under main and protect.
				if (!elementsCache.containsKey(main) &&
				    !elementsCache.containsKey(protect))
				{
					try
					{
						OnePlusOneModel onePlusOne = new OnePlusOneModel(
							nmd,
							onePlusOneArray[i].provision.main,
							onePlusOneArray[i]);

						elementsCache.put(main, onePlusOne);
						elementsCache.put(protect, onePlusOne);
					}
					// The object no longer exists; skip it
					catch (OBJECT_NOT_EXIST cmsOne)
					{
						if (db.on)
						{
							db.fine(
								"Caught OBJECT_NOT_EXIST for" +
								" 1+1 " +
								onePlusOneArray[i].provision.main);
						}
					}
				}
			}
		}
	}

	private void createYCableElements()
	{
		if (yCableArray != null)
		{
			for (int i = 0; i < yCableArray.length; ++i)
			{
				Integer main = new Integer(yCableArray[i].provision.main);
				Integer protect = new Integer(yCableArray[i].provision.protect);

				// Both indices must be free; the model is then cached under main and protect.
				if (!elementsCache.containsKey(main) &&
				    !elementsCache.containsKey(protect))
				{
					try
					{
						YCableModel yCable = new YCableModel(
							nmd,
							yCableArray[i].provision.main,
							yCableArray[i]);

						elementsCache.put(main, yCable);
						elementsCache.put(protect, yCable);
					}
					// The object no longer exists; skip it
					catch (OBJECT_NOT_EXIST cmsOne)
					{
						if (db.on)
						{
							db.fine(
								"Caught OBJECT_NOT_EXIST for" +
								" Y-Cable " +
								yCableArray[i].provision.main);
						}
					}
				}
			}
		}
	}

	private void createUnprotectedElements()
	{
		if (unprotectedArray != null)
		{
			for (int i = 0; i < unprotectedArray.length; ++i)
			{
				Integer main = new Integer(unprotectedArray[i].provision.main);

				// One key per unprotected line, its main index.
				if (!elementsCache.containsKey(main))
				{
					try
					{
						UnprotectedLineModel unpro = new UnprotectedLineModel(
							nmd,
							unprotectedArray[i].provision.main,
							unprotectedArray[i]);

						elementsCache.put(main, unpro);
					}
					// The object no longer exists; skip it
					catch (OBJECT_NOT_EXIST cmsOne)
					{
						if (db.on)
						{
							db.fine(
								"Caught OBJECT_NOT_EXIST for" +
								" Y-Cable " +
								unprotectedArray[i].provision.main);
						}
					}
				}
			}
		}
	}

}

//================= OBSERVER CODE BEGIN ====================

public void update(Observable observable, Object arg)
{
	if (db.on)
		db.println(nmd.dbName() + "update(): entry");

	// Only CmsObservable sources are handled, and arg must then be an IObjectMessageInfo, since it
	// is cast without a check.
	if (observable instanceof CmsObservable)
	{
		int updateType = ((IObjectMessageInfo) arg).getUpdateType();

		if (db.on)
			db.println(
				nmd.dbName() +
				"update(): Observable = " +
				observable.toString() +
				", arg = " +
				EnumStrings.getStrings(eUpdateType.class)[updateType]);

		// Only the value the code labels ADDED does work, by re-reading the node through
		// updateStructure and notifying observers. The deleted, changed and unknown values are
		// only logged.
		switch (updateType)
		{
		case 0:
			if (db.on)
				db.println(
					nmd.dbName() +
					"update(): this DELETED.  " +
					"Should not happen!!!!!");
			break;

		case 1:
			if (db.on)
				db.println(
					nmd.dbName() +
					"update(): this CHANGED.  " +
					"Should not happen!!!!!");
			break;

		case 2:
			if (db.on)
				db.println(nmd.dbName() + "update(): ADDED");

			updateStructure();
			notifyObservers(ModelUpdateType.ADDED);
			break;

		default:
			if (db.on)
				db.println(
					nmd.dbName() +
					"update(): UNKNOWN NE UPDATE TYPE = " +
					updateType);
			break;
		}
	}
	else if (db.on)
	{
		db.println(
			nmd.dbName() +
			"update(): Unrecognized Observable = " +
			observable.toString() +
			", arg = " +
			arg.toString());
	}

	if (db.on)
		db.println(nmd.dbName() + "update(): exit");
}

//================= OBSERVER CODE ENDS ====================

public INodeModel getNodeModel()
{
	return nmd;
}

public NodeModelDelegate getNodeModelDelegate()
{
	return nmd;
}

private SonetFactory getSFRef()
{
	// Looks up the SonetFactory reference from the node's IOR repository on each call, so every
	// helper uses whatever reference is current.
	return nmd.getIorRepository().getSonetFactoryRef();
}

private boolean isRanSvcModule(ElementModel element)
	throws AbstractCmsNoSuchEntityException
{
	// Throws when the entity cannot be read; getOpticalElements catches that and skips the
	// element.
	return element.getEntityModel().
			getModuleModel() instanceof RanSvcModuleModel;
}

private boolean isGeXpLowerHalf(IEntityModel eEntity)
{
	// Example: position 5 is lower half on a non-271 module but upper half on an eq type 271
	// module.
	boolean result = true;
	if (eEntity.getModuleModel().getEqType() == 271)
	{
		if (eEntity.getPositionInParent() < XP_10GE_HALF_CAPACITY_SELECTOR)
			result = true;
		else
			result = false;
	}
	else
	{
		if (eEntity.getPositionInParent() < XP_GE_HALF_CAPACITY_SELECTOR)
			result = true;
		else
			result = false;
	}

	return result;
}

/**
 * Find the base entity model peer slot.
 */
private IEntityModel getGeXpPeerSlot(List yCables,
                                     ElementModel elementModel)
{
	// Takes the first lower-half and the first upper-half Y-cable by main entity position. It
	// answers with the same-half cable's main IO slot, or else the other half's main IO slot,
	// switching to that cable's protect IO slot when the main slot number equals the base slot.
	// Returns null when the base entity cannot be read or no cable exists for either half.
	IEntityModel result = null;

	EntityModel baseEntityModel = null;
	try
	{
		baseEntityModel = (EntityModel)elementModel.getEntityModel();
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		if (db.on())
			db.println("getGeXpPeerSlot, cannot get base entity model");
		SDebug.printStackTrace(e);
	}
	if (baseEntityModel == null) return result;

	YCableModel yCabHighHalf = null;
	YCableModel yCabLowHalf = null;

	//search for a top half y cable and a bottom half y cable
	for(Iterator iter = yCables.iterator(); iter.hasNext(); )
	{
		YCableModel yCableModel = (YCableModel)iter.next();
		try
		{
			yCableModel.getMainEntityModel().getPositionInParent();
			if (isGeXpLowerHalf(yCableModel.getMainEntityModel()))
			{
				if (yCabLowHalf == null) yCabLowHalf = yCableModel;
			}
			else
			{
				if (yCabHighHalf == null) yCabHighHalf = yCableModel;
			}

			if (yCabLowHalf != null && yCabHighHalf != null) break; //have both now
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			if (db.on())
				db.println("getGeXpPeerSlot, got exception searching for" +
				           " YCable");
		}
	}//end search loop

	try
	{
		int baseSlot = baseEntityModel.getSlot();
		if (isGeXpLowerHalf(baseEntityModel))
		{
			if (yCabLowHalf != null)
			{
				result = ((EntityModel) yCabLowHalf.getMainEntityModel()).
              					   getAncestorOfType(eEqType.IO_SLOT);
		    }
         	else if (yCabHighHalf != null)
			{
				//no low half y-cable, so derive from the high half of slot
				result = ((EntityModel) yCabHighHalf.getMainEntityModel()).
						   getAncestorOfType(eEqType.IO_SLOT);

				// if that is the base slot, use the protect side instead
				int candidateSlot = result.getSlot();
				// Example: base port in slot 3, lower half, and only an upper-half cable with main
				// in slot 3 and protect in slot 5: the result is slot 5's IO slot.
				if (baseSlot == candidateSlot)
				{
					result = ((EntityModel) yCabHighHalf.getProtectEntityModel()).
				                getAncestorOfType(eEqType.IO_SLOT);
				}
			}
			else
			{
				db.severe("Invalid (null) yCabHighHalf");
			}
		}
		else
		{
			if (yCabHighHalf != null)
			{
				result = ((EntityModel) yCabHighHalf.getMainEntityModel()).
								getAncestorOfType(eEqType.IO_SLOT);
			}
			else if (yCabLowHalf != null)
			{
				//no high half so derive from the low half
				result = ((EntityModel) yCabLowHalf.getMainEntityModel()).
						  getAncestorOfType(eEqType.IO_SLOT);

				// if that is the base slot, use the protect side instead
				int candidateSlot = result.getSlot();
				if (baseSlot == candidateSlot)
				{
					result = ((EntityModel) yCabLowHalf.getProtectEntityModel()).
							  getAncestorOfType(eEqType.IO_SLOT);
				}
			}
			else
			{
				db.severe("Invalid (null) yCabLowHalf");
			}
		}
	}
	catch (AbstractCmsNoSuchEntityException e)
	{
		SDebug.printStackTrace(e);
	}

	return result;
}

/**
 * Fetch helpers for the node's element lists, assigned by each ElementModelFactory constructor.
 * getValue() has no argument, so it forwards null.
 */
BLSRList blsrList;

private class BLSRList
	extends NonCachedValue
{

	public BLSRList(String name)
	{
		super(nmd, name);
	}

	protected Object getValue()
		throws UserException
	{
		return getValue(null);
	}

	protected Object getValue(Object obj)
		throws UserException
	{
		return getSFRef().getBlsrList();
	}
}

/**
 * Returns the node's current unprotected line list on every call via getSFRef().
 */
UnprotectedLineList unprotectedLineList;

private class UnprotectedLineList
	extends NonCachedValue
{

	public UnprotectedLineList(String name)
	{
		super(nmd, name);
	}

	protected Object getValue()
		throws UserException
	{
		return getValue(null);
	}

	protected Object getValue(Object obj)
		throws UserException
	{
		return getSFRef().getUnprotectedLineList();
	}

}

/**
 * Returns the node's current 1+1 list on every call via getSFRef().
 */
OnePlusOneList onePlusOneList;

private class OnePlusOneList
	extends NonCachedValue
{

	public OnePlusOneList(String name)
	{
		super(nmd, name);
	}

	protected Object getValue()
		throws UserException
	{
		return getValue(null);
	}

	protected Object getValue(Object obj)
		throws UserException
	{
		return getSFRef().getOnePlusOneList();
	}

}

/**
 * Returns the node's current Y-cable list on every call via getSFRef(); L2 1+1 and splitter groups
 * are built from this list as YCableModel instances.
 */
YCableList yCableList;

private class YCableList
	extends NonCachedValue
{

	public YCableList(String name)
	{
		super(nmd, name);
	}

	protected Object getValue()
		throws UserException
	{
		return getValue(null);
	}

	protected Object getValue(Object obj)
		throws UserException
	{
		return getSFRef().getYCableList();
	}

}

}
