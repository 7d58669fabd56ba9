/*
 * Bundles the DWDM line models of one module for a single update: the client and trunk models
 * supplied by the caller, a combined array of both, and the payload interfaces passed alongside.
 * The constructor does all the eager work. It joins clients and trunks, picks the trunks that
 * report OTN support, and for three equipment types strips client-reporting entries from the trunk
 * array. The TDM, Fcmr, Ether and TDM-DWDM views are built lazily from the payload or combined
 * arrays on first request and reused after that.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DwdmLineUpdate extends ModuleModelUpdate
{
    private AbstractDwdmLineModel _dwdmModels[];
    private InterfaceModel _payloadModels[];
    private DwdmCliLineModel _clientModels[];
    private DwdmTrkLineModel _trunkModels[];
    private TdmLineModel _tdmModels[];
    private AbstractDwdmLineModel _tdmDwdmModels[];
    private FcmrLineModel _fcmrModels[];
    private EtherLineModel _etherModels[];
    
    /**
     * Trunk models whose isOTNSupported call returned true, filled once in the constructor from
     * the unfiltered trunk array.
     */
    private DwdmTrkLineModel _otnSupportModels[];

    /**
     * clientModels and trunkModels must be non-null, since their lengths are read. payloadModels
     * may be null, which the lazy getters treat as empty. When pc is null, no trunk filtering
     * happens.
     */
    public DwdmLineUpdate(DwdmCliLineModel clientModels[], InterfaceModel payloadModels[], DwdmTrkLineModel trunkModels[], IPortContainer pc)
    {
        super(clientModels, pc);
        _clientModels = clientModels;
        _trunkModels = trunkModels;
        _payloadModels = payloadModels;
        int clients = clientModels.length;
        int trunks = trunkModels.length;

        // create _dwdmModels[]
        _dwdmModels = new AbstractDwdmLineModel[clients + trunks];
        // Clients take the first slots and trunks follow. With 2 clients and 3 trunks the combined
        // array has 5 entries, and the trunks sit at indexes 2 to 4.
        System.arraycopy(clientModels, 0, _dwdmModels, 0, clients);
        System.arraycopy(trunkModels, 0, _dwdmModels, clients, trunks);

        List list = new ArrayList();
        for(int i=0; i<_dwdmModels.length; i++)
        {
            // Only entries that are trunk models are asked about OTN. A lookup that throws is
            // logged and that model is left out, but the loop goes on.
            if(_dwdmModels[i] instanceof DwdmTrkLineModel)
            {
                try
                {
                    if(((DwdmTrkLineModel)_dwdmModels[i]).isOTNSupported())
                    {
                        list.add((DwdmTrkLineModel)_dwdmModels[i]);
                    }
                }
                catch (NoSuchInterface nsi)
                {
                    SDebug.printStackTrace(nsi);
                }
                catch (WrongInterfaceType wit)
                {
                    SDebug.printStackTrace(wit);
                }                
            }
        }

        // An empty list gives a zero-length array rather than null.
        _otnSupportModels = (DwdmTrkLineModel[])list.toArray(new DwdmTrkLineModel[0]);
    	 
    	// equipment types 293, 300 and 301 report client ports among their trunk models
    	if(null != pc && ( pc.getModuleModel_2().getEqType() == 293 || 
    					pc.getModuleModel_2().getEqType() == 300 ||
    					pc.getModuleModel_2().getEqType() == 301 )		
      ) {
    		
    		//This Method is to remove the client port from the _trunkModels port.
    		List tempList = new ArrayList(Arrays.asList(trunkModels));
    		// A copy is filtered so the caller's array stays untouched. _dwdmModels and
    		// _otnSupportModels were already built from the unfiltered trunks, so they keep any
    		// client-reporting entries.
    		List l = new ArrayList();
    		for(DwdmTrkLineModel tmp : (List<DwdmTrkLineModel>)tempList) {
    			try {
					// If isClient throws, the entry is logged and stays in the trunk list.
					if(tmp.isClient()) {
						l.add(tmp);
					}
				} catch (NoSuchInterface e) {
					SDebug.printStackTrace(e);
				} catch (WrongInterfaceType e) {
					SDebug.printStackTrace(e);
				}
    		}
    		// removeAll drops every element equal to one collected above, so repeated references
    		// to a client entry all go.
    		tempList.removeAll(l);
    		_trunkModels = (DwdmTrkLineModel[])tempList.toArray(new DwdmTrkLineModel[]{});
    	}
    }

    public AbstractDwdmLineModel[] getDwdmLineModels()
    {
        return _dwdmModels;
    }

    public DwdmCliLineModel[] getDwdmCliLineModels()
    {
        return _clientModels;
    }
    
    public DwdmTrkLineModel[] getDwdmOTNSupportLineModels()
    {
        return _otnSupportModels;
    }
    
    public DwdmTrkLineModel[] getDwdmTrkLineModels()
    {
        return _trunkModels;
    }

    /**
     * Built on the first call by DwdmModuleModel from the combined client and trunk array; later
     * calls return that same array.
     */
    public AbstractDwdmLineModel[] getTdmDwdmLineModels()
    {
        if ( _tdmDwdmModels == null )
        {
            _tdmDwdmModels = DwdmModuleModel.getTdmDwdmLineModels( _dwdmModels );
        }
        return _tdmDwdmModels;
    }    

    /**
     * On the first call, keeps the payload entries that are TdmLineModel, in their original order.
     * A null payload array yields an empty array, which is cached like any other result.
     */
    public TdmLineModel[] getTdmLineModels()
    {
        if ( _tdmModels == null )
        {
            ArrayList modelsList = new ArrayList();
            if ( null != _payloadModels )
            {
                for ( int i = 0; i < _payloadModels.length; i++ )
                {
                    // payload interfaces include TDMs, Fcmrs
                    if ( _payloadModels[i] instanceof TdmLineModel )
                    {
                        modelsList.add( _payloadModels[i] );
                    }                    
                }
            }
            _tdmModels = (TdmLineModel[])( modelsList.toArray( new TdmLineModel[modelsList.size()] ) );           
        }
        return _tdmModels;
    }
    
    /**
     * Same lazy scheme as getTdmLineModels, keeping the FcmrLineModel payload entries instead.
     */
    public FcmrLineModel[] getFcmrLineModels()
    {
        if ( _fcmrModels == null )
        {
            ArrayList modelsList = new ArrayList();
            if ( null != _payloadModels )
            {
                for ( int i = 0; i < _payloadModels.length; i++ )
                {
                    // payload interfaces include TDMs, Fcmrs
                    if ( _payloadModels[i] instanceof FcmrLineModel )
                    {
                        modelsList.add( _payloadModels[i] );
                    }                    
                }
            }
            _fcmrModels = (FcmrLineModel[])( modelsList.toArray( new FcmrLineModel[modelsList.size()] ) );           
        }
        return _fcmrModels;
    }

    /**
     * Returns the array exactly as passed to the constructor, so unlike the filtered getters it
     * may be null.
     */
    public InterfaceModel[] getPayloadLineModels()
    {
        return _payloadModels;
    }
    
	/**
	 * Same lazy filtering, keeping the EtherLineModel payload entries; a null payload array gives
	 * an empty array.
	 */
	public EtherLineModel[] getEtherLineModel() {
		if ( _etherModels == null )
        {
            ArrayList modelsList = new ArrayList();
            if ( null != _payloadModels )
            {
                for ( int i = 0; i < _payloadModels.length; i++ )
                {
                    // payload interfaces include TDMs, Fcmrs, ether
                    if ( _payloadModels[i] instanceof EtherLineModel )
                    {
                        modelsList.add( _payloadModels[i] );
                    }                    
                }
            }
            _etherModels = (EtherLineModel[])( modelsList.toArray( new EtherLineModel[modelsList.size()] ) );           
        }
        return _etherModels;
	}

}
