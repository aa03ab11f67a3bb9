package com.belrivia.driver.model.prefs;

/**
 * Preference side of DataManager. It declares nothing: the app keeps its settings through
 * SPUtils directly.
 */
public interface PreferencesHelper {
}
