package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.ms.BayViewPanel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;

/**
 * Generic shelf layout.
 * <tt>AbstractShelfLayout</tt> takes care of many aspects of the user interface
 * presented by the different shelf layouts, such as selection, mouse actions,
 * labels, etc.
 * <p>
 * Subclasses determine the specific layout of the components in a shelf.
 */
public abstract class AbstractShelfLayout extends JPanel {

    protected JPanel labelsPanel;

    protected JLabel[] labels;

    protected JPanel slotsPanel;

    protected CardPanel[] cards;

    protected CardPanel selectedCard = null;

    /**
     * Reference to the <tt>IUiToolkit</tt> that created this shelf
     * layout.
     */
    protected IUiToolkit uiToolkit = null;

    /**
     * The index of the label corresponding to the currently selected card.
     */
    private int currentSelectionIndex;

    /**
     * Model of the chassis being displayed by the shelf layout.
     */
    protected IShelfViewModel chassis;

    /**
     * The view controller that created this shelf.
     */
    protected AbstractViewController avc;

    /**
     * Utility class to highlight the shelf.
     */
    protected Highlighter highLighter = new Highlighter(this);

    /**
     * Listener to detect mouse clicks on this shelf.
     */
    protected MouseInputAdapter mouseListener = null;

    /**
     * The border configurations of the card panels for empty slots.
     */
    protected static final Border EMPTY_BORDER = BorderFactory
            .createEmptyBorder();

    /**
     * The border configurations of the card panels for registered slots.
     */
    protected static final Border THIN_BORDER = BorderFactory
            .createLineBorder(Color.black, 1);

    /**
     * The border of the card panel for selecting slots.
     */
    protected static final Border SELECTED_BORDER = BorderFactory
            .createLineBorder(Color.black, 3);

    /**
     * The foreground color of the labels for selected slots.
     */
    protected static final Color SELECTED_FOREGROUND_COLOR = Color.white;

    /**
     * The background color of the labels for selected slots.
     */
    protected static final Color SELECTED_BACKGROUND_COLOR = Color.black;

    /**
     * The color of the labels for unselected slots.
     */
    protected static final Color UNSELECTED_FOREGROUND_COLOR = SELECTED_BACKGROUND_COLOR;

    /**
     * The shelf type ID for the chassis being displayed.
     */
    protected int chassisType;

    /**
     * The current shelf color.
     */
    protected Color currShelfColor = ElementDefaults.PROVISIONED_COLOR;

    /**
     * The default label background color.
     */
    private static final Color LABEL_BACKGROUND_COLOR = new JLabel()
            .getBackground();

    /**
     * The multishelf bay view panel associated with this shelf.
     */
    protected BayViewPanel bvp;

    /**
     * Constructor for <tt>AbstractShelfLayout</tt>.
     * 
     * @param chassis
     *            The chassis model for the rack/shelf being displayed.
     * @param avc
     *            The <tt>AbstractViewController</tt> creating this shelf.
     */
    protected AbstractShelfLayout(IChassisModel chassis,
            AbstractViewController avc) {
        this(chassis, avc, null);
    }

    /**
     * Constructor for <tt>AbstractShelfLayout</tt>.
     * 
     * @param chassis
     *            The chassis model for the rack/shelf being displayed.
     * @param avc
     *            The <tt>AbstractViewController</tt> creating this shelf.
     * @param bvp
     *            <tt>BayViewPanel</tt> reference if this is a multishelf.
     */
    protected AbstractShelfLayout(IShelfViewModel chassis,
            AbstractViewController avc, BayViewPanel bvp) {

        super(new GridBagLayout());
        this.chassis = chassis;
        this.avc = avc;
        this.uiToolkit = avc.getUiToolkit();
        this.bvp = bvp;
        init();
    }

    /**
     * Final initialization after all the private members have been initialized.
     */
    protected void init() {
        // init is called from the constructor. Subclass overrides therefore run before the
        // subclass's own field initializers.
        mouseListener = getMouseClickProcessor();
        chassisType = chassis.getShelfType();
        // The cards array is sized here, but filling it is left to the subclass's
        // createSlotsPanel.
        cards = new CardPanel[getShelfSlotCount()];
        populateShelf();
        // Wide-card visibility can only be set once populateShelf has placed icons in the cards.
        configSpecialModule();
    }

    /**
     * Update the shelf color. Does nothing by default.
     */
    protected void refreshShelfColor() {
    };

    /**
     * Returns the appropriate <tt>MouseInputAdapter</tt> for this kind of
     * shelf.
     * 
     * @return The processor that should be notified for mouse clicks on this
     *         shelf's card panels.
     */
    protected MouseInputAdapter getMouseClickProcessor() {
        return new MouseClickProcessor();
    }

    /**
     * Adds the labels to the shelf.
     */
    protected abstract void addLabels();

    /**
     * Removes cards' labels from the shelf in preparation to an update.
     */
    protected abstract void removeLabels();

    /**
     * Creates the labels of the shelf.
     */
    protected abstract void createLabels();

    /**
     * Creates the panel holding the shelf slots.
     */
    protected abstract void createSlotsPanel();

    /**
     * Creates inner panel for the fan module.
     */
    protected void createFanPanel() {
    }

    /**
     * Adds the miscellaneous top and bottom panels to the shelf.
     */
    protected abstract void addPanels();

    /**
     * Abstract method for querying the number of available physical slots incl.
     * bridge slots.
     * 
     * @return The number of available physical slots in the shelf, including
     *         the number of slots for bridge modules.
     */
    public abstract int getShelfSlotCount();

    /**
     * Returns the font used for the text displayed in the cards and labels on
     * this shelf.
     */
    protected abstract Font getTextFont();

    /**
     * Method to actually populate the shelf. This tries to be generic as much
     * as possible.
     */
    public void populateShelf() {
        createLabels();
        createSlotsPanel();
        createFanPanel();
        addPanels();
        setBorder(BorderFactory.createLineBorder(Color.black, 2));
        // The loop assumes createSlotsPanel and createLabels filled cards and labels to the same
        // length, with an icon in every card. A null icon would throw here.
        for (int i = 0; i < cards.length; i++) {
            Icon temp = cards[i].getIcon();
            Dimension d = new Dimension(temp.getIconWidth(), temp
                    .getIconHeight());
            cards[i].setPreferredSize(d);
            cards[i].setMinimumSize(d);
            cards[i].setBorder(THIN_BORDER);
            cards[i].setFont(getTextFont());
            labels[i].setForeground(UNSELECTED_FOREGROUND_COLOR);
        }
        addLabels();
        // A selection kept from before a repopulate is redrawn as selected. Without one, the
        // global active object is cleared.
        if (selectedCard != null) {
            selectedCard.setBorder(SELECTED_BORDER);
        } else {
            AbstractViewController.setActiveObject(null);
        }

        // This runs last, because addCard relies on the panels created and sized above.
        populateAllSlots(); // fills out slot displays from data model
    }

    /**
     * Creates a card for each slot of the chassis' first backplane and
     * reports the slot contents to the progress manager.
     */
    protected void populateAllSlots() {
        if (db.on()) {
            db.println("fetching chassis");
        }

        // Despite the null check that follows, a null chassis would throw when its children are
        // read on the next access.
        EntityModel chassis = (EntityModel) this.chassis;
        List children;

        if (chassis == null && db.on()) {
            db.println("no chassis found");
        }

        EntityModel backplane;

        if (db.on()) {
            db.println("fetching backplanes");
        }

        children = chassis.getChildrenOfType(eClass.BACKPLANE);

        if (children == null && db.on()) {
            db.println("no backplanes found");
        }

        // only the first backplane is used
        backplane = null;
        if (children != null && children.size() > 0) {
            backplane = (EntityModel) children.get(0);
        }

        if (backplane == null && db.on()) {
            db.println("no backplane found");
        }

        // children becomes slots, they are children of backplanes
        children = null;

        if (backplane != null) {
            children = backplane.getChildren();
        }

        if (children == null && db.on()) {
            db.println("no slots found");
        }

        int totalSlots;

        // When there are no slot models, the step still reports getShelfSlotCount() slots as
        // "Empty", and no cards are added.
        if (children != null) {
            totalSlots = children.size();
        } else {
            totalSlots = getShelfSlotCount();
        }

        IProgressManager pm = this.chassis.getNodeModel().getProgressManager();
        pm.startStep("Slot Initialization");
        String slotFill = " ";
        EntityModel childslot;
        String slotContents = null;

        // fetch each slot model in turn
        for (int i = 1; i <= totalSlots; i++) {
            slotContents = "Empty";
            // Single-digit slot numbers are padded with one space so the progress lines align.
            // Example: "Slot  9" and then "Slot 10".
            if (i == 10) {
                slotFill = "";
            }
            if (children != null) {
                List childrenOfSlot;
                // check slot to see if it has an equip model
                if (db.on())
                db.println("model exists for slot " + i);

                // Slot models are assumed to be in physical order, so model i-1 becomes card
                // number i.
                childslot = (EntityModel) children.get(i - 1);

                childrenOfSlot = childslot.getChildren();

                // Only the first child of a slot names its contents, and only when that child is a
                // ModuleModel.
                if (childrenOfSlot.size() > 0) {
                    Object eM = childrenOfSlot.get(0);
                    if (eM instanceof ModuleModel) {
                        ModuleModel mm;

                        mm = (ModuleModel) eM;
                        slotContents = mm.getEqTypeName();
                    }

                }

                if (db.on())
                    db.println("creating card for slot " + i);
                addCard(i, createCard(childslot), childslot);
            }
            pm.addStepInfo("Slot " + slotFill + i + " --> " + slotContents);
        }

        repaint();
    }

    /**
     * Factory method for creating the card to be displayed in the given slot.
     * 
     * @param childslot
     *            The slot model from which to create the card.
     * @return A <tt>CardGraphic</tt> object containing the graphic
     *         representation and model of the card in <tt>childslot</tt>.
     * @see #addCard(int, CardGraphic, EntityModel)
     */
    protected CardGraphic createCard(EntityModel childslot) {
        return chassis.getPlatform().createCard(childslot, this);

    }

    /**
     * Returns the chassis represented by this shelf layout.
     * 
     * @return The chassis model for the chassis represented by this shelf
     *         layout.
     */
    public IShelfViewModel getChassis() {
        return this.chassis;
    }

    /**
     * Method for adding a card to the shelf. It is assumed that the first card
     * is indexed 1.
     * 
     * @param number
     *            The card number in the rack. This is <b>not</b> the same as
     *            the slot number. Cards are numbered starting on 1 for the top
     *            card.
     * @param icon
     *            The card graphic.
     * @param equipmentM
     *            The equipment model of the card being inserted.
     * @see #createCard(EntityModel)
     */
    public void addCard(int number, CardGraphic icon, EntityModel equipmentM) {
        if (validCardNumber(number)) {
            if (db.on()) {
                db.println("card number " + number + " card " + icon);
            }
            // Card numbers are 1-based. The array index is one less: card 1 is cards[0].
            number--;
            cards[number].setEntityM(equipmentM);
            cards[number].setIcon(icon);
            cards[number].repaint();
        }
    }

    /**
     * Removes from the shelf a card with a certain rack number.
     * 
     * @param number
     *            The rack number for the card being removed. Valid card numbers
     *            are between 1 and getShelfSlotCount().
     */
    public void removeCard(int number) {
        if (validCardNumber(number)) {
            cards[number - 1].setIcon(null);
            cards[number - 1].setEntityM(null);
        }
    }

    /**
     * Returns the number of slots in the first row. The first row is across the
     * top of the screen. For a horizontal layout, the row of slots is probably
     * vertical; the first physical row than is going to be the first vertical
     * column of the front view of the rack.
     * 
     * @return For a horizontal layout, the number of slots in the vertical row,
     *         otherwise, the number of slots in the horizontal row.
     */
    protected int getFirstRowSlotCount() {
        return cards.length;
    }

    /**
     * Simple check on card number.
     * 
     * @param number
     *            The card number in the rack.
     * @return <tt>true</tt> if the <tt>number</tt> is a valid card number for
     *         this rack. This is, between 1 and getShelfSlotCount().
     */
    private boolean validCardNumber(int number) {
        // The range is checked against getShelfSlotCount(). This assumes cards was sized from that
        // same count in init.
        boolean r = (number > 0) && (number <= getShelfSlotCount());
        if (!r && db.on()) {
            db.println("Invalid card ignored: " + number);
        }
        return r;
    }

    /**
     * Forces the graphical representation of the cards to be refreshed.
     */
    public void refresh() {
        for (int i = 0; i < cards.length; i++) {
            cards[i].repaint();
        }
        repaint();
    }

    /**
     * Configures this label with some predefined parameters. Specially designed
     * for the labels in this kind of shelf.
     * 
     * @param l The label to be formatted.
     * @return A reference to this labels.
     */
    public static JLabel formatLabel(JLabel l) {
        if (l != null) {
            l.setForeground(Color.black);
        }
        return l;
    }

    /*
     * When a card is pressed with the mouse button, it is made the selected
     * card and the border is set accordingly.
     */
    private void mousePressed(CardPanel c) {
        // Deselection runs first, using the old currentSelectionIndex. The search below then
        // overwrites it.
        int width = 1;
        if (selectedCard != null) {
            selectedCard.setBorder(THIN_BORDER);
            labels[currentSelectionIndex].setOpaque(false);
            labels[currentSelectionIndex]
                    .setForeground(UNSELECTED_FOREGROUND_COLOR);
            labels[currentSelectionIndex].repaint();

            if (selectedCard.getIcon() instanceof CardGraphic) {
                CardGraphic cg = (CardGraphic) selectedCard.getIcon();
                width = cg.getSlotsOccupied();
                int temp = currentSelectionIndex;
                // Labels of a card wider than 2 start one slot to the left of the card's index,
                // matching the centered layout in configSpecialModule. Narrower cards extend to
                // the right.
                if (width > 2) {
                    temp--;
                    for (int i = 0; i < width; i++) {
                        labels[temp].setOpaque(false);
                        labels[temp]
                                .setForeground(UNSELECTED_FOREGROUND_COLOR);
                        labels[temp].repaint();
                        temp++;
                    }
                } else {
                    for (int i = 1; i < width; i++) {
                        temp++;
                        labels[temp].setOpaque(false);

                        labels[temp]
                                .setForeground(UNSELECTED_FOREGROUND_COLOR);
                        labels[temp].repaint();
                    }
                }
            }
        }

        currentSelectionIndex = 0;

        while (currentSelectionIndex < cards.length) {
            if (cards[currentSelectionIndex] == c) {
                selectedCard = c;

                selectedCard.setBorder(SELECTED_BORDER);
                selectedCard.repaint();
                labels[currentSelectionIndex].setOpaque(true);
                labels[currentSelectionIndex]
                        .setBackground(SELECTED_BACKGROUND_COLOR);
                labels[currentSelectionIndex]
                        .setForeground(SELECTED_FOREGROUND_COLOR);
                labels[currentSelectionIndex].repaint();

                if (selectedCard.getIcon() instanceof CardGraphic) {
                    CardGraphic cg = (CardGraphic) selectedCard.getIcon();
                    width = cg.getSlotsOccupied();
                    int temp = currentSelectionIndex;

                    if (width > 2) {
                        temp--;
                        for (int i = 0; i < width; i++) {
                            // The card's own label keeps the white foreground. The other labels
                            // get a black foreground on black, so only one slot number shows
                            // across a wide card.
                            if (temp != currentSelectionIndex) {
                                labels[temp].setOpaque(true);

                                labels[temp]
                                        .setBackground(SELECTED_BACKGROUND_COLOR);
                                labels[temp]
                                        .setForeground(SELECTED_BACKGROUND_COLOR);
                                labels[temp].repaint();
                            }
                            temp++;
                        }
                    } else {
                        for (int i = 1; i < width; i++) {
                            temp++;
                            labels[temp].setOpaque(true);

                            labels[temp]
                                    .setBackground(SELECTED_BACKGROUND_COLOR);
                            labels[temp]
                                    .setForeground(SELECTED_BACKGROUND_COLOR);
                            labels[temp].repaint();
                        }
                    }
                }

                selectedCard.getEntityModel();
                EntityModel entity = null;
                EntityModel card;
                // only the first child of the slot is considered
                card = cards[currentSelectionIndex].getEntityModel();
                // This assumes the panel has an entity model set. A panel created without one
                // would throw here.
                List children = card.getChildren();
                if (children.size() > 0) {
                    entity = (EntityModel) children.get(0);
                }
                ModuleModel mm;
                if (entity != null) {
                    mm = (ModuleModel) entity;
                } else {
                    mm = null;
                }
                if (mm != null) {
                    // The active object is the panel only when a tabbed card view exists for its
                    // module. Otherwise it is cleared, so no stale card stays active.
                    if (CardTabbedViewFactory.isCardViewAvailable(mm)) {
                        AbstractViewController.setActiveObject(c);
                    } else {
                        AbstractViewController.setActiveObject(null);
                    }
                } else {
                    AbstractViewController.setActiveObject(null);
                }
                return;
            } else {
                currentSelectionIndex++;
            }
        }
        // If the pressed panel is not one of the cards, the selection is cleared.
        // currentSelectionIndex falls back to 0.
        currentSelectionIndex = 0;
        selectedCard = null;
    }

    public void destroy() {
        if (cards != null) {
            for (int i = 0; i < cards.length; i++) {
                if (cards[i] != null) {
                    cards[i].removeMouseListener(mouseListener);
                    cards[i].destroy();
                    cards[i] = null;
                }
            }
            cards = null;
        }
        mouseListener = null;
        this.removeAll();

        // The labels array is still held at this point, so the selected label can be reset after
        // the cards are gone.
        if (selectedCard != null) {
            labels[currentSelectionIndex].setOpaque(false);
        }

        avc = null;
        slotsPanel = null;
        uiToolkit = null;
        chassis = null;
    }

    /**
     * Class MouseClickProcessor.
     * <p>
     * Mouse listener for the <tt>CardPanel</tt> components.
     */
    private class MouseClickProcessor extends MouseInputAdapter {

        public void mousePressed(MouseEvent e) {
            if (e.getSource() instanceof CardPanel) {
                AbstractShelfLayout.this
                        .mousePressed((CardPanel) e.getSource());
            }
        }

        public void mouseClicked(MouseEvent e) {
            Object source = e.getSource();
            if (source instanceof CardPanel) {
                Icon temp = ((CardPanel) source).getIcon();

                // A right click goes to the card graphic whatever the click count. Only a double
                // left click opens the card.
                if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
                    if (temp instanceof CardGraphic) {
                        ((CardGraphic) temp).rightMouseClicked(
                                e.getPoint(), (CardPanel) source);
                    }
                } else if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0
                        && e.getClickCount() == 2) {
                    if (temp instanceof CardGraphic) {
                        ((CardGraphic) temp).openCard();
                    }
                }
            }
        }
    }

    /**
     * Simple accessor for the selection card panel.
     * 
     * @return The last card that was selected.
     * @see #mousePressed(CardPanel)
     */
    public CardPanel getSelectedCard() {
        return selectedCard;
    }

    /**
     * Returns the <tt>AbstractViewController</tt> that created this shelf.
     * 
     * @return The <tt>AbstractViewController</tt> responsible for this chassis
     *         GUI.
     */
    public AbstractViewController getViewController() {
        return avc;
    }

    /**
     * Set the appropriate graphic icon for wide cards and their neighbors, if
     * they exist.
     */
    protected void configSpecialModule() {
        // A three-slot card is centered on its own slot index and hides one neighbor on each side.
        // Cards of any other width hide the slots to their right.
        int neighbors = 1;
        int width = 0;
        // The loop advances by the width of the card just handled, so slots covered by a wide card
        // are never revisited as their own start.
        for (int i = 0; i < cards.length; i += width) {
            CardPanel card = cards[i];
            boolean wasVisible = card.isVisible();
            card.setVisible(true);
            if (db.on())
                db.println("   slot#" + (i + 1) + " set visible true");
            width = 1;

            if (card.getIcon() instanceof CardGraphic) {
                CardGraphic temp = (CardGraphic) card.getIcon();
                width = temp.getSlotsOccupied();

                if (db.on() && width > 1) {
                    db.println("   slot#" + (i + 1) + " width=" + width);
                }

                // For a width of 3, slot i must have a neighbor at i-1 and at i+1. A three-wide
                // card at index 0 or at the last index would run past the array.
                if (width != 3) {
                    for (int j = 1; j < width; j++) {
                        // For a width of 2 at index i, slot i+1 is hidden. A wide card in the last
                        // slots would index past cards.length.
                        cards[i + j].setVisible(false);
                        if (db.on())
                            db
                                    .println("   slot#" + (i + j + 1)
                                            + " set visible false");
                    }
                } else {
                    cards[i - neighbors].setVisible(false);
                    cards[i + neighbors].setVisible(false);
                    // the loop step adds width, so the next slot checked is
                    // the one after the right neighbor
                    i -= neighbors;
                    continue;
                }
            }

            // The border and label colors are reset only when this call changed the visibility of
            // the card, which keeps a selected border in place.
            if (wasVisible != cards[i].isVisible()) {
                cards[i].setBorder(THIN_BORDER);

                labels[i].setOpaque(true);
                labels[i].setBackground(LABEL_BACKGROUND_COLOR);
                labels[i].setForeground(UNSELECTED_FOREGROUND_COLOR);
            }
        }
        repaint();
    }

    /**
     * Highlights this shelf layout with successive color transitions while
     * the border shrinks back to its normal width.
     */
    public void highlight() {
        // Each call starts a new thread that runs the same shared Highlighter. Its run method
        // resets the animation state on entry.
        new Thread(highLighter, "Highlighter-" + this).start();
    }

    /**
     * Runnable that animates the border of the shelf.
     */
    protected class Highlighter implements Runnable {
        private final AbstractShelfLayout asl;

        private final Color borderColor = Color.BLACK;

        private final int borderWidth = 1;

        private final int DELTA = 5;

        private Color curColor = Color.YELLOW;

        private int curWidth = borderWidth + 2;

        private boolean cancel = false;

        private Thread thread = null;

        public Highlighter(AbstractShelfLayout asl) {
            this.asl = asl;
        }

        /**
         * Cancel has an effect only while run is active, because thread is cleared when the
         * animation ends.
         */
        public void cancel() {
            if (thread != null) {
                cancel = true;
                thread.interrupt();
            }
        }

        public void run() {
            thread = Thread.currentThread();
            boolean grow = false;
            curColor = Color.YELLOW;
            curWidth = borderWidth + 2;
            cancel = false;

            // Fade the border color and shrink its width every other step
            while (true) {
                if (cancel)
                    break;
                // Border changes are handed to the Swing event thread. The values are read there
                // when the task runs, which may be after the loop has moved them on.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        asl.setBorder(BorderFactory.createLineBorder(curColor,
                                curWidth));
                        asl.repaint();
                    }
                });
                curColor = shift(curColor, borderColor);

                // The width drops by one on every second step. Starting from 3, it reaches 1 after
                // 4 steps, or about 2 seconds.
                if (grow) {
                    curWidth--;
                }
                grow = !grow;

                try {
                    // An interrupt from cancel only cuts the sleep short. The cancel flag checked
                    // next ends the loop.
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    // Ignore it
                }
                if (cancel || curWidth <= 1)
                    break;
            }

            thread = null;
            // A cancelled run leaves the last animated border in place instead of restoring the
            // normal one.
            if (!cancel) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        asl.setBorder(BorderFactory.createLineBorder(
                                borderColor, borderWidth));
                        asl.repaint();
                    }
                });
            }
        }

        /**
         * Creates the next color in the transition sequence from <tt>current</tt>
         * to <tt>target</tt>.
         * 
         * @param current  The starting color.
         * @param target   The target color.
         * @return <tt>current</tt> shifted towards <tt>target</tt>.
         */
        public Color shift(Color current, Color target) {
            int targetR = target.getRed();
            int targetG = target.getGreen();
            int targetB = target.getBlue();

            int currentR = current.getRed();
            int currentG = current.getGreen();
            int currentB = current.getBlue();

            // Each step covers 40% of the remaining distance. Example: red from 255 toward 0 gives
            // 153 after one step and about 92 after two.
            double deltaR = (targetR - currentR) * 0.4D;
            double deltaG = (targetG - currentG) * 0.4D;
            double deltaB = (targetB - currentB) * 0.4D;

            // Once every channel would come within DELTA (5) of the target, the target is returned
            // exactly, so the fade always ends on the target color.
            if (Math.abs(targetR - (currentR + deltaR)) < DELTA
                    && Math.abs(targetG - (currentG + deltaG)) < DELTA
                    && Math.abs(targetB - (currentB + deltaB)) < DELTA) {
                return target;
            } else {
                return new Color((int) Math.min(
                        Math.max(currentR + deltaR, 0), 255), (int) Math.min(
                        Math.max(currentG + deltaG, 0), 255), (int) Math.min(
                        Math.max(currentB + deltaB, 0), 255));
            }
        }
    }

    /**
     * Gets the maintenance condition of this Chassis.
     */
    protected eEqState getState() {
        // Only a MfgEntityModel chassis carries an equipment state. Any other model reads as
        // NOT_PRESENT.
        if (chassis instanceof MfgEntityModel) {
            return ((MfgEntityModel) chassis).getState();
        } else {
            return eEqState.NOT_PRESENT;
        }
    }

    /**
     * Gets the service state of this Chassis.
     */
    protected IServiceState getServiceSt() {
        // This is null for a chassis that is not a MfgEntityModel. Callers that dereference it
        // must first check the same instanceof.
        if (chassis instanceof MfgEntityModel) {
            return ((MfgEntityModel) chassis).getServiceSt();
        } else {
            return null;
        }
    }

    /**
     * Sets the color bounded to the state condition of this Chassis's maintenance.
     */
    protected void setShelfColor(eEqState eqState) {
        if (db.on()) {
            db.println("setShelfColor(" + ElementDefaults.eqStateToString(eqState)
                    + ") for chassis " + chassis.getShelfId());
        }
        if (chassis instanceof IChassisModel) {
            if (((IChassisModel) chassis).isMultishelf()) {
                // The priority is the ordinal value of the equipment state. The value 6 skips the
                // alarm overlay, so the state color alone decides the shelf color.
                int priority = eqState.value();
                currShelfColor = ColorBehaviour.setStateColor(currShelfColor,
                        priority);
                if (priority != 6) {
                    IAlarmStatus alarmStatus = ((IChassisModel) chassis)
                            .getShelfAlarmStore().getAlarmStatus();
                    currShelfColor = ColorBehaviour.setAlarmColor(alarmStatus,
                            currShelfColor, priority);
                }
            }
        } else {
            // A chassis that is not an IChassisModel always gets state priority 5, whatever
            // eqState was passed in.
            currShelfColor = ColorBehaviour.setStateColor(currShelfColor, 5);
        }
    }

    /**
     * The label panel at the top of the shelf.
     */
    public JPanel getInnerLabelPanel(LayoutManager layout,
                                     TDMTerminology terms) {

        return new InnerLabelPanel(layout, terms);
    }

    class InnerLabelPanel extends JPanel {
        private TDMTerminology _terms;

        public InnerLabelPanel(LayoutManager layout, TDMTerminology terms) {
            super(layout);
            _terms = terms;
            // A non-null tooltip text registers the panel with the tooltip manager. After that,
            // getToolTipText(MouseEvent) supplies the real text on each hover.
            setToolTipText("ZZZ");
        }

        public String getToolTipText(MouseEvent me) {
            // A multishelf chassis returns an empty tooltip here, even though its alarm helpers
            // below only return text for an IChassisModel.
            if (chassis instanceof IChassisModel
                    && ((IChassisModel) chassis).isMultishelf()) {
                return ("");
            } else if (chassis instanceof MfgEntityModel) {
                StringBuffer sb = new StringBuffer("");
                sb.append("Shelf " + chassis.getShelfId() + " "
                        + ElementDefaults.eqStateToString(getState()) + ","
                        + getServiceSt().toString(_terms) + ",");

                // add alarm status if class of model IChassisModel
                CardGraphic.appendString(sb, getAlarmStatusString());
                CardGraphic.appendString(sb, getAlarmProfileString());
                return sb.toString();
            } else {
                return "";
            }
        }
    }

    /**
     * Only valid for multishelf, empty for single
     * @return alarm status string 
     */
    private String getAlarmStatusString() {
        // Only an IChassisModel has a shelf alarm store. Other models get an empty status.
        if (!(chassis instanceof IChassisModel)) {
            return "";
        }
        String statusString = "";
        IAlarmStatus alarmStatus = null;

        // A missing alarm store surfaces as a NullPointerException. It is caught so that the
        // tooltip still renders, without a status.
        try {
            alarmStatus = ((IChassisModel) chassis).getShelfAlarmStore()
                    .getAlarmStatus();
        } catch (NullPointerException ne) {
            if (db.on()) {
                db.println("error retrieving alarm status string for tooltip");
            }
            return statusString;
        }

        // Only the most severe level is reported: critical beats major, and major beats minor.
        // With no alarms at all, the result stays empty.
        if (alarmStatus != null) {
            if (alarmStatus.critical() > 0) {
                statusString = "Critical Alarm";
            } else if (alarmStatus.major() > 0) {
                statusString = "Major Alarm";
            } else if (alarmStatus.minor() > 0) {
                statusString = "Minor Alarm";
            }
        }
        if (db.on()) {
            db.println("statusString=" + statusString);
        }
        return statusString;
    }

    /**
     * Appends alarm profile name at end of tooltip
     * @return alarm profile name string
     */
    protected String getAlarmProfileString() {
        if (!(chassis instanceof IChassisModel)) {
            return "";
        }
        // Any failure to read the profile name leaves the tooltip with no profile part, rather
        // than breaking the tooltip.
        try {
            return "Alarm Profile: "
                    + ((IChassisModel) chassis).getAlarmProfileName();

        } catch (Exception e) {
            if (db.on()) {
                db.println("error retrieving alarm profile");
            }
            return "";
        }
    }

    public final static SDebug db = new SDebug("ShelfLayout");
}
