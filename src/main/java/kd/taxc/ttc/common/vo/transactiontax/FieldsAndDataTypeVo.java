/*
 * Carries one field's name, data type and value, plus an optional base entity id. Only the value
 * and the base entity id can be set after construction.
 */
package kd.taxc.ttc.common.vo.transactiontax;

import com.alibaba.fastjson.annotation.JSONField;

import kd.bos.algo.DataType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class FieldsAndDataTypeVo {
	
	private DataType datatypes;
	private String fields;
	private Object value;
	private String baseEntityId;
	/**
	 * The annotation makes fastjson skip this property when it serializes the object.
	 */
	@JSONField(serialize=false)
	private DynamicProperty dynamicProperty;

	public FieldsAndDataTypeVo(DataType datatypes, String fields, Object value) {
		super();
		this.datatypes = datatypes;
		this.fields = fields;
		this.value = value;
	}
	public DataType getDatatypes() {
		return datatypes;
	}
	public String getFields() {
		return fields;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	public void setBaseEntityId(String baseEntityId) {
		this.baseEntityId = baseEntityId;
	}
	@Override
	public String toString() {
		// Prints every field except dynamicProperty.
		return "FieldsAndDataTypeVo [datatypes=" + datatypes + ", fields="
				+ fields + ", value=" + value + ", baseEntityId="
				+ baseEntityId + "]";
	}
	
	
	
}
