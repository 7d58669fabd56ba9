/*
 * Declares an empty package-private class with no members.
 */
package sellatix.cms.model;

class AbstractPersistableModelState$1 {
}
