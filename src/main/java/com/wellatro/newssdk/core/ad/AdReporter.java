package com.wellatro.newssdk.core.ad;

/**
 * The ad reporter under the name the ad cards import; all of it is core.report.AdReporter.
 */
public class AdReporter extends com.wellatro.newssdk.core.report.AdReporter {
}
