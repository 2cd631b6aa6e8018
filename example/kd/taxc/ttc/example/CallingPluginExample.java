/*
 * Runs each helper of the tax module once against records and parameters held in memory, and
 * prints what comes back. main looks up a value rule and pads a string, then saves two tax rules
 * and two tax codes before querying them for org 100 and country 86 on day. It sets the ttc
 * parameter showlog before asking TaxLogUtils about it, and last prints a FieldsAndDataTypeVo both
 * through toString and as JSON. record builds every row; taxRule and taxCode add the fields shared
 * by all rules or codes.
 */
package kd.taxc.ttc.example;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSON;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.param.AppParameterService;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.taxc.ttc.common.enums.valuerules.ValueRulesEnum;
import kd.taxc.ttc.common.util.string.StringUtil;
import kd.taxc.ttc.common.util.transactiontax.ObjectQueryUtils;
import kd.taxc.ttc.common.util.transactiontax.TaxLogUtils;
import kd.taxc.ttc.common.vo.transactiontax.FieldsAndDataTypeVo;

/**
 * Plays the calling plug-in's part: puts records and a parameter into the stand-ins, then runs
 * each helper and prints what comes back.
 */
public class CallingPluginExample {

	public static void main(String[] args) {
		// The lookup ignores case, as ValueRulesEnumTest shows, so this mixed-case key finds
		// TARGETOBJECTID; an unknown key gives null, and the next line would then throw
		// NullPointerException.
		ValueRulesEnum rule = ValueRulesEnum.getEnumByKey("TargetObjectId");
		System.out.println("value rule " + rule + " " + rule.getChange() + " " + ValueRulesEnum.getKeys());
		System.out.println("confirm " + rule.getShowConfirm());
		System.out.println("padded " + StringUtil.fillCharByPosition("7", 3, '0', "left") + " " + StringUtil.fillCharAtRight("7", 3, '0'));

		// java.sql.Date extends java.util.Date, and the in-memory filters compare java.util.Date
		// values by their time.
		Date day = Date.valueOf("2026-06-30");
		// EXPIRED ends the day before day, and ObjectQueryUtilsTest expects such a rule to be left
		// out. save only appends to a static store, so these records stay for the rest of the run.
		BusinessDataServiceHelper.save("ttc_tax_rules", taxRule("OPEN", null), taxRule("EXPIRED", "2026-06-29"));
		DynamicObject[] rules = ObjectQueryUtils.queryBdtaxrTaxRules("number", 100L, 86L, day, 7L, 11L);
		System.out.println("tax rules " + Arrays.stream(rules).map(r -> r.get("number")).toList());

		DynamicObjectCollection rates = new DynamicObjectCollection();
		Date active = Date.valueOf("2019-01-01");
		// TR16 expired before day and TR13 has no expiry, so by ObjectQueryUtilsTest only TR13 is
		// in force for code 10.
		rates.add(record("taxrate", record("number", "TR16", "country", 86L, "activedate", active, "expdate", Date.valueOf("2025-12-31"))));
		rates.add(record("taxrate", record("number", "TR13", "country", 86L, "activedate", active, "taxrate", 0.13)));
		BusinessDataServiceHelper.save("bastax_taxcode", taxCode(10L, 86L, rates), taxCode(20L, 61L, null));
		System.out.println("tax rate " + ObjectQueryUtils.queryBastaxTaxcode(10L, 86L, day));
		// Code 20 is of country 61, not 86, so only id 10 is expected back.
		DynamicObject[] codes = ObjectQueryUtils.queryTaxCode(List.of(10L, 20L), 100L, 86L, day);
		System.out.println("tax codes " + Arrays.stream(codes).map(c -> c.get("id")).toList());

		AppParameterService.setAppParameter("ttc", "showlog", true);
		// Only Boolean true opens the log, so this prints false and then true, because unset is
		// never set.
		System.out.println("log closed " + TaxLogUtils.isCloseWriteLog("showlog") + " " + TaxLogUtils.isCloseWriteLog("unset"));

		FieldsAndDataTypeVo vo = new FieldsAndDataTypeVo(new DataType("String"), "taxrate", "0.13");
		vo.setBaseEntityId("bastax_taxrate");
		System.out.println("field " + vo + " " + JSON.toJSONString(vo));
	}

	private static DynamicObject taxRule(String number, String enddate) {
		return record("number", number, "useorg", 100L, "enable", "1", "status", "C", "startdate", Date.valueOf("2026-01-01"),
				"enddate", enddate == null ? null : Date.valueOf(enddate), "taxsystem", 7L, "taxtype", 11L);
	}

	private static DynamicObject taxCode(long id, long country, DynamicObjectCollection rates) {
		return record("id", id, "useorg", 100L, "country", country, "enable", "1", "status", "C",
				"startdate", Date.valueOf("2026-01-01"), "entryentity", rates);
	}

	/**
	 * Names and values alternate. An odd count throws ArrayIndexOutOfBoundsException, a name that
	 * is not a String throws ClassCastException, and a repeated name keeps its last value.
	 */
	private static DynamicObject record(Object... namesAndValues) {
		DynamicObject record = new DynamicObject();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			record.set((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return record;
	}
}
