/*
 * Shows one shelf slot as a card picture and keeps that picture in step with the slot's model. The
 * panel observes the slot entity and, when the slot has exactly one child, that child module as
 * well. Model updates arrive through update, which hands the rebuild work to the Swing event
 * thread as a ReplaceCard or RemoveSlot task. ReplaceCard releases the old graphic, asks the
 * platform for a new one, registers again and, if this slot was selected, makes it active again.
 * dispose releases observers and the graphic; destroy also drops the entity and shelf references.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CardPanel extends JPanel implements Observer {

    private static final SDebug db = new SDebug(AbstractShelfLayout.db,
                                                "CardPanel");

    private Icon icon = null;
    private EntityModel entityM = null;
    private AbstractShelfLayout parent;
    private ModuleModel cardModel = null;
    private int eqType;

    public CardPanel(Icon icon, AbstractShelfLayout parent) {
        this.parent = parent;
        setIcon(icon);
        // A non-null tooltip text registers the panel with Swing's tooltip manager, so that
        // getToolTipText(MouseEvent) is asked for the real text on each hover.
        setToolTipText("ZZZ");
    }

    public void paintComponent(Graphics g) {
        // An icon is painted at the panel's origin; failures while painting are only logged, so a
        // faulty graphic cannot break the repaint of the whole shelf.
        if (icon != null) {
            try {
                icon.paintIcon(this, g, 0, 0);
            } catch (Exception e) {
                if (db.on()) {
                    db.println("[" + cardModel + "] caught " + e + " in paintComponent");
                    db.printStackTrace(e);
                }
            }
        } else {
            Rectangle paintRect = g.getClipBounds();

            // With no clip set, the panel's own bounds are filled instead.
            if (paintRect == null) {
                paintRect = this.getBounds();
            }
            g.setColor(Color.gray.brighter());
            g.fillRect(paintRect.x, paintRect.y, paintRect.width,
                       paintRect.height);
        }

    }

    public void setIcon(Icon i) {
        icon = i;
        // Only a CardGraphic reports a size; any other icon leaves the preferred and minimum sizes
        // unchanged.
        if (i instanceof CardGraphic) {
            CardGraphic c = (CardGraphic) i;
            this.setPreferredSize(c.getDimension());
            this.setMinimumSize(c.getDimension());
        }
    }

    public void setEntityM(EntityModel e) {
        entityM = e;
        if (e != null) {
            registerForUpdates();
        }
    }

    private void registerForUpdates() {
        // The module counts as this slot's card only when the slot has exactly one child; with
        // zero or several children cardModel stays null, and module updates are not watched.
        if (entityM.getChildren().size() == 1) {
            cardModel = (ModuleModel) entityM.getChildren().get(0);
            cardModel.addObserver(this);
            // The equipment type is cached here so that update can spot a later type change on the
            // same module.
            eqType = cardModel.getEqType();
        } else {
            cardModel = null;
        }

        entityM.addObserver(this);

    }

    public Icon getIcon() {
        return icon;
    }

    public void dispose() {
        // Clearing the active object when this panel is the selected card stops the view from
        // pointing at a graphic that is about to be released.
        if (parent != null && parent.getSelectedCard() == this) {
            AbstractViewController.setActiveObject(null);
        }
        // Nothing is released when no entity was ever set, because observers are only added from
        // setEntityM.
        if (entityM != null) {
            entityM.deleteObserver(this);
            if (cardModel != null) {
                cardModel.deleteObserver(this);
                cardModel = null;
            }
            if (icon instanceof CardGraphic) {
                ((CardGraphic) icon).dispose();
                icon = null;
            }

        }

    }

    public void destroy() {
        dispose();
        entityM = null;
        parent = null;

    }

    public EntityModel getEntityModel() {
        return entityM;
    }

    public ModuleModel getModuleModel() {
        return cardModel;
    }

    public String getToolTipText(MouseEvent e) {
        if (icon instanceof CardGraphic) {
            return ((CardGraphic) icon).getTooltipText(e);
        }
        return null;
    }

    /**
     * Runs on the Swing event thread and rebuilds the card graphic for the current slot entity.
     */
    private class ReplaceCard implements Runnable {
        public void run() {
            try {
                // dispose removes both observers first, so the registerForUpdates call below
                // cannot leave this panel observing an old module.
                CardPanel.this.dispose();
                if (entityM != null) {
                    CardGraphic c = createCard(entityM, parent);

                    CardPanel.this.setIcon(c);
                    CardPanel.this.registerForUpdates();
                    ModuleModel m = null;

                    // dispose may have cleared the active object, so selection is restored here
                    // when the selected card shows this slot and a card view exists for its first
                    // child module.
                    if (parent != null) {
                        CardPanel selectedCardPanel =
                                parent.getSelectedCard();

                        if (selectedCardPanel != null)
                            if (selectedCardPanel.getEntityModel() ==
                                CardPanel.this.entityM &&
                                CardPanel.this.entityM.getChildren().size() > 0)
                                m = (ModuleModel) CardPanel.this.entityM
                                                                   .getChildren()
                                                                   .get(0);

                        if (m != null &&
                            CardTabbedViewFactory.isCardViewAvailable(m)) {
                            AbstractViewController.setActiveObject(CardPanel.this);
                        }

                    }
                    parent.configSpecialModule();
                }
                CardPanel.this.repaint();
            } catch (Exception e) {
                db.println("Caught " + e + " while updating CardPanel");
                if (db.on()) {
                    db.printStackTrace(e);
                }
            }

        }
    }

    /**
     * Graphic creation is delegated to the platform of the entity's node; subclasses may override
     * it.
     */
    protected CardGraphic createCard(EntityModel em, AbstractShelfLayout shelf) {
        IPlatform p = em.getNodeModelDelegate().getPlatform();

        return p.createCard(em, shelf);
    }

    public AbstractShelfLayout getShelfLayout() {
        return parent;
    }

    /**
     * Empties the slot. Clearing entityM makes update ignore any later events for this panel.
     */
    private class RemoveSlot implements Runnable {
        public void run() {
            CardPanel.this.dispose();
            CardPanel.this.setIcon(null);
            CardPanel.this.entityM = null;

            CardPanel.this.repaint();
        }
    }

    public void update(Observable o, Object arg) {
        db.fine("update(" + o + ", " + arg + ")");

        //don't process anything if the NMD isn't inited
        //(doesn't really help to process events before init'ing the node)
        if (entityM != null && entityM.getNodeModel().isInited()) {
            if (arg instanceof Integer) {
                Integer updateType = (Integer) arg;

                // A rebuild is needed when a child is added to the slot entity or when the watched
                // module is deleted.
                if ((updateType.equals(ModelUpdateType.ADDED) &&
                     o == entityM)
                        || (updateType.equals(ModelUpdateType.DELETED) &&
                            o == cardModel)) {
                    if (db.on()) {
                        db.println("Update Type is : " + arg +
                                   "\n" + "sender is : " +
                                   o.getClass().getName() + "\n" +
                                   "Number of children for entityM are " +
                                   entityM.getChildren().size());
                    }
                    SwingUtilities.invokeLater(new ReplaceCard());
                } else if (updateType.equals(ModelUpdateType.CHANGED) &&
                           o == cardModel) { // card type changed??
                    try {
                        // Only a change of equipment type, or a move to the DELETED state, forces
                        // a rebuild; other module changes are ignored here.
                        if (cardModel.getEqType() != eqType ||
                            cardModel.getState() ==
                                    eEqState.DELETED) {
                            SwingUtilities.invokeLater(new ReplaceCard());
                        }
                    } catch (AbstractCmsObjectNotExistException e) {
                        if (db.on()) {
                            db.println("Caught " + e + " in update");
                        }
                    }
                } else if (updateType.equals(ModelUpdateType.DELETED) &&
                           o == entityM) {
                    if (db.on()) {
                        db.println("slot entity deleted");
                    }
                    // Deletion of the slot entity itself empties the panel instead of rebuilding
                    // it.
                    SwingUtilities.invokeLater(new RemoveSlot());
                }
            }
        } else {
            if (db.on()) {
                db.println("update safely discarded (NMD not inited)");
            }
        }
    }

}
