/*
 * Resumes a waiting coroutine with false when the UMP consent info update fails. The caller thus
 * gets a failed outcome instead of staying suspended.
 */
package ixdaTec;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import kotlinx.coroutines.CancellableContinuation;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CancellableContinuation continuation;

    public ConsentInfoFailureListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        try {
            // Exceptions from resuming are dropped so the failure callback returns normally.
            this.continuation.resumeWith(Boolean.FALSE);
        } catch (Exception e) {
            // resume failures are ignored
        }
    }
}
