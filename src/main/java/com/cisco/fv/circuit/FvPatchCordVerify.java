package com.cisco.fv.circuit;

import sellatix.cms.fv.net.IFvNetNode;
import sellatix.util.SDebug;

import com.cisco.fv.FunctObserverArgument;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.grapher.FunctNetMapNode;

import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

/**
 * Verifies the patchcord on all nodes
 * <p>In Verify the PatchCord, all the Functionality View nodes are verified if a node is
 * selected of if is necessary to verify a specific Node.
 *
 */
public class FvPatchCordVerify implements Observer{

	private SDebug db = new SDebug("FVPatchCordVerify"); 
	
	private LinkedList<FunctNetMapNode> openNodes;
	private boolean selected;
	/**
	 * This field is separate from the field of the same name in VerifyNodePatchCord and is not
	 * read by it.
	 */
	private Boolean threadRunning=false;
	
	/**
	 * Starts from the nodes open at construction. Later open and close notifications keep the list
	 * current.
	 */
	public FvPatchCordVerify(){
		openNodes=FunctViewManagerDelegate.getInstance().getAllOpenNodes();
		FunctViewManagerDelegate.getInstance().addObserver(this);
	}

	public void update(Observable obserbale, Object arg) {
		if(db.on()){
			db.print("Update of Circuit Received : ");
		}
		if(arg instanceof FunctObserverArgument){
			int type=((FunctObserverArgument)arg).getType();
			if(db.on()){
				db.print("The Power table need to be open = " + (type==0));
			}
			// Type 0 means a node opened, 1 means it closed, and 3 follows the node's current FV
			// active state. Other types are ignored.
			switch(type){
				case 0:
					//node opened
					verifyNodesPatchCord(true, ((FunctObserverArgument)arg).getNode());
				break;
				case 1:
					//node closed
					verifyNodesPatchCord(false, ((FunctObserverArgument)arg).getNode());
				break;
				case 3:{
					IFvNetNode node=((FunctObserverArgument)arg).getNode();
					verifyNodesPatchCord(node.isFVActive(), node);
					break;
				}
			}
		}
	}
	
	private void verifyNodesPatchCord(boolean open, IFvNetNode node){
		LinkedList<FunctNetMapNode> nodes=FunctViewManagerDelegate.getInstance().getAllOpenNodes();
		for(FunctNetMapNode openedNode:nodes){
			// Only the first open node whose user object matches is verified.
			if(openedNode.getUserObject().equals(node)){
				if(!openNodes.contains(openedNode)){
					openNodes.add(openedNode);
				}
				// Closing a node clears the selected flag, so later verifications run with it
				// false until verifyPatchCord sets it again.
				if(!open && selected){
					selected=false;
				}
				
				// Verification runs on a new thread each time, off the notifying thread.
				Thread thread= new Thread(new VerifyNodePatchCord(openedNode, selected),"FvPatchCordVerify");
				thread.start();
				
				// The node is removed after its thread starts; the thread keeps its own reference.
				if(!open){
					openNodes.remove(openedNode); 
				}
				break;
			}
		}
	}
	
	/**
	 * Verifies the PatchCords on all opened NEs
	 * @param selected - passed on to each opened node's patchcord view
	 */
	public void verifyPatchCord(boolean selected){
		this.selected=selected;
		for(int i=0;i<openNodes.size();i++){
			FunctNetMapNode openedNode=openNodes.get(i);
			// Nodes whose FV view has not been created yet are skipped.
			if(openedNode.getNodeFv()!=null){
				Thread thread= new Thread(new VerifyNodePatchCord(openedNode, selected),"FvPatchCordVerify");
				thread.start();
			}
		}
	 }
	
	/**
	 * Starts a thread to Verify the Patch Cord on a specific Node
	 *
	 */
	class VerifyNodePatchCord implements Runnable{
		private FunctNetMapNode node;
		//the boxed true is shared by all instances, so runs are serialized
		private Object threadRunning=true;
		private boolean selected;
		
		public VerifyNodePatchCord(FunctNetMapNode node, boolean selected){
			this.node = node;
			this.selected=selected;
		}
		public void run() {
			synchronized(threadRunning){
				threadRunning=true;
				// The display call runs inside the lock, so only one verification updates a view
				// at a time.
				node.getNodeFv().showVerifiedPatchcords(selected);
				threadRunning=false;
			}
		}
	}
}
