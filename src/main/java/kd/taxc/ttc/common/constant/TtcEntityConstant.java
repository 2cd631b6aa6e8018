/*
 * Holds shared string constants: the ttc_tax_rules entity name, the field keys for value name, id,
 * number and entry entity, and the value type codes "0" to "2".
 */
package kd.taxc.ttc.common.constant;

public class TtcEntityConstant {

    public static final String TTC_TAX_RULES= "ttc_tax_rules";

    public static final String VALUENAME = "valuename";

    public static final String VALUEID = "valueid";

    public static final String VALUENUMBER = "valuenumber";

    public static final String ENTRYENTITY = "entryentity";

    /**
     * 值类型：基础资料
     */
    public static final String VALUETYPE_JCZL = "0";

    /**
     * 值类型：文本
     */
    public static final String VALUETYPE_WB = "1";

    /**
     * 值类型：数值
     */
    public static final String VALUETYPE_SHUZ = "2";
}
