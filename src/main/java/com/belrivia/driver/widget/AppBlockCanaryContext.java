package com.belrivia.driver.widget;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary settings of the app; the library defaults are kept.
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
