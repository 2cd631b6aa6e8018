// Stand-in for the platform's BaseDataServiceHelper: no base-data sharing is set up here.
package kd.bos.servicehelper.basedata;

import kd.bos.orm.query.QFilter;

public class BaseDataServiceHelper {

	public static QFilter getBaseDataFilter(String entity, long orgId) {
		// Null in this stub, whatever the entity and org, unlike the platform, which returns a
		// filter on the base data the org may use.
		return null;
	}
}
