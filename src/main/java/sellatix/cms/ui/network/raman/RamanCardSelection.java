/*
 * A bordered panel that shows a node's name above a combo box of candidate ports for the Raman
 * day-zero wizard. Callers fill it through one of the initModel overloads. The list version
 * flattens and de-duplicates, then passes an array to the array version, which replaces the
 * combo's contents. The multishelf flag is read whenever an item's text is built, so it must be
 * set before the list is shown.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.gui.UComboBox;

import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The choice of a port of a node for the Raman day-zero wizard: the node's name above a list of
 * the ports (a transponder trunk or a Raman line) the wizard may use. On a multishelf node the
 * ports are named with their shelf.
 */
@SuppressWarnings("serial")
public class RamanCardSelection extends JPanel {

	private String nodeName;
	private final JLabel nodeLabel;
	private final UComboBox portList = new UComboBox();
	/**
	 * Read by PortItem.toString, so changing it changes the text of items already in the list the
	 * next time that text is built.
	 */
	private boolean multishelf;

	public RamanCardSelection( String nodeName, LayoutManager layout, boolean multishelf ) {
		super( layout );
		this.nodeName = nodeName;
		this.multishelf = multishelf;
		nodeLabel = new JLabel( nodeName );
		setBorder( BorderFactory.createEtchedBorder() );
		add( nodeLabel );
		add( portList );
	}

	public static boolean isMultishelf( INodeModel node ) {
		return node.isMultishelf();
	}

	/**
	 * Lists the ports of the models, each an array or a list of ports (one per wavelength), in
	 * order and each port once.
	 */
	public void initModel( List<?> models, boolean multishelf ) {
		List<IEntityModel> ports = new ArrayList<>();
		for( Object model : models ) {
			// An IEntityModel[] element is wrapped as a list. Any other element is cast to List,
			// so an element of another type fails here with ClassCastException.
			List<?> l = model instanceof IEntityModel[] ? java.util.Arrays.asList( (IEntityModel[])model ) : (List<?>)model;
			for( Object port : l ) {
				// contains uses equals, so a port shared by two wavelengths is listed once, at its
				// first position; for example [[A,B],[B,C]] gives A, B, C.
				if( !ports.contains( port ) )
					ports.add( (IEntityModel)port );
			}
		}
		initModel( ports.toArray( new IEntityModel[0] ), multishelf );
	}

	public void initModel( IEntityModel[] ports, boolean multishelf ) {
		this.multishelf = multishelf;
		// Clears the old items first, so a second call replaces the list rather than appending to
		// it.
		portList.removeAllItems();
		for( IEntityModel port : ports ) {
			portList.addItem( new PortItem( port ) );
		}
	}

	/** The port chosen, or null when the list is empty. */
	public IEntityModel getSelectedPort() {
		PortItem item = (PortItem)portList.getSelectedItem();
		return item == null ? null : item.port;
	}

	/** Adds the rows of the chosen port to the status rows (label, value). */
	public void getStatusComponent( ArrayList statuses ) {
		PortItem item = (PortItem)portList.getSelectedItem();
		// With nothing chosen the row still appears, reading None.
		statuses.add( new String[] { "Port: ", item == null ? "None" : item.toString() } );
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeStr( String name ) {
		nodeName = name;
		nodeLabel.setText( name );
	}

	public void setEnableAll( boolean enable ) {
		nodeLabel.setEnabled( enable );
		portList.setEnabled( enable );
	}

	/** A port of the list, shown as "[Shelf s ]Slot n (card) Port p". */
	private class PortItem {
		private final IEntityModel port;

		PortItem( IEntityModel port ) {
			this.port = port;
		}

		public String toString() {
			String shelf = multishelf ? "Shelf " + port.getShelfId() + " " : "";
			return shelf + "Slot " + port.getSlot() + " (" + port.getModuleModel_2().getEqTypeName() + ") Port "
					+ new EntityCellRenderer().getPortString( port, false );
		}
	}
}
