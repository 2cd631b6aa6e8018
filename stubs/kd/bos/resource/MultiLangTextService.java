// Stand-in for the platform's multi-language text service: it holds the source language only.
package kd.bos.resource;

public class MultiLangTextService {

	/** Only the source language is held, so the given text stands for every resource id. */
	public static String loadKDString(String text, String resourceId, String systemType) {
		return text;
	}
}
