/*
 * Thin static wrappers that each make one platform call on a JobInfo builder, a PrecomputedText
 * params builder or a DisplayCutout. Only lll1il1Ei1 returns anything: a new params builder for
 * the given paint.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;

public abstract class EEEeiliE1_2 {

    public static void eli1(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

    public static void ieeiiElelE(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void ileleE1ei(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void ill1E(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static PrecomputedText.Params.Builder lll1il1Ei1(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

}
