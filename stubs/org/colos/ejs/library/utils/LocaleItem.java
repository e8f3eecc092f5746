// Stands in for the EJS library: a locale that a model's description pages are written for.
package org.colos.ejs.library.utils;

public record LocaleItem(String keyword) {
	private static final String DEFAULT = "_default_";

	public static LocaleItem getLocaleItem(String keyword) {
		return new LocaleItem(keyword);
	}

	public boolean isDefaultItem() {
		return DEFAULT.equals(keyword);
	}
}
