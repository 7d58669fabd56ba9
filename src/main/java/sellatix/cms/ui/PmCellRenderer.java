/*
 * Lets the default table renderer set colors, borders and text first, then overwrites the font,
 * text and tooltip for the two stat types. The font used is taken from the table on every call,
 * and italics are derived from it. Each setup method sets all three properties because one
 * renderer component paints every cell.
 */
package sellatix.cms.ui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the counts of a PM table right aligned: a count of -1 has no data and shows empty, a
 * count that the node marks invalid shows in italics. Subclasses read their own value types and
 * call the setup methods.
 */
public class PmCellRenderer extends DefaultTableCellRenderer
{
  /**
   * This is null until the first cell is rendered, and is then replaced on every call.
   */
  private Font plainFont = null;

  public PmCellRenderer()
  {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  /**
   * IPmStat values (PmRendererStat, PmRendererStatRatio) are set up here; any other value is
   * shown as its text.
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column)
  {
    // super is called first so that colors, borders and the plain text come from it; the setup
    // methods below only overwrite text, font and tooltip.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // The font is read again on every call, so a change to the table's font is followed.
    plainFont = table.getFont();
    if (value instanceof PmRendererStat)
    {
      PmRendererStat stat = (PmRendererStat) value;
      // A count of -1 means no data; any other count is shown, in plain type if valid and in
      // italics if not.
      if (stat.getLongCnt() == -1)
        setupNoData();
      else if (stat.getValid())
        setupValid(stat.toString());
      else
        setupInvalid(stat.toString());
    }
    else if (value instanceof PmRendererStatRatio)
    {
      PmRendererStatRatio stat = (PmRendererStatRatio) value;
      // The ratio uses the same -1 rule, compared as a float; -1 is exactly representable, so the
      // equality test matches it.
      if (stat.getFloatCnt() == -1)
        setupNoData();
      else if (stat.getValid())
        setupValid(stat.toString());
      else
        setupInvalid(stat.toString());
    }
    // The same component is returned for every cell, already configured for this one.
    return this;
  }

  /** A cell without data. */
  protected void setupNoData()
  {
    // Font, text and tooltip are all set so that italics or a tooltip from the previous cell do
    // not carry over.
    setFont(plainFont);
    setText("");
    setToolTipText("No data");
  }

  /** A count that the node marks valid. */
  protected void setupValid(String text)
  {
    setFont(plainFont);
    setText(text);
    // A null tooltip removes the text left by an earlier cell with no data or invalid data.
    setToolTipText(null);
  }

  /** A count that the node marks invalid, for instance of an incomplete interval. */
  protected void setupInvalid(String text)
  {
    // The null check covers a subclass calling this before any cell has been rendered; deriveFont
    // keeps the table font's family and size.
    setFont(plainFont == null ? null : plainFont.deriveFont(Font.ITALIC));
    setText(text);
    setToolTipText("Invalid data");
  }
}
