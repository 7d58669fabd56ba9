package sellatix.cms.ui.shelf.lmp.crs;

/** 
 * @brief Callback to update a GUI when operations to a CRS box get performed.
 */
public interface ICrsLmpCallback
{
	/** @brief Notification when an operation is started on the CRS. */
	public void operationStarted(String operation);
	
	/** @brief Notification that the operation has completed. */
	public void operationStopped();	
}
