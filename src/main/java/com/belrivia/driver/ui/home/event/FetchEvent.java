package com.belrivia.driver.ui.home.event;

/**
 * Tells the list screens to load their first page again.
 */
public class FetchEvent {
}
