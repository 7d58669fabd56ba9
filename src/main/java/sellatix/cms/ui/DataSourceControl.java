/*
 * Extends the read-only data-source contract with a dirty flag, a validation step and a write-back
 * that may throw.
 */
package sellatix.cms.ui;

/**
 * The data behind a pane that edits them: besides reading them, it knows whether they were
 * changed, checks them and writes them to the models.
 */
public interface DataSourceControl extends RoDataSourceControl
{
  boolean isDirty();

  void setDirty(boolean dirty);

  /** Checks the changed data before they are written; false stops the apply. */
  boolean validateData();

  /**
   * Writes the data to the models; any failure is thrown to the caller.
   */
  void applyToModel() throws Exception;
}
