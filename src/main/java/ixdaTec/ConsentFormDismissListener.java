/*
 * Turns the UMP consent form's dismissal into the result of a suspended coroutine. It records in
 * preferences that the form was shown and whether it closed without error. It then resumes the
 * waiting continuation with that same flag.
 */
package ixdaTec;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import kotlinx.coroutines.CancellableContinuation;
import app.media.AppUtils;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation continuation;

    public ConsentFormDismissListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            formError.getMessage();
        }
        AppUtils.INSTANCE.putPreference(Boolean.TRUE, "display_google_ump_consent");
        AppUtils.INSTANCE.putPreference(formError == null, "google_ump_result");
        try {
            // Any exception thrown while resuming is dropped, so the dismiss callback returns
            // normally.
            this.continuation.resumeWith(formError == null);
        } catch (Exception e) {
            // resume failures are ignored
        }
    }
}
