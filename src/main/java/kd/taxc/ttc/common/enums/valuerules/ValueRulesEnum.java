/*
 * Pairs each watched form field key with the name of its change action and a localized
 * confirmation message. Callers can look up a rule by key, list every key in declaration order, or
 * load the message text.
 */
package kd.taxc.ttc.common.enums.valuerules;

import java.util.ArrayList;
import java.util.List;

import kd.taxc.ttc.common.enums.MultiLangEnumBridge;

public enum ValueRulesEnum {
	
	SOURCETYPE("sourcetype", "sourcetypee_change", new MultiLangEnumBridge("修改源对象类型，将清空列表行数据，确认要修改吗？", "ValueRulesEnum_0", "taxc-ttc")),
	TARGETTYPE("targettype", "targettype_change", new MultiLangEnumBridge("修改目标对象类型，将清空列表行数据，确认要修改吗？", "ValueRulesEnum_1", "taxc-ttc")),
	/**
	 * Uses resource id ValueRulesEnum_1, the same as TARGETTYPE, so both constants show the same
	 * confirmation text.
	 */
	TARGETOBJECTID("targetobjectid", "targetobjectid_change", new MultiLangEnumBridge("修改目标对象类型，将清空列表行数据，确认要修改吗？", "ValueRulesEnum_1", "taxc-ttc")),
	BASICDATATYPE("basicdatatype", "basicdatatype_change", new MultiLangEnumBridge("修改源对象类型，将清空列表行数据，确认要修改吗？", "ValueRulesEnum_0", "taxc-ttc")),
	COUNTRY("country", "country_change", new MultiLangEnumBridge("修改国家或地区，将清空列表行数据，确认要修改吗？", "ValueRulesEnum_4", "taxc-ttc"));

	private final String key;
	private final String change;
	private MultiLangEnumBridge bridge = null;
	ValueRulesEnum(String key, String change, MultiLangEnumBridge bridge) {
		this.key = key;
		this.change = change;
		this.bridge = bridge;
	}
	/**
	 * Matches keys without regard to case, so "Country" finds COUNTRY; a null or unmatched key
	 * returns null.
	 */
	public static final  ValueRulesEnum getEnumByKey(String key) {
		for(ValueRulesEnum valueRule : ValueRulesEnum.values()) {
			if(valueRule.getKey().equalsIgnoreCase(key)) {
				return valueRule;
			}
		}
		return null;
	}
	
	public static final List<String> getKeys() {
		List<String> list = new ArrayList<>(8);
		for(ValueRulesEnum valueRule : ValueRulesEnum.values()) {
			list.add(valueRule.getKey());
		}
		return list;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getChange() {
		return change;
	}
	/**
	 * Loads the localized text through the bridge on each call instead of caching it.
	 */
	public String getShowConfirm() {
		return this.bridge.loadKDString();
	}
}
