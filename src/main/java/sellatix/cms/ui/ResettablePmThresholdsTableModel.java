/*
 * Contract for resetting thresholds: line count, per-line default lookup, value write, dirty
 * marking, and the choice between per-line and shared defaults.
 */
package sellatix.cms.ui;

import sellatix.cms.model.nedefaults.NeDefaultsModel;

public interface ResettablePmThresholdsTableModel {
    public int getNumberOfLines();
    public Object getThresholdNeDefault(NeDefaultsModel neDefaults, int lineIndex) throws Exception;
    public void setThresholdValue(int lineIndex, Object value);
    public void markRowDirty(int rowIndex);
    public boolean resetToDefaultByLine();
}
