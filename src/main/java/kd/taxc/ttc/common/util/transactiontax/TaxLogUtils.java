/*
 * Reads a parameter of the ttc app and turns it into a flag that says whether page logs are
 * hidden, logging the raw value at info level.
 */
package kd.taxc.ttc.common.util.transactiontax;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.taxc.ttc.common.util.param.SystemParamUtil;

public class TaxLogUtils {

    private static Log logger = LogFactory.getLog(TaxLogUtils.class);

    /**
     * 是否不展示页面日志
     * @param paramKey 参数Key
     *
     * @return true-隐藏    false-显示
     */
    public static boolean isCloseWriteLog(String paramKey) {
        //是否不展示页面日志（true-隐藏    false-显示）不传默认隐藏
        boolean isOpen = true;
        Object uselog = SystemParamUtil.getAppParameter("ttc", paramKey);
        logger.info("tax-TaxLogUtils uselog:"+uselog);
        // Only a real Boolean true shows logs; null, false and a String "true" all keep the
        // default of hidden.
        if (uselog instanceof Boolean) {
            if ((Boolean) uselog) {
                //参数指定true = 显示日志
                isOpen = false;
            }
        }
        return isOpen;
    }
}
