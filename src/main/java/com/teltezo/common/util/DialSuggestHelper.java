/*
 * Turns a name into the keypad digits that type it, for matching dial-pad input against names.
 * Letters are uppercased and mapped to their phone keypad digit. Every other character is copied
 * unchanged, so the output length always equals the input length.
 */
package com.teltezo.common.util;

public class DialSuggestHelper {

    public static String getDialDigits(String name) {

        StringBuilder dialDigits = new StringBuilder();
        if (name != null) {
            for (char ch : name.toUpperCase().toCharArray()) {
                // Example: "Bob" becomes "BOB" and then "262". "Ann-1" becomes "266-1", since '-'
                // and '1' fall to the final else.
                if (ch == 'A' || ch == 'B' || ch == 'C' || ch == '2') dialDigits.append('2');
                else if (ch == 'D' || ch == 'E' || ch == 'F' || ch == '3') dialDigits.append('3');
                else if (ch == 'G' || ch == 'H' || ch == 'I' || ch == '4') dialDigits.append('4');
                else if (ch == 'J' || ch == 'K' || ch == 'L' || ch == '5') dialDigits.append('5');
                else if (ch == 'M' || ch == 'N' || ch == 'O' || ch == '6') dialDigits.append('6');
                else if (ch == 'P' || ch == 'Q' || ch == 'R' || ch == 'S' || ch == '7')
                    dialDigits.append('7');
                else if (ch == 'T' || ch == 'U' || ch == 'V' || ch == '8') dialDigits.append('8');
                else if (ch == 'W' || ch == 'X' || ch == 'Y' || ch == 'Z' || ch == '9')
                    dialDigits.append('9');
                else if (ch == '0') dialDigits.append('0');
                else if (ch == '*') dialDigits.append('*');
                else if (ch == '#') dialDigits.append('#');
                else {
                    // Characters with no keypad letter, such as '1', spaces, punctuation and
                    // non-Latin letters, are kept unchanged.
                    dialDigits.append(ch);
                }
            }
        }
        // A null name returns an empty string.
        return dialDigits.toString();
    }
}
