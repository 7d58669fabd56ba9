/*
 * Abstract base for drawing an optical port on a card graphic and placing its two connector
 * points. A size of 0 means a full-size port and any other value a small one. The first
 * constructor shrinks the width in horizontal layout or the height in vertical layout, and for
 * non-PPM ports the connector offsets use the painter's small coordinates on that same shrunk
 * axis. Ports whose parent is a PpmModel follow separate rules.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;

/**
 * Common optical ports code
 */
public abstract class OpticalPortGraphic extends AbstractOPG {

     private int size;
  	
     /**
  	 * Constructor.
  	 */
  	public OpticalPortGraphic(CardGraphic card, int xpos, int ypos, PortModel model, int size) {
  		  super(card, xpos, ypos, 1, 1, model);
  		  this.size = size;
          // For example, size 1 in horizontal layout gives width getSmallPortWidth() and the full
          // getPortHeight().
          if( !pci.positionPortsVertically() )
	             this.resize(size == 0 ? cardPainter.getPortWidth() : cardPainter.getSmallPortWidth(), 
	                         cardPainter.getPortHeight());
          else
	             this.resize(cardPainter.getPortWidth(), 
	                         size == 0 ? cardPainter.getPortHeight() : cardPainter.getSmallPortHeight());   
  		    
  	}


	/**
	 * Takes the bounds as given without resizing; side is kept as the size flag.
	 */
	public OpticalPortGraphic(CardGraphic card, int xpos, int ypos, int width, 
							   int height, PortModel model, int side) {
		super(card, xpos, ypos, width, height, model);
		this.size = side;
	}

	/*
	 * @see sellatix.cms.ui.shelf.AbstractOPG#getConnector1XOffset()
	 */
	protected int getConnector1XOffset() {
		if (portModel.getParent() instanceof PpmModel
		     && pci.is600())
			return x + cardPainter.getPortConn1X(); 
		else if (portModel.getParent() instanceof PpmModel
		          && pci.is455())
 			 return x + 2;
		else if (portModel.getParent() instanceof PpmModel)
					return x + (pci.positionPortsVertically() ? width / 2 : width / 3);
		else if (size == 0 || pci.positionPortsVertically())
			return x + cardPainter.getPortConn1X();

		// Reached only for a small, horizontally laid out port whose parent is not a PpmModel.
		return x + cardPainter.getSmallPortConn1X();
	}

	/*
	 * @see sellatix.cms.ui.shelf.AbstractOPG#getConnector2XOffset()
	 */
	protected int getConnector2XOffset() {
		 // Mirrors getConnector1XOffset case by case; in the pci.is455() PPM case it returns the
		 // same X, and getConnector2YOffset places that point one pixel below connector 1.
		 if (portModel.getParent() instanceof PpmModel
		 	      && pci.is600())
			      return x + cardPainter.getPortConn2X(); 
		 else if (portModel.getParent() instanceof PpmModel
		 	      && pci.is455())
			      return getConnector1XOffset();
		 else if (portModel.getParent() instanceof PpmModel)
					return x + (pci.positionPortsVertically() ? width / 2 : width - width / 3 - 1);
		 else if (size == 0 || pci.positionPortsVertically())
		 		  return x + cardPainter.getPortConn2X();

		 return x + cardPainter.getSmallPortConn2X();
	}

	/*
	 * @see sellatix.cms.ui.shelf.AbstractOPG#getConnector1YOffset()
	 */
	protected int getConnector1YOffset() {
		 // Ports whose parent is not a PpmModel use the small Y only when the size is nonzero and
		 // ports are laid out vertically, the axis the first constructor shrinks.
		 if (portModel.getParent() instanceof PpmModel
		      && pci.is600())
			    return y + cardPainter.getPortConn1Y(); 
		 else if (portModel.getParent() instanceof PpmModel
			      && pci.is455())
				  return y + 2;
		 else if (portModel.getParent() instanceof PpmModel)
					return y + (pci.positionPortsVertically() ? height / 3 : height / 2);
		 else if (size == 0 || !pci.positionPortsVertically())
			    return y + cardPainter.getPortConn1Y();

		return y + cardPainter.getSmallPortConn1Y();
	}

	/*
	 * @see sellatix.cms.ui.shelf.AbstractOPG#getConnector2YOffset()
 	 */
	protected int getConnector2YOffset() {
		 if (portModel.getParent() instanceof PpmModel
		 	    && pci.is600())
			    return y + cardPainter.getPortConn2Y(); 
		 else if (portModel.getParent() instanceof PpmModel
		 	      && pci.is455())
		 		  return getConnector1YOffset() + 1;
		 else if (portModel.getParent() instanceof PpmModel)
					return y + (pci.positionPortsVertically() ? height  - height / 3 - 1: height / 2);
		 else if (size == 0 || !pci.positionPortsVertically())
			    return y + cardPainter.getPortConn2Y();

		return y + cardPainter.getSmallPortConn2Y();
	}
}
