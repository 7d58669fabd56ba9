/*
 * A tree node for a detailed log: fixed level, changeable description and exception, a timestamp,
 * and a list of child entries. Children are added and read only through synchronized methods, and
 * readers get a copy, so iterating over it is unaffected by a later addChild.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One entry of a detailed log: a level (0 information, 1 notice, 2 warning, 3 error), a
 * description, the exception behind it if any, the time it was last updated, and child entries.
 * Entries go to the background status collector of the EventBus or to a detailed log dialog.
 */
public class DetailedLog {
    private final int level;
    private String desc;
    private Throwable exception;
    /**
     * Set when the entry is made; updateTime moves it to the moment of the last update.
     */
    private Date time = new Date();
    private final List<DetailedLog> children = new ArrayList<DetailedLog>();

    public DetailedLog(int level) {
        // Level 0, no description and no exception unless a fuller constructor gives them.
        this(level, null, null);
    }

    public DetailedLog(String desc) {
        this(0, desc, null);
    }

    public DetailedLog(int level, String desc) {
        this(level, desc, null);
    }

    public DetailedLog(int level, String desc, Throwable exception) {
        this.level = level;
        this.desc = desc;
        this.exception = exception;
    }

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Date getTime() {
        return time;
    }

    /**
     * Sets the entry's time to now.
     */
    public void updateTime() {
        time = new Date();
    }

    public synchronized void addChild(DetailedLog child) {
        children.add(child);
    }

    public synchronized List<DetailedLog> getChildren() {
        // A copy, so the caller can iterate without the entry's lock while children keep being
        // added.
        return new ArrayList<DetailedLog>(children);
    }

    public synchronized int getChildCount() {
        return children.size();
    }

    public String toString() {
        // The description as it stands, which is null when none was given.
        return desc;
    }
}
