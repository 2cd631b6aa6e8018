/*
 * Saves tax rules and tax codes once into the in-memory BusinessDataServiceHelper, then checks
 * which of them ObjectQueryUtils returns for org 100, country 86 and DAY. Each rule or code starts
 * from a base that meets every condition. Each variant changes one field, so the test shows which
 * condition drops it. The records live in a static map, so all three tests and anything else in
 * the same JVM share them.
 */
package kd.taxc.ttc.common.util.transactiontax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;

class ObjectQueryUtilsTest {

	/**
	 * Falls after the base start, one day after EXPIRED's end and one day before NOTSTARTED's
	 * start.
	 */
	static final Date DAY = Date.valueOf("2026-06-30");

	/**
	 * save only appends, so running this class twice in one JVM would duplicate the records and
	 * the query results.
	 */
	@BeforeAll
	static void save() {
		// Only OWN and SHARED should come back. SHARED belongs to org 200 but has ctrlstrategy 5
		// and ends after DAY. OTHERORG is org 200 with the base ctrlstrategy 1. The rest each fail
		// on enable, status, start, end or tax type.
		BusinessDataServiceHelper.save("ttc_tax_rules", rule("OWN"),
				rule("SHARED", "useorg", 200L, "ctrlstrategy", 5, "enddate", Date.valueOf("2026-12-31")),
				rule("OTHERORG", "useorg", 200L), rule("DISABLED", "enable", "0"), rule("UNAUDITED", "status", "A"),
				rule("NOTSTARTED", "startdate", Date.valueOf("2026-07-01")),
				rule("EXPIRED", "enddate", Date.valueOf("2026-06-29")), rule("OTHERTYPE", "taxtype", 12L));
		// Code 10 has one rate that expired before DAY and one with no expiry. Code 20 is of
		// country 61. Code 30 has no rate rows. Code 40's only rate is of country 61. Code 50's
		// only rate ended the day before DAY.
		BusinessDataServiceHelper.save("bastax_taxcode",
				code(10L, 86L, rate("TR16", 86L, "2025-12-31"), rate("TR13", 86L, null)), code(20L, 61L), code(30L, 86L),
				code(40L, 86L, rate("GST", 61L, null)), code(50L, 86L, rate("OLD", 86L, "2026-06-29")));
	}

	@Test
	void taxRulesInForceOfOrgOrSharedAndAskedTypes() {
		// The assertion also fixes the order, which matches the order the rules were saved in.
		DynamicObject[] rules = ObjectQueryUtils.queryBdtaxrTaxRules("number", 100L, 86L, DAY, 7L, List.of(11L));
		assertEquals(List.of("OWN", "SHARED"), Arrays.stream(rules).map(r -> r.get("number")).toList());
	}

	@Test
	void taxRateInForceForCountryOrNull() {
		// TR16 expired before DAY, so TR13 is the only row of code 10 in force. It is read through
		// the dotted path entryentity.taxrate.number.
		assertEquals("TR13", ObjectQueryUtils.queryBastaxTaxcode(10L, 86L, DAY).get("entryentity.taxrate.number"));
		// Code 40 gives null because its only rate belongs to another country, and code 50 because
		// its rate ended the day before DAY.
		assertNull(ObjectQueryUtils.queryBastaxTaxcode(40L, 86L, DAY));
		assertNull(ObjectQueryUtils.queryBastaxTaxcode(50L, 86L, DAY));
	}

	@Test
	void taxCodesOfGivenIdsAndCountry() {
		// Code 20 drops out for its country 61. Code 40 is expected back although its only rate is
		// of country 61, so this query is expected to ignore rate rows.
		DynamicObject[] codes = ObjectQueryUtils.queryTaxCode(List.of(10L, 20L, 40L), 100L, 86L, DAY);
		assertEquals(List.of(10L, 40L), Arrays.stream(codes).map(c -> c.get("id")).toList());
	}

	/** A rule of org 100 in force from 2026 with no end date, changed by the given fields. */
	static DynamicObject rule(String number, Object... changes) {
		// changes are applied after the base fields, so a pair there overwrites the base value of
		// the same name.
		return set(record("number", number, "useorg", 100L, "ctrlstrategy", 1, "enable", "1", "status", "C",
				"startdate", Date.valueOf("2026-01-01"), "taxsystem", 7L, "taxtype", 11L), changes);
	}

	/**
	 * Always gets an entryentity collection, which is empty when no rates are given.
	 */
	static DynamicObject code(long id, long country, DynamicObject... rates) {
		DynamicObjectCollection entries = new DynamicObjectCollection();
		entries.addAll(Arrays.asList(rates));
		return record("id", id, "useorg", 100L, "country", country, "enable", "1", "status", "C",
				"startdate", Date.valueOf("2026-01-01"), "entryentity", entries);
	}

	/**
	 * Puts the rate under a taxrate field of the row, so its fields are read as
	 * entryentity.taxrate.number and the like. A null expdate means no expiry.
	 */
	static DynamicObject rate(String number, long country, String expdate) {
		return record("taxrate", record("number", number, "country", country, "activedate", Date.valueOf("2019-01-01"),
				"expdate", expdate == null ? null : Date.valueOf(expdate)));
	}

	static DynamicObject record(Object... namesAndValues) {
		return set(new DynamicObject(), namesAndValues);
	}

	/**
	 * Returns the same record it was given, so calls can be chained. An odd number of arguments
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static DynamicObject set(DynamicObject record, Object... namesAndValues) {
		for (int i = 0; i < namesAndValues.length; i += 2) {
			record.set((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return record;
	}
}
