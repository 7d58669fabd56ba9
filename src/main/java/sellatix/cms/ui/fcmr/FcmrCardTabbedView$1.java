/*
 * Declares an empty package-private class that has no members.
 */
package sellatix.cms.ui.fcmr;

class FcmrCardTabbedView$1 {}
