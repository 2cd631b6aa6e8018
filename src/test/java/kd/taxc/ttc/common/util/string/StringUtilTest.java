/*
 * Checks StringUtil's left and right padding with a number and with strings, including null, empty
 * and already-long input.
 */
package kd.taxc.ttc.common.util.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	@Test
	void padsLeftAndRight() {
		assertEquals("007", StringUtil.fillCharByPosition(7, 3, '0', "left"));
		assertEquals("700", StringUtil.fillCharAtRight(7, 3, '0'));
	}

	@Test
	void emptyAndLongEnoughInputComeBackAsGiven() {
		// These inputs skip padding despite the target length 3: null comes back as its string
		// form, and an empty string stays empty.
		assertEquals("null", StringUtil.fillCharAtRight(null, 3, '0'));
		assertEquals("", StringUtil.fillCharAtRight("", 3, '0'));
		assertEquals("1234", StringUtil.fillCharByPosition("1234", 3, '0', "left"));
	}
}
