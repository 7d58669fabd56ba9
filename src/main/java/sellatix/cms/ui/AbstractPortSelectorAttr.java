/*
 * Narrows a port choice through cascading combo boxes. loadAllPorts groups the given ports by card
 * into an active and a passive map, records each active card's side label and shelf, then starts
 * the cascade in updateCardModels. Each level fills its box and passes its current selection down:
 * side to loadSelectedSide, shelf to loadSelectedShelf, card to loadSelectedCard, which fills the
 * MPO or port box. A level the is...Needed checks leave out passes null, which matches every card.
 * The loading flag is raised during the load and put back to its prior value, so a nested call
 * does not clear it early.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListCellRenderer;

/**
 * Chooses a port among a given set (loadAllPorts): the side, shelf and card combo boxes offer
 * only where such ports are, and the port (or MPO) box the ports of the card chosen. Passive
 * ports are chosen by their unit. A subclass leaves ports out through skipThisEntity.
 */
public abstract class AbstractPortSelectorAttr extends AbstractEntitySelectorAttr
{
  /** The active ports by card, and the passive ones by unit, in the order they were given. */
  private final Map<IModuleModel, List<IEntityModel>> activePorts =
    new LinkedHashMap<IModuleModel, List<IEntityModel>>();
  /**
   * Passive units get no side or shelf entries; their cards go straight into the card box.
   */
  private final Map<IModuleModel, List<IEntityModel>> passivePorts =
    new LinkedHashMap<IModuleModel, List<IEntityModel>>();
  /** The side label and shelf of each card with active ports. */
  private final Map<IModuleModel, String> sideOfCard = new HashMap<IModuleModel, String>();
  /**
   * Only the first port seen on a card sets its side and shelf.
   */
  private final Map<IModuleModel, Integer> shelfOfCard = new HashMap<IModuleModel, Integer>();

  protected AbstractPortSelectorAttr(INodeModel nm, String title, boolean newLine,
      DefaultListCellRenderer entityCR)
  {
    super(nm, title, newLine, entityCR);
  }

  /** Whether a port given to loadAllPorts is left out; none by default. */
  protected boolean skipThisEntity(IEntityModel ent)
  {
    return false;
  }

  /** The port chosen, or null. */
  public IEntityModel getPort()
  {
    return portCB.getSelectedEntity();
  }

  /** Whether the port chosen is on a passive unit. */
  public boolean isPassivePort()
  {
    return isPassivePort(getPort());
  }

  /**
   * Offers the ports (none for null) and chooses the first side, shelf, card and port.
   */
  protected void loadAllPorts(IEntityModel[] ports)
  {
    // Saved and put back at the end instead of set to false, so a call made during an outer load
    // keeps the flag raised.
    boolean wasLoading = loading;
    loading = true;
    activePorts.clear();
    passivePorts.clear();
    sideOfCard.clear();
    shelfOfCard.clear();
    if (ports != null)
    {
      for (int i = 0; i < ports.length; i++)
      {
        IEntityModel p = ports[i];
        // Null entries are dropped along with the ones skipThisEntity rejects.
        if (p == null || skipThisEntity(p))
          continue;
        // Ports are grouped by the card returned by getModuleModel_2.
        IModuleModel card = p.getModuleModel_2();
        Map<IModuleModel, List<IEntityModel>> map = isPassivePort(p) ? passivePorts : activePorts;
        List<IEntityModel> l = map.get(card);
        if (l == null)
        {
          l = new ArrayList<IEntityModel>();
          map.put(card, l);
          if (map == activePorts)
          {
            sideOfCard.put(card, DwdmSide.getSideLabelFromOffset(p.getSide()));
            shelfOfCard.put(card, Integer.valueOf(p.getShelfId()));
          }
        }
        l.add(p);
      }
    }
    if (isCardSelectorNeeded())
    {
      // The argument is true only when every port is passive; when one kind is missing its choice
      // is removed, e.g. all passive gives restoreSelection(true) then removeSelection(false).
      selectorCB.restoreSelection(activePorts.isEmpty() && !passivePorts.isEmpty());
      if (passivePorts.isEmpty())
        selectorCB.removeSelection(true);
      else if (activePorts.isEmpty())
        selectorCB.removeSelection(false);
    }
    // The cascade starts from whichever kind, passive or active, is now selected.
    updateCardModels(isPassiveCardSelected());
    loading = wasLoading;
  }

  protected void updateCardModels(boolean passiveCard)
  {
    if (passiveCard)
    {
      // Passive cards skip the side and shelf levels.
      slotCB.loadModel(passivePorts.keySet().toArray());
      loadSelectedCard((IModuleModel) slotCB.getSelectedEntity());
    }
    else if (isSideSelectorNeeded())
    {
      // The TreeSet drops duplicate labels and sorts them; e.g. cards on sides "B", "A", "A" offer
      // "A" and "B".
      sideCB.loadModel(new TreeSet<String>(sideOfCard.values()).toArray());
      loadSelectedSide((String) sideCB.getSelectedItem());
    }
    else
      loadSelectedSide(null);
  }

  /** Offers the shelves of the side (of every side for null). */
  protected void loadSelectedSide(String side)
  {
    Set<Integer> shelves = new TreeSet<Integer>();
    for (IModuleModel card : activePorts.keySet())
    {
      // A null side takes the shelves of every side.
      if (side == null || side.equals(sideOfCard.get(card)))
        shelves.add(shelfOfCard.get(card));
    }
    if (isShelfSelectorNeeded())
    {
      shelfCB.loadModel(shelves.toArray());
      loadSelectedShelf((Integer) shelfCB.getSelectedItem());
    }
    else
      loadCards(side, null);
  }

  /** Offers the cards of the side and shelf chosen that have ports. */
  protected void loadSelectedShelf(Integer shelf)
  {
    // The side is read back from its box only when that box is in use; otherwise every side
    // matches.
    loadCards(isSideSelectorNeeded() ? (String) sideCB.getSelectedItem() : null, shelf);
  }

  private void loadCards(String side, Integer shelf)
  {
    List<IModuleModel> cards = new ArrayList<IModuleModel>();
    // The LinkedHashMap keeps cards in the order their first port was given.
    for (IModuleModel card : activePorts.keySet())
    {
      if ((side == null || side.equals(sideOfCard.get(card)))
          && (shelf == null || shelf.equals(shelfOfCard.get(card))))
        cards.add(card);
    }
    slotCB.loadModel(cards.toArray());
    loadSelectedCard((IModuleModel) slotCB.getSelectedEntity());
  }

  /** Offers the ports of the card. */
  protected void loadSelectedCard(IModuleModel card)
  {
    List<IEntityModel> ports = null;
    if (card != null)
      ports = (isPassiveCardSelected() ? passivePorts : activePorts).get(card);
    // A null card, or one without ports of the selected kind, leaves the box empty.
    Object[] items = (ports == null) ? new Object[0] : ports.toArray();
    // When the MPO box is in use it takes the ports and the port box is left unchanged.
    if (isMPOSelectorNeeded())
      mpoCB.loadModel(items);
    else if (isPortSelectorNeeded())
      portCB.loadModel(items);
  }
}
