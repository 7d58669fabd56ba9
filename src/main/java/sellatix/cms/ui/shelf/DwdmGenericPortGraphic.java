/*
 * Builds the right-click menu for a DWDM optical port and jumps the card view to the card holding
 * a port linked to it. A right click calls initMenu, which asks findLinkedPort for the linked
 * ports and fills the parallel arrays fromModel, target and menuLabel. createAndShowMenu then
 * turns those arrays into popup items. If there are no labels it shows one disabled status item
 * instead. Choosing an item reaches actionPerformed, which runs the item's behaviour and calls
 * tryJumpView on cardViewPanel with the stored ViewName.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ViewName;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DwdmGenericPortGraphic extends GenericPortGraphic implements ActionListener {

    /**
     * Receives the view jump when a menu item is chosen. It is set by the five-argument
     * constructor or addCardViewPane, and it must be set before any item is chosen.
     */
    protected AbstractCardViewPanel cardViewPanel;

    /**
     * The arrays target, fromModel and menuLabel are parallel: index i in each refers to the same
     * linked port. initMenu rebuilds them on every right click.
     */
    protected ViewName[] target;
    private int shelf;
    private int slot;
    protected EntityModel[] fromModel;
    protected String[] menuLabel;
    /**
     * Supplies the full port text used in each menu label.
     */
    EntityCellRenderer ecr = new EntityCellRenderer();
    /**
     * Used as the text of the disabled item shown when no linked port is found.
     */
    private static String UNCONNECTED = "Unconnected";
    /**
     * Replaces the "Unconnected" text for line ports whose module is not an amplifier with a pre
     * role.
     */
    private static String SIDE_PORT = "Side Port";

    protected class PortMouseAdapter extends MouseAdapter {

        public PortMouseAdapter() {
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // The equality test matches a right click only when no other modifier key is held.
            if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
                // The arrays must be rebuilt before createAndShowMenu reads menuLabel and target.
                initMenu(model, model.getParent());
                createAndShowMenu(e.getPoint());
            }
        }
    }

    // generic facility
    protected interface IGenericMenuBehaviour {
        public void doAction(GenericMenuAttribute attribute);
    }

    /**
     * Pairs a menu label (the key) with the object the behaviour acts on. Here that object is the
     * ViewName to jump to.
     */
    protected class GenericMenuAttribute<V, T> {

        private V key;
        private T target;

        public GenericMenuAttribute(V key, T target) {
            this.key = key;
            this.target = target;
        }

        public V getKey() {
            return key;
        }

        public T getTarget() {
            return target;
        }
    }

    protected class GenericMenuItem extends JMenuItem {

        private IGenericMenuBehaviour action;
        private GenericMenuAttribute<String, Object> actionParam;

        GenericMenuItem(IGenericMenuBehaviour action,
                GenericMenuAttribute<String, Object> actionParam) {
            // The item text is the attribute's key, which is the menu label.
            super(actionParam.getKey());
            this.action = action;
            this.actionParam = actionParam;
        }

        public void doAction() {
            this.action.doAction(this.actionParam);
        }
    }

    /**
     * Registers the right-click handler. With this constructor cardViewPanel stays null until
     * addCardViewPane is called.
     */
    protected DwdmGenericPortGraphic(final CardView parent, EntityModel model,
            int floc, boolean isRouterGraphic) {
        super(parent, model, floc, isRouterGraphic);
        this.addMouseListener(
                new PortMouseAdapter()
        );
    }

    public DwdmGenericPortGraphic(final CardView parent, EntityModel model,
            int floc, boolean isRouterGraphic, AbstractCardViewPanel cardViewPanel) {
        this(parent, model, floc, isRouterGraphic);
        this.cardViewPanel = cardViewPanel;
    }

    protected void createTarget(int i) {
        if (model.getNodeModel().provides(Feature.MULTISHELF) && model.getNodeModel().isMultishelf()) {
            // On a single-shelf node shelf is not assigned here, so it keeps its current field
            // value.
            shelf = fromModel[i].getParent().getShelfId();
        }
        slot = fromModel[i].getParent().getSlot();
        // The jump target is the node id plus the shelf and slot of the card holding the linked
        // port.
        target[i] = new ViewName(new int[]{model.getNodeModel().getNodeId(), shelf, slot});
    }

    private void createLabelMenu(int i) {
        // Produces the port's full text followed by ",Side " and the side label derived from the
        // port's side offset.
        menuLabel[i] = ecr.getFullPortString(fromModel[i], false)
                + ",Side " + DwdmSide.getSideLabelFromOffset(fromModel[i].getSide());
    }

    protected void initMenu(EntityModel model, IEntityModel matchPort) {
        // findLinkedPort returns an empty array when nothing is linked, so the arrays are then
        // sized zero and the menu shows a status item.
        fromModel = (EntityModel[]) findLinkedPort();
        if (fromModel != null) {
            menuLabel = new String[fromModel.length];
            target = new ViewName[fromModel.length];
            for (int i = 0; i < fromModel.length; i++) {
                createTarget(i);
                createLabelMenu(i);
            }
        }
    }

    /**
     * Returns the ports linked to this port. Line ports return their previous
     * or next logical port (none if it is the port itself), OSC ports return
     * the ports patched to them by the module's DWDM patch cords, and all other
     * ports return their previous or next logical ports.
     */
    protected IEntityModel[] findLinkedPort() {
        List portEntries;
        try {
            OpticalPortType optPortType = ((OpticsPortModel) model).getOptPortType();
            boolean isOptPortTypeRX = ((OpticsPortModel) model).isOptPortTypeRX();
            // Line ports look one step upstream if they are RX and one step downstream otherwise.
            if (optPortType == OpticalPortType.IN_LINE
                    || optPortType == OpticalPortType.OUT_LINE) {
                // patchcard : boolean type RX is not clearly defining
                // the next port for patchmodule end of a line
                if (isOptPortTypeRX) {
                    portEntries = ((OpticsPortModel) model).getPrevLogicalPorts();
                } else {
                    portEntries = ((OpticsPortModel) model).getNextLogicalPorts();
                }
                if (portEntries.size() == 0) {
                    return new EntityModel[0];
                } else {
                    // If the only neighbour found is the port itself, the port counts as having no
                    // link.
                    if (portEntries.get(0) == model) {
                        return new EntityModel[0];
                    }
                }
            } else if (optPortType == OpticalPortType.IN_OSC
                    || optPortType == OpticalPortType.OUT_OSC) {
                // OSC ports take their links from the DWDM patch cords of the parent module
                // instead of from the logical port chain.
                sOpticalPatchCord[] topo = ((OpticsModuleModel) ((OpticsPortModel) model).getParent()).getDWDMPatchCords();
                int from = model.getIndex();
                portEntries = new ArrayList<IEntityModel>();
                for (int i = 0; i < topo.length; ++i) {
                    boolean patched = false;
                    int to = 0;
                    // An RX port matches cords that end at its index and links to their source; a
                    // TX port matches cords that start at its index and links to their
                    // destination. For example, a TX port with index 3 and a cord {from=3, to=7}
                    // adds the entity at index 7. Each matching cord adds one entry.
                    if (isOptPortTypeRX && topo[i].to == from) {
                        patched = true;
                        to = topo[i].from;
                    } else if (!isOptPortTypeRX && topo[i].from == from) {
                        patched = true;
                        to = topo[i].to;
                    }
                    if (patched) {
                        IPortModel opm = (IPortModel) model.getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(to);
                        portEntries.add(opm);
                    }
                }
            } else {
                // any other port type: previous or next logical ports
                if (isOptPortTypeRX) {
                    portEntries = ((OpticsPortModel) model).getPrevLogicalPorts();
                } else {
                    portEntries = ((OpticsPortModel) model).getNextLogicalPorts();
                }
            }
        } catch (NoSuchEquipment nse) {
            return new EntityModel[0];
        } catch (WrongPortType wpt) {
            return new EntityModel[0];
        } catch (NumberFormatException nfe) {
            return new EntityModel[0];
        } catch (FeatureUnsupported fe) {
            return new EntityModel[0];
        } catch (NoSuchInterface ni) {
            return new EntityModel[0];
        } catch (AbstractCmsNoSuchEntityException ncse) {
            return new EntityModel[0];
        }
        // The array is created as EntityModel[], so the cast to EntityModel[] in initMenu
        // succeeds.
        return (IEntityModel[]) portEntries.toArray(new EntityModel[0]);
    }

    private void createAndShowMenu(Point p) {
        JMenuItem menuItem = null;
        JPopupMenu popup;
        String unconnected = UNCONNECTED;

        // With no linked ports the menu holds a single disabled status item. The one exception is
        // OSC ports on equipment type 128, which get no menu at all.
        if (menuLabel.length == 0) {
            if (this.ifModel instanceof AbstractOpticsLineModel
                    || this.ifModel instanceof OpticsAmplifiedLineModel) {
                try {
                    OpticalPortType optPortType;
                    optPortType = ((AbstractOpticsLineModel) ifModel).getOptPortType();
                    if (optPortType == OpticalPortType.IN_LINE
                            || optPortType == OpticalPortType.OUT_LINE) {
                        if (!((OpticsModuleModel) ifModel.getModuleModel()).isAmplitWithPreRole()) {
                            unconnected = SIDE_PORT;
                        }
                    } else if (((AbstractOpticsLineModel) ifModel).getPortModel().getParent().
                            getEqType() == 128
                            && (optPortType == OpticalPortType.IN_OSC || optPortType == OpticalPortType.OUT_OSC)) {
                        return;
                    }
                } catch (Exception ex) {
                    if (db.on()) {
                        db.println("Error while retrieving port type: " + ex);
                    }
                    KDebug.printStackTrace(ex);
                    return; // we can't display the correct message
                }

            }
            menuItem = new JMenuItem(unconnected);
            menuItem.setEnabled(false);
            popup = new JPopupMenu();
            popup.add(menuItem);

        } else {
            popup = new JPopupMenu();

            // Builds one item per linked port. Each item's behaviour jumps cardViewPanel to the
            // matching target.
            for (int i = 0; i < menuLabel.length; i++) {
                // generify the menu parameter: generic parameter for the behaviour from this
                // menu action and the <?target>
                final GenericMenuAttribute attribute
                        = new GenericMenuAttribute<String, ViewName>(menuLabel[i], target[i]);
                menuItem = new GenericMenuItem(
                        new IGenericMenuBehaviour() {
                    public void doAction(GenericMenuAttribute attribute) {
                        cardViewPanel.tryJumpView((ViewName) attribute.getTarget());
                    }
                },
                        attribute
                );
                popup.add(menuItem);
                // Selection arrives through actionPerformed, which calls the item's doAction.
                menuItem.addActionListener(this);
            }
        }
        // The popup opens at the click point, in this component's coordinates.
        popup.show(this, p.x, p.y);
    }

    public void actionPerformed(ActionEvent menuActionEvent) {
        Object source = menuActionEvent.getSource();
        if (source instanceof GenericMenuItem) {
            ((GenericMenuItem) source).doAction();
        }
    }

    public void addCardViewPane(AbstractCardViewPanel cardViewPanel) {
        this.cardViewPanel = cardViewPanel;
    }
    /**
     * Exception details are printed only when this debug channel is on.
     */
    private final static SDebug db = new SDebug("DwdmGenericPortGraphic");
}
