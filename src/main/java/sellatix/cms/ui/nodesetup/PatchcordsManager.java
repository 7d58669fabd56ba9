/*
 * Provisions the internal patchcords listed in the wizard info as optical links on the node's
 * patchcord model, one entry at a time, and logs progress and failures to the wizard log. The
 * whole list is processed synchronously inside doTask, which marks the task working first and
 * completed after the last entry, whether or not any entry failed.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.DuplicatedPatchCord;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.model.PortModel;

import java.util.Vector;

/**
 * WzTask implementation to handle the internal Patchcord creations
 */
public class PatchcordsManager extends WzTask {
    /** String messages */
    private static final String IPP_START = ">> Starting Internal Patchcords Provisioning...\n";
    
    /**
     * Prefix for per-entry failure messages; the catch block appends the cause text to it.
     */
    private static final String IPP_PROB = ">> Patchcord could not be provisioned: ";
    
    private static final String IPP_CORE = ">> Provisioning internal patchcord ";
    
    /** public constructor */
    public PatchcordsManager( NsdWizardInfo wzInfo, NodeModelDelegate node ) {
        super( wzInfo, node );
    }

    /** implement the abstract "doTask" to handle the creation of internal patchcords */
    @Override
    public synchronized void doTask() {        
        setWorking();
        wzInfo.logInfo( IPP_START );
        
        // Each element is cast to NsdWizardInfo.PatchcordsStructure, whose string shelf, slot,
        // unit and port fields are used both for the log line and for the port lookup.
        Vector v = wzInfo.getPatchcords();
        String cause = null;
        PortModel from = null, to = null;
        
        //get the provisioning model
        OpticalPatchCordModel model = node.getOpticalPatchCordModel();
        
        for( int i = 0; i < v.size(); i++ ) {
            NsdWizardInfo.PatchcordsStructure card = (NsdWizardInfo.PatchcordsStructure) v.elementAt( i );
            
            String from1 = getPortString( card.from_shelf, card.from_slot, card.from_unit, 
                               card.from_port );
            
            String to1 = getPortString( card.to_shelf, card.to_slot, card.to_unit, 
                               card.to_port );
            
            // cause is reused: it first holds the progress line and is overwritten with a failure
            // line only when adding the link throws.
            cause = IPP_CORE + from1 + to1 + "\n";
            
            wzInfo.logInfo( cause );
            
            from = getPortModel( card.from_shelf, card.from_slot, card.from_unit, 
                                 card.from_port );
            
            to = getPortModel( card.to_shelf, card.to_slot, card.to_unit, 
                               card.to_port );
            
            // An entry whose ports cannot both be resolved is skipped without calling the model,
            // and the loop continues with the next entry.
            if( from != null && to != null ) {
                try {
                    // The destination index is passed first and the source index second.
                    model.addOpticalLink( to.getIndex(), from.getIndex() );

                    wzInfo.logInfo( ">> Done...\n" );
                } catch( Exception e ) {
                    // A DuplicatedPatchCord gets its own message, and any other exception is
                    // reported as a generic link failure; in both cases the loop goes on.
                    if( e instanceof DuplicatedPatchCord )
                        cause = IPP_PROB + "duplicated patchcord\n";
                    else  
                        cause = IPP_PROB + "problem in adding the " +
                                                     "Optical Link\n";
                    
                    wzInfo.logError( cause );
                }                    
            }
        }
        
        // Reached after every entry has been tried, so completion does not depend on any entry
        // succeeding.
        setCompleted();
    }
}
