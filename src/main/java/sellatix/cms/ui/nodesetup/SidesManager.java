/*
 * Creates optical sides on the node's side model from the wizard's side entries, each naming a
 * side and its line in and line out ports. For each entry the side name is mapped to a numeric id
 * and both ports are resolved to port models. Their entity indexes are then passed to the side
 * model, and any failure is logged before the loop moves on. doTask runs synchronously and marks
 * the task completed after the last entry.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SideModels;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * WzTask implementation to handle the optical side creations
 */
public class SidesManager extends WzTask {
    /** String messages */
    private static final String SP_START = ">> Starting Optical Sides Provisioning...\n";
    
    private static final String SP_PROB = ">> Side could not be provisioned: ";
    
    private static final String SP_CORE = ">> Provisioning Side "; 
    
    private static final String SP_EXC = ">> Exception in provisioning side ";
    
    /**
     * Side model fetched once from the node in the constructor and used for every addSide call.
     */
    private SideModels model = null;
    private static final SDebug db = new SDebug( "SidesManager" );
    
    /** public constructor */
    public SidesManager( NsdWizardInfo wzInfo, NodeModelDelegate node ) {
        super( wzInfo, node );
        model = node.getSideModelsModel();
    }

    /** implement the abstract "doTask" to handle the creation of sides */
    @Override
    public synchronized void doTask() {        
        setWorking();
        wzInfo.logInfo( SP_START );
        int sideid = -1, inport = -1, outport = -1;
        String msg = null;
        
        for( int i = 0; i < wzInfo.getSides().size(); i++ ) {
            NsdWizardInfo.SidesStructure side = 
                wzInfo.getSides().elementAt( i );
            
            msg = SP_CORE + side.side_name +
                             " Line In: Shelf " + side.shelf_in +
                             ", Slot " + side.slot_in +
                             ", Port " + side.port_in +
                             " Line Out: Shelf " + side.shelf_out +
                             ", Slot " + side.slot_out +
                             ", Port " + side.port_out + "\n";
            
            wzInfo.logInfo( msg );
            
            // Zero is what getSideid returns for a name it cannot resolve, so unknown names are
            // refused before any port lookup.
            sideid = getSideid( side.side_name );
            
            if( sideid == 0 ) {
                wzInfo.logError( SP_PROB + "wrong side name\n" );
                continue;
            }
            
            //get the model of the line in port
            PortModel ppp1 = null;
            
            // Side ports are looked up with no unit, by shelf, slot and port only.
            if( (ppp1 = getPortModel( side.shelf_in, side.slot_in, null, 
                                                side.port_in )) == null ) {
                wzInfo.logError( SP_PROB 
                                    + "no in port found\n" );
                continue;
            }
            
            //get the model of the line out port
            PortModel ppp2 = null;
            
            if( (ppp2 = getPortModel( side.shelf_out, side.slot_out, null, 
                                                side.port_out )) == null ) {
                wzInfo.logError( SP_PROB 
                                    + "no out port found\n" );
                continue;
            }
            
            // The side model takes entity indexes, not the port models themselves.
            inport = ppp1.getEntityIndex();
            outport = ppp2.getEntityIndex();
            
            try {
                // Side id, in port and out port are passed in that order.
                model.addSide( sideid, inport, outport );
                wzInfo.logInfo( ">> Done...\n" );
            } catch( Exception e1 ) {             
                // Any exception is caught. The stack trace goes to the debug output only when
                // debugging is on, while the wizard log always gets the side name.
                if( db.on ) {
                    KDebug.printStackTrace( e1 );
                    db.println( "Side provisioning failed" );
                }
                
                wzInfo.logError( SP_EXC + side.side_name + "\n" ); 
            }
        }

        // Reached after every entry, whatever the outcome of each one.
        setCompleted();
    }
    
    //get the side id from the side name string, 0 if the name is unknown
    private int getSideid( String name ) {
        // A name that DwdmSide.getValue does not resolve leaves the id at 0, which doTask treats
        // as a wrong side name.
        int sideid = 0;
        
        DwdmSide.SideEnum side = DwdmSide.getValue( name );
        
        if( side != null ) sideid = side.toInt();
        
        return sideid;
    }
}
