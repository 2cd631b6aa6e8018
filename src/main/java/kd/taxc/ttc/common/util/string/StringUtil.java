/*
 * Extends commons-lang StringUtils and adds a helper that pads a value's string form with a fill
 * character, on the left or the right, up to a target length.
 */
package kd.taxc.ttc.common.util.string;

import kd.taxc.ttc.common.util.EmptyCheckUtils;

import org.apache.commons.lang3.StringUtils;

public class StringUtil extends StringUtils {

    public static String fillCharAtRight(Object obj, int length, char fillChar) {
        return fillCharByPosition(obj, length, fillChar, "right");
    }

    public static String fillCharByPosition(Object obj, int length, char fillChar, String type) {
        if (EmptyCheckUtils.isEmpty(obj)) {
            return String.valueOf(obj);
        }
        String str = String.valueOf(obj);
        // The check uses the trimmed length, but the fill count uses the full length. So "a  "
        // with length 3 gets no fill and comes back unchanged.
        if (str.trim().length() >= length) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int fillLength = length - str.length();
        for (int i = 0; i < fillLength; i++) {
            sb.append(fillChar);
        }
        // For "12", length 5 and fill '0', "left" gives "00012"; any other type gives "12000".
        return "left".equalsIgnoreCase(type) ? sb.append(str).toString() : sb.insert(0, str).toString();
    }
}
