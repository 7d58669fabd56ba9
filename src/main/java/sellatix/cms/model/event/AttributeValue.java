/*
 * Immutable pair of an int attribute code and its new value, with a toString that shows them as
 * name=value.
 */
package sellatix.cms.model.event;

/**
 * One changed attribute of an object change: its name (an eAttributeName value) and new value.
 */
public class AttributeValue
{
private final int name;
private final Object value;

	public AttributeValue(int name, Object value)
	{
	this.name=name;
	this.value=value;
	}

	public int getName() { return name; }
	public Object getValue() { return value; }

	public String toString()
	{
	return "AttributeValue["+name+"="+value+"]";
	}
}
