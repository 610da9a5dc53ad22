/*
 * Checks TraceSection's naming: truncate keeps names of up to 123 characters, and begin opens a
 * trace section under the composed Unicode form of the name.
 */
package app.trace;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TraceSectionTest {
    @Test
    public void truncateCutsFrom124Characters() {
        String name = "a".repeat(123);
        assertEquals(name, TraceSection.truncate(name));
        // At 124 characters the name keeps all 124 and gets "..." appended.
        assertEquals(name + "a...", TraceSection.truncate(name + "a"));
    }

    @Test
    public void beginOpensSectionUnderNormalizedName() {
        TraceSection.begin("cafe\u0301");
        // The e plus combining acute is turned into the single precomposed character before the
        // section opens.
        assertEquals("caf\u00e9", ShadowTrace.getCurrentSections().peekLast());
    }
}
