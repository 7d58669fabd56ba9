/*
 * Carries one chassis update: the shelf view model it concerns, an update type code, and a rack
 * number and position. All of these are set only by the constructor. getShelfId() asks the model
 * each time rather than storing the id.
 */
package sellatix.cms.model;

public class ChassisModelUpdate implements IChassisModelUpdate
{
	private IShelfViewModel _model;
	private int _updateType;
	private short _rackNum;
	private short _rackPos;

	public ChassisModelUpdate(IShelfViewModel model, int updateType, short rackNum, short rackPos)
	{
		_model = model;
		_updateType = updateType;
		_rackNum = rackNum;
		_rackPos = rackPos;
	}

	public int getShelfId()
	{
		return _model.getShelfId();
	}
	
	public IShelfViewModel getChassisModel()
	{
		return _model;
	}

	public int getUpdateType()
	{
		return _updateType;
	}

	public short getRackNum()
	{
		return _rackNum;
	}

	public short getRackPos()
	{
		return _rackPos;
	}

	public String toString()
	{
		return "ChassisModelUpdate,model = " + _model
				 + ":(" + _rackNum + ","
				 + _rackPos + ")";
	}
}
