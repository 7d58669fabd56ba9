package sellatix.cms.ui;

import sellatix.cms.model.AdminState;

/**
 * A table of lines or ports with an admin state column, as AdminState reads it to warn before
 * changes that take lines out of service.
 */
public interface IAdminTableAccess
{
  /** Whether the admin state of the row was changed and not yet applied. */
  boolean isAdminStateDirty(int row);

  /** The admin state of the row as the table holds it. */
  AdminState getAdminState(int row) throws Exception;
}
