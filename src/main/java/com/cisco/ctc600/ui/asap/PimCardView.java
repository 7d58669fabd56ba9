/*
 * Builds the Swing panel for a PIM card: one PpmSlotView per child slot model, stacked in a
 * GridBagLayout column, plus a tooltip that shows location, service state and alarm profile.
 * Observer updates reload the status text when the card model changes. Each update that is not
 * ignored passes the aggregated alarm status to the superclass, which is the most severe of the
 * card and the first card in each slot. A right click opens a popup whose items depend on whether
 * the card is deleted and on the user's security level. Chosen items go through actionPerformed to
 * the card behavior or to ChangePimDialog.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ppm.PpmCardView;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import com.cisco.ctc600.model.PimSlotModel;
import com.cisco.ctc600.ui.shelf.CardBehavior600;
import com.cisco.ctc600.ui.shelf.CardView600;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class PimCardView extends CardView600 implements ActionListener {
    /**
     * Obtained in the constructor for the card's node model; actionPerformed uses it to add,
     * delete or hard-reset the card.
     */
    protected CardBehavior600 cardBehavior;

    /**
     * Indexed like the model's children. Entries for null or non-slot children stay null, and the
     * array is null after dispose.
     */
    private PpmSlotView[] ppmSlotViews = null;

    /**
     * Cached by updateStatus and read by updateToolTipText.
     */
    protected String alarmProfileString = "";
    protected String statusString = "";
    /**
     * Used as a menu item label and also matched as that item's action command in actionPerformed.
     */
    protected static final String CHANGE_PIM_TYPE = "Change PIM...";
    protected static final SDebug db = new SDebug("PimCardView");

    public PimCardView(EntityModel eqEntityModel)
    {
        super(eqEntityModel);
        cardBehavior = (CardBehavior600) pci.getCardBehavior(
             eqEntityModel.getNodeModelDelegate(), db);
        setLayout(new GridBagLayout());
        // Order matters: the slot views exist before the alarm status is computed, so the initial
        // update already includes their cards.
        addChildren();
        updateStatus();
        // set initial Alarm Status
        update(cardAlarmStore.getAlarmStatusObservable(), getAlarmStatus());

        // Add a listener to MouseEvents
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The menu opens only when the modifiers equal exactly the right-button mask, so a
                // right click with Shift or Ctrl held does nothing.
                if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
                    showPopupMenu(e.getPoint());
                }
            }
        });
    }

    protected void addPorts(boolean useCurrentPort) {
        // Does nothing; ports are not added for a PIM card
    }

    private void addChildren()
    {
        try
        {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            // One constraints object is reused for every slot and only gridy changes.
            // GridBagLayout keeps its own copy on each add, so later changes do not move slots
            // that are already added.
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.ipadx = 2;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.insets = new Insets(0,0,0,0);

            List children = model.getChildren();

            // Sized from the child list so that view i always matches child i; null and non-slot
            // children leave null gaps.
            ppmSlotViews = new PpmSlotView[children.size ()];
            PluggableSlotModel slot;

            for (int i=0; i < children.size (); i++)
            {
                EntityModel eqEntityModel = (EntityModel) children.get (i);
                if (eqEntityModel == null)
                    continue;

                PpmSlotView ppmSlot = null;
                if (eqEntityModel instanceof PluggableSlotModel)
                {
                    slot = (PluggableSlotModel) eqEntityModel;
                    ppmSlotViews[i] = new PpmSlotView (slot);

                    // Row i+1 keeps the slots in child order. Every row has weighty 1.0, so extra
                    // vertical space is shared equally.
                    gridBagConstraints.gridy = i+1;
                    add (ppmSlotViews[i], gridBagConstraints);
                }
                else
                {
                    if (db.on())
                        db.println("Entity is NOT PluggableSlotModel");
                }
            }
        }
        catch (Exception cne)
        {
            // A failure keeps the views already added, and the panel is still repainted below.
            if (db.on())
            {
                db.println("PimCardView:createChildren:Exception");
                SDebug.printStackTrace (cne);
            }
        }

        repaint ();
    }

    private void updateStatus()
    {
        if (model != null)
        {
            try
            {
                alarmProfileString = model.getAlarmProfileName();
                // -1 is passed to the terminology lookup when the model is not a PimModel.
                int state = -1;
                if (model instanceof PimModel)
                    state = ((PimModel)model).getServiceSt().getType();
                statusString = PimModel.getTDMTerminology(model).getTermForServiceState(state);
            }
            catch (Exception cne)
            {
                // A failure leaves the earlier strings in place, and the tooltip is still rebuilt
                // from them.
                if (db.on())
                {
                    SDebug.printStackTrace (cne);
                }
            }
        }
        updateToolTipText();
    }

    public void update(Observable observable, Object obj)
    {
        // A store notification whose first element is DELETED, or a bare DELETED value, is
        // ignored, so a removed card is not refreshed.
        if((observable instanceof StoreObservable) && (obj instanceof Object[])) {
            // ignore this update
            Object[] objs = (Object[])obj;
            if(objs[0] == ModelUpdateType.DELETED) {
                return;
            }
        }
        if ((obj == ModelUpdateType.DELETED))
        {
            return;
        }
        // Status strings are reloaded only for a CHANGED notice from this card's own model.
        if ((obj == ModelUpdateType.CHANGED) && observable.equals(model))
        {
            updateStatus();
        }

        // The original argument is replaced by the aggregated alarm status, so the superclass
        // receives the worst status of the card and its slot cards.
        super.update(observable, getAlarmStatus());

        if (db.on())
        {
            db.println("PIMCard:update PIM with " + getAlarmStatus());
        }
    }

    private void updateToolTipText()
    {
        if (model == null)
            return;
        // Builds text such as "label [location]: state, Alarm Profile: profile"; the model is cast
        // to PluggableModel to get its location.
        StringBuffer tooltip = new StringBuffer();
        tooltip.append(model.getEqLabel());
        tooltip.append(" [");
        tooltip.append(((PluggableModel)model).getLocation());
        tooltip.append("]: ");
        tooltip.append(statusString);
        tooltip.append(", Alarm Profile: ");
        tooltip.append(alarmProfileString);
        super.setToolTipText(tooltip.toString());
    }

    /**
    * return the highest alarm status of this card and its children ppm cards
    */
    public IAlarmStatus getAlarmStatus ()
    {
        IAlarmStatus entityAlarmStatus = cardAlarmStore.getEntityAlarmStatus (model);

        // A missing card status is replaced by an empty AlarmStatus, so the result is never null
        // and its severity is the baseline for the slots.
        if (entityAlarmStatus == null)
            entityAlarmStatus = new AlarmStatus ();

        if (ppmSlotViews == null)
            return entityAlarmStatus;

        int entityLevel = entityAlarmStatus.getHighestSeverity ();
        List childEntities;
        int checkLevel;

        for (int i=0; i < ppmSlotViews.length; i++)
        {
            if (ppmSlotViews[i] == null)
                continue;

            childEntities = ppmSlotViews[i].getChildren ();

            // Only the first card in each slot is compared, and that child must be a PpmCardView
            // for the cast to succeed.
            if (childEntities.size () > 0)
            {
                PpmCardView ppmCard = (PpmCardView) (childEntities.get(0));

                if (ppmCard == null)
                    continue;

                if (ppmCard.getAlarmStatus()!=null)
                {
                    checkLevel = ppmCard.getAlarmStatus ().getHighestSeverity ();

                    // The test is strictly greater, so on equal severity the card's own status, or
                    // the earlier slot's, is kept.
                    if (checkLevel > entityLevel)
                    {
                        entityAlarmStatus = ppmCard.getAlarmStatus ();
                        entityLevel = checkLevel;
                    }
                }
            }
        }

        return entityAlarmStatus;
    }

    /**
    * Draws nothing; a PIM card has no icon.
    * @param graphic The graphic
    */
    public void paintIcon(Graphics graphic)
    {
    }

    /**
    * Displays a popup menu.
    * @param point Where to display.
    */
    private void showPopupMenu(Point point)
    {
        JMenuItem menuItem;
        // Provisioning rights decide whether the add, delete and change items are enabled.
        boolean isAuthorized =
               AbstractPane.isUserAuthorized(model, SecurityLevel.PROVISIONING);

        // A deleted card shows an add menu that lists every pluggable type its parent slot
        // accepts.
        if (getState() == eEqState.DELETED)
        {
            JPopupMenu popupMenu = new JPopupMenu();
            popupMenu.add(new NonSelectableMI("Add Card"));
            popupMenu.addSeparator ();

            // Create all definite pluggables
            String cardName;
            eEqType[] equipmentTypes =
                ((PluggableSlotModel) model.getParent()).getPluggableTypeList();
            for (int i=0; i < equipmentTypes.length; i++)
            {
                // The label is the type's display string, and actionPerformed later passes this
                // same text to addCard as the type to add.
                cardName = EnumStrings.getString(eEqType.class,
                                                equipmentTypes[i].value());
                menuItem = createMenuItem(cardName, isAuthorized);
                popupMenu.add(menuItem);
            }
            popupMenu.show(this, point.x, point.y);
        }
        else
        {
            boolean b;
            JPopupMenu popupMenu = new JPopupMenu();

            // The heading names the card by its equipment type in the node's terminology. It
            // cannot be selected and has no listener.
            String name = EntityModel.eqType2Name(
                model.getNodeModel().getTDMTerminology(), model.getEqType ());
            String menuTitle = name + " Card";

            popupMenu.add(new NonSelectableMI(menuTitle));
            popupMenu.addSeparator ();

            // Delete Card
            popupMenu.add(createMenuItem("Delete Card", isAuthorized));

            // Hard-reset Card
            b = AbstractPane.isUserAuthorized(model, SecurityLevel.MAINTENANCE)
                && ((PluggableModel)model).isHardResettable();

            // Hard reset needs maintenance rights and a card that reports itself as
            // hard-resettable.
            popupMenu.add(createMenuItem("Hard-reset Card", b));

            // Custom items
            addCustomMenuItems(popupMenu);

            popupMenu.show(this, point.x, point.y);
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() instanceof JMenuItem)
        {
            String command = event.getActionCommand();

            // The deleted-state check comes first because in that state every command is a card
            // type name from the add menu, not one of the fixed labels.
            if (getState() == eEqState.DELETED)
                cardBehavior.addCard(this,
                                    (PluggableSlotModel)model.getParent(),
                                    command);
            else if (command.equals("Delete Card"))
                cardBehavior.deleteCard(this, (PimModel)model);
            else if (command.equals("Hard-reset Card"))
                cardBehavior.hardResetPim(this, (PimModel)model);
            else if (command.equals(CHANGE_PIM_TYPE))
                new ChangePimDialog(JOptionPane.getFrameForComponent(this),
                                             (PimModel)getModel());
        }
    }

    private JMenuItem createMenuItem(String name, boolean shouldEnable)
    {
        JMenuItem menuItem = new JMenuItem(name);
        // Disabled items get no listener, so they can never reach actionPerformed.
        menuItem.setEnabled(shouldEnable);

        if (shouldEnable)
            menuItem.addActionListener(this);

        return menuItem;
    }

    protected void addCustomMenuItems(JPopupMenu menu) {
        // Change/Upgrade PIM Card
        EntityModel entityModel = getModel();

        // The change item appears only for a PimModel in a PimSlotModel whose list of valid change
        // types for the current type is non-empty. It is enabled by provisioning rights.
        if( (entityModel != null) && (entityModel instanceof PimModel) )
        {
            PimModel pim = (PimModel) entityModel;
            IEntityModel parent = pim.getParent();
            if (parent instanceof PimSlotModel) {
                PimSlotModel slot = (PimSlotModel) parent;

                eEqType pimType = eEqType.from_int(pim.getEqType());
                List pimTypes = slot.getListOfValidChangeType(pimType);
                if (pimTypes.size() > 0) {
                    menu.addSeparator();
                    menu.add(createMenuItem(CHANGE_PIM_TYPE,
                    AbstractPane.isUserAuthorized(pim, SecurityLevel.PROVISIONING)));
                }
            }
        }
    }

      /**
      * This is used by LayoutManagers to figure out how large to make
      * the panel.
      */
      public Dimension getPreferredSize()
      {
        int height = 176;
        // Width is fixed at 78. Height is 176, or 50 when the equipment type is 250.
        if (model.getEqType() == 250) {
            height = 50;
        }
        return new Dimension(78, height);
    }

    public void dispose()
    {
        // Slot views are disposed and cleared before the array is dropped and the superclass is
        // disposed.
        if (ppmSlotViews != null) {
            for (int i=0; i < ppmSlotViews.length; i++) {
                if (ppmSlotViews[i] != null) {
                    ppmSlotViews[i].dispose();
                    ppmSlotViews[i] = null;
                }
            }
        }
        ppmSlotViews = null;
        super.dispose();
    }

    /**
     * A non-selectable menu item (like a label).
     */
    private class NonSelectableMI extends JMenuItem
    {
        public NonSelectableMI(String name)
        {
            super(name);
        }

        /**
         * Left empty so the heading is never armed or highlighted while the user moves through the
         * menu.
         */
        public void menuSelectionChanged(boolean b){}
    }
}
