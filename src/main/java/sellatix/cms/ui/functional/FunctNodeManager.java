package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.model.INodeShelfModel;
import sellatix.util.view.fv.IViewGrapherTreeEvt;
import sellatix.util.view.fv.TreeViewCommand;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.IFunctNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Build the tree from the toolmodel object
 */
public class FunctNodeManager implements IViewGrapherTreeEvt{

	private IFvNodeModel nm;
	private FunctNode root;
	/* The Tree Model displaying the data for the JTree */
	private DefaultMutableTreeNode treemodel=null;
	/**
	 * this is the view manager class 
	 */
	private ViewManagerDelegate viewManager=null;
	
	final static String SQUARE_BRACHET_OPEN="[";

	final static String SQUARE_BRACHET_CLOSED="] ";
	/**
	 * Constructor
	 * @param nm
	 * @param viewManager
	 */
	public FunctNodeManager(IFvNodeModel nm, ViewManagerDelegate viewManager){
		this.nm=nm;
		this.viewManager=viewManager;
		init();
	}
	
	/**
	 * Dispose the content 
	 */
	public void dispose(){
		root=null;
		treemodel=null;
		viewManager=null;
	}
	
	/**
	 * Init the object
	 *
	 */
	private void init(){
		//get the functional nodes
		getFunctionalNodes();

		//build the tree
		treemodel=createTree(root);
		
	}
	
	/**
	 * Get the functional Nodes
	 * @return
	 */
	private IFunctNode getFunctionalNodes(){
		//create the root node
		root=new FunctNode(nm.getName());
		// root node type
		root.setNodeTyp(1);
		
		// Sorted in place by ascending shelf id. Elements that are not entity models compare as
		// equal.
		IFvChassisModel[] chassisList=nm.getAllChassisModels();
		/** Sort the chassis list by shelf id */
		Arrays.sort(chassisList, new Comparator(){
			public int compare(Object o1, Object o2) {
				int result=0;
				if(o1 instanceof IFvEntityModel && o2 instanceof IFvEntityModel ){
					IFvEntityModel m1 = (IFvEntityModel)o1;
					IFvEntityModel m2 = (IFvEntityModel)o2;
					// Subtraction is used, so very distant ids could overflow the int.
					result=m1.getShelfId()-m2.getShelfId();
				}
				return result;
			}

			@Override
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});
		for (int i=0; i<chassisList.length;i++){
			IFvChassisModel chassis=chassisList[i];
				makeNode(chassis,root);
		}
		return root;
	}
	
	/**
	 * Return the root of the tree
	 * @return
	 */
	private FunctNode getRoot(){
		return root;
	}
	
	/**
	 * Make the Tree structure from the toolmodel object
	 * @param entity
	 * @param root
	 * @return
	 */
	private IFunctNode makeNode(IFvEntityModel entity, IFunctNode root){
		FunctNode newRoot=null;
		/** This is a chassis */
		if (isChassis(entity)){
			String shelfName="Shelf";
			// Multishelf chassis get the name "ShelfId <n>" and type 5; a single shelf is named
			// "Shelf" with type 4.
			if (isMultiShelf(entity)){
				/** This is a multishelf Chassis */
				shelfName+="Id " + entity.getShelfId();
				// add a node for this multi chassis
				// and process all its children
				newRoot=new FunctNode(shelfName,root);
				// chassis node type
				newRoot.setNodeTyp(5);
			}else{
				/** This is a single shelf */
				newRoot=new FunctNode(shelfName,root);
				// shelf node type
				newRoot.setNodeTyp(4);
			}
			/** Get the card list  */
			ArrayList cards=getCards(entity);
			for (int i=0;i<cards.size();i++){
				entity=(IFvEntityModel)cards.get(i);
					makeNode(entity,newRoot);
			}
		}else if (isCard(entity)){
			newRoot=new FunctNodeCardElem((IFvCardModel)entity,root);
			// card node type
			newRoot.setNodeTyp(6);
		}else if (entity instanceof IFvSlotModel){
			IFvSlotModel slot=(IFvSlotModel)entity;
			newRoot=new FunctNode(getNodeLabel(slot,true),root);
		}
		// An entity that is not a chassis, card or slot leaves newRoot null, and a null child is
		// then added.
		root.addChild(newRoot);
		return newRoot;
	}
	
	/**
	 * Controls the card displayed in the tree
	 */
	public static String getNodeLabel(IFvEntityModel card, boolean empty){
		int slot=card.getSlot();
		// Duplicates the FunctNodeCardElem label rule; keep the two in step.
		String finalName=FunctNodeCardElem.SQUARE_BRACHET_OPEN;
		if (slot<10)
			finalName+="0";
		finalName+=slot;
		finalName+=SQUARE_BRACHET_CLOSED;
		if (empty){
			finalName+="Empty Slot";
		}else
			finalName+=card.getEqLabel();
		return finalName;
	  }
	/**
	 * Is it a multi shelf ?
	 * @param entity
	 * @return
	 */
	private boolean isMultiShelf(IFvEntityModel entity){
		// The cast is only safe after isChassis has confirmed an INodeShelfModel.
		return ((INodeShelfModel)entity).isMultishelf();
	}
	/**
	 * Is it a chassis ?
	 * @param entity
	 * @return
	 */
	private boolean isChassis(IFvEntityModel entity){
		boolean rep;
		rep=entity instanceof INodeShelfModel;

		return rep;
	}
	/**
	 * Is it a card
	 * @param card
	 * @return
	 */
	private boolean isCard(IFvEntityModel card){
		return card instanceof IFvCardModel;
	}
	
	
	/**
	 * Return the ArrayList containing the cards and the empty slots for a chassis 
	 * @param entity
	 * @return
	 */
	private ArrayList getCards(IFvEntityModel entity){
		
					ArrayList result=new ArrayList();
					List l=entity.getChildren();
					IFvEntityModel chassisImpl=null;
					// Slots are read from the first child of the chassis entity.
					if (l!=null && l.size()>0) 
						chassisImpl=(IFvEntityModel)l.get(0);
					List slots=null;
					if (chassisImpl!=null)
						slots=chassisImpl.getChildren();
					int slotSize;
					if (slots!=null) {
						slotSize=slots.size();
					}else
						slotSize=17;
					IFvEntityModel tmpElem=null;
					for (int i=1;i<=slotSize;++i){
						String prefix="Empty";
						if (slots!=null){
							// Slot i is at list index i-1, so the list is taken as numbered from 1
							// in order.
							tmpElem=(IFvEntityModel)slots.get(i-1);
							List cards=tmpElem.getChildren();
							// Only the first child of a slot is considered. A non-card first child
							// adds neither a card nor an empty slot.
							if (cards.size()>0){
								if(cards.get(0) instanceof IFvCardModel){
									IFvCardModel card=(IFvCardModel)cards.get(0);
									result.add(card);
									// a double slot card also takes the next slot
									if (isDoubleSlot(card)){
										// Skipping the index hides the following slot, whether or
										// not it holds anything.
										++i;
									}
								}
							}else {
								// Add the slot of the empty card
								result.add(tmpElem);
							}
						}
					}
			
			return result;
		}
	
	private boolean isDoubleSlot(IFvCardModel card){
		
		
		// Equipment types listed here are treated as occupying two slots.
		switch(card.getEqType()){
		case 132:
		case 191:
		case 192:
		case 241:
		case 242:
		case 263:
		case 264:
		case 266:
		case 267:
		case 268:
		case 270:
			return true;
		default:
		return false;
		}
	}
	/**
	 * Make the tree
	 * @param root
	 * @return
	 */
	private DefaultMutableTreeNode createTree(IFunctNode root){
		// Wraps the IFunctNode tree in Swing nodes recursively, keeping the child order from
		// getChildren.
		DefaultMutableTreeNode newLoc=new DefaultMutableTreeNode(root);
		//get the root's child
		IFunctNode[] node=root.getChildren();
		//process each node 
		for (int i=0;i<node.length;i++)
			newLoc.add(createTree(node[i]));
		return newLoc;
		
	}
	
	/**
	 * Debug the node
	 * @param elem
	 */
	private void debugNode(IFunctNode elem){
		String nodeTypeName = "";
		switch(elem.getNodeTyp()){
		case 0:
			nodeTypeName="NODE_UNK_TYP";
    				break;
			case 1:
				nodeTypeName="NODE_ROOT_TYP";
    			break;
			case 2:
				nodeTypeName="NODE_OTHER_TYP";
    			break;
			case 3:
				nodeTypeName="NODE_ELE_TYP";
    			break;
			case 4:
				nodeTypeName="NODE_SHELF_TYP";
    			break;
			case 5:
				nodeTypeName="NODE_CHASSIS_TYP";
    			break;
			case 6:
				nodeTypeName="NODE_CARD_TYP";
    			break;
			case 7:
				nodeTypeName="NODE_SIDE_TYP";
    			break;
		}
		ViewManager.addToLog(this,"node: "+ elem.getFullName()+" is a " +nodeTypeName);
	}
	/**
	 * Return the Functional node from a treepath
	 * @param value
	 * @return
	 */
	private IFunctNode getFunctNode(TreePath value){
		TreePath ui=null;
		ui=value;
		// Assumes every path component holds an IFunctNode as its user object; another type throws
		// ClassCastException.
		return ((IFunctNode)((DefaultMutableTreeNode)ui.getLastPathComponent()).getUserObject());
	}
	
	/**
	 * Set the root
	 * @param elem
	 */
	private void setRoot(FunctNode elem){
		root=elem;
	}
	/**
	 * @param command
	 * Method called when a node of the tree was clicked
	 */
	public void doTreeClick(TreeViewCommand command){
		IFunctNode elem=getFunctNode(command.getEvent().getPath());
		if (elem!=null){
			elem.nodeClicked(command);
		}
	}
	
	

}
