/*
 * Checks the exact message MissingItemsException builds from the missing value, the array looked
 * in and the items actually found.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MissingItemsExceptionTest {
    @Test
    public void messageNamesValueAndBothArrays() {
        assertEquals("Could not find 'fr'. Looked for: [en, de], but only found: [en].",
                new MissingItemsException("fr", new String[] {"en", "de"}, new String[] {"en"}).getMessage());
    }
}
