package sellatix.cms.model.event;

public class AttributeValue
{
}
