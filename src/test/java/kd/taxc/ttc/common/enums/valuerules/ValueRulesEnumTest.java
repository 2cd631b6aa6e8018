/*
 * Checks ValueRulesEnum's key lookup, its change-event names and its confirmation texts, using
 * only the enum's static methods and getters.
 */
package kd.taxc.ttc.common.enums.valuerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class ValueRulesEnumTest {

	@Test
	void findsRuleAndChangeEventByKey() {
		assertEquals("country_change", ValueRulesEnum.getEnumByKey("country").getChange());
	}

	@Test
	void showsConfirmationText() {
		assertEquals("修改国家或地区，将清空列表行数据，确认要修改吗？", ValueRulesEnum.COUNTRY.getShowConfirm());
	}

	@Test
	void lookupIgnoresCaseAndKeysKeepOrder() {
		assertEquals(ValueRulesEnum.SOURCETYPE, ValueRulesEnum.getEnumByKey("SourceType"));
		assertNull(ValueRulesEnum.getEnumByKey("unknown"));
		assertNull(ValueRulesEnum.getEnumByKey(null));
		// getKeys gives the keys in lower case and in a fixed order, so adding or reordering a
		// rule changes this expected list.
		assertEquals(List.of("sourcetype", "targettype", "targetobjectid", "basicdatatype", "country"), ValueRulesEnum.getKeys());
		assertEquals(ValueRulesEnum.TARGETTYPE.getShowConfirm(), ValueRulesEnum.TARGETOBJECTID.getShowConfirm());
	}
}
