// Stands in for the EJS library: a description page of a model, for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.link = link;
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public String getLink() {
		return link;
	}
}
