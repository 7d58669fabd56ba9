/*
 * Provisions the pluggable port modules (PPMs) listed in the wizard info and then, for entries
 * that name a port, the port on each PPM. preparePpm requests each PPM synchronously and observes
 * the slot model of every accepted request. The PPM's port is set up later in update, by calling
 * provisionPpm, when that slot model reports completion. ppmCounter starts at the number of
 * entries and loses one for each refused entry and each completion notice. When it reaches zero,
 * all observers are removed and the task is marked completed, so doTask can return while the task
 * is still working.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * WzTask implementation to handle the PPM creations
 */
public class PpmManager extends WzTask implements Observer {
    /** String messages */
    private static final String PPM_START = "\n>> Starting Pluggable Port Modules Provisioning...\n";
    
    /**
     * Start of the per-entry progress line; the entry number, location and PPM type follow.
     */
    private static final String PPM_PROV = ">> Provisioning PPM #";
    
    private static final String PPM_TYPE = " with PPM Type ";
    
    private static final String PPM_PROB_CARD = ">> Setting refused: no card available...\n";
    
    /**
     * Logged both when the carrier has no free PPM slot and when none of its free slots has the
     * requested number.
     */
    private static final String PPM_PROB_SLOT = ">> Setting refused: PPM slot not empty...\n";
    
    private static final String PPM_PROB_TYPE = ">> Setting refused: unknown PPM type...\n";
    
    private static final String PPM_PROB_PROV = ">> Setting refused: provisioning error...\n";
    private static final String PPM_PROB_WRONG_PORT_TYPE = ">> Setting refused: wrong Port Type...\n";
    private static final String PPM_PROB_PROV_INUSE = ">> Setting refused: provisioning error, resource already in use...\n";
    
    /**
     * Used by provisionPpm for the port step, which runs once the PPM itself is in place.
     */
    private static final String PPM_PORT_PROV = ">> Provisioning Pluggable Port #";
    private static final String PPM_PORT_TYPE = " with Port Type ";    
    private static final String PPM_PROB_WRONG_CARD = ">> Setting refused: wrong card found...\n";
    
    /**
     * Entry being processed in preparePpm; it is overwritten on each iteration.
     */
    private NsdWizardInfo.PpmStructure ppmStr = null;
    /**
     * Entries to provision, read once in the constructor; provisionPpm searches it by shelf, slot
     * and PPM number.
     */
    private Vector ppmVect;
    /**
     * Number of entries not yet resolved; reaching zero, in preparePpm or in update, triggers
     * completion.
     */
    private int ppmCounter;
    /**
     * Slot models this task observes, kept so that each can be deregistered at completion.
     */
    private Vector ppmHandles = new Vector();
    private static final SDebug db = new SDebug( "PpmManager" );
    
    /** public constructor */
    public PpmManager( NsdWizardInfo wzInfo, NodeModelDelegate node ) {
        super( wzInfo, node );
        ppmVect = wzInfo.getPpm();
        // Counting starts from the full number of entries; each refusal or completion notice
        // subtracts one.
        ppmCounter = ppmVect.size();
    }

    /** implement the abstract "doTask" to handle the creation of PPMs */
    @Override
    public synchronized void doTask() {        
        setWorking();
        wzInfo.logInfo( PPM_START );
        // Only starts the work; completion is signalled from preparePpm, or later from update.
        preparePpm();
    }
    
    /** prepare the PPM provisioning */
    private void preparePpm() {
        String msg = null;
        ModuleModel carrierModel = null;
        List availablePpmSlots = new ArrayList();
        PluggableSlotModel[] ppmSlotModels = null;
        
        TDMTerminology terminology = node.getTDMTerminology();

        for( int i = 0; i < ppmVect.size(); i++ ) {
            PluggableSlotModel ppmSlotModel = null;
            eEqType ppmTypeToProv = null;
            
            ppmStr = wzInfo.getPpm().elementAt( i );
            
            // Shelf, slot and PPM number are stored as strings and parsed here; a non-numeric
            // value throws NumberFormatException, which this method does not catch.
            int shelf = Integer.parseInt( ppmStr.shelf );
            
            int slot = Integer.parseInt( ppmStr.slot );
            
            int ppmnum = Integer.parseInt( ppmStr.ppmnum );
            
            String ppmtype = ppmStr.ppmtype;
            
            // A missing port field is treated as empty, which means no port is provisioned for
            // this entry.
            String ppmport = ( ppmStr.ppmport != null ? ppmStr.ppmport : "" );

            // The shelf appears in the log line only for multishelf nodes.
            if( isMs ) 
                msg = PPM_PROV + ppmnum + " at shelf " + shelf + ", slot " + slot + 
                    PPM_TYPE + ppmtype + "\n";
            else 
                msg = PPM_PROV + ppmnum + " at slot " + slot + 
                    PPM_TYPE + ppmtype + "\n";
            
            wzInfo.logInfo( msg );
            
            // Each refusal below decrements ppmCounter before moving on, so the count still
            // reaches zero when entries fail.
            if( (carrierModel = getCardModel( shelf, slot )) == null ) { 
                ppmCounter--;
                wzInfo.logError( PPM_PROB_CARD );
                db.println( "no card found" );
                continue;
            } 
            
            // Only a PluggableCarrierModel offers PPM slots; any other card refuses the entry.
            if( !(carrierModel instanceof PluggableCarrierModel) ) {  
                ppmCounter--;
                wzInfo.logError( PPM_PROB_WRONG_CARD );
                db.println( "wrong card found" );
                continue;
            }
            
            availablePpmSlots = 
                ((PluggableCarrierModel)carrierModel).getAvailablePpmSlots();

            // With no free PPM slot, the PPM itself is not requested. If the entry names a port,
            // provisionPpm is called at once to provision that port on the PPM with this number.
            if( availablePpmSlots == null || availablePpmSlots.size() <= 0 ) { 
                ppmCounter--;
                wzInfo.logError( PPM_PROB_SLOT );
                db.println( "ppm slot not available" );
                
                if( !ppmport.equalsIgnoreCase( "" ) ) 
                    provisionPpm( shelf, slot, ppmnum );
                
                continue; 
            }
            
            ppmSlotModels = 
                (PluggableSlotModel[])availablePpmSlots.toArray( new PluggableSlotModel[0] ); 
            
            // Picks the free slot whose first hierarchy number equals the requested PPM number;
            // for ppmnum 2, the free slot whose hierarchy numbers start with 2 is chosen.
            for( int k = 0; k < ppmSlotModels.length; k++ ) {
                if( ppmSlotModels[k].getHierarchyNums()[0] == ppmnum ) {
                    ppmSlotModel = ppmSlotModels[k];
                    break;
                }
            }
            
            // When no free slot has that number, only the port step is attempted, as in the
            // previous case.
            if( ppmSlotModel == null ) {
                ppmCounter--;
                wzInfo.logError( PPM_PROB_SLOT );
                db.println( "ppm slot not empty" );
                
                if( !ppmport.equalsIgnoreCase( "" ) ) 
                    provisionPpm( shelf, slot, ppmnum );
                
                continue;
            }
                
            // The requested type is matched by display name, ignoring case, against the types this
            // slot accepts; the node's terminology turns each type into a name.
            eEqType[] eTypes = ppmSlotModel.getPluggableTypeList();
            
            for( int k = 0; k < eTypes.length; k++ ) {
                if( EqTypeHelper.eqTypeToName( terminology, eTypes[k].value() ).equalsIgnoreCase( ppmtype ) ) {
                    ppmTypeToProv = eTypes[k];
                    break;
                } 
            }
            
            if( ppmTypeToProv == null ) { 
                ppmCounter--;
                wzInfo.logError( PPM_PROB_TYPE );
                db.println( "unknown ppm type" );
               
                continue;
            }

            try {
                // Provisioning is only requested here; completion is reported later through
                // update.
                ppmSlotModel.provisionPluggable( ppmTypeToProv );
            } catch( Exception e1 ) { 
                // A refused request counts as finished for this entry.
                ppmCounter--;
                wzInfo.logError( PPM_PROB_PROV );
                db.println( "provisioning error" );
                continue;
            }
            
            wzInfo.logInfo( ">> Done...\n" );
        
            // Observing starts only after the request is accepted; the completion notice then
            // drives port provisioning and the counter.
            ppmSlotModel.addObserver( this );
            ppmHandles.add( ppmSlotModel );
        }
        
        // Zero here means no accepted request is waiting for a notice, for example when every
        // entry was refused, so completion happens at once instead of in update.
        if( ppmCounter == 0 ) {
            for( int i = 0; i < ppmHandles.size(); i++ ) 
                ((EntityModel)ppmHandles.elementAt( i ) ).deleteObserver( this );
            
            setCompleted();
        }
    }
    
    /**
     * Provisions the pluggable port of the PPM at shelf s, slot sl and number p, using the port
     * name and port type from the matching wizard entry. The port position is parsed from the port
     * name, and the port type is looked up from the type name with "_PORT" appended. The result or
     * refusal is written to the wizard log.
     */
    private void provisionPpm( int s, int sl, int p ) {
        NsdWizardInfo.PpmStructure ppmport = null;
        PortId portid = null;
        PpmModel ppm = null;
        EntityTableModel entityTableModel = null;
        ModuleModel carrierModel = null;
        
        // Linear search for the first entry with the same PPM number, shelf and slot; the loop
        // breaks with ppmport pointing at that entry.
        for( int i = 0; i < ppmVect.size(); i++ ) {
            ppmport = (NsdWizardInfo.PpmStructure) ppmVect.elementAt( i );
            
            if( Integer.parseInt( ppmport.ppmnum ) == p && 
                Integer.parseInt( ppmport.shelf ) == s && 
                Integer.parseInt( ppmport.slot ) == sl ) break;
        }
        
        String portnum = (ppmport.ppmport != null ? ppmport.ppmport : "");
        
        // An entry without a port name ends here with nothing logged.
        if( !portnum.equalsIgnoreCase( "" ) ) {
            if( isMs ) 
                wzInfo.logInfo( PPM_PORT_PROV
                              + ppmport.ppmport + PPM_PORT_TYPE
                              + ppmport.ppmporttype + " at shelf " + ppmport.shelf +
                              ", slot " + ppmport.slot + ", port " + ppmport.ppmnum + "\n" );
            else 
                wzInfo.logInfo( PPM_PORT_PROV
                              + ppmport.ppmport + PPM_PORT_TYPE
                              + ppmport.ppmporttype + " at slot " + ppmport.slot +
                              ", port " + ppmport.ppmnum + "\n" );
            
            
            if( (carrierModel = getCardModel( s, sl )) == null ) {
                wzInfo.logError( PPM_PROB_CARD );
                db.println( "no card found" );
            }
            
            // The PPM is found among the carrier's PPM models by its first hierarchy number, the
            // same key preparePpm uses for slots.
            PpmModel[] ppmModels = 
                ((PluggableCarrierModel)carrierModel).getPpmModels();
            
            for( int j = 0; j < ppmModels.length; j++ ) {
                if( ppmModels[j].getHierarchyNums()[0] == p ) {
                    ppm = ppmModels[j];
                    break;
                }    
            }
            
            portid = new PortId( ppm, portnum );
            // The position is the number after the last dash of the port name, for example "1-2-3"
            // gives 3 and "4" gives 4.
            int port = portid.getPortPosInParent();
            
            entityTableModel = node.getEntityTableModel();

            // The port type is looked up by name from the entry's port type plus the "_PORT"
            // suffix.
            eEqType ppmPortType = EntityModel.
                name2EqType( node, ppmport.ppmporttype + "_PORT" );
            
            try {
                // When the type name does not resolve, a wrong port type error is logged and the
                // method returns without calling the entity table model.
                if( ppmPortType == null ) { 
                    if( ppmPortType != null && !ppmPortType.equals( eEqType.INVALID ) )
                        entityTableModel.provisionPort( ppm, port, ppmPortType );
                    else { 
                        if( db.on() ) db.println( "Error applying " +
                                                "changes in " +
                                                "Pluggable Port Provisioning" );
                        
                        wzInfo.logError( PPM_PROB_WRONG_PORT_TYPE );
                        return;
                    }
                } else {
                    // With a resolved type, the port at the parsed position on the PPM is
                    // provisioned through the node's entity table model.
                    entityTableModel.provisionPort( ppm, port, ppmPortType );
                }
                
                wzInfo.logInfo( ">> Done...\n" );
            } catch( ProvisionError e1 ) { 
                // ProvisionError and ResourceInUse get separate log messages; the exception detail
                // goes to the debug output only when debugging is on.
                if( db.on() ) db.println( "Error applying " +
                                        "changes in " +
                                        "Pluggable Port Provisioning" +
                                        ", ProvisionError Exception: " +
                                        e1.getPrettyMessage() );
                
                wzInfo.logError( PPM_PROB_PROV );
            } catch( ResourceInUse e1 ) { 
                if( db.on() ) db.println( "Error applying " +
                                        "changes in " +
                                        "Pluggable Port Provisioning" +
                                        ", ResourceInUse Exception: " +
                                        e1.toString() );
                
                wzInfo.logError( PPM_PROB_PROV_INUSE );
            }
        }
    }    

    /** implement the Observer method to get callback about PPM provisioning */
    public void update( Observable o, Object arg ) {
        // Reacts only to PluggableSlotModel notices, and arg is expected to be an Integer update
        // type.
        int type = -1;

        if( o instanceof PluggableSlotModel ) {
            type = ((Integer)arg).intValue();
        
            switch( type ) {
                //pluggable provisioning completed
                case 2: 
                    // Each completion notice accounts for one entry. The slot model's PPM number,
                    // slot and shelf identify the wizard entry whose port is then provisioned.
                    ppmCounter--;
                    int ppmnum = ((PluggableSlotModel)o).getHierarchyNums()[0];
                    int slot = ((PluggableSlotModel)o).getSlot();
                    int shelf = ((PluggableSlotModel)o).getShelfId();
                    provisionPpm( shelf, slot, ppmnum );
                    
                    // The last outstanding notice deregisters this observer from every handled
                    // slot model and completes the task.
                    if( ppmCounter == 0 ) {
                        for( int i = 0; i < ppmHandles.size(); i++ ) 
                            ((EntityModel)ppmHandles.elementAt( i ) ).
                                deleteObserver( this );
                        
                        setCompleted();
                    }

                    break;
                default:
                    // Other update types are only reported to the debug log and do not change the
                    // counter.
                    if( db.on() ) db.severe( "Unknown update type " + type );
                    break;
            }
        }
    }
    
    /**
     * Pairs a port container with a port name string and derives the numeric port position from
     * that name.
     */
    protected class PortId {
        private IPortContainer _container;
        private String _portNum;

        public PortId( IPortContainer container, String portNum ) {
            _container = container;
            _portNum = portNum;
        }

        /**
         * Get the port Number.
         *
         * @return the component of this PortId which was passed in as "portNum" to the constructor.
         */
        public String getPortNum() {
            return _portNum;
        }

        /**
         * Get the container.
         *
         * @return the component of this PortId which was passed in as "container" to the constructor.
         */
        public IPortContainer getContainer() {
            return _container;
        }

        /**
         * Simply calls "getPortNum".
         */
        @Override
        public String toString() {
            return _portNum;
        }

        //extracts the port position from the port name
        public int getPortPosInParent() {
            String num = _portNum;
            int dash = num.lastIndexOf( '-' );
            // With no dash, lastIndexOf gives -1 and the whole string is parsed; a non-numeric
            // tail throws NumberFormatException.
            return Integer.parseInt( num.substring( dash + 1 ) );
        }
    }
}
