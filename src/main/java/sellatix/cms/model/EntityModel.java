package sellatix.cms.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Equipment.Entity;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.sEntityListElem;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.util.AnnotatedException;
import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;
import sellatix.util.ILoNum;
import sellatix.util.PathTraceUtil;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class EntityModel extends Model
        implements IEntityModel, Comparable {

	public boolean getSuppressAlarms() throws AbstractCmsIOException {
		boolean result = true;

		try {
			result = ( (Boolean)suppressAlarms.get() ).booleanValue();
		} catch( UserException ex ) {
			SDebug.printStackTrace( ex );
		}

		return result;
	}
	public void setSuppressAlarms( boolean b ) {
		try {
			if( edb.on() )
				edb.println( "setSuppressAlarms(" + b + ") for " + this );
			
			suppressAlarms.set( Boolean.valueOf( b ));
	
		} catch( UserException ex ) {
			SDebug.printStackTrace( ex );
		}
	}

	class ChildrenIndex extends NonCachedValue {

		public ChildrenIndex( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		protected Object getValue() throws UserException {
			/* We synchronize all these operations because model actions
			 * are always synchronized, we must keep them from interprettting
			 * the children of a model when it is in an intermediate state. */
			int[] ret;
			// The copy is taken under the children lock so a structure update in progress is never
			// read half done.
			synchronized( children ) {
				ret = new int[ children.size() ];
				int i = 0;

				Iterator it = children.iterator();

				while( it.hasNext() )
					ret[ i ++ ] = ( (Model)it.next() ).getIndex();
			}
			return ret;
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	class ParentId extends NonCachedValue {

		public ParentId( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		protected Object getValue() throws UserException {
			/* The parent is only null if we have yet to add this
			 * model to it's parent, if that never happens the
			 * value returned here just won't mean anything. */
			return new Integer( parent != null ? parent.getIndex()
					: -1 );
		}
		protected void setValue( Object o ) throws UserException {
			/* This IS read only. */
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	class PositionInParent extends NonCachedValue {

		public PositionInParent( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		protected Object getValue() throws UserException {
			return new Integer( positionInParent );
		}

		protected void setValue( Object o ) throws UserException {
			/* This IS read only. */
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	class GenericClass extends NonCachedValue {

		public GenericClass( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		protected Object getValue() throws UserException {
			return genericClass;
		}

		protected void setValue( Object o ) throws UserException {
			/* This IS read only. */
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	class EquipmentType extends CachedValue {

		public EquipmentType( NodeModelDelegate e, String id,
				eEqType initial ) {
			super( e, id, initial );
		}
		protected Object getValue() throws UserException {
			return getEntityRef().entityInfo( entityIndex ).eqType;
		}

		protected void setValue( Object o ) throws UserException {
			/* This IS read only. */
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	private class EntityName extends CachedValue {

		public EntityName( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		
		protected Object getValue()
				throws xWrongEquipmentType, xNoSuchEquipment {
			return getEntityRef().entityInfo( entityIndex ).name;
		}
	}

	class AlarmProfileName extends CachedValue {

		public AlarmProfileName( NodeModelDelegate e, String id ) {
			super( e, id );
		}
		protected Object getValue() throws UserException {
			return getEntityRef().getAlarmProfileName( entityIndex );
		}

		protected void setValue( Object o ) throws UserException {
			getEntityRef().setAlarmProfileName( entityIndex,
					(String)o );
		}
		
		public Object outer() {
			return EntityModel.this;
		}
	}

	public String getAlarmProfileName() throws AbstractCmsIOException {
		try {
			return (String)alarmProfileName.get();
		} catch( UserException ex ) {
			SDebug.printStackTrace( ex );
			return null;
		}
	}

	public void setAlarmProfileName( String name )
			throws InvalidUpperBound {
		try {
			alarmProfileName.set( name );
		} catch( xInvalidUpperBound ex ) {
			throw new InvalidUpperBound(
					"The profile name cannot be longer than "
					+ ex.upperBound
					+ " characters." );
		} catch( UserException ex ) {
			SDebug.printStackTrace( ex );
		}
	}

	class SuppressAlarms extends NonCachedValue {

		public SuppressAlarms( NodeModelDelegate e, String id ) {
			super( e, id );
		}

		protected Object getValue() throws UserException {
			return Boolean.valueOf(
					getEntityRef().suppressAlarms( entityIndex ));
		}

		protected void setValue( Object o )
				throws UserException {
			if( edb.on())
				edb.println( "SuppressAlarms::setValue(" + ((Boolean) o).booleanValue()
					+ ") -- EntityModel.this.getEntityRef() = " + getEntityRef());
			getEntityRef().setSuppressAlarms( entityIndex,
					(Boolean)o );
		}

		public Object outer() {
			return EntityModel.this;
		}
	}

	public static class EntityModelComparator
			implements Comparator {

		/**
		 * Compares position, then entity index, then equipment type, then recurses into the
		 * parents. A model with a parent sorts before one without; if both lack a parent and
		 * everything else matches, the result is 0.
		 */
		private int cmp( EntityModel emA, EntityModel emB ) {
			int ret = 0;

			/* If the models are different they should
			 * NEVER be the same object and
			 * thus if they are not equivalent they will
			 * NEVER sort out equivalent.
			 * This acheived by comparing sequentialy
			 * the basic attributes of a model.
			 * If all of them are equal it moves on
			 * to the parents and does the same comparison. */

			int posA = emA.getPositionInParent();
			int posB = emB.getPositionInParent();

			int idxA = emA.getEntityIndex();
			int idxB = emB.getEntityIndex();

			int typeA = emA.getEqType();
			int typeB = emB.getEqType();

			/* This section of code works with the
			 * comparisons doing the comparisons
			 * on thier assigned numbers. */

			if( posA < posB )
				ret = -1;
			else if( posA > posB )
				ret = 1;
			else if( idxA < idxB )
				ret = -1;
			else if( idxA > idxB )
				ret = 1;
			else if( typeA < typeB )
				ret = -1;
			else if( typeA > typeB )
				ret = 1;

			/* If the values are the same so far
			 * move to the parent and do the
			 * comparison all over again. */
			else if( emA.parent != null )
				if( emB.parent != null )
					ret = cmp( emA.parent, emB.parent );
				else ret = -1;
			else if( emB.parent != null )
				ret = 1;

			return ret;
		}

		public int compare( Object A, Object B )
				throws ClassCastException {
			int ret = 0;
			// The same object always compares as 0 without reading its equipment type.
			if( A != B ) {
				EntityModel eA = (EntityModel)A;
				EntityModel eB = (EntityModel)B;
				ret = cmp( eA, eB );
				// When the attributes and parent chains all match, the node id decides, so
				// equal-looking models from different nodes still sort apart.
				if (ret == 0) {
					int aHash = eA.getNodeModelDelegate().getNodeId();
					int bHash = eB.getNodeModelDelegate().getNodeId();
					if (aHash < bHash)
						ret = -1;
					else if (aHash > bHash) ret = 1;
				}
			}
			return ret;
		}
	}

	static class ParentComparator
			implements Comparator {

		public int compare( Object A, Object B )
				throws ClassCastException {

			EntityModel eA = (EntityModel)A;
			EntityModel eB = (EntityModel)B;

			int[] hA = getHierarchyNums( eA );
			int[] hB = getHierarchyNums( eB );

			int direction = compare( hA, hB );
			int typeA = eA.getEqType();
			int typeB = eB.getEqType();
			// Entities that share the same position path but have different equipment types are
			// ordered by type, so the TreeSet keeps both instead of treating one as a duplicate.
			if (direction == 0 && typeA != typeB)
				direction = ComparisonUtil.compare(typeA, typeB);

			return direction;
		}

		/**
		 * Builds the path of positions from the root down to e. For example, an entity at position
		 * 3 under a parent at position 1 under the root at position 0 gives [0, 1, 3].
		 */
		protected int[] getHierarchyNums( EntityModel e ) {

			int h = getHeight( e ) + 1;

			int[] nums = new int[ h ];

			// The array is filled from the end, so index 0 holds the root's position and the last
			// index holds e's own position.
			for( int i = 1; i <= h && e != null; i ++ ) {
				nums[ h - i ] = e.getPositionInParent();
				e = e.parent;
			}

			return nums;
		}

		protected int getHeight( EntityModel e ) {
			int h = 0;

			while( e.parent != null ) {
				h ++;
				e = e.parent;
			}

			return h;
		}

		/**
		 * Shorter paths, meaning shallower entities, sort first; paths of equal length are then
		 * compared element by element.
		 */
		protected int compare( int[] A, int[] B ) {

			int ret = ComparisonUtil.compare( A.length, B.length );

			if( ret == 0 ) {
				int count = A.length;

				for( int i = 0; i < count &&
						ret == 0; i ++ ) {
					ret = ComparisonUtil.compare( A[ i ], B[ i ] );
				}
			}

			return ret;
		}
	}

	static class ChildComparator extends ParentComparator {

		public int compare( Object A, Object B )
				throws ClassCastException {
			// The same order reversed: deeper entities come first.
			return -super.compare( A, B );
		}
	}

	protected NodeModelDelegate node = null;
	
	private EquipmentType equipmentType = null;
	
	/**
	 * Holds the unset/user set label for this entity.
	 */
	protected String eqLabel = null;
	
	private EntityName entityName = null;
	
	protected ChildrenIndex childrenIndex = null;
	
	protected ParentId parentId = null;
	
	protected PositionInParent positionInParentNCV = null;
	
	protected GenericClass genericClassNCV = null;
	
	protected AlarmProfileName alarmProfileName = null;
	
	protected SuppressAlarms suppressAlarms = null;

	protected int entityIndex;
	protected eClass genericClass;
	protected int positionInParent;
	protected EntityModel parent = null;
	protected ChassisModel chassis = null;
	
	private String description;
	static final EntityModelComparator comparator
			= new EntityModelComparator();

	/**
	 * Children are kept in a TreeSet ordered by EntityModelComparator, so removal and lookup
	 * depend on position, index, type and parent chain; changing any of these on a child that is
	 * already in the set leaves it unreachable by remove().
	 */
	protected Set children = new TreeSet( comparator );

	protected EventDispatcher dispatcher;
	
	/**
	 * Entity Table Model
	 */
	private EntityTableModel etm;
	
	private ITdmProtocolType _protocolType;

	/**
	 * The last known equipment type value, refreshed whenever getEqType is called.
	 */
	private int cachedEqType = 0;
	
	public EntityModel( NodeModelDelegate node,
			int nodeIndex, eEqType eqTypeIn,
			eClass genericClass, int positionInParent,
			SDebug ctext ) {
		super( ctext );

		this.node = node;
		this.entityIndex = nodeIndex;
		this.genericClass = genericClass;
		this.positionInParent = positionInParent;
		this.childrenIndex = new ChildrenIndex( this.node,
				"EntityModel.ChildrenIndex" );
		this.parentId = new ParentId( this.node,
				"EntityModel.ParentId" );
		this.positionInParentNCV = new PositionInParent(
				this.node, "EntityModel.PositionInParent" );
		this.genericClassNCV = new GenericClass(
				this.node, "EntityModel.GenericClass" );
		this.equipmentType = new EquipmentType(
				this.node, "EntityModel.EntityInfo", eqTypeIn );
		this.entityName = new EntityName(
				this.node, "EntityModel.EntityInfo.name" );
		this.alarmProfileName = new AlarmProfileName(
				this.node, "EntityModel.AlarmProfileName" );
		this.suppressAlarms = new SuppressAlarms(
				this.node, "EntityModel.SuppressAlarms" );
		dispatcher = null;
		description = null;
		_protocolType = null;
		this.etm = node.getEntityTableModel();
	}

	private ITdmProtocolType getTdmProtocolType() {
		if( null == _protocolType )
			_protocolType = getNodeModel().getTdmProtocolTypeObj();
		return _protocolType;
	}
	
	public EntityModel( NodeModelDelegate node, int nodeIndex, eEqType eqTypeIn, eClass genericClass, int positionInParent ) {
		this( node, nodeIndex, eqTypeIn, genericClass, positionInParent,
				node.getChildDebug( EntityModel.class ));
	}

	public EntityModel( NodeModelDelegate node,
			sEntity entity, SDebug c ) {
		this( node, entity.index, entity.eqType, entity.genericClass,
				entity.posInParent, c );
	}

	public EntityModel( NodeModelDelegate node,
			sEntityListElem elem, SDebug c ) {
		this( node, elem.entityData, c );
	}

	/**
	 * Make an uninitialized EntityModel object.
	 */
	public EntityModel() {
		super( new SDebug( "EntityModel" ));
	}

	/*****************************************************************************
	 *                           Special Methods                                 *
	 ****************************************************************************/

	public void init() {
		super.init0(); // Init model conditions.

		if( edb.on() )
			edb.println( "init() " + this + ": Now addObserver" );

		dispatcher = node.getDispatcher();
		if(dispatcher != null)
			dispatcher.addObserver( ObjectType.
					ObjectEntity, getEntityIndex(), this );
		// Looks up the chassis now, while the parent links are in place, so it is cached for later
		// use.
		getChassis(); // Precache this.
	}
	
	void initAll() {
		init();
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();) {
				EntityModel child = (EntityModel)iter.next();
				child.initAll();
			}
		}
	}

	void sendUpdates( Collection added ) {
		if( added != null && added.size() > 0 ) {
			edb.info( this + " sendUpdates(#children="
					+ added.size() + ")" );
			setChanged();
			notifyObservers( ModelUpdateType.ADDED );
		}
	}

	public void dispose() {
		edb.fine( "disposing " + this );

        if(dispatcher != null) {
    		dispatcher.deleteObserver( ObjectType.
    				ObjectEntity, getEntityIndex(), this );
    		// Nulling the dispatcher makes a second call to dispose skip the deregistration.
    		dispatcher = null;
        }
        if(etm != null)
        	etm.removeModel(this);
		
		equipmentType.dispose();
		entityName.dispose();
		alarmProfileName.dispose();

		super.dispose();
	}

	public void destroy() {
		edb.fine( "destroying " + this );

		// The children set is cleared after the base class destroys the model, and the parent link
		// is dropped; the model must not be reused afterwards.
		super.destroy();

        synchronized(children) {
        	children.clear();
        }
		parent = null;
		etm = null;
	}

	protected Entity getEntityRef() {
		return getNodeModelDelegate().getIorRepository().getEntityRef();
	}

	/*****************************************************************************
	 *                            Core Methods                                   *
	 ****************************************************************************/
	
	void add( EntityModel child ) {
		// The parent is set before the child is inserted, because the comparator's order depends
		// on the parent chain.
		child.setParent( this );
        synchronized(children) {
        	children.add( child );
        }
	}

	protected static void destroyEntity( EntityModel e ) {
		if( e != null ) {
	
			/* Destroy it properly, if we can. */
			try {
				e.destroy();
			} catch( Exception ex ) {
				edb.println(
						"destroyEntity(" + e.index + "): " + ex );
			}
		}
	}

	/**
	 * Return the Node Model to which this Entity Model belongs.
	 */
	public INodeModel getNodeModel() {
		return node;
	}

	/**
	 * Return the delegate back-pointer for the Node Model to which this Entity Model belongs.
	 */
	public NodeModelDelegate getNodeModelDelegate() {
		return node;
	}

	/**
	 * Return the equipment index of the entity represented by this model.
	 */
	public int getEntityIndex() {
		return entityIndex;
	}

	/**
	 * Return the equipment index of the entity represented by this model.
	 */
	public int getIndex() {
		return entityIndex;
	}

	/**
	 * Return the ModuleModel associated with this Entity or one of its ancestors.
	 */
	public IModuleModel getModuleModel_2() {
		return parent != null? parent.getModuleModel_2(): null;
	}
	/**
	 * Return the slot this entity resides in.
	 */
	public int getSlot() {
		int retval = 0;
		// Only a container directly under a backplane gives its position as the slot; any other
		// entity asks its parent, and 0 means the slot is unknown.
		if( getGenericClass() == eClass.CONTAINER.value() ) {
			if (parent != null && parent.getGenericClass() == eClass.BACKPLANE.value()) {
				retval = getPositionInParent();
			} else {
				if( edb.on() ) edb.println( "Container is not a descendant of backplane" );
			}
		} else {
			if( parent != null ) {
				retval = parent.getSlot();
			} else {
				if( edb.on() ) edb.println( "Slot is not applicable to this entity" );
			}
		}
		return( retval );
	}
	/**
	 * Return the card port this Transceiver resides on.
	 */
	public int getPort() {
		int retval = 0;
		if( genericClass == eClass.PORT || genericClass ==
				eClass.E_SENSOR || genericClass ==
				eClass.SENSOR_OUTPUT || genericClass == eClass.FAN ) {
			retval = getPositionInParent();
		} else {
			if( edb.on() ) edb.println( "Port is not applicable to this entity" );
		}
		return( retval );
	}
	/**
	 * Return the one-based card port number this Transceiver resides on.
	 */
	public int getOneBasedPortNum() {
		int port = getPort();
		// For these two equipment types the position is zero-based, so 1 is added; for all others
		// the position is returned unchanged.
		if (getEqType() == 105)
			port += 1;
		else if (getEqType() == 104)
			port += 1;
		return port;
	}

	public int getEqType() {
		try {
			eEqType ee = getEqTypeEnum();
			if (ee != null)
				cachedEqType = ee.value();
		} catch (AbstractCmsIOException aae) {
			if (db.on()) {
				db.println("Exception getting eqType: " + aae);
			}
		}
		// Falls back to the last type read successfully, or 0 if none was ever read, when the
		// current one cannot be fetched.
		return cachedEqType;		
	}

	/**
	 * Return the equipment type enum of the equipment represented by this model.
	 */
	public eEqType getEqTypeEnum() {
		eEqType retval = null;
		try {
			// A missing object or BAD_PARAM yields null; any other user exception becomes a
			// CmsCommFailException.
			retval = (eEqType)equipmentType.get();
		} catch( AbstractCmsObjectNotExistException ex ) {
		} catch( BAD_PARAM ex ) {
		} catch( UserException ex ) {
			/* All user exceptions are bad. */
			throw new CmsCommFailException(ex.toString());
		}
		return retval;
	}

	/**
	 * Return the equipment type name of the equipment represented by this
	 * model.  If the user has set a custom label for the entity that contains
	 * the equipment type name, that label is returned instead.
	 */
	public String getEqLabel() {
		String retStr = null;
		try {
			retStr = getEqTypeName();
			// The custom label is used only when it contains the type name, so a label set for an
			// earlier card type stops showing once the type changes.
			if ((eqLabel != null) && (retStr != null) && (eqLabel.indexOf(retStr) != -1)) {
				retStr = eqLabel;
			}
		} catch (Exception e) {
			edb.println("Exception in getEqLabel: " + e);
			if(edb.on())
				SDebug.printStackTrace(e);
		}
		// Never returns null: a blank single space is used when no name is available.
		if (retStr == null)
			retStr = " ";
		return retStr;
	}

	/**
	 * Sets the label of this entity.
	 */
	public void setEqLabel(String newLabel) {
		// A null label is ignored, leaving any earlier label in place.
		if (newLabel != null) {
			this.eqLabel = newLabel;
		}
	}

	/**
	 * Return the equipment type name of the equipment represented by this model.
	 * This is the raw entity name that does not include a user-set label for
	 * this entity.
	 */
	public String getEntityName() {
		String result;
		try {
			result = (String) entityName.get();
			return result;
		} catch (AbstractCmsObjectNotExistException ex) {
		} catch (BAD_PARAM ex) {
		} catch (UserException ex) {
			/* All user exceptions are bad. */
			throw new CmsCommFailException(ex.toString());
		}
		// The entity name is empty when the entity no longer exists or the parameter was rejected.
		return "";
	}

	/**
	 * Return the generic class type of the equipment represented by this model.
	 */
	public int getGenericClass() {
		return genericClass.value();
	}

	/**
	 * Return the parent entity model of this model.
	 */
	public IEntityModel getParent() {
		// A missing parent is allowed only for the chassis held by the entity table; for any other
		// entity it throws.
		if( parent == null && ( etm == null || ! equals( etm.getChassis() )))
			throw new CmsObjectNotExistException(
					"The parent entity is null for the entity:"
					+ Integer.toHexString( getIndex() ) + "." );
		return parent;
	}

	/**
	 * Return the ChassisModel associated with this entity, doing the lookup if it hasn't
	 * been cached yet.
	 */
	public IChassisModel getChassis() {
		// The chassis is looked up once and cached; if no ChassisModel ancestor exists, null is
		// cached, so the lookup runs again on the next call.
		if( chassis == null ) {
			if( this instanceof ChassisModel ) /* I'm my own chassis. */
				chassis = (ChassisModel)this;
			else { /* No, I'm not my own chassis. */
				EntityModel em = parent;
				while( em != null && !( em instanceof ChassisModel ))
					em = em.parent;
				chassis = (ChassisModel)em;
			}
		}
		return chassis;
	}

	/**
	 * Return the shelf id of this model.
	 */
	public int getShelfId() {
		return getChassis().getShelfId();
	}

	/**
	 * Sets the parent for this model.
	 * @param p The parent entity model.
	 */
	public void setParent( IEntityModel p ) {
		parent = (EntityModel)p;
	}

	/**
	 * Return the position of this entity in its parent.
	 */
	public int getPositionInParent() {
		return positionInParent;
	}

	/**
	 * Return the list of children of this model.
	 */
	public List getChildren() {
		List v;
		synchronized( children ) {
			v = new ArrayList( children );
		}
		return v;
	}

	/**
	 * Return the list of children of this model of the given equipment type and generic class.
	 */
	public List getChildrenOfType( eEqType eqType, eClass clazz ) {
		List v = new ArrayList();

		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();) {
				EntityModel child = (EntityModel)iter.next();
				if( eqType == child.getEqTypeEnum() && clazz == child.genericClass )
					v.add(child);
			}
		}
		return v;
	}

	/**
	 * Return the list of children of this model of the given equipment type.
	 */
	public List getChildrenOfType( eEqType type ) {
		List v = new ArrayList();

		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();) {
				EntityModel child = (EntityModel)iter.next();
				if( type == child.getEqTypeEnum() )
					v.add(child);
			}
		}
		return v;
	}

	/**
	 * Return the list of children of this model of the given generic class.
	 */
	public List getChildrenOfType( eClass clazz ) {
		List v = new ArrayList();

		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();) {
				EntityModel child = (EntityModel)iter.next();
				if( clazz == child.genericClass )
					v.add(child);
			}
		}
		return v;
	}

	/**
	 * Return the list of descendents of this model of the given equipment type and generic class.
	 */
	public List getDescendantsOfType( eEqType type, eClass clazz ) {
		List list = new ArrayList();
		return getDescendantsOfType( type, clazz, list );
	}

	private List getDescendantsOfType( eEqType type, eClass clazz, List list ) {
		if( getEqTypeEnum() == type && this.genericClass == clazz )
			list.add( this );
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();)
				( (EntityModel)iter.next() ).getDescendantsOfType( type, clazz, list );
		}
		return list;
	}

	/**
	 * Return the list of descendents of this model of the given equipment type.
	 */
	public List getDescendantsOfType( eEqType type ) {
		List list = new ArrayList();
		return getDescendantsOfType( type, list );
	}

	public List getDescendantsOfEqType( int type ) {
		return getDescendantsOfType( eEqType.from_int( type ));
	}

	private List getDescendantsOfType( eEqType type, List list ) {
		if( getEqTypeEnum() == type )
			list.add( this );
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();)
				( (EntityModel)iter.next() ).getDescendantsOfType( type, list );
		}
		return list;
	}

	/**
	 * Return the list of descendents of this model of the given generic class.
	 */
	public List getDescendantsOfType( eClass clazz ) {
		List list = new ArrayList();
		return getDescendantsOfType( clazz, list );
	}

	public List getDescendantsOfClassType( int clazz ) {
		return getDescendantsOfType( eClass.from_int( clazz ));
	}

	private List getDescendantsOfType( eClass clazz, List list ) {
		if( this.genericClass == clazz )
			list.add( this );
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();)
				( (EntityModel)iter.next() ).getDescendantsOfType( clazz, list );
		}
		return list;
	}

	/**
	 * Get the list of MfgEntityModels in this entity model and its descendants.
	 */
	public List getMfgEntities() {
		List list = new ArrayList();
		return getMfgEntities( list );
	}

	private List getMfgEntities( List list ) {
		if( this instanceof MfgEntityModel )
			list.add( this );
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();)
				( (EntityModel)iter.next() ).getMfgEntities( list );
		}
		return list;
	}

	/**
	 * Get the list of EntityModel objects representing all of the descendants of this model.
	 */
	public List getDescendants() {
		List list = new ArrayList();
		return getDescendants( list );
	}

	protected List getDescendants( List list ) {
		synchronized( children ) {
			for(Iterator iter = children.iterator(); iter.hasNext();) {
				IEntityModel child = (IEntityModel)iter.next();
				list.add( child );
				( (EntityModel)child ).getDescendants( list );
			}
		}
		return list;
	}

	/**
	 * Return the parent of this model with the given equipment type or null if there is none.
	 */
	public EntityModel getAncestorOfType( eEqType type ) {
		EntityModel parent = this.parent;
		while( parent != null && parent.getEqTypeEnum() != type )
			parent = parent.parent;
		return parent;
	}
	public IEntityModel getAncestorOfEqType( int eqType ) {
		return getAncestorOfType( eEqType.from_int( eqType ));
	}

	/**
	 * Return the parent of this model with the given generic class or null if there is none.
	 */
	public EntityModel getAncestorOfType( eClass clazz ) {
		EntityModel parent = this.parent;
		while( parent != null &&
				parent.genericClass.value()
				!= clazz.value() )
			parent = parent.parent;
		return parent;
	}
	public IEntityModel getAncestorOfClassType( int clazz ) {
		return getAncestorOfType( eClass.from_int( clazz ));
	}

	/**
	 * Return the parent of this model with the given equipment type and generic class or null if there is none.
	 */
	public EntityModel getAncestorOfType( eEqType type, eClass clazz ) {
		EntityModel parent = this.parent;
		while( parent != null && ( type != parent.getEqTypeEnum() ||
				clazz != parent.genericClass ))
			parent = parent.parent;
		return parent;
	}

	protected void updateLocal() {
		if( edb.on() ) edb.println( "updateLocal() "+Integer.toHexString(getEntityIndex()));
		// The alarm profile name is refreshed on every change event, whatever else changed.
		alarmProfileName.update();

		/* Instead of going through and updating all of the values for this,
		 * just update the eqtype since that is all we are concerned with.
		 * For any other attribute we should simply update in a more specific
		 * manner.  This function should be used to notify the user something has
		 * changed only, not to update itself.  We update here to detect
		 * equipment card change but we should find a better means of picking up
		 * on this since we can't simply ask for notifications of any child changes. */
		eEqType old = getEqTypeEnum();
		equipmentType.update();
		entityName.update();
		eEqType newbie = getEqTypeEnum();
		if( edb.on() ) {
			SONETTDMTerminology db = SONETTDMTerminology.instance();
			int oldNode = old != null?
					old.value() : -1;
			int newNode = newbie != null?
					newbie.value() : -1;
			edb.println( "type old=" + oldNode + "/'" +
					eqType2Name( db, old ) + "' new=" + newNode + "/'" +
					eqType2Name( db, newbie ) + "'" );
		}
		/* If this equipment type has changed, figure out the changes to the
		 * structure and notify the changes up the chain.  Otherwise, notify
		 * the observers local changes and go on our way. */
		if( old != null && newbie != null && old.value()
				!= newbie.value() ) {
			if( edb.on() ) edb.println(
					"type changed, updating structure" );

			// Restoring the old type keeps this model's comparator key unchanged, so the old tree
			// built during the structure update still matches the existing set entries.
			equipmentType.setValueExternally( old );

			/* Structure changed, try and update that. */
			updateStructure();
		} else {
			if( edb.on() ) edb.println(
					"type UNchanged, notifying observers" );

			/* Do normal update thing. */
			setChanged();
			super.updateLocal();
		}
	}

	final void updateStructure( EntityTableModel etm,
			long beginTime ) {
		long lastTime = beginTime;

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 1: Discovery "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		EntityModel main = null;
		try {
			main = (EntityModel)etm.getEntityModelByIndex(getChassis().getIndex());
		} catch (AbstractCmsNoSuchEntityException anee) {
			if (edb.on())
				edb.println("Chassis does not appear in the ETM, we must be in the process of deleting it.");
		}

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 2: Find entity in new table "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		/* Build a tree of the old entity structure to compare against the new.
		 * Since the new update is already build, it is a simple operation to
		 * compare it against the old, even more so because the data in the
		 * children sets, because it comes out the in in-order and can be easily
		 * walked.  The comparison factors will be higher in this rebuild but it
		 * is not a time critical operation. */
		List toDo = new ArrayList();
		Set oldTree = new TreeSet( comparator );

		// When this model is not the chassis found in the new table, the old chassis subtree is
		// walked as the old tree; the chassis itself is only added when it is absent from the new
		// table, so it ends up deleted.
		if( this != main ) {
			if( main == null )
				oldTree.add( getChassis() );
			toDo.add( getChassis() );
		}

		while( toDo.size() > 0 ) {
			EntityModel c = (EntityModel)toDo.remove( 0 );
			synchronized( c.children ) {
				for(Iterator iter = c.children.iterator(); iter.hasNext();) {
					EntityModel child = (EntityModel)iter.next();
					oldTree.add( child );
					toDo.add( child );
				}
			}
		}

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 3: Make tree for old "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		Set newTree = new TreeSet( comparator );

		// Only when this model is the new chassis is it added itself to the new tree; otherwise
		// just its descendants are collected, so it is never reported as inserted.
		if( main != null ) {
			if( this == main )
				newTree.add( main );
			toDo.add( main );
		}

		while( toDo.size() > 0 ) {
			EntityModel c = (EntityModel)toDo.remove( 0 );
			synchronized( c.children ) {
				for(Iterator iter = c.children.iterator(); iter.hasNext();) {
					EntityModel child = (EntityModel)iter.next();
					newTree.add( child );
					toDo.add( child );
				}
			}
		}

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 4: Make tree for new "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		// insMods holds models present in the new tree but not the old, and delMods the reverse;
		// since the sets use the comparator, a model counts as "the same" when its position,
		// index, type and parents match, not when it is the same object.
		Set insMods = new TreeSet( comparator );
		insMods.addAll( newTree );
		insMods.removeAll( oldTree );

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 5: Find added "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		Set delMods = new TreeSet( comparator );
		delMods.addAll( oldTree );
		delMods.removeAll( newTree );

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 6: Find deleted "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
			lastTime = currTime;
		}

		// The caller notifies only if update() found no changes and needNotify() is overridden to
		// return true; the base class always returns false here.
		if( update( node.getEntityTableModel(), insMods, delMods )
				&& needNotify() ) {
			edb.finest(
					"In updateStructure, notifying observers: added "
					+ this + " to " + parent );
			setChanged();

			/* change might affect children also. */
			notifyObservers( ModelUpdateType.ADDED );
		}

		if( edb.isFineEnabled() ) {
			long currTime = System.currentTimeMillis();
			edb.fine( "Finished 7: Send updates "
					+ ( currTime - lastTime ) + "ms (Total "
					+ ( currTime - beginTime ) + "ms)" );
		}
	}

	protected final void updateStructure() {
		updateStructure( false );
	}

	private void updateStructure( boolean removeSelf ) {
		if ( edb.isFineEnabled() )
			edb.fine( "--------- updateStructure "
					+ Integer.toHexString( index )
					+ " updEntityRef = " + removeSelf
					+ " ----------" );
		try {
			long start = System.currentTimeMillis();
			// A fresh table is discovered for the chassis and then compared with the models
			// currently held.
			EntityTableModel etm = new EntityTableModel( node );
			int chassisIndex;
			IChassisModel chassisModel = getChassis();
			if( null != chassisModel )
				chassisIndex = chassisModel.getIndex();
			else
				chassisIndex = 1; //default to the basic main chassis
			etm.discoverEntityTableByChassis(chassisIndex);
			updateStructure( etm, start );
		} catch( NullPointerException npe ) {
			edb.severe( "Caught " + npe + " in updateStructure" );
			if( edb.on() )
				SDebug.printStackTrace( npe );
		}
	}

	private EntityModel getParentOf( EntityTableModel dt, EntityModel e ) {
		EntityModel p;
		if( e.parent != null )
			try {
				p = (EntityModel)dt.getEntityModelByIndex(
						e.parent.getIndex() );
			} catch( AbstractCmsNoSuchEntityException ex ) {
				p = null;
			}
		else p = null;
		return p;
	}

	private boolean update( EntityTableModel etm, Collection insert,
			Collection remove ) {
		int remCount = remove.size(),
				insCount = insert.size();

		if( edb.on() )
			edb.println( "Added " + insCount + " child"
					+ ( insCount == 1? "": "ren" )
					+ ", and deleted " + remCount + " child"
					+ ( remCount == 1? "": "ren" )
					+ "." );

		if( remCount <= 0 && insCount <= 0 )
			return true;

		if( remCount > 0 ) {
			// Deletions run in ChildComparator order, the reverse of ParentComparator, so deeper
			// entities are removed and destroyed before their ancestors.
			TreeSet deleted = new TreeSet( new ChildComparator() );
			deleted.addAll( remove );
			for(Iterator iter = deleted.iterator(); iter.hasNext();) {
				EntityModel e = (EntityModel)iter.next();

				/* Do this now if we haven't already. */
				if( e.etm != null) {

					/* We must destroy entity objects in the bottom-up
					 * manner that they were constructed.
					 */

					EntityModel p = e.parent;

					if( edb.on() ) edb.println( "Removing 0x"
							+ Integer.toHexString( e.getIndex() ));

					/* Remove this entity from its parent. */
					if( p != null ) {
						synchronized( p.children ) {
							p.children.remove( e );
						}
					}
					if( etm != null )
						etm.removeModel( e );

					destroyEntity( e );
				}
			}
		}

		if( insCount > 0 ) {
			// Insertions run in ParentComparator order, shallowest first, so each parent is linked
			// into the tree before its children are added under it.
			Map live = new TreeMap( new ParentComparator() );
			TreeSet inserted = new TreeSet(
					new ParentComparator() );
			inserted.addAll( insert );
			for(Iterator iter = inserted.iterator(); iter.hasNext();) {
				EntityModel e = (EntityModel)iter.next();
				// The parent is looked up in the new table by the old parent's index, so a child
				// is attached to the live parent model rather than to a stale one.
				EntityModel p = getParentOf( etm, e );
				if( edb.on() ) edb.println( "Adding 0x"
						+ Integer.toHexString( e.getIndex() )
						+ " to parent: " + p
						+ ( p != null? "": " (" + e.parent + ")" ));
				if( p != null ) {
					p.add( e );
					ArrayList kids = (ArrayList)live.get( p );
					if( kids == null ) {
						kids = new ArrayList();
						live.put( p, kids );
					}
					kids.add( e );
				} else {
					db.severe(
							"Parentless child encountered when determining entities to be added for child: "
							+ e + ". A model ADDED update may not be sent unless the parent that the child is truly associated with can be determined in a latter pass" );
				}

				// The model is registered with the table and initialised only after it is linked
				// to its parent, because init() resolves the chassis by walking parent links.
				if( etm != null)
					etm.addModel( e );

				e.init();
			}

			// One ADDED notification is sent per parent, after every insertion is done, so
			// observers see the complete new set of children.
			for(Iterator iter = live.entrySet().iterator(); iter.hasNext();) {
				Map.Entry me = (Map.Entry)iter.next();
				EntityModel p = (EntityModel)me.getKey();

				p.sendUpdates( (ArrayList)me.getValue() );
			}
		}

		// Returns false after any change, so the caller's own ADDED notice is skipped; it returns
		// true only when nothing was inserted or deleted.
		return false;
	}

	protected void deleteLocal() { }

	protected boolean needNotify() {
		return false;
	}


	public final void update( Observable from, Object arg ) {
		edb.fine( "update(" + from + ", " + arg + ")" );
		if( from instanceof CmsObservable ) {
			CmsObservable cmsFrom = (CmsObservable)from;
			ObjectMessageInfo info = (ObjectMessageInfo)arg;
			int updateType = info.getUpdateType();
			if( edb.on() )
				edb.println( "update(): this="
					+ this + ", From=" + from
					+ ", arg=" + EnumStrings.getStrings(eUpdateType.class)[ updateType ]);
			// Update types 0, 1 and 2 stand for deleted, changed and added, matching the log text
			// in each case.
			switch( updateType ) {
				case 0:
					edb.fine( "update(): " + this + " DELETED" );
					deletedReceived( cmsFrom, info );
					break;
				case 1:
					edb.fine( "update(): " + this + " CHANGED" );
					changedReceived( cmsFrom, info );
					break;
				case 2:
					edb.fine( "update(): " + this + " ADDED" );
					addedReceived( cmsFrom, info );
					break;
				default:
					edb.warning("update(): ILLEGAL UpdateType: " + updateType);
			}
		} else {
			edb.warning( "update(): Unrecognized Observable = "
					+ from + ", arg = " + arg );
		}
	}

	protected void addedReceived( CmsObservable cms, ObjectMessageInfo info ) {
		updateStructure();
	}

	protected void changedReceived( CmsObservable cms, ObjectMessageInfo info ) {
		updateLocal();
	}

	protected void deletedReceived( CmsObservable cms, ObjectMessageInfo info ) {
		deleteLocal();
		updateStructure( true );
	}

	/*****************************************************************************
	 *                               CTools                                      *
	 ****************************************************************************/

	public String toString() {
		return "Entity[" + toShortString() + "]";
	}

	public int hashCode() {
		return entityIndex;
	}

	/**
	 * Equality follows the comparator, not identity: two distinct models with the same position,
	 * index, type, parent chain and node id are equal. hashCode uses only entityIndex, which stays
	 * consistent because equal models always share an index.
	 */
	public boolean equals( Object o ) {
		boolean ret = false;
		if( o instanceof EntityModel )
			ret = comparator.compare( this, o ) == 0;
		return ret;
	}
	
	public String toShortString() {
		// The description is built once and cached, so later changes to type or position do not
		// show up in toString.
		if( description == null ) {
			String[] eqTypeNames = EnumStrings.getStrings(eEqType.class);
			String[] genericClassNames = EnumStrings.getStrings(eClass.class);
			try {
				description = node.dbName() + "-0x"
						+ Integer.toHexString( entityIndex )
						+ ", " + eqTypeNames[ getEqType() ]
								+ '/' + genericClassNames[genericClass.value()] 
									  + " @" + positionInParent;
							
			} catch( CmsCommFailException ex ) {
				edb.println(
						"Caught CmsCommFailException in toString" );
				if( edb.on() )
					SDebug.printStackTrace( ex );
				description = "UNKNOWN";
			}
		}
		return description;
	}

	public String getEqTypeName() {
		try {
			return eqType2Name(Model.getTDMTerminology(this), getEqTypeEnum());
		} catch (AnnotatedException ex) {
			return "?";
		}
	}

	/**
	 * TODO FIX THIS ASAP
	 * A terminology and platform service should be responsible for
	 * encoding this information, not just some helper method.
	 */
	public static String eqType2Name( final TDMTerminology idb, int eqType ) {
		String result = null;
		switch (eqType) {
		// These equipment types have fixed short names; all others are looked up through the
		// terminology helper.
		case 127:
			result = "OSCM";
			break;
		case 128:
			result = "OSC-CSM";
			break;
		case 129:
			result = "OPT-PRE";
			break;
		case 130:
			result = "OPT-BST";
			break;
		case 134:
			result = "AD-1C";
			break;
		case 135:
			result = "AD-2C";
			break;
		case 136:
			result = "AD-4C";
			break;
		case 137:
			result = "AD-1B";
			break;
		case 138:
			result = "AD-4B";
			break;
		case 277:
			result = "OPT-AMP 17";
			break;
		case 278:
			result = "OPT-AMP 23";
			break;
		case 281:
			result = "OPT-AMP C";
			break;
		case 240:
			result = "OPT-AMP L";
			break;
		case 196:
			result = "OPT-BST E";
			break;
		case 239:
			result = "OPT-BST L";
			break;
		default:
			result = EqTypeHelper.eqTypeToName(idb, eqType);
		}
		return result;
	}

	public static final String eqType2Name( TDMTerminology idb, eEqType type ) {
		if( type == null )
			return null;
		return eqType2Name( idb, type.value() );
	}
	
	/**
	 * TODO FIX THIS ASAP
	 * A terminology and platform service should be responsible for
	 * encoding this information, not just some helper method.
	 */
	public final static eEqType name2EqType(NodeModelDelegate node, String name) {
		// Map the short equipment names to the names the platform knows.
		// TODO  This mapping should have been obtained through PLATFORM SERVICE.
		if (name.compareTo("OPT-BST") == 0) {
			name = "Optical booster";
		} else if (name.compareTo("OPT-PRE") == 0) {
			name = "Optical preamplifier";
		} else if (name.compareTo("OPT-BST L") == 0) {
			name = "Optical booster L";
		} else if (name.compareTo("OPT-AMP L") == 0) {
			name = "Optical amplifier L";
		} else if (name.compareTo("OPT-BST E") == 0) {
			name = "Optical booster ENH";
		} else if (name.compareTo("OSC-CSM") == 0) {
			name = "OSC + Combiner/Separator";
		} else if (name.compareTo("OSCM") == 0) {
			name = "OSC Module";
		} else if (name.compareTo("AD-1B") == 0) {
			name = "OADM 1 band";
		} else if (name.compareTo("AD-4B") == 0) {
			name = "OADM 4 bands";
		} else if (name.compareTo("AD-1C") == 0) {
			name = "OADM 1 channel";
		} else if (name.compareTo("AD-2C") == 0) {
			name = "OADM 2 channels";
		} else if (name.compareTo("AD-4C") == 0) {
			name = "OADM 4 channels";
		} else if (name.compareTo("E1_21_E3_DS3_3") == 0) {
			name = "DS1_28_DS3_EC1_3";
		} else if (name.compareTo("E1_63_E3_DS3_3") == 0) {
			name = "DS1_84_DS3_EC1_3";
		}
		return eEqType.from_int(node.getPlatform().eqTypeName2EqType(name));
	}

	public int getMediumType() {
		// A medium type of 1 is returned unless the entity is one of the four line port types
		// whose medium can be read from its line model.
		int mediumType = 1;
		int eqType = getEqType();
		if ( eqType == 28
				|| eqType == 29 || eqType == 30
				|| eqType == 61) {
			TdmLineModel tlm = (TdmLineModel) ((IPortModel) this).getInterfaceModel();
			try {
				mediumType = tlm.getLineInfoMediumType();
			} catch ( NoSuchInterface ni ) {
				SDebug.printStackTrace( ni );
			} catch ( WrongInterfaceType mti ) {
				SDebug.printStackTrace( mti );
			}
		}
		return mediumType;
	}
	
	public int getPayloadType() {
		int mediumType = getMediumType();
		int payloadType = 0;
		int eqType = getEqType();
	 	switch( eqType ) {
		  case 4:
		  case 5:
		  case 34:
		  case 218:
			payloadType = 5;
			break;
		  case 14:
		  case 15:
			payloadType = 6;
			break;
		  case 28:
		  case 29:
		  case 30:
		  case 61:
			if( (getTdmProtocolType().isSonet()) && (mediumType == 0) ){
		 		payloadType = 7;				
			}
			else{
		        payloadType = getTdmProtocolType().getOpticalPayloadType();
			}
			break;		  
		  case 31:
			payloadType = 2;
			break;
		  case 32:
			payloadType = 3;
			break;
		  case 33:
			payloadType = 4;
			break;
		  case 35:
		  case 36:
			payloadType = 13;
			break;
		  case 63:
		  	payloadType = 8;
			break;
		  case 64:
		  case 68:
		  case 83:
		  case 108:
		  case 109:
		    payloadType = 10;
		    break;
		  case 65:
		  case 69:
			payloadType = 11;
			break;
		  case 66:
		  case 67:
			payloadType = 12;
			break;
		  case 105:
			payloadType = 14;
			break;
		  case 114:
			eStm1eMode mode = null;
			try {
				mode = ((TdmPortModel)this).getTdmLineModel().getStm1eMode();
			} catch (Exception e) {
				edb.severe("Can't get STM1E mode from a STM1E port");
				SDebug.printStackTrace(e);
			}
			// If the mode cannot be read, the payload type stays 0.
			if (mode == eStm1eMode.STM_MODE) {
				payloadType = 9;
			} else if (mode == eStm1eMode.E4_FRAMED_MODE) {
				payloadType = 15;
			} else if (mode == eStm1eMode.E4_UNFRAMED_MODE) {
				payloadType = 16;
			}
			break;
		  case 144:
		    payloadType = 17;
			break;
		  case 165:
		  case 231:
		    payloadType = 18;
			break;
		  case 186:
			payloadType = 20;
			break;
		  case 197:
			payloadType = 5;
			break;
		  case 283:
		  case 284:
		  case 285:
			payloadType = 19;
			break;
		  default:
	          payloadType = 0;
	          edb.severe("getPayloadType(): UNKNOWN payload type returned for " + getEqTypeName() + ", eqType " + eqType);
		  	break;		 	  
		}
		
		return payloadType;
	}

	/**
	 * Not supported at the entity level; always returns null.
	 */
	public ILoNum getMaxLo(int maxVt)
	{
		return null;
	}

	public int getMaxVt()
	{
		throw new DeprecatedMethodCalled("FTG deprecated: EntityModel.getMaxVt()");
	}

	/**
	 * Get the possible connect value list for this entity. Empty by default.
	 */
	public List getConnectionsList(){
		return new LinkedList();
	}

	/**
	 * TODO FIX THIS ASAP
	 * This should be in the interface, just on ctp.
	 */
	public boolean isCompatiblePGEntity(IEntityModel pgEntity) {
		boolean result = false;
		// Types 65, 66 and 67 pair with their own kind or with an optical port; any other optical
		// port pairs only with a module that is a valid electrical protection card.
		if (getEqType() == 65) {
			result = (pgEntity.getEqType() == 65)
					|| ((pgEntity instanceof IPortModel)
							&& (((IPortModel)pgEntity).isOptical()));
		} else if ((getEqType() == 66)
				|| (getEqType() == 67)) {
			result = (pgEntity.getEqType() == 66)
					|| (pgEntity.getEqType() == 67)
					|| ((pgEntity instanceof IPortModel)
							&& (((IPortModel)pgEntity).isOptical()));
		} else {
			if (this instanceof IPortModel
					&& ((IPortModel) this).isOptical()) { //this entity is optical
				result = (pgEntity instanceof IModuleModel)
					&& (((IModuleModel)pgEntity).isValidPGElectricalCard());
			} else { //this entity is electrical.
				result = false;
			}
		}
		return result;
	}

	protected UNKNOWN doUnknown( String where, UserException ex ) {
		edb.warning( "Caught " + ex + " in " + where );
		if( edb.on() )
			SDebug.printStackTrace( ex );
		return new UNKNOWN( "Caught " + ex + " in " + where );
	}

	/**
	 * Determines if this entity supports a particular path trace type.
	 * 
	 * @param type the type of path trace to check for
	 * @return true if this entity supports j1 path freature, otherwise false.
	 */
	public boolean supportsJ1PathTrace(CircuitType type) {
		return PathTraceUtil.supportsJ1PathTrace(this, type);
	}

	/**
	 * Determines if this port is on a portless port, i.e., populatede with an
	 * 10GbE Network Module
	 * @return true if this port is on a portless port otherwise false
	 */
	public boolean onPortlessPort() {
		boolean onPortlessPort = false;
		IModuleModel mm = getModuleModel_2();
		if( ( mm != null )
		&&( mm.getEqType() == 145 )
		&& ( getPort() > 12 ) ) {
			onPortlessPort = true;
		}
		return( onPortlessPort );
	}

	public boolean onPairPortlessPorts( IEntityModel port ) {
		boolean onPairPortlessPorts = false;
		if( onPortlessPort() && port.onPortlessPort() ) {
			IEntityModel first = null;
			IEntityModel second = null;
			if( getPort() < port.getPort() ) {
				first = this;
				second = port;
			} else {
				first = port;
				second = this;
			}
			// Two ports form a pair when they are consecutive and the higher one is even. For
			// example, ports 13 and 14 form a pair, while 14 and 15 do not.
			if( second.getPort() % 2 == 0 && first.getPort() + 1 == second.getPort() ) {
				onPairPortlessPorts = true;
			}
		}
		return( onPairPortlessPorts );
	}

	public boolean conditionExist( String condition ) {
		EventInfo c = null;
		ArrayList al = null;

		boolean exist = false;

		al = node.getElementAlarmStore().getAlarmByCondition(
				node.getAlarmDecoder().
				getCondition( condition, 0 ));

		for( Iterator en = al.iterator(); en.hasNext(); ) {
			c = ( EventInfo )en.next();

			/* Cleared conditions do not count. */
			if( c.getIndex() == this.getIndex() &&
					c.getState() != 'C' ) {
				exist = true;
				break;
			}
		}

		return exist;
	}

	/**
	 * Default for supporting XC.
	 */
	boolean supportXC() {
		return false;
	}

	/**
	 * Default for supporting RPRMode.
	 */
	public boolean inRPRMode() {
		boolean retVal = false;
		IModuleModel im = getModuleModel_2();
		if( im != null ) {
			if( im.getEqType() == 285 ){
				// For module type 285, RPR mode is decided by port: every port from the RPR east
				// port upward is in RPR mode.
				if( getPort() >= im.getRPREastPort() )
					retVal = true;
			} else {
				retVal = im.isRPRMode();
			}
		}
		return retVal;
	}

	/**
	 * Return the entity paired with this port for protection, or null if there is none.
	 */
	public IEntityModel isProtected() {
		IEntityModel protectedEntity = null;
		ModuleModel im = (ModuleModel)getModuleModel_2();
		// check for 1+1
		if( this instanceof PortModel ) {
			try {
				InterfaceModel infIf = (InterfaceModel)( (PortModel)this ).getInterfaceModel();
				ElementModel em = infIf.getElementModel();
				if( em instanceof OnePlusOneModel ){
					OnePlusOneModel ontp = (OnePlusOneModel)em;
					// The other side of the pair is returned: the main entity when this is the
					// protect entity, and the protect entity otherwise.
					if( this == ontp.getProtectEntityModel()) {
						protectedEntity = ontp.getMainEntityModel();
					} else {
						protectedEntity = ontp.getProtectEntityModel();
					}
				} else if( em instanceof YCableModel ){
					YCableModel ycable = (YCableModel)em;
					if( this
							== ycable.getProtectEntityModel())
						protectedEntity = ycable.getMainEntityModel();
					else protectedEntity = ycable.getProtectEntityModel();
				} else {
					// check for 1:1
					if( im.getProtectionGroupModel() != null ) {
						protectedEntity = im.getProtectionGroupModel().getProtectModuleModel();

					}
				}
			} catch( AbstractCmsNoSuchElementException ex ) {
			} catch( AbstractCmsObjectNotExistException naoe ) {
			} catch( AbstractCmsNoSuchEntityException ex ) {
				SDebug.printStackTrace(ex);
			}
		}
		return( protectedEntity );
	}
	
	public IEntityModel isYCableProtected() {
		IEntityModel protectedEntity = null;
		if( this instanceof PortModel ) {
			try {
				InterfaceModel infIf = (InterfaceModel)( (PortModel)this ).getInterfaceModel();
				ElementModel em = infIf.getElementModel();
				if( em instanceof YCableModel) {
					YCableModel ycable = (YCableModel)em;
					// Only Y-cable groups of type 4 count here.
					if ( ycable.getType() == 4 ) {
						if( this
								== ycable.getProtectEntityModel())
							protectedEntity = ycable.getMainEntityModel(); 
						else protectedEntity = ycable.getProtectEntityModel();
					}
				}
			} catch( AbstractCmsNoSuchElementException ex ) {
				if(db.on())
					SDebug.printStackTrace(ex);
			}
			catch( AbstractCmsNoSuchEntityException ex ) {
				if(db.on())
					SDebug.printStackTrace(ex);
			}
		}
		return( protectedEntity );
	}


	public int compareTo( Object o ) {
		int ret;
		try {
			ret = comparator.compare( this, o );
		} catch ( ClassCastException e ) {
			// A non-EntityModel argument always sorts after this model.
			ret = 1;
		}
		return ret;
	}

	public int getSide() {
		return 0;
	}

	private static final SDebug edb = new SDebug( "EntityModel" );
	public IFvEntityModel getParentModel() {
		return getParent();
	}
	public IFvEntityModel getTheEntityModel() {
		return getModuleModel_2();
	}
	
	public IFvNodeModel getIFVNodeModel() {
		return getNodeModel().getFvNodeModelDelegate();
	}
}
