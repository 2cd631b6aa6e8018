/*
 * Checks when TaxLogUtils reports the log as closed, setting parameters of the app ttc through the
 * in-memory AppParameterService.
 */
package kd.taxc.ttc.common.util.transactiontax;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.bos.param.AppParameterService;

class TaxLogUtilsTest {

	@Test
	void showsLogWhenParameterIsTrue() {
		AppParameterService.setAppParameter("ttc", "showlog", true);
		assertFalse(TaxLogUtils.isCloseWriteLog("showlog"));
	}

	@Test
	void hidesLogUnlessParameterIsBooleanTrue() {
		AppParameterService.setAppParameter("ttc", "textlog", "true");
		assertTrue(TaxLogUtils.isCloseWriteLog("textlog"));
		// No test ever sets unset, so it stands for a missing parameter.
		assertTrue(TaxLogUtils.isCloseWriteLog("unset"));
	}
}
