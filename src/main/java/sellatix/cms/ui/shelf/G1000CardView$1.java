/*
 * Declares an empty package-private class that has no members.
 */
package sellatix.cms.ui.shelf;

class G1000CardView$1 {}
