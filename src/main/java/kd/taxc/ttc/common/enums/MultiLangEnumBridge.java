/*
 * Keeps the three arguments of MultiLangTextService.loadKDString so that a text can be stored now
 * and resolved later, on each call, in whatever language is current at that moment.
 */
package kd.taxc.ttc.common.enums;

import kd.bos.resource.MultiLangTextService;

/**
 * Holds a text with its resource id, and loads it in the current language when asked.
 */
public class MultiLangEnumBridge {

	private final String text;
	private final String resourceId;
	private final String systemType;

	public MultiLangEnumBridge(String text, String resourceId, String systemType) {
		this.text = text;
		this.resourceId = resourceId;
		this.systemType = systemType;
	}

	/**
	 * The text for the resource id in the current language; the given text is the default.
	 */
	public String loadKDString() {
		return MultiLangTextService.loadKDString(text, resourceId, systemType);
	}
}
