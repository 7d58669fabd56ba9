/*
 * Swing panel for one PPM slot in a card view. It holds a PpmCardView for each PpmModel child of
 * the slot, or a grey placeholder when there is none. It observes the slot model and rebuilds its
 * content on the Swing thread for add, delete and structure-change updates. The card view panel
 * passed to addCardViewPaneToPort is remembered, so views built by a later rebuild receive it too.
 * dispose unregisters the observer and disposes the views.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.ui.AbstractCardViewPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The view of a pluggable port module slot in a card view: the PPM's card view, or an empty grey
 * slot. It follows the slot's model, so a PPM provisioned or deleted there appears or goes away.
 */
public class PpmSlotView extends JPanel implements Observer {

    private final PluggableSlotModel slotM;
    /** The card view of the PPM in the slot; empty or one. */
    private final List children = new ArrayList();
    /**
     * Null until addCardViewPaneToPort is called. It is kept so rebuilt views can be wired to it.
     */
    private AbstractCardViewPanel cardViewPane;

    public PpmSlotView(PluggableSlotModel slotM) {
        super(new GridLayout(1, 1));
        this.slotM = slotM;
        slotM.addObserver(this);
        addChildren();
    }

    private void addChildren() {
        // Removes both the old views and the placeholder before new ones are added.
        disposeChildren();
        List models = slotM.getChildren();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i) instanceof PpmModel) {
                PpmCardView view = new PpmCardView((PpmModel) models.get(i));
                // Views built before any panel was given are wired later by addCardViewPaneToPort.
                if (cardViewPane != null)
                    view.addCardViewPaneToPort(cardViewPane);
                children.add(view);
                add(view);
            }
        }
        // The placeholder is not put in children, so getChildren stays empty for an empty slot. It
        // has the size of a PPM card, so the layout does not change when a PPM is added.
        if (children.isEmpty()) {
            JPanel empty = new JPanel();
            empty.setBackground(Color.lightGray);
            empty.setBorder(BorderFactory.createLineBorder(Color.black));
            empty.setPreferredSize(new Dimension(PpmCardView.PPM_CARD_WIDTH, PpmCardView.PPM_CARD_HEIGHT));
            empty.setToolTipText("PPM slot " + slotM.getPositionInParent() + ": Empty");
            add(empty);
        }
        // Needed because components were added and removed after the panel may already be showing.
        revalidate();
        repaint();
    }

    private void disposeChildren() {
        for (int i = 0; i < children.size(); i++)
            ((PpmCardView) children.get(i)).dispose();
        children.clear();
        // Also removes the placeholder, which children does not hold.
        removeAll();
    }

    /**
     * @return the card views of the PPMs in the slot (PpmCardView), an empty list for an empty slot
     */
    public List getChildren() {
        return children;
    }

    /**
     * Lets the ports of the PPM open their panes in the card view panel, now and after a change.
     */
    public void addCardViewPaneToPort(AbstractCardViewPanel acvp) {
        cardViewPane = acvp;
        for (int i = 0; i < children.size(); i++)
            ((PpmCardView) children.get(i)).addCardViewPaneToPort(acvp);
    }

    /**
     * A PPM added to or removed from the slot rebuilds the view, on the Swing thread.
     */
    public void update(Observable o, Object arg) {
        if (arg == ModelUpdateType.ADDED || arg == ModelUpdateType.DELETED
                || arg == ModelUpdateType.STRUCTURE_CHANGED) {
            // Observers may be notified off the Swing thread, and deferring the rebuild keeps
            // component changes on it.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    addChildren();
                }
            });
        }
    }

    public void dispose() {
        slotM.deleteObserver(this);
        disposeChildren();
    }
}
