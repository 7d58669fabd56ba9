/*
 * Lets observers be added and removed through java.util.Observer without requiring a
 * java.util.Observable subclass.
 */
package sellatix.util;

import java.util.Observer;

/**
 * A source that observers register with; java.util.Observable subclasses satisfy it as they are.
 */
public interface IObservable {

    void addObserver(Observer o);

    void deleteObserver(Observer o);
}
