/*
 * Builds a stacked form of combo boxes for picking an equipment entity. The rows are a type choice
 * between optical and passive card, then side, shelf, slot or unit, port and MPO, each on its own
 * grid row. Subclasses decide which rows are needed and react to choices through the abstract load
 * and notify hooks, which actionPerformed calls when the user changes a combo. The shared loading
 * flag silences those callbacks while code fills the models, as in initRO and clearAllModels. A
 * combo is enabled only when it holds more than one item, so a single match is shown fixed.
 */
package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOpticsPortModel;
import sellatix.cms.model.NoSuchEquipment;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public abstract class AbstractEntitySelectorAttr extends JPanel implements
    ActionListener
{
  /**
   * While true, actionPerformed ignores every combo event; it is set around code that changes
   * combo contents or selection.
   */
  protected boolean loading = false;

  private static final String OPTICAL_CARD = "Optical Card";
  private static final String PASSIVE_CARD = "Passive Card";
  
  private static final String TYPE_LABEL = "Type: ";
  private static final String SIDE_LABEL = "Side: ";
  private static final String SHELF_LABEL = "Shelf: ";
  private static final String SLOT_LABEL = "Slot: ";
  private static final String UNIT_LABEL = "Unit: ";
  private static final String MPO_LABEL = "MPO: ";
  
  protected TypeSelectorAttr selectorCB;
  protected SelectorAttr sideCB;
  protected SelectorAttr shelfCB;
  protected EntitySelectorAttr slotCB;
  protected EntitySelectorAttr portCB;
  protected MPOSelectorAttr mpoCB;
  
  protected StringBuffer warningMessage = null;
  
  private INodeModel nm;
  /**
   * Default renderer for the slot and port rows; the MPO row uses its own renderer.
   */
  private final DefaultListCellRenderer entityCR;
  /**
   * Panel the rows are added to. It must be set before any SelectorAttr is built, because their
   * constructors add to it.
   */
  private JPanel container;
  
  /**
   * Last port passed to notifyPortSelected, so selecting it again does not notify twice;
   * clearAllModels resets it.
   */
  private IEntityModel notifiedPort = null;

  protected AbstractEntitySelectorAttr(INodeModel nm, String title, boolean newLine, DefaultListCellRenderer entityCR)
  {
    this(nm, title, newLine, entityCR, null);
  }

  /**
   * With newLine false the rows are built at once into this panel, and the is*Needed checks run
   * before subclass fields are initialized. With newLine true nothing is built, and initUI must be
   * called before any method uses the selector fields.
   */
  protected AbstractEntitySelectorAttr(INodeModel nm, String title, boolean newLine, DefaultListCellRenderer entityCR, GridBagConstraints gbc)
  {
    this.nm = nm;
    this.entityCR = entityCR;

    setLayout(new GridBagLayout());

    if (title != null)
      setBorder(BorderFactory.createTitledBorder(title));
    
    if (!newLine)
      initUI(this, gbc, false);
    else
      container = this;
  }

  public AbstractEntitySelectorAttr(INodeModel nm, String title, DefaultListCellRenderer entityCR)
  {
    this(nm, title, false, entityCR, null);
  }

  protected void initUI()
  {
    initUI(this, null, true);
  }
  
  /**
   * The passive choice is read from the previous type selector before it is replaced, so a rebuild
   * keeps that choice; on the first build there is none, which counts as optical. Rows are created
   * in on-screen order.
   */
  protected void initUI(JPanel pane, GridBagConstraints gbc, boolean removePane)
  {
    boolean passiveCard = isPassiveCardSelected();
    
    container = pane == null ? this : pane;
    
    if (removePane)
      container.removeAll();
    
    // Default constraints start at gridy 0 and each row increments it first, so the six rows
    // occupy gridy 1 to 6, with 5 pixels above and 15 below each.
    if (gbc == null)
    {
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(5, 5, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      
      gbc.insets.bottom = 15;
    }
    
    selectorCB = new TypeSelectorAttr(gbc, isCardSelectorNeeded(), passiveCard);
    sideCB = new SelectorAttr(SIDE_LABEL, gbc, isSideSelectorNeeded());
    shelfCB = new SelectorAttr(SHELF_LABEL, gbc, !passiveCard && isShelfSelectorNeeded());
    slotCB = new EntitySelectorAttr(passiveCard ? UNIT_LABEL : SLOT_LABEL, gbc, isSlotSelectorNeeded());
    portCB = new EntitySelectorAttr(getPortLabel() + ": ", gbc, isPortSelectorNeeded());
    mpoCB = new MPOSelectorAttr(gbc, isMPOSelectorNeeded());

    initOtherUIComponent(gbc);

    // All combos start disabled; each becomes usable only when it is loaded with at least two
    // items.
    setActionListeners(true);
    setAllEnabled(false);
  }

  /**
   * Called after the standard rows with the same constraints, so extra rows go below the MPO row.
   */
  protected void initOtherUIComponent(GridBagConstraints gbc)
  {
  }

  /**
   * Fills each needed row with only the given entity's own values for a read-only display.
   * Single-item loads leave the combos disabled, and the type selector is locked. A passive port
   * hides side and shelf. MPO is loaded in place of port when both are needed.
   */
  protected void initRO(IEntityModel eq) throws AbstractCmsNoSuchEntityException, NoSuchEquipment
  {
    loading = true;
    boolean passiveCard = isPassivePort(eq);

    if (isCardSelectorNeeded())
      selectorCB.setCardSelected(passiveCard);
    
    if (!passiveCard)
    {
      if (isSideSelectorNeeded())
        sideCB.loadModel(getSideLabel(eq));
      
      if (isShelfSelectorNeeded())
        shelfCB.loadModel(new Integer(eq.getShelfId()));
    }
    else
    {
      sideCB.setVisible(false);
      shelfCB.setVisible(false);
    }
    
    if (isSlotSelectorNeeded())
      slotCB.loadModel(eq.getModuleModel_2());
    
    if (isMPOSelectorNeeded())
      mpoCB.loadModel(eq);
    else if (isPortSelectorNeeded())
      portCB.loadModel(eq);
    
    loading = false;
  }
  
  /**
   * True when every needed row is settled: slot and port hold exactly one entry, shelf and side at
   * most one, and the type selector is disabled. For example, two candidate slots make it false.
   * The & operator evaluates every check.
   */
  public boolean fullOfInfo()
  {
    boolean answer = true;
    if (isSlotSelectorNeeded())
      answer = answer & (slotCB.getSize() == 1);
    if (isPortSelectorNeeded())
      answer = answer & (portCB.getSize() == 1);
    if (isShelfSelectorNeeded())
      answer = answer & (shelfCB.getSize() <= 1);
    if (isCardSelectorNeeded())
      answer = answer & !selectorCB.isEnabled();
    if (isSideSelectorNeeded())
    answer = answer & (sideCB.getSize() <= 1);
    
    return answer;
  }
  
  public String getPortLabel()
  {
    return "Port";
  }
  
  /**
   * loading is saved and restored rather than reset to false, so a call from inside a load keeps
   * events silenced.
   */
  protected void clearAllModels()
  {
    boolean tmp = loading;
    loading = true;
    
    notifiedPort = null;
    
    sideCB.clearModel();
    shelfCB.clearModel();
    slotCB.clearModel();
    portCB.clearModel();
    mpoCB.clearModel();
    
    loading = tmp;
  }

  /**
   * Shelf visibility follows the new node's multishelf state directly, not isShelfSelectorNeeded.
   */
  protected void setNodeModel(INodeModel nm)
  {
    this.nm = nm;
    shelfCB.setVisible(isMultishelf());
  }

  protected abstract boolean isCardSelectorNeeded();
  
  protected abstract boolean isSideSelectorNeeded();

  protected boolean isShelfSelectorNeeded()
  {
    return isMultishelf();
  };

  protected boolean isSlotSelectorNeeded()
  {
    return true;
  };

  protected abstract boolean isPortSelectorNeeded();

  protected abstract boolean isMPOSelectorNeeded();

  protected abstract void loadSelectedSide(String sideName);

  protected abstract void loadSelectedShelf(Integer shelfId);

  protected abstract void loadSelectedCard(IModuleModel card);

  protected abstract void updateCardModels(boolean filter);
  
  protected void notifyPortSelected(IEntityModel port) {};

  protected void notifyMPOSelected(IEntityModel mpo) {};
  
  public void actionPerformed(ActionEvent ae)
  {
    if (loading)
      return;
    
    // The source is compared by identity with each row's combo to pick the matching hook.
    Object src = ae.getSource();
    if (sideCB.getCB() == src)
    {
      loadSelectedSide((String) sideCB.getSelectedItem());
    }
    else if (shelfCB.getCB() == src)
    {
      loadSelectedShelf((Integer) shelfCB.getSelectedItem());
    }
    else if (slotCB.getCB() == src)
    {
      loadSelectedCard((IModuleModel) slotCB.getSelectedEntity());
    }
    else if (portCB.getCB() == src)
    {
      // Null selections and reselection of the port already notified are dropped.
      if (portCB.getSelectedEntity() != null && portCB.getSelectedEntity() != notifiedPort)
      {
        notifiedPort = portCB.getSelectedEntity();
        notifyPortSelected(notifiedPort);
      }
    }
    else if (mpoCB.getCB() == src)
    {
      notifyMPOSelected(mpoCB.getSelectedEntity());
    }
    else if (selectorCB.getCB() == src)
    {
      // Switching type hides side and shelf for passive cards, renames the slot row to Unit and
      // lets the subclass reload the cards for that type.
      boolean passiveCard = isPassiveCardSelected();
      
      sideCB.setVisible(isSideSelectorNeeded() && !passiveCard);
      shelfCB.setVisible(isShelfSelectorNeeded() && !passiveCard);
      slotCB.setLabel(passiveCard ? UNIT_LABEL : SLOT_LABEL);
      
      updateCardModels(passiveCard);
    }
  }

  private void setActionListeners(boolean add)
  {
    portCB.setListener(add);
    mpoCB.setListener(add);
    slotCB.setListener(add);
    shelfCB.setListener(add);
    sideCB.setListener(add);
    selectorCB.setListener(add);
  }

  private void setAllEnabled(boolean enable)
  {
    portCB.setEnabled(enable);
    mpoCB.setEnabled(enable);
    slotCB.setEnabled(enable);
    shelfCB.setEnabled(enable);
    sideCB.setEnabled(enable);
    selectorCB.setEnabled(enable);
  }

  /**
   * False without a node model; otherwise the node must both provide the multishelf feature and
   * report being multishelf.
   */
  private boolean isMultishelf()
  {
    return nm != null && nm.provides(Feature.MULTISHELF) && nm.isMultishelf();
  }

  protected static boolean isPassivePort(IEntityModel optPort)
  {
    if (optPort instanceof IOpticsPortModel)
      return ((IOpticsPortModel) optPort).isPassivePort();
    return false;
  }
  
  private String getSideLabel(IEntityModel optPort)
  {
    return DwdmSide.getSideLabelFromOffset(optPort.getSide());
  }

  /**
   * Checks for null because initUI calls this before the first type selector exists.
   */
  protected boolean isPassiveCardSelected()
  {
    return selectorCB != null ? selectorCB.isPassiveCardSelected() : false;
  }
  
  /**
   * One labelled combo on its own grid row. Because it advances the shared constraints, rows built
   * in sequence lay out top to bottom.
   */
  protected class SelectorAttr
  {
    protected DefaultComboBoxModel model;
    protected JLabel label;
    protected JComboBox cb;
    private int gridy;

    private SelectorAttr(String labelName, GridBagConstraints gbc, ListCellRenderer cr,
        boolean visible)
    {
      gbc.gridx = 0;
      // gridy is incremented before use, so fresh constraints at 0 put the first row at 1; gridx
      // is left at 1 until the next row resets it.
      ++gbc.gridy;
      gridy = gbc.gridy;
      
      label = new JLabel(labelName);
      container.add(label, gbc);
      
      gbc.gridx = 1;
      
      model = new DefaultComboBoxModel();

      cb = new JComboBox(model)
      {
        @Override
        public Dimension getPreferredSize()
        {
          Dimension preferred = super.getPreferredSize();
          // Width is fixed at 160 whatever the items, while the computed height is kept.
          preferred.width = 160;
          return preferred;
        }
      };

      if (cr != null)
        cb.setRenderer(cr);

      container.add(cb, gbc);
      setVisible(visible);
    }

    private SelectorAttr(String labelName, GridBagConstraints gbc,
        boolean visible)
    {
      this(labelName, gbc, null, visible);
    }

    protected void setListener(boolean toogle)
    {
      if (toogle)
        cb.addActionListener(AbstractEntitySelectorAttr.this);
      else
        cb.removeActionListener(AbstractEntitySelectorAttr.this);
    }
    
    protected void setLabel(String text)
    {
      label.setText(text);
    }

    public void clearModel()
    {
      cb.setEnabled(false);
      model.removeAllElements();
    }

    /**
     * Sorts the caller's array in place, so its elements must be mutually Comparable. For example,
     * three shelves enable the combo and one shelf leaves it fixed.
     */
    public void loadModel(Object[] objArray)
    {
      model.removeAllElements();
      
      Arrays.sort(objArray);
      
      for (int i = 0; i < objArray.length; i++)
        model.addElement(objArray[i]);
      
      cb.setEnabled(objArray.length > 1);
    }
    
    /**
     * clearModel disables the combo first, and adding one item does not enable it again.
     */
    protected void loadModel(Object obj)
    {
      clearModel();
      cb.addItem(obj);
    }

    /**
     * Duplicates are skipped by equals and the enabled state is recomputed, so adding a second
     * distinct item enables the combo.
     */
    protected void addItem(Object obj)
    {
      if (model.getIndexOf(obj) == -1)
        model.addElement(obj);
      
      cb.setEnabled(model.getSize() > 1);
    }
    
    public Object getItemAt(int idx)
    {
      return model.getElementAt(idx);
    }

    protected int getSize()
    {
      return model.getSize();
    }
    
    protected Object getSelectedItem()
    {
      return cb.getSelectedItem();
    }
    
    public void setSelectedItem(Object obj)
    {
      cb.setSelectedItem(obj);
    }
    
    protected boolean isEnabled()
    {
      return cb.isEnabled();
    }

    /**
     * Enabling is limited by content: a combo with fewer than two items stays disabled even when
     * asked to enable.
     */
    public void setEnabled(boolean toogle)
    {
      cb.setEnabled(toogle && model.getSize() > 1);
    }
    
    protected void setVisible(boolean toogle)
    {
      label.setVisible(toogle);
      cb.setVisible(toogle);
    }

    public JComboBox getCB()
    {
      return cb;
    }

    public int gridy()
    {
      return gridy;
    }
  }
  
  /**
   * Fixed choice between the two card kinds. Optical is added first, so it is selected unless
   * passive is requested.
   */
  protected class TypeSelectorAttr extends SelectorAttr
  {
    private TypeSelectorAttr(GridBagConstraints gbc, boolean visible, boolean passiveCard)
    {
      super(TYPE_LABEL, gbc, visible);
      model.addElement(OPTICAL_CARD);
      model.addElement(PASSIVE_CARD);
      
      if (passiveCard)
        model.setSelectedItem(PASSIVE_CARD);
    }

    private boolean isPassiveCardSelected()
    {
      Object obj = cb.getSelectedItem();
      return obj != null && obj.equals(PASSIVE_CARD);
    }
    
    /**
     * Both items remain, so it is the setEnabled(false) call that keeps the choice fixed, which
     * fullOfInfo then treats as settled.
     */
    private void setCardSelected(boolean card)
    {
      model.setSelectedItem(card ? PASSIVE_CARD : OPTICAL_CARD);
      setEnabled(false);
    }
    
    /**
     * Re-adds whichever kind was removed; once both are present addItem enables the combo again.
     */
    public void restoreSelection(boolean isPassiveCard)
    {
      addItem(OPTICAL_CARD);
      addItem(PASSIVE_CARD);
      if (isPassiveCard)
        model.setSelectedItem(PASSIVE_CARD);
    }
    
    /**
     * Drops one kind, leaves the other as the only choice, and disables the combo.
     */
    public void removeSelection(boolean isPassiveCard)
    {
      model.removeElement(isPassiveCard ? PASSIVE_CARD : OPTICAL_CARD);
      setEnabled(false);
    }
  }
  
  protected class EntitySelectorAttr extends SelectorAttr
  {
    private EntitySelectorAttr(String labelName, GridBagConstraints gbc)
    {
      this(labelName, gbc, true);
    }

    private EntitySelectorAttr(String labelName, GridBagConstraints gbc,
        boolean visible)
    {
      super(labelName, gbc, entityCR, visible);
    }

    private EntitySelectorAttr(String labelName, GridBagConstraints gbc,
        ListCellRenderer cr, boolean visible)
    {
      super(labelName, gbc, cr, visible);
    }

    public void setSelectedEntity(int idx)
    {
      cb.setSelectedIndex(idx);
    }

    public IEntityModel getSelectedEntity()
    {
      return (IEntityModel) cb.getSelectedItem();
    }

    public void setSelectedEntity(IEntityModel obj)
    {
      cb.setSelectedItem(obj);
    }

    /**
     * Goes through the sorting array load, so the entities are ordered by their natural ordering.
     */
    protected void loadModel(LinkedList<IEntityModel> list)
    {
      super.loadModel(list.toArray(new IEntityModel[0]));
    }
  }
  
  protected class MPOSelectorAttr extends EntitySelectorAttr
  {
    private MPOSelectorAttr(GridBagConstraints gbc, boolean visible)
    {
      super(MPO_LABEL, gbc, new MPOCellRenderer(), visible);
    }
  }
  
  /**
   * Shows an optics port by its MPO string, any other value by toString, and null as empty text.
   */
  class MPOCellRenderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus)
    {
      super.getListCellRendererComponent(list, value, index, isSelected,
          cellHasFocus);
      
      String str = "";
      if (value instanceof IOpticsPortModel)
        str = ((IOpticsPortModel) value).getMPOString();
      else if (value != null)
        str = value.toString();
      
      setText(str);
      
      return this;
    }
  }
}
