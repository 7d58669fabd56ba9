/*
 * Immutable pair of a text fragment and the nesting depth of the call it appeared in.
 */
package sellatix.cms.xml.ncvcall;

/**
 * One part of a chain of member accesses being parsed, with the call depth it was met at.
 */
class CallItem {

    final int callDepth;
    final String text;

    CallItem(int callDepth, String text) {
        this.callDepth = callDepth;
        this.text = text;
    }
}
