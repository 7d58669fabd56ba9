package sellatix.cms.ui.event;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.EventInfo;

/**
 * Turns the codes of an alarm or event into the text that the alarm, condition and history tables
 * show.
 */
public interface IAlarmDecoder
{
  /** The name of an object type (ObjectType value). */
  String getObjectTypeName(int objectTypeCode);

  /** The condition code of an event, for example "LOS". */
  String getCondCode(INodeModel nm, EventInfo eventInfo);

  /** The description of the condition of an event. */
  String getCondDesc(INodeModel nm, EventInfo eventInfo);

  /** The name of a kind of update (0 deleted, 1 changed, 2 added). */
  String getUpdateTypeText(int updateType);
}
