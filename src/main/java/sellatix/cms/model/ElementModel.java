package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.SonetTopology.Element;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.sElementData;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UserException;

/**
 * Client-side model of one topology element; its identity is its index within its node.
 */
public abstract class ElementModel extends Model implements Comparable, IElementModel
{
	/** Model which stores value of name attribute of this element */
	private Name name;
		
	/** Model which stores value of type attribute of this element */
	private Type type;
	
	/** Back reference to NodeModel which is treated as mediator between all models */
	protected NodeModelDelegate node;
		
	/** IOR reference to object in server corresponds to this model */
	private Element elementRef;
	
	/** last getName() value, returned if the lookup fails */
	private String bufferedName;
	
	private EventDispatcher dispatcher;
	
	/** Constructor */
	public ElementModel(NodeModelDelegate node, int index, Element elementRef, SDebug db) {
		super(db);
		this.node = node;
		this.index = index;
		// With no reference given, the element reference is looked up by index from the node's
		// element models.
		if (elementRef==null)
			elementRef = node.getElementModelsDelegate().getElementRef(index);
		this.elementRef = elementRef;
		name = new Name(node, "ElementModel.name");
		type = new Type(node, "ElementModel.type");
		dispatcher = null;
	}

	/** Constructor */
	public ElementModel(NodeModelDelegate node, int index, SDebug db) throws AbstractCmsIOException {
		this(node,index,(Element)null,db);
	}

	/** initialize model with data */
	public void init() {
		if (db.on()) db.println("init(): entry");

		super.init0();
		
		name.init();
		type.init();

		// The dispatcher is registered here in init, not in the constructor, and dispose removes
		// this observer again.
		dispatcher = node.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectTopologyElement, getIndex(), this);

		observeModules();
		
		if (db.on()) db.println("init(): exit");
	}
	
	protected void observeModules() {
		
	}
	
	protected void unobserveModules() {

	}
	
	public void setAttributes(sElementData element) {
		name.setValueExternally(element.name);
		type.setValueExternally(element.type);	
	}
	
	/**
	 * Clean up for this object. Called when this object is no longer in use, and 
	 * is expected to clean up any other objects and references as much as possible.
	 */
	public void destroy() {
		super.destroy();
	}
	
	/** Clean up locally referenced objects and GUI/CORBA connections */
	public void dispose() {
		if (db.on()) db.println("dispose(): entry");

		// Observers are removed before the cached values and the superclass are disposed.
		unobserveModules();

		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectTopologyElement, getIndex(), this);
			
		name.dispose();
		type.dispose();

		super.dispose();

		if (db.on()) db.println("dispose(): exit");
	}
	
	/**
	 * Must stay consistent with equals: equal elements share an index, so they hash alike.
	 */
	public int hashCode() {
		return index;
	}
	
	public boolean equals(Object obj) {
		if (!(obj instanceof ElementModel)) 
			return false;
		ElementModel that = (ElementModel)obj;
		// Two elements are equal only if they have the same index and belong to the same node id.
		return that.getIndex() == this.index && 
			   that.getNodeModel().getNodeId() == this.getNodeModel().getNodeId();
	}
	
	protected Element getElementRef() {
		return elementRef;
	}
	
	/** Returns back reference to NodeModel which is treated as mediator between all models */
	public INodeModel getNodeModel() {
		return node;
	}
	protected NodeModelDelegate getNodeModelDelegate() {
		return node;
	}

	/** Retrieves name attribute of this element using Cached Value approach */
	public String getName() {
		// Every successful read refreshes bufferedName, so a later failure returns the last known
		// name; that is null if no read has ever succeeded.
		try {
			bufferedName = (String)name.get();
			return bufferedName;
		}
		catch (OBJECT_NOT_EXIST e) {
			return bufferedName;
		}
		catch (java.lang.NullPointerException npe) {
			return bufferedName;
		}
		catch (UserException e) {
			return bufferedName;
		}
	}
	
	/** Sets name attribute of this element using Cached Value approach */
	public void setName(String s) {
		try {
			name.set(s);
		}
		catch (UserException e) {
			SDebug.printStackTrace(e);
		}
	}
	
	/** Retrieves type attribute of this element using Cached Value approach */
	public int getType() {
		// Throws NullPointerException if the type read failed, since getTypeEnum then returns
		// null.
		return getTypeEnum().value();
	}

	public eElementType getTypeEnum() {
		try	{
			return (eElementType)type.get();
		}
		catch (UserException e) {
			SDebug.printStackTrace(e);
		}
		return null;
	}
	
	public int getIndex() {
		return index;
	}

	public int compareTo(Object obj) {
		// Throws ClassCastException when compared with anything that is not an ElementModel.
		return ComparisonUtil.compare(getIndex(),((ElementModel)obj).getIndex());
	}

	protected void setIndex(int index) {
		this.index = index;
	}

	abstract boolean referencesEntityIndex(int index);
	abstract int[] getIndices();

	protected abstract IPoolModel getPoolModel(int poolIndex);
	protected abstract boolean containsPool(PoolModel pool);
	
	/** Returns EntityModel with the same index as this element index */
	public IEntityModel getEntityModel() throws AbstractCmsNoSuchEntityException {
		return node.getEntityTableModel().getEntityModelByIndex(getIndex());
	}
	
	/** Returns eqType of EntityModel with the same index as this element index */ 
	public int getEntityEqType() throws AbstractCmsNoSuchEntityException {
		return getEntityModel().getEqType();
	}
	
	/** Returns index of EntityModel which represents Main part of this element */
	public abstract int getMainEntityIndex() throws AbstractCmsIOException;
	
	/** Returns EntityModel which represents Main part of this element */
	public IEntityModel getMainEntityModel() throws AbstractCmsIOException, AbstractCmsNoSuchEntityException {
		return node.getEntityTableModel().getEntityModelByIndex(getMainEntityIndex());
	}
	
	/** Returns index of EntityModel which represents Protect part of this element */
	public abstract int getProtectEntityIndex() throws AbstractCmsIOException; 
	
	/** Returns EntityModel which represents Protect part of this element */
	public IEntityModel getProtectEntityModel() throws AbstractCmsIOException, AbstractCmsNoSuchEntityException {
		return node.getEntityTableModel().getEntityModelByIndex(getProtectEntityIndex());
	}
	
	/** 
	 * Retrieve all settings related to this object. Conditionally called by update.
	 */
	protected void updateLocal() {
		if (db.on()) db.println("updateLocal(): entry");
		// The type is read before the update so that a change of type re-registers the element
		// with the element models.
		int priorType = getType();
		name.update();
		type.update();
		
		if (getType() != priorType){
			ElementModelsDelegate eles = node.getElementModelsDelegate();
			eles.reregister(this);
		}
		
		// Always marks this element changed, even when neither value differed.
		setChanged();
		if (db.on()) db.println("updateLocal(): CHANGED");
		
		super.updateLocal();

		if (db.on()) db.println("updateLocal(): exit");
	}
	
	/** 
	 * Retrieve all data related to this object and any associated objects.
	 * Conditionally called by update.
	 */
	protected void updateStructure() {
		if (db.on()) db.println("updateStructure(): entry [null]");
		// nothing to do
		if (db.on()) db.println("updateStructure(): exit [null]");
	}
	
	/**
	 * When the watched entity is deleted, this element moves its observation to the entity's
	 * parent, or to the node's ChassisModels when the entity has no parent.
	 */
	private void watchParent(EntityModel em) {
		Model parent = (Model)em.getParent();
		if (parent == null)
			parent = ChassisModels.getInstance( (NodeModelDelegate)em.getNodeModel() );

		if (db.on()) db.println("unwatch "+em);
		
		em.deleteObserver(this);
		
		if (db.on()) db.println("watch "+parent);
		
		parent.addObserver(this);
	}
			
	/** Handle CmsObservable updates, CHANGED, ADDED, and DELETED */
	public void update(Observable o, Object arg) {
		int updateType;
		if (db.on()) db.println("update(): entry");

		if (o instanceof CmsObservable) {
			Class whatEnum = eUpdateType.class;
			if (arg instanceof IObjectMessageInfo) {
				// Update codes come from an IObjectMessageInfo (eUpdateType) or from an Integer
				// (ModelUpdateType); anything else maps to -1 and falls to the default case.
				updateType = ((IObjectMessageInfo)arg).getUpdateType();
			}
			else if (arg instanceof Integer) {
				// used explicitly called updates
				updateType = ((Integer)arg).intValue();
				whatEnum = ModelUpdateType.class;
			} 
			else {
				if (db.on()) db.println("unexpected arg class: "+arg.getClass().getName());
				updateType = -1;
			}
			String what= toString();

			if (db.on()) {
				String[] enuS = EnumStrings.getStrings(whatEnum);
				// The enum name is used only when the code is a valid index into the names table;
				// otherwise the raw number is printed.
				String updTypeS = enuS != null && updateType >= 0 && enuS.length > updateType ? 
						enuS[updateType] : Integer.toString(updateType);
				db.println("update(): this="+what+" Observable="+o+" arg="+updTypeS);
			}
			
			switch (updateType){
			case 1:	// --- update
				if (db.on()) db.println("update(): CHANGED ["+what+"]");
				updateLocal();
				break;
							
			case 2:		// --- add
				// An add on a watched entity or chassis means the modules can now be observed, so
				// this element stops watching it and notifies observers itself.
				if ((o instanceof EntityModel) || (o instanceof ChassisModels)) {
					if (db.on()) db.println("watch modules");
					((Model)o).deleteObserver(this);
					observeModules();
					
					if (db.on()) db.println("notify CHANGED");
					this.setChanged();
					notifyObservers( ModelUpdateType.CHANGED );
					return;
				}
				else {
					if (db.on()) db.println("update(): ADDED");
				}
				break;
	
			// Only a delete of this element itself removes it; a deleted ChassisModels, entity or
			// pool only changes what this element observes.
			case 0:	// --- delete
				if (o instanceof ChassisModels) {
					((ChassisModels)o).deleteObserver(this);
					if (db.on()) db.println("ChassisModels deleted, no parent");
					return;
					
				} else if (o instanceof EntityModel) {
					watchParent( (EntityModel)o );
					return;
					
				} else if (o instanceof PoolModel) {
					unobserveModules();
					return;
					
				} else {
					if (node != null && db.on()) db.println("update(): DELETED ["+what+"]");
	
					ElementModelsDelegate eles;
					// Removal goes through the element models when they are available; otherwise
					// the element disposes itself directly.
					if (node != null && (eles= node.getElementModelsDelegate()) != null) {
						eles.remove(this);
					}
					else dispose();
				}
				break;
				
			default:
				if (db.on()) db.println("update(): UNKNOWN NE UPDATE TYPE="+updateType);
			}
		}
		else
			if (db.on()) db.println("update(): Unrecognized Observable = "+o+", arg = "+arg);

		if (db.on()) db.println("update(): exit");
    }
	
	
	public abstract String toString();
	
	/** Implementation of string cached value which retrieves/stores attribute of ElementModel */
	class Name extends CachedValue
	{
		public Name(NodeModelDelegate node, String name)
		{
			super(node, name);
		}
			    
		protected void setValue(Object obj) throws UserException
		{
			elementRef.name((String)obj);
		}
		    	
		protected Object getValue() throws UserException
		{
			return elementRef.name();
		}
		    
		public Object outer()
		{
			return ElementModel.this;
		}
	}   
	
	/** Implementation of read-only cached value which retrieves the type attribute of ElementModel */
	class Type extends CachedValue
	{
		public Type(NodeModelDelegate node, String name)
		{
			super(node, name);
		}
			    
		/**
		 * Type is read-only, so sets are ignored.
		 */
		protected void setValue(Object obj) throws UserException
		{
		}
		    	
		protected Object getValue() throws UserException
		{
			return elementRef.type();
		}
		    
		public Object outer()
		{
			return ElementModel.this;
		}
	}

}
