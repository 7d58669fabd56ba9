/*
 * A leaf tree node for one card, labelled by its slot and equipment label. A click on it asks the
 * view manager whether the card may go into the destination grapher, and sends a grapher command
 * only if it may.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.TreeViewCommand;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.IFunctNode;

public class FunctNodeCardElem extends FunctNode{
	
	/**
	 * Is it visible
	 */
	private boolean visible=false;

	private IFvCardModel card=null;
	
	final static String SQUARE_BRACHET_OPEN="[";

	final static String SQUARE_BRACHET_CLOSED="] ";

	public FunctNodeCardElem(IFvCardModel card, IFunctNode parent){
		super(getNodeLabel(card,false),parent);
		// card node type
		this.nodeTyp=6;
		this.card=card;

		
	}
	
	/**
	 * Slots below 10 are padded to two digits: slot 5 with label X gives "[05] X", and an empty
	 * slot 12 gives "[12] Empty Slot".
	 */
	public static String getNodeLabel(IFvEntityModel card, boolean empty){
		int slot=card.getSlot();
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
	
	public boolean isLeaf(){
		return true;
	}
	
	/**
	 * @return Returns the card.
	 */
	public IFvCardModel getCard(){
		return card;
	}

	public boolean isVisible(){
		return visible;
	}
	
	/**
	 * @param visible The visible to set.
	 */
	public void setVisible(boolean visible){
		this.visible=visible;
	}

	/**
	 * Return the id of this card 
	 */
	public int getId(){		
		// The id is the card's entity index, not its slot number.
		return card.getEntityIndex();
	}
	
	/**
	 * Displays this card in a grapher
	 */
	public void nodeClicked(TreeViewCommand command){
		ViewManager viewManager=command.getViewManager();
		IViewCommand grapher=getDestGrapher(viewManager);	
		// No command is sent unless the card is accepted for this grapher.
		if (viewManager.isCardAddable(getCard(),grapher)){
			GrapherViewCommand gv=new GrapherViewCommand(viewManager,grapher,1,this);
			viewManager.doCommand(gv);
		}
	}
	

}
