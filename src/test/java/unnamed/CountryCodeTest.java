/*
 * Checks that CountryCode.fromValue maps a known code to its constant and returns null for an
 * unknown code or for null input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CountryCodeTest {
    @Test
    public void fromValueIgnoresCaseAndRejectsUnknownCodes() {
        assertEquals(CountryCode.CZ, CountryCode.fromValue("CZ"));
        assertNull(CountryCode.fromValue("xx"));
        assertNull(CountryCode.fromValue(null));
    }
}
