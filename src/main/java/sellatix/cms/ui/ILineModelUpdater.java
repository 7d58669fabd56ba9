/*
 * Lets a pane filter updates to a card's set of lines with a single yes-or-no test.
 */
package sellatix.cms.ui;

import sellatix.cms.model.ModuleModelUpdate;

/**
 * Tells a pane that shows some lines of a card whether an update of the card's set of lines
 * concerns its lines.
 */
public interface ILineModelUpdater
{
  boolean updateIsForMe(ModuleModelUpdate update);
}
