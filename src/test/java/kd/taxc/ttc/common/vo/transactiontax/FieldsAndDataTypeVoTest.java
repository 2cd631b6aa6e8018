/*
 * Checks how FieldsAndDataTypeVo prints itself through toString and through fastjson. JUnit makes
 * a new instance per test method, so the baseEntityId set in the first test never reaches the
 * second.
 */
package kd.taxc.ttc.common.vo.transactiontax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.algo.DataType;

class FieldsAndDataTypeVoTest {

	private final FieldsAndDataTypeVo vo = new FieldsAndDataTypeVo(new DataType("String"), "taxrate", "0.13");

	@Test
	void toStringShowsAllButDynamicProperty() {
		vo.setBaseEntityId("bastax_taxrate");
		assertEquals("FieldsAndDataTypeVo [datatypes=String, fields=taxrate, value=0.13, baseEntityId=bastax_taxrate]", vo.toString());
	}

	@Test
	void jsonHoldsFieldAndValueOnly() {
		// datatypes is written as an empty object because DataType has no getters. baseEntityId is
		// null here, and fastjson leaves null fields out by default.
		assertEquals("{\"datatypes\":{},\"fields\":\"taxrate\",\"value\":\"0.13\"}", JSON.toJSONString(vo));
	}
}
