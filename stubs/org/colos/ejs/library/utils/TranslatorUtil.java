// Stands in for the EJS library: the translator of a model's texts; this model has no translations.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
