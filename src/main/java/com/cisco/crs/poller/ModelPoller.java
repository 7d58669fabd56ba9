/*
 * Runs periodic CLI polls for one platform node. getInstance keeps one poller per node, and
 * clients register with a command to run. Each period the thread pool calls doAction, which sends
 * the clients' commands through the node's CLICommander. Each reply goes to handleResult, and a
 * CLICommandFailure goes to handleError. The client list is shared between callers and the pool
 * thread and is guarded by locking on the list itself. start must be called for periodic runs, and
 * dispose stops them, drops the clients and removes the node's entry.
 */
package com.cisco.crs.poller;

import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;
import sellatix.util.threadpool.IActionClient;
import sellatix.util.threadpool.IThreadWorker;
import sellatix.util.threadpool.ThreadPool;

import com.cisco.crs.model.CLICommandFailure;
import com.cisco.crs.model.CLICommander;
import com.cisco.crs.model.PlatformNodeModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class 
ModelPoller 
  implements IActionClient 
{
  private static final int          POLLING_TIME = 60; // secs
  private static SDebug             dbg;
  /**
   * Holds one poller per node and is read and written under the class lock in getInstance and
   * dispose.
   */
  private static Map<INodeModel, ModelPoller>  pollers = new HashMap<INodeModel, ModelPoller>();

  private  List<IPollerClient>      clients      = new LinkedList<IPollerClient>();
  private  PlatformNodeModel        node;
  private  boolean                  isStarted;
  private  SDebug                   db;
  /**
   * Being static, this value is shared by every poller, and a new value takes effect for a poller
   * only when it is next started.
   */
  private static int                pollingTime = POLLING_TIME;

  /**
   * Restarts this poller so the new period is used: for example, 30 makes stop cancel the periodic
   * job and start requeue it every 30 secs, while other started pollers keep their period until
   * they are restarted.
   */
  public final void 
  setPollingTimeSecs( int secs) 
  { 
    pollingTime = secs;
    stop();
    start();
  }
  
  // always accessed in synchronized block
  
  private 
  ModelPoller( PlatformNodeModel newNode )
  {
    node = newNode;
    // The shared debug channel and its two commands are set up by the first poller created, so
    // both commands act on that instance.
    if( dbg == null ) {
    	dbg  = new SDebug( "ModelPoller");
      dbg.addCommand( this, "dumpPollers", "Dump all the registered pollers" );
      dbg.addCommand( this, "setPollingTimeSecs", "Changes the polling time for al pollers (in secs)");
    }
    db = node.getChildDebug( ModelPoller.class );
    
    if( this.isDbgOn() )
      db.println( "ModelPoller created for " + newNode.getName() );
  }

  public final void
  dumpPollers() 
  {
    dbg.println( "Dump pollers ---> BEGIN");
    Set<INodeModel> nodes = pollers.keySet();
    for( INodeModel currentNode: nodes ) {
      dbg.println( "Node: " + currentNode.getName());
      for(  IPollerClient client : pollers.get( currentNode ).clients ) 
        dbg.println( "\tPoller: " + client.prettyString());
    }
    dbg.println( "Dump pollers <--- END");
  }
    
  public static synchronized ModelPoller
  getInstance( PlatformNodeModel                     node )
  {
  	ModelPoller rc = pollers.get( node );
  	
  	if( rc == null ) {
  		rc = new ModelPoller( node );
  		pollers.put( node, rc );
  	}
  	return rc;
  }
    
  public void 
  start()
  {
    // isStarted keeps a second call from queueing a second periodic job for the same poller.
    if( !isStarted ) {
    	if( isDbgOn() )
        db.println( "Start schedule each " + pollingTime + "secs" );
    	ThreadPool.instance().enqueuePeriodicNonAwtClient( this, pollingTime );
      isStarted = true;
    }
  }
  public void 
  stop()
  {
    if( isStarted ) {
    	if( isDbgOn() )
        db.println( "Stop schedule" );
    	ThreadPool.instance().killPeriodicNonAwtClient( this );
      isStarted = false;
    }
  }

  public void 
  addPollerClient( final IPollerClient client ) 
  {
    synchronized( clients) {
      clients.add( client );
    }
    // Runs the new client once right away on a pool thread instead of waiting for the next period.
    ThreadPool.instance().enqueueClient( new IActionClient() {
			public void doAction() throws Exception {
        ModelPoller.this.doAction( client );
			}
			public void failedAction(IThreadWorker actor) {}
			public void dispose() {}
    });
  }
  
  public void
  deletePollerClient( IPollerClient client )
  {
    synchronized( clients ) {
      clients.remove( client );
    }
  }

  private boolean
  isDbgOn()
  {
  	return dbg.on() || db.on();
  }
  
	public void 
	doAction() 
	throws Exception 
	{
    long start = System.currentTimeMillis();
		if( isDbgOn() )
      db.println( "Starting poller for " + node.getName() );
		
		List<IPollerClient> clientList;
  	synchronized( clients ) {
      // Copying the list lets the CLI calls run without holding the lock, so adds or deletes
      // during a pass cannot disturb the iteration.
      clientList = new LinkedList<IPollerClient>( clients );
		}
		this.doAction( clientList );
		if( isDbgOn() )
      db.println( clientList.size() + " pollers completed in " + (System.currentTimeMillis()-start) + " ms");
	}

  private void
  doAction( List<IPollerClient> clientsList ) 
  throws IOException, NoSessionException
  {
    for( IPollerClient client : clientsList ) {
      // Checks the live list rather than the snapshot, so a client deleted after the copy is not
      // polled, and meeting such a client ends the rest of this pass.
      if( clients.indexOf( client ) != -1 )
        this.doAction( client );
      else {
    		if( isDbgOn() )
          db.println( "Skipping removed client " + client );
        break;
      }
    }
  }
  private void
  doAction( IPollerClient client ) 
  throws IOException, NoSessionException
  {
    String        cmd         = client.getCommand();
    CLICommander  cliCmd      = node.getCLICommander();
    try {
      // Blocks until the node replies; IOException and NoSessionException are not caught here and
      // pass up to the pool.
      String results = cliCmd.sendCommand( cmd);
      // Rechecked after the reply because the client may have been deleted while the command was
      // running.
      if( clients.indexOf( client ) != -1 )
        client.handleResult( results );
      else {
  		  if( isDbgOn() )
          db.println( "Disposed, result discarded" );
      }
    }
    catch( CLICommandFailure failure ) {
		  if( isDbgOn() )
        db.println( "Got error:" + failure.getMessage() );
      client.handleError( failure );
    }
  }
  
	public void failedAction(IThreadWorker actor) {}

	public void
	dispose()
	{
		if( isDbgOn() )
      db.println( "Disposing poller for " + node.getName() );
		// Cancels the periodic job before clearing clients so the pool no longer schedules passes
		// for this node.
		stop();
		synchronized( clients ) {
		  clients.clear();
		}
    // This locks the class, as getInstance does, so the two exclude each other.
    synchronized( ModelPoller.class ) {
    	pollers.remove( node );
    }
	}
}
