/*
 * Holds a list of predicates that an event must all satisfy, plus an active flag that is set
 * separately. Stores observe the filter: changing the active flag or replacing the criteria
 * notifies them, and they rebuild their filtered lists with doesMatch. Node models and type are
 * kept for callers but take no part in matching, and changing them notifies nobody.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.INodeModel;
import sellatix.util.Preferences;

import java.util.Observable;

/**
 * The filter of an alarm or history pane: a set of matchers that an event must all pass. A filter
 * is enabled once it has a matcher, and a store shows only the events it lets through while it is
 * also active. Observers are told when the filter is turned on or off or its criteria change.
 */
public class EventFilter
	extends Observable
{
	/**
	 * One criterion of a filter.
	 */
	public interface Matcher
	{
		public boolean matches(EventInfo event);
	}

private final String name;
private INodeModel[] nodeModels;
private int type;
/**
 * Starts off, so a new filter hides nothing even once it has criteria.
 */
private boolean active=false;
/**
 * Empty means not enabled, and doesMatch then accepts every event.
 */
private Matcher[] matchers=new Matcher[0];

	/**
	 * @param nodeModels the nodes whose conditions the filter is chosen from, or null
	 * @param type the kind of events the filter is for
	 */
	public EventFilter(String name, INodeModel[] nodeModels, int type)
	{
	this.name=name;
	this.nodeModels=nodeModels;
	this.type=type;
	}

	public void setNodeModel(INodeModel[] nodeModels) { this.nodeModels=nodeModels; }
	public INodeModel[] getNodeModel() { return nodeModels; }

	public void setType(int type) { this.type=type; }
	public int getType() { return type; }

	public boolean isEnabled() { return matchers.length>0; }
	public boolean isActive() { return active; }

	public void setActive(boolean b)
	{
	// Setting the same value again notifies nobody.
	if (active==b) return;
	active=b;
	setChanged();
	notifyObservers();
	}

	/**
	 * Tells the observers to apply the criteria of the filter again.
	 */
	public void refreshCriteria()
	{
	setChanged();
	notifyObservers();
	}

	/**
	 * Replaces the criteria; any of them may be null, and an event must pass all the others.
	 */
	public synchronized void buildAndSetMatchers(Matcher severities, Matcher time,
		Matcher conditions, Matcher objects)
	{
	// Null criteria are dropped, and if all four are null the filter becomes not enabled.
	java.util.ArrayList l=new java.util.ArrayList();
	Matcher[] all={severities, time, conditions, objects};
	for (int i=0; i<all.length; i++)
		if (all[i]!=null) l.add(all[i]);
	matchers=(Matcher[])l.toArray(new Matcher[0]);
	refreshCriteria();
	}

	/**
	 * Matches the events whose time lies between the two, in milliseconds; a null bound is open.
	 */
	public Matcher createTimeMatcher(final Long start, final Long end)
	{
	// Both bounds are inclusive: with start 1000 and end 2000, a time of 2000 matches and 2001
	// does not.
	return new Matcher() {
		public boolean matches(EventInfo event) {
			long t=event.getTimeStamp();
			return (start==null || t>=start.longValue()) && (end==null || t<=end.longValue());
		}
	};
	}

	public synchronized boolean doesMatch(EventInfo event)
	{
	// Stops at the first failing criterion; with no criteria the result is true.
	for (int i=0; i<matchers.length; i++)
		if (!matchers[i].matches(event)) return false;
	return true;
	}

	/**
	 * Whether times are shown in the time zone of the node rather than of the client, as the
	 * preference useNeTimeZone says (0 for the client's).
	 */
	public static boolean useNeTimeZone()
	{
	// Any value that does not start with 0 selects the node's zone: 1 gives true, while 0 or 01
	// give false, and an unset property falls back to 0 and gives false.
	return !Preferences.instance().getProperty("ctc", "useNeTimeZone", "0").startsWith("0");
	}

	public String toString()
	{
	return "EventFilter["+name+" type="+type+" active="+active+" criteria="+matchers.length+"]";
	}
}
