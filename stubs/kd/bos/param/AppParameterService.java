// Stand-in for the platform's app-parameter service: parameters per app, held in memory.
package kd.bos.param;

import java.util.HashMap;
import java.util.Map;

public class AppParameterService {

	private static final Map<String, Object> PARAMS = new HashMap<>();

	public static Object getAppParameter(String app, String key) {
		return PARAMS.get(app + "/" + key);
	}

	public static void setAppParameter(String app, String key, Object value) {
		PARAMS.put(app + "/" + key, value);
	}
}
