/*
 * Receives mouse clicks on an event table, together with the table and model the click concerns.
 */
package sellatix.cms.ui.event;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Handles the clicks on the rows of an alarm, condition or history table, for instance by
 * opening the view of the entity that a row names.
 */
public interface IEventPanelController
{
  void mouseClicked(MouseEvent e, JTable table, AbstractTableModel model);
}
