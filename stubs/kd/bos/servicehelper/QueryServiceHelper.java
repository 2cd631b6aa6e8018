// Stand-in for the platform's QueryServiceHelper: a plain query over the records that
// BusinessDataServiceHelper holds.
package kd.bos.servicehelper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

	/**
	 * One row per row of a record's entryentity, the filters tested on that row; each result row
	 * holds just the selected fields, under their selected names.
	 */
	public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
		DynamicObjectCollection result = new DynamicObjectCollection();
		for (DynamicObject record : BusinessDataServiceHelper.RECORDS.getOrDefault(entity, List.of())) {
			Object entries = record.get("entryentity");
			for (DynamicObject entry : entries instanceof DynamicObjectCollection ? (DynamicObjectCollection) entries : List.<DynamicObject>of()) {
				// The record as seen through this one entry row.
				DynamicObject row = new DynamicObject() {
					@Override
					public Object get(String name) {
						return name.startsWith("entryentity.") ? entry.get(name.substring(12)) : record.get(name);
					}
				};
				if (BusinessDataServiceHelper.holdsAll(row, filters)) {
					DynamicObject selected = new DynamicObject();
					for (String field : selectFields.split(",")) {
						selected.set(field, row.get(field));
					}
					result.add(selected);
				}
			}
		}
		return result;
	}
}
