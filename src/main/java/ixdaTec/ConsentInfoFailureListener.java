package ixdaTec;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import concurrent.ResumableContinuation;
import concurrent.ResumableContinuationImpl;
import continuations.Continuation;

/**
 * Turns a consent update failure into a false result for the waiting coroutine.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ResumableContinuation continuation;

    public ConsentInfoFailureListener(ResumableContinuationImpl continuationImpl) {
        this.continuation = continuationImpl;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        Continuation continuation = this.continuation;
        Boolean bool = Boolean.FALSE;
        // Any exception from resume is swallowed, so the consent listener never throws back to its
        // caller.
        try {
            continuation.resume(bool);
        } catch (Exception e) {
            // resume failures are ignored
        }
    }
}
