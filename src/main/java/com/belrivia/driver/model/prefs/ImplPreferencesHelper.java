/*
 * Empty implementation of PreferencesHelper that Dagger builds through its injectable no-argument
 * constructor.
 */
package com.belrivia.driver.model.prefs;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    @Inject
    public ImplPreferencesHelper() {
    }
}
