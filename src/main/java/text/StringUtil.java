/*
 * Normalizes text to NFC, so composed and decomposed accented forms compare equal afterwards.
 */
package text;

import java.text.Normalizer;

public final class StringUtil {
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
