// Stand-in for the platform's BusinessDataServiceHelper: records held in memory per entity.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

	static final Map<String, List<DynamicObject>> RECORDS = new HashMap<>();

	/** Holds the records of the entity, as the platform's database would. */
	public static void save(String entity, DynamicObject... records) {
		RECORDS.computeIfAbsent(entity, k -> new ArrayList<>()).addAll(Arrays.asList(records));
	}

	/** The held records of the entity for which every filter holds. */
	public static DynamicObject[] load(String entity, String selectFields, QFilter[] filters) {
		return RECORDS.getOrDefault(entity, List.of()).stream().filter(r -> holdsAll(r, filters)).toArray(DynamicObject[]::new);
	}

	static boolean holdsAll(DynamicObject record, QFilter[] filters) {
		return Arrays.stream(filters).allMatch(f -> f.test(record));
	}
}
