package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.TreeViewCommand;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.IFunctNode;

import java.util.ArrayList;

public class FunctNode implements IFunctNode{
	
	/**
	 * The dirty flag spreads upward in setDirty and is cleared downward in resetDirty.
	 */
	protected boolean dirty=false;
	
	protected String name=null;
	
	private IFunctNode parent=null;
	
	/**
	 * Created lazily by the first addChild; null means no children.
	 */
	private ArrayList children=null;
	/** Will define what type the node is : ex : chassis, etc */
	protected int nodeTyp=0;
	
	/**
	 * @return  Returns the nodeTyp.
	 */
	public int getNodeTyp() {
		return nodeTyp;
	}
	/**
	 * @param nodeTyp The nodeTyp to set.
	 */
	public void setNodeTyp(int nodeTyp) {
		this.nodeTyp = nodeTyp;
	}
	
	/**
	 * Constructor
	 * @param name Name of the node
	 */
	public FunctNode(String name){
		this(name,null);
	}
	/**
	 * Constructor
	 * @param name Name of the node
	 * @param parent Node's parent
	 */
	public FunctNode(String name, IFunctNode parent){
		this.name=name;
		this.parent=parent;
	}
	
	/**
	 * Returns the name of this node without any context.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Adds a child to this node.
	 */
	public void addChild(IFunctNode child){
		if (children==null){
			children=new ArrayList();
		}
		children.add(child);
		// The child's parent is overwritten, but the child is never removed from any earlier
		// parent's list.
		child.setParent(this);
	}
	
	/**
	 * Sets the parent to this node.
	 */
	public void setParent(IFunctNode node){
		parent=node;
	}
	
	/**
	 * Gets the full name of this node including parents names hierarchy,
	 * the root name excluded.
	 * @return The full name of this node
	 */
	public String getFullName(){
		// A node directly under the root, or the root itself, returns its bare name. Example: root
		// > Shelf > card gives "Shelf.card".
		if (parent==null)
			return name;
		else if (parent.getParent()==null)
			return name;
		else
			return parent.getFullName()+"."+name;	
	}
		
	/**
	 * Sets this node as dirty, recursively sets all the parents as
	 * dirty as well.
	 */
	public void setDirty(){
		// Stops at the first node that is already dirty, so ancestors above it are assumed dirty
		// too.
		if (!dirty){
			dirty=true;
			if (parent!=null)
				parent.setDirty();
		}
	}
	
	/**
	 * Returns true if a rebuild underneath this node is required.
	 * @return
	 */
	public boolean isDirty(){
		return dirty;
	}
	
	/**
	 * Resets the Dirty flag to false, recursively is called to it's children.
	 */
	public void resetDirty(){
		// Also stops at a clean node, so dirty descendants below a clean node stay dirty.
		if (dirty){
			dirty=false;
			if (children!=null){
				for (int i=0;i<children.size();i++){
					IFunctNode child=(IFunctNode)children.get(i);
					child.resetDirty();
				}
			}
		}
	}

	public IFunctNode getParent(){
		return parent;
	}
	
	public IFunctNode[] getChildren(){
		if (children==null)
			return new FunctNode[0];
		else
			return (IFunctNode[])children.toArray(new FunctNode[0]);
	}

	public boolean isLeaf(){
		return false;
	}
	public int getId(){
		return 0;
	}
	
	/**
	 * Called when this node was clicked in the tree.
	 * @param command
	 */
	public void nodeClicked(TreeViewCommand command){
		// may be customize by the node ... for some case

	}

	/**
	 * Returns the view that this Node calls on when the Node needs to add it
	 * to a ViewGraph.
	 * @return the destination view
	 */
	protected IViewCommand getDestGrapher(ViewManager viewManager){
		return viewManager.getView(null);
	}
}
