/*
 * Combines the list and table renderer contracts so one object can draw entities in both kinds of
 * component. It also gives the same labels as plain strings for text fields and messages.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.TdmLineModel;

import java.util.List;

import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders entities (ports, cards, lines) in lists and tables by their labels, and gives those
 * labels as text; EntityCellRenderer is the client's own, which a node's factory may wrap.
 */
public interface IEntityCellRenderer extends ListCellRenderer, TableCellRenderer
{
  String getTruncatedString(String inString);

  /** The label of an entity, after the prefix. */
  String getString(Object object, String prefix);

  int getMediumType(IEntityModel entity);

  String getMediumTypeStr(TdmLineModel tdmLine);

  String getMediumTypeStr(IEntityModel entity);

  String getTermMode(InterfaceModel intfModel);

  /**
   * This overload also takes removeLeadingZero; the shorter overload below leaves that choice to
   * the implementation.
   */
  String getPortString(IEntityModel entity, boolean includeMedium, boolean removeLeadingZero);

  String getPortString(IEntityModel entity, boolean includeMedium);

  String getFullPortString(IEntityModel entity, boolean removeLeadingZero);

  /**
   * Returns the full port label as a list of strings rather than one string, with includeSide as
   * an extra choice.
   */
  List<String> getFullPortStringPath(IEntityModel entity, boolean includeSide,
      boolean removeLeadingZero);

  /**
   * isLongForm selects between a long and a short description; the DWDM variant below takes the
   * same flag.
   */
  String getSonetLineProtectionDescription(TdmLineModel line, boolean isLongForm);

  String getDwdmLineProtectionDescription(InterfaceModel line, boolean isLongForm);

  /**
   * This setting is paired with isShowingPortAlias, which reads it back.
   */
  void showPortAlias(boolean showPortAlias);

  boolean isShowingPortAlias();
}
