/*
 * Wraps an ad selection id and its AdSelectionConfig into a new ReportImpressionRequest, passing
 * both values unchanged to the platform constructor.
 */
package com.test;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ImpressionReportRequests {
    public static ReportImpressionRequest newReportImpressionRequest(
            long adSelectionId, AdSelectionConfig adSelectionConfig
    ) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
