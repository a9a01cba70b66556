/*
 * Checks the text one character at a time with Character.isDigit, which also accepts non-ASCII
 * digits such as Arabic-Indic ones.
 */
package numbers;

public class NumericStrings {

    /**
     * True only for non-empty text made of digits, so "-1", "1.5" and " 1" are not numeric.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
