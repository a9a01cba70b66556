/*
 * Parses an int, giving 0 when NumericStrings.isNumeric rejects the input or Integer.parseInt
 * throws.
 */
package numbers;

public class SafeIntParser {

    public static int parseIntOrZero(String str) {
        if (NumericStrings.isNumeric(str)) {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException exp) {
                return 0;
            }
        }
        return 0;
    }
}
