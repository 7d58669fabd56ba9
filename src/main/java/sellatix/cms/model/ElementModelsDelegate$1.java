/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package sellatix.cms.model;

class ElementModelsDelegate$1 { }
