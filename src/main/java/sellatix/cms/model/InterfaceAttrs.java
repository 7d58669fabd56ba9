/*
 * Holds the cached, persistable attributes of one network interface: alias, full interface record,
 * higher and lower layer indexes, and automatic laser shutdown (ALS) settings. Every inner class
 * extends AccessCountPersistableCachedValue: getValue fetches the attribute from the interface
 * reference at this state's index, getObjectClass names its type, and the writable ones forward
 * setValue to the same reference. The constructor builds all values and links this state to its
 * interface model, which supplies that reference and index. updateAttributes applies incoming
 * attribute events, and permitPcvUpdate keeps the two layer index caches apart from the others.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.model.event.AttributeValue;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;

import org.omg.CORBA.UserException;

public class InterfaceAttrs extends
                               AbstractPersistableModelState
{
	/**
	 * Caches the alias string, read and written at this state's index on the interface reference,
	 * and logs the value when debugging is on.
	 */
	private class Alias
		extends AccessCountPersistableCachedValue
	{
		public Alias( NodeModelDelegate node,
				              String persistName )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			String alias = InterfaceAttrs.this.getIfRef().getAlias( InterfaceAttrs.this.getIndex() );
			SDebug db = InterfaceAttrs.this.getDb();
			if ( db.on() )
			{
				db.println( "Alias.getValue(" + alias + ")" );
			}
			return alias;
		}

		/**
		 * The value must be a String; the cast fails before the remote call otherwise.
		 */
		protected void setValue( Object alias )
			throws UserException
		{
			SDebug db = InterfaceAttrs.this.getDb();
			if ( db.on() )
			{
				db.println( "Alias.setValue(" + ( String ) alias + ")" );
			}
			InterfaceAttrs.this.getIfRef().setAlias( InterfaceAttrs.this.getIndex(), ( String ) alias );
		}

		protected Class getObjectClass()
		{
			return String.class;
		}
	}

	/**
	 * Caches the whole interface record; only its service state is changed in place, through
	 * setValueExternally, and other fields come from a fresh getInfo call.
	 */
	private class Info
		extends AccessCountPersistableCachedValue
	{
		public Info( NodeModelDelegate node, String persistName )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			sInterface info = InterfaceAttrs.this.getIfRef().getInfo( InterfaceAttrs.this.getIndex() );
			SDebug db = InterfaceAttrs.this.getDb();
			if ( db.on() )
			{
				db.println( "Info.getValue(" + info.descr + ")" );
			}
			return info;
		}


		/**
		 * Gives the caller its own record: physAddr is copied element by element, other fields are
		 * passed to the constructor as they are, and null is returned when nothing is cached.
		 */
		protected Object cloneValue()
		{
			sInterface info = null;
			if ( value != null )
			{
				sInterface value0 = ( sInterface ) value;
				byte[] physAddr = new byte[ value0.physAddr.length ];
				System.arraycopy( value0.physAddr, 0, physAddr, 0, value0.physAddr.length );

				info = new sInterface( value0.ifType, value0.name, value0.descr,
						                   value0.ifSpeed, value0.connectorPresent, value0.portIndex,
						                   value0.operStatus, value0.adminState, value0.lastChange,
						                   physAddr, value0.ifMtu, value0.slotNumber,
						                   value0.portNumber, value0.muxIndex, value0.ainsSoakTime,
						                   value0.serviceState, value0.facLoopbackAIS, value0.termLoopbackAIS,
						                   value0.shelfId );
			}
			return info;
		}


		/**
		 * Attribute name 0 overwrites serviceState inside the cached record under this object's
		 * lock, so no refetch is needed; other names do nothing here.
		 */
		protected void setValueExternally( AttributeValue value )
		{
			switch ( value.getName() )
			{
				case 0:
					synchronized ( this )
					{
						( ( sInterface ) this.value ).serviceState = ( ( sServiceState ) value.getValue() );
					}
			}
		}

		protected Class getObjectClass()
		{
			return sInterface.class;
		}
	}

	/**
	 * Common base for the two layer index caches, which hold int arrays read by index from the
	 * interface reference.
	 */
	private abstract class LayerIndexes
		extends AccessCountPersistableCachedValue
	{
		public LayerIndexes( NodeModelDelegate node,
				                 String persistName )
		{
			super( node, persistName );
		}


		/**
		 * Returns a new copy of the cached array, so a caller changing it cannot alter the cache.
		 */
		protected Object cloneValue()
		{
			int[] value0 = ( int[] ) value;
			int[] value = new int[value0.length];
			System.arraycopy( value0, 0, value, 0, value0.length );
			return value;
		}


		protected void setValue( Object value )
			throws UserException
		{
		}

		protected Class getObjectClass()
		{
			return int[].class;
		}
	}

	private class HigherLayerIndexes
		extends LayerIndexes
	{
		public HigherLayerIndexes( NodeModelDelegate node,
				                       String persistName )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return InterfaceAttrs.this.getIfRef().getHigherLayer( InterfaceAttrs.this.getIndex() );
		}
	}

	private class LowerLayerIndexes
		extends LayerIndexes
	{
		public LowerLayerIndexes( NodeModelDelegate node,
				                      String persistName )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return InterfaceAttrs.this.getIfRef().getLowerLayer( InterfaceAttrs.this.getIndex() );
		}
	}

	/**
	 * IsALSSupported and HasLaserBeenShutdown define no setValue here; each boxes the boolean read
	 * from the interface reference into a Boolean.
	 */
	private class IsALSSupported
		extends AccessCountPersistableCachedValue
	{
		public IsALSSupported( String persistName, NodeModelDelegate node )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return new Boolean( InterfaceAttrs.this.getIfRef().isALSSupported( InterfaceAttrs.this.getIndex() ) );
		}

		protected Class getObjectClass()
		{
			return Boolean.class;
		}
	}

	private class ALSMode
		extends AccessCountPersistableCachedValue
	{
		public ALSMode( String persistName, NodeModelDelegate node )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return InterfaceAttrs.this.getIfRef().getALSMode( InterfaceAttrs.this.getIndex() );
		}


		protected void setValue( Object value )
			throws UserException
		{
			InterfaceAttrs.this.getIfRef().setALSMode( InterfaceAttrs.this.getIndex(), ( eALSMode ) value );
		}


		protected Class getObjectClass()
		{
			return eALSMode.class;
		}
	}

	/**
	 * The recovery interval is boxed as a Short; setValue unboxes it, so a value of any other type
	 * throws ClassCastException before the remote call.
	 */
	private class ALSRecoveryInt
		extends AccessCountPersistableCachedValue
	{
		public ALSRecoveryInt( String persistName, NodeModelDelegate node )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return new Short( InterfaceAttrs.this.getIfRef().getALSRecoveryInterval( InterfaceAttrs.this.getIndex() ) );
		}


		protected void setValue( Object value )
			throws UserException
		{
			InterfaceAttrs.this.getIfRef().setALSRecoveryInterval( InterfaceAttrs.this.getIndex(), ( ( Short ) value ).shortValue() );
		}


		protected Class getObjectClass()
		{
			return Short.class;
		}
	}

	/**
	 * Same Short boxing as the recovery interval, read and written through the pulse width calls.
	 */
	private class ALSPulseWidth
		extends AccessCountPersistableCachedValue
	{
		public ALSPulseWidth( String persistName, NodeModelDelegate node )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return new Short( InterfaceAttrs.this.getIfRef().getALSRecoveryPulseWidth( InterfaceAttrs.this.getIndex() ) );
		}


		protected void setValue( Object value )
			throws UserException
		{
			InterfaceAttrs.this.getIfRef().setALSRecoveryPulseWidth( InterfaceAttrs.this.getIndex(), ( ( Short ) value ).shortValue() );
		}


		protected Class getObjectClass()
		{
			return Short.class;
		}
	}

	private class HasLaserBeenShutdown
		extends AccessCountPersistableCachedValue
	{
		public HasLaserBeenShutdown( String persistName, NodeModelDelegate node )
		{
			super( node, persistName );
		}


		protected Object getValue()
			throws UserException
		{
			return new Boolean( InterfaceAttrs.this.getIfRef().hasLaserBeenShutdown( InterfaceAttrs.this.getIndex() ) );
		}
		protected Class getObjectClass()
		{
			return Boolean.class;
		}
	}

	/**
	 * One cached value per attribute, all created in the constructor and not reassigned anywhere
	 * else in this class.
	 */
	private HigherLayerIndexes higherLayerIndexes;
	private LowerLayerIndexes lowerLayerIndexes;

	private Alias alias;
	private Info info;
	private IsALSSupported isALSSupported;
	private ALSMode alsMode;
	private ALSRecoveryInt alsRecoveryInt;
	private ALSPulseWidth alsPulseWidth;
	private HasLaserBeenShutdown hasLaserBeenShutdown;


	public static int getCookie()
	{
		return 1;
	}


	/**
	 * Builds unattached state: with a null model every value gets a null node and no model link is
	 * made.
	 */
	public InterfaceAttrs()
	{
		this( null );
	}


	public InterfaceAttrs( InterfaceModel model )
	{
		NodeModelDelegate node = ( model == null ? null : ( ( NodeModelDelegate ) model.getNodeModel() ) );
		this.alias = new Alias( node, "InterfaceModel.alias" );
		this.info = new Info( node, "InterfaceModel.info" );
		this.higherLayerIndexes = new HigherLayerIndexes( node, "InterfaceModel.higherLayerIndexes" );
		this.lowerLayerIndexes = new LowerLayerIndexes( node, "InterfaceModel.lowerLayerIndexes" );
		// The ALS classes take the persist name first, but they pass node and name to the
		// superclass in the same order as the others.
		this.isALSSupported = new IsALSSupported( "isALSSupported", node );
		this.alsMode = new ALSMode( "alsMode", node );
		this.alsRecoveryInt = new ALSRecoveryInt( "alsRecoveryInt", node );
		this.alsPulseWidth = new ALSPulseWidth( "alsPulseWidth", node );
		this.hasLaserBeenShutdown = new HasLaserBeenShutdown( "hasLaserBeenShutdown", node );

		// Linking comes after all values are built, so the model only receives a complete state;
		// the link type is the one the model reports for this state.
		if ( model != null )
		{
			_linkModel( model.getModelType( this ), model );
		}
	}


	InterfaceModel getIFModel()
	{
		return ( ( InterfaceModel ) getModel() );
	}


	/**
	 * Returns null when no interface model is linked.
	 */
	General getIfRef()
	{
		InterfaceModel model = getIFModel();
		return ( model == null ? null : model.getIfRef() );
	}


	Alias getAlias()
	{
		return alias;
	}

	Info getInfo()
	{
		return info;
	}


	HigherLayerIndexes getHigherLayerIndexes()
	{
		return higherLayerIndexes;
	}


	LowerLayerIndexes getLowerLayerIndexes()
	{
		return lowerLayerIndexes;
	}

	IsALSSupported getIsALSSupported()
	{
		return isALSSupported;
	}

	ALSMode getAlsMode()
	{
		return alsMode;
	}

	ALSRecoveryInt getAlsRecoveryInt()
	{
		return alsRecoveryInt;
	}

	ALSPulseWidth getAlsPulseWidth()
	{
		return alsPulseWidth;
	}

	HasLaserBeenShutdown getHasLaserBeenShutdown()
	{
		return hasLaserBeenShutdown;
	}

	/**
	 * Attribute name 0 goes into the cached interface record; every other name calls update with
	 * the batch's sequence number. For example, names 0 and 3 change the service state and then
	 * call update once. indicateWriteAccess runs once, after the whole list.
	 */
	protected void updateAttributes( ArrayList attrs,
			                             long seqNum )
	{
		Iterator attrIt = attrs.iterator();
		while ( attrIt.hasNext() )
		{
			AttributeValue attr = ( AttributeValue ) attrIt.next();
			switch ( attr.getName() )
			{
				case 0:
					getInfo().setValueExternally( attr );
					break;
				default:
					update( seqNum );
			}
		}
		indicateWriteAccess( seqNum );
	}


	/**
	 * False only for the two layer index caches, true for every other value: info gives true,
	 * lowerLayerIndexes gives false.
	 */
	protected boolean permitPcvUpdate( PersistableCachedValue value )
	{
		return ( value != higherLayerIndexes &&
				     value != lowerLayerIndexes );
	}
}
