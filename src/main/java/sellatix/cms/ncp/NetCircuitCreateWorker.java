/*
 * Runs the activation of one circuit node as a job, returning JobStatus(4) on success. A
 * CircuitProvError is wrapped in an AnnotatedException with no cleanup; any other exception has
 * its stack trace printed and the node's operator clean up its LoAdits before it is wrapped as
 * well.
 */
package sellatix.cms.ncp;

import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.job.IJobControl;
import sellatix.util.job.JobStatus;

class NetCircuitCreateWorker implements IJobControl {

    NetCircuitNode cktNode;

    public NetCircuitCreateWorker(NetCircuitNode node) {
        this.cktNode = node;
    }

    @Override
    public JobStatus executeJob() throws Exception {
        // The finally block clears cktNode in every outcome, so each worker activates its node at
        // most once.
        try {
            cktNode.activate();
        } catch (CircuitProvError e) {
            if (NetCircuitManager.dbgOn()) {
                db.println("ADD: addWorker for node " + cktNode.getName() + " resulted in CircuitProvError!");
            }            
            throw new AnnotatedException("A circuit provisioning error occurred.",e);
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            cktNode.getOperator().cleanupLoAdits();
            throw new AnnotatedException("An unexpected exception occurred.",e);
        }finally{            
            // release the node reference
            cktNode = null;
        }
        return new JobStatus(4);
    }
    @Override
    public String getName() {
        return "NetCktCreateWorker";
    }
    @Override
    public void abortJob() {
        return;
    }

    private static final SDebug db = new SDebug ("NetCircuitCreateWorker");

}
