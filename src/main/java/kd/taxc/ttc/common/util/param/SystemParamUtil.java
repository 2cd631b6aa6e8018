/*
 * Passes app-parameter reads straight through to AppParameterService and adds nothing of its own.
 */
package kd.taxc.ttc.common.util.param;

import kd.bos.param.AppParameterService;

public class SystemParamUtil {

    /**
     * The value of app parameter key of the app, or null when none is set.
     */
    public static Object getAppParameter(String app, String key) {
        return AppParameterService.getAppParameter(app, key);
    }
}
