/*
 * Pins down two FormatUtils helpers under Robolectric: the Iranian mobile-number check and the
 * replacement of Latin digits with Persian ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void mobileNumberCheckAcceptsPrefixesAndSeparatorsOnly() {
        assertTrue(FormatUtils.isIranMobileNumber("09121234567"));
        // By these cases, a leading 0 or 98 (or none at all) may come before the ten digits
        // 9121234567, and spaces between the groups are ignored.
        assertTrue(FormatUtils.isIranMobileNumber("98 912 123 4567"));
        assertTrue(FormatUtils.isIranMobileNumber("9351234567"));
        // Only nine digits follow the 0 here, one short, so it fails; "" and null are also
        // expected to give false rather than throw.
        assertFalse(FormatUtils.isIranMobileNumber("0912123456"));
        // This has the same length as a valid number, so the rejection comes from the 95 after the
        // 0, not from the digit count.
        assertFalse(FormatUtils.isIranMobileNumber("09521234567"));
        assertFalse(FormatUtils.isIranMobileNumber(""));
        assertFalse(FormatUtils.isIranMobileNumber(null));
    }

    @Test
    public void persianDigitsReplaceLatinDigitsAndKeepTheRest() {
        assertEquals("۰۹۱۲-ab", FormatUtils.toPersianDigits("0912-ab"));
        // These letters hold no digits, so nothing in them changes.
        assertEquals("null", FormatUtils.toPersianDigits("null"));
    }
}
