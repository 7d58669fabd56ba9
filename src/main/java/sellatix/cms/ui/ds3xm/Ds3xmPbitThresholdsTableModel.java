package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;

/**
 * Path thresholds table model that takes its values from the second
 * element of a thresholds array.
 */
public class Ds3xmPbitThresholdsTableModel extends Ds3xmPathThresholdsTableModel {

	public Ds3xmPbitThresholdsTableModel(INodeModel nodeModel, Ds123LineModel[] lineModels, eThresholdType path, boolean needNonIntMinMax) {
		super(nodeModel, lineModels, path, needNonIntMinMax);
	}

	public void setThresholdValue(int row, Object value){
		if (value instanceof sThresholds[]) {
			// Only an sThresholds array is used; any other value is ignored and leaves the row
			// unchanged. The array needs at least two elements, because only index 1 is stored.
			sThresholds[] sTh = (sThresholds[])value;
			thresholdsVal[row] = sTh[1];
		}
	}
}
