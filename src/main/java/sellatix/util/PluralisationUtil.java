/*
 * Gives the form of an English word that goes with a count, using a few suffix rules. Leading
 * blanks and the word's capitals carry over into the result.
 */
package sellatix.util;

/**
 * Puts English words in the form a count takes: unchanged for 1, plural otherwise. Verbs "is",
 * "was" and "has" become "are", "were" and "have"; a noun ending in s, x, z, ch or sh takes "es",
 * one ending in a consonant and y takes "ies", any other "s". The case of the word is kept.
 */
public class PluralisationUtil {

    private PluralisationUtil() {}

    /**
     * Short name for pluralise.
     */
    public static String s(String word, int count) {
        return pluralise(word, count);
    }

    public static String pluralise(String word, int count) {
        // Any count but 1, including 0 and negative counts, takes the plural.
        if (count == 1 || word.length() == 0) {
            return word;
        }
        String trimmed = word.trim();
        String lead = word.substring(0, word.indexOf(trimmed));
        String lower = trimmed.toLowerCase();
        // A single letter never counts as all capitals, so "I" becomes "Is" by the first-letter
        // rule rather than "IS".
        boolean upper = trimmed.length() > 1 && trimmed.equals(trimmed.toUpperCase());
        String plural;
        if (lower.equals("is")) {
            plural = "are";
        } else if (lower.equals("was")) {
            plural = "were";
        } else if (lower.equals("has")) {
            plural = "have";
        } else if (lower.matches(".*(s|x|z|ch|sh)")) {
            plural = trimmed + "es";
        } else if (lower.matches(".*[^aeiou]y")) {
            plural = trimmed.substring(0, trimmed.length() - 1) + "ies";
        } else {
            plural = trimmed + "s";
        }
        if (upper) {
            // For example "CITY" first gives "CITies", which becomes "CITIES" here.
            plural = plural.toUpperCase();
        } else if (Character.isUpperCase(trimmed.charAt(0))) {
            plural = Character.toUpperCase(plural.charAt(0)) + plural.substring(1);
        }
        return lead + plural;
    }
}
