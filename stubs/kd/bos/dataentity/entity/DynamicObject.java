// Stand-in for the platform's DynamicObject: a record whose fields are held by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {

	private final Map<String, Object> values = new HashMap<>();

	/** A dotted name that is not a field of its own walks through referenced records. */
	public Object get(String name) {
		int dot = name.indexOf('.');
		if (dot < 0 || values.containsKey(name)) {
			return values.get(name);
		}
		Object ref = values.get(name.substring(0, dot));
		return ref instanceof DynamicObject ? ((DynamicObject) ref).get(name.substring(dot + 1)) : null;
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
