/*
 * Models one OTU line interface on a node: its FEC mode, signal fail and signal degrade BER
 * levels, OTN status, mapping type and card configuration. Each attribute is a cached value that
 * reads or writes through the node's trunk interface reference, keyed by this line's index. The
 * public getters and setters wrap that access, turn the remote exceptions into this package's
 * exception types, and pass anything else to doUnknown. Enabling OTN sends the enable flag, FEC
 * mode and mapping type together in one enableOTN call. An optics extension model is kept
 * alongside and is disposed or destroyed with the line.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.Trunk;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.sDwdmCardConfig;
import sellatix.cms.idl.Dwdm.sTrunkLineAttributes;
import sellatix.cms.idl.Dwdm.xDetailedConfigError;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.EMC;

import org.omg.CORBA.UserException;

public class DwdmOTULineModel extends InterfaceModel implements ISupportsOpticsProvExtModel
{
    /**
     * The index given at construction, stored here as well as being passed to the superclass.
     */
    protected int index;

    private OpticsProvExtModel opticsProvExtModel;

    /**
     * ifData may be null, which is what the two-argument constructor passes.
     */
    public DwdmOTULineModel( NodeModelDelegate _nmd, int i, sInterface ifData )
    {
        super( _nmd, i, ifData, _nmd.getChildDebug( DwdmOTULineModel.class ) );
        index = i;
        
        opticsProvExtModel = new OpticsProvExtModel( this );
        
        fecMode = new FECMode("DwdmTrkLineModel::fecMode", _nmd );
        sfBerLevel = new SfBerLevel( _nmd, "DwdmTrkLineModel::sfBer" );
        sdBerLevel = new SdBerLevel( _nmd, "DwdmTrkLineModel::sdBer" );
        otnStatus = new OTNStatus( "DwdmTrkLineModel::otnStatus", _nmd );
        mappingType = new MappingType( "DwdmTrkLineModel::mappingType", _nmd );
        otnData = new OTNData( "DwdmTrkLineModel::otnData", _nmd );
        dwdmCardConfig = new CardConfig( "dwdmCardConfig", _nmd );
    }
 
    public DwdmOTULineModel( NodeModelDelegate _nmd, int i )
    {
        this( _nmd, i, null );
    }

    /**
     * Only the base part of the general attributes goes to the superclass; the rest of the trunk
     * line attributes is not kept by this class.
     */
    public void setAttributes( sTrunkLineAttributes lineAttributes, long attrsVector )
    {
        super.setAttributes( lineAttributes.general.base, attrsVector );
    }

    public IOpticsProvExtModel getOpticsProvExtModel()
    {
        return opticsProvExtModel;
    }

    /**
     * Releases the optics extension model first, then each cached value, and the base class last.
     */
    public void dispose()
    {
        opticsProvExtModel.dispose();
        sdBerLevel.dispose();
        sfBerLevel.dispose();
        mappingType.dispose();
        otnData.dispose();
        fecMode.dispose();
        otnStatus.dispose();

        super.dispose();
    }

    /**
     * Destroys the optics extension model before the base class.
     */
    public void destroy()
    {
        opticsProvExtModel.destroy();
        super.destroy();
    }

    General getIfRef()
    {
        return ((NodeModelDelegate)getNodeModel()).getIorRepository().getIfRef();
    }

    /**
     * Reads the FEC mode for this line. A write sends an array of enable flag, FEC mode and
     * mapping type to enableOTN, the same payload that the OTN status, mapping type and OTN data
     * values use.
     */
    private class FECMode extends CachedValue
    {
        public FECMode(String name, NodeModelDelegate nmd)
        {
            super( nmd, name );
        }

        protected Object getValue()
                throws xWrongInterfaceType, xNoSuchInterface
        {
            return getDwdmOTURef().getFECMode( getIndex() );
        }

        protected void setValue( Object value )
                throws xDetailedConfigError, xWrongInterfaceType,
                       xNoSuchInterface, xProvisionError
        {
            // Expects a three-element array holding a Boolean, an eDwdmFecMode and an
            // eMappingType; any other shape throws a ClassCastException or an
            // ArrayIndexOutOfBoundsException.
            Object[] values = (Object[])value;
            getDwdmOTURef().enableOTN( getIndex(), ((Boolean)values[0]).booleanValue(),
                                          (eDwdmFecMode)values[1], (eMappingType)values[2] );
        }

        /**
         * Returns the enclosing line model.
         */
        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
    
    private FECMode fecMode;

    // reads the FEC mode directly from the node, bypassing the cache
    public eDwdmFecMode getFECMode() throws NoSuchInterface, WrongInterfaceType
    {
        // The specific remote exceptions must be caught before UserException; in the other order
        // Java rejects the later catches as unreachable.
        try
        {
            return ((eDwdmFecMode)fecMode.getValue());
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch( UserException info )
        {
            throw doUnknown( "getFECMode", info );
        }
    }

    /**
     * Defines getValue but no setValue, so this class offers only reading, through
     * getOTNSfBerLevel.
     */
    private class SfBerLevel extends CachedValue
    {
        public SfBerLevel( NodeModelDelegate nmd, String name )
        {
            super( nmd, name );
        }

        protected Object getValue()
            throws xWrongInterfaceType, xNoSuchInterface
        {
            // The short is boxed because the cached value holds an Object; getOTNSfBerLevel
            // unboxes it again.
            return new Short( getDwdmOTURef().getLineDeclareSfBerLevel( getIndex() ) );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
    
    private SfBerLevel sfBerLevel;

    private class SdBerLevel extends CachedValue
    {
        public SdBerLevel( NodeModelDelegate nmd, String name )
        {
            super( nmd, name );
        }

        protected Object getValue()
            throws xWrongInterfaceType, xNoSuchInterface
        {
            return new Short( getDwdmOTURef().getLineDeclareSdBerLevel( getIndex() ) );
        }

        protected void setValue( Object value )
                throws xConfigError, xWrongInterfaceType, xNoSuchInterface
        {
            // Expects a Short, which is what setOTNSdBerLevel supplies.
            getDwdmOTURef().setLineDeclareSdBerLevel( getIndex(), ((Short)value).shortValue() );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
    
    private SdBerLevel sdBerLevel;

    public short getOTNSfBerLevel() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return ((Short)sfBerLevel.get()).shortValue();
        }
        catch ( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch ( xWrongInterfaceType info )
        {
            throw new sellatix.cms.model.WrongInterfaceType( info );
        }
        catch ( UserException info )
        {
            throw doUnknown( "getOTNSfBerLevel", info );
        }
    }

    public short getOTNSdBerLevel() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return ((Short)sdBerLevel.get()).shortValue();
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch ( UserException info )
        {
            throw doUnknown( "getOTNSdBerLevel", info );
        }            
    }    
    
    /**
     * Boxes the level and writes it through the cached value; a configuration rejection from the
     * node comes back as ConfigError.
     */
    public void setOTNSdBerLevel( short berLevel ) 
                    throws NoSuchInterface, WrongInterfaceType, ConfigError
    {
        try
        {
            sdBerLevel.set( new Short( berLevel ) );
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch ( xConfigError info )
        {
        	throw new ConfigError( info );
        }
        catch ( UserException info )
        {
            throw doUnknown( "setOTNSdBerLevel", info );
        }
    }    
    
	private class OTNStatus extends CachedValue 
	{
        public OTNStatus( String name, NodeModelDelegate nmd )
        {
            super( nmd, name );
        }

        protected Object getValue()
            throws xWrongInterfaceType, xNoSuchInterface
        {
            // Boxed as a Boolean for the cached value; getOTNStatus unboxes it.
            return new Boolean( getDwdmOTURef().getOTNStatus( getIndex() ));
        }

        protected void setValue( Object value )
                throws xWrongInterfaceType, xDetailedConfigError,
                       xNoSuchInterface, xProvisionError
        {
            Object[] values = (Object[])value;
            getDwdmOTURef().enableOTN( getIndex(), ((Boolean)values[0]).booleanValue(),
                                        (eDwdmFecMode)values[1], (eMappingType)values[2] );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
	private OTNStatus otnStatus;
	
    public boolean getOTNStatus() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return ((Boolean)otnStatus.get()).booleanValue();
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch( UserException info )
        {
            throw doUnknown( "getOTNStatus", info );
        }
    }
    
	private class MappingType extends CachedValue 
	{
        public MappingType( String name, NodeModelDelegate nmd )
        {
            super( nmd, name );
        }

        protected Object getValue()
            throws xWrongInterfaceType, xNoSuchInterface
        {
            return getDwdmOTURef().getMappingType( getIndex() ) ;
        }

        protected void setValue( Object value )
                throws xWrongInterfaceType, xDetailedConfigError,
                       xNoSuchInterface, xProvisionError
        {
            Object[] values = (Object[])value;
            getDwdmOTURef().enableOTN( getIndex(), ((Boolean)values[0]).booleanValue(),
                                         (eDwdmFecMode)values[1], (eMappingType)values[2] );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
	private MappingType mappingType;
	
    public eMappingType getMappingType() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return ((eMappingType)mappingType.get());
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch( UserException info )
        {
            throw doUnknown( "getMappingType", info );
        }
    }
    
	/**
	 * Has no getValue of its own and serves as the write path that setOTNData uses.
	 */
	private class OTNData extends CachedValue 
	{
        public OTNData( String name, NodeModelDelegate nmd )
        {
            super( nmd, name );
        }

        protected void setValue( Object value )
                throws xWrongInterfaceType, xDetailedConfigError,
                       xNoSuchInterface, xProvisionError
        {
            Object[] values = (Object[])value;
            getDwdmOTURef().enableOTN( getIndex(), ((Boolean)values[0]).booleanValue(),
                                            (eDwdmFecMode)values[1], (eMappingType)values[2] );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
	private OTNData otnData;
	
    /**
     * Packs the three settings into the array the OTN cached values expect: index 0 is the flag, 1
     * the FEC mode and 2 the mapping type. They are sent in one write.
     */
    public void setOTNData( boolean otnEnable, eDwdmFecMode fecMode, eMappingType mappingType  ) 
                        throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError
    {
        try
        {
            Object[] values = new Object[3];
            values[0] = new Boolean( otnEnable );
            values[1] = fecMode;
            values[2] = mappingType;
            otnData.set( values );
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch( xDetailedConfigError info )
        {
            // Unpacks the remote error into its message plus the numeric values of its data
            // element and data error.
            throw new DetailedConfigError( info.message, info.dataElement.value(), info.dataError.value() );
        }
        catch( xProvisionError info )
        {
            // A provisioning error is reported under one fixed message id, with the remote data
            // error as its only argument.
            throw new ProvisionError( EMC.EID_INVALID_OTN_FAPS_MODE, new Object[] {info.dataError } );
        }
        catch( UserException info )
        {
            throw doUnknown( "setOTNData", info );
        }
    }

    /**
     * Reads or writes the whole card configuration structure for this line's index in a single
     * call.
     */
    private class CardConfig extends CachedValue
    {
        public CardConfig( String name, NodeModelDelegate nmd )
        {
            super( nmd, name );
        }

        protected Object getValue()
        throws xWrongInterfaceType, xNoSuchInterface
        {
            return getDwdmOTURef().getDwdmCardConfig( getIndex() );
        }

        protected void setValue( Object value )
        throws xDetailedConfigError, xWrongInterfaceType, xNoSuchInterface
        {
            getDwdmOTURef().setDwdmCardConfig( getIndex(), (sDwdmCardConfig)value );
        }

        public Object outer()
        {
            return DwdmOTULineModel.this;
        }
    }
    
    private CardConfig dwdmCardConfig;

    public void setDwdmCardConfig( sDwdmCardConfig cardConfig )
                       throws NoSuchInterface, WrongInterfaceType, DetailedConfigError
    {
        try
        {
            dwdmCardConfig.set( cardConfig );
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new WrongInterfaceType( info );
        }
        catch( xDetailedConfigError info )
        {
            throw new DetailedConfigError( info.message, info.dataElement.value(), info.dataError.value() );
        }
        catch( UserException info )
        {
            throw doUnknown( "setDwdmCardConfig", info );
        }
    }

    public sDwdmCardConfig getDwdmCardConfig() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return ((sDwdmCardConfig)dwdmCardConfig.get());
        }
        catch( xNoSuchInterface info )
        {
            throw new NoSuchInterface( info );
        }
        catch( xWrongInterfaceType info )
        {
            throw new sellatix.cms.model.WrongInterfaceType( info );
        }
        catch( UserException info )
        {
            throw doUnknown( "getDwdmCardConfig", info );
        }
    }

    /**
     * Every cached value in this class goes through this reference, the trunk interface taken from
     * the node's IOR repository.
     */
    private Trunk getDwdmOTURef()
    {
        return getNodeModelDelegate().getIorRepository().getDwdmTrkRef();
    }

    /**
     * Maps the current mapping type to a count: MAP_SYNCH gives 2, MAP_NO_OPU2_FIXED_STUFF gives
     * 4, and any other type gives 0. For MAP_NO_OPU2_FIXED_STUFF the mapping type is read twice,
     * and either read may throw.
     */
    public int getNoFixedStuffValue() throws NoSuchInterface, WrongInterfaceType
    {
    	if(getMappingType() == eMappingType.MAP_SYNCH)
    		return 2;
    	else if(getMappingType() == eMappingType.MAP_NO_OPU2_FIXED_STUFF)
    		return 4;

    	return 0;
    }

}
