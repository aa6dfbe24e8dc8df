package ixdaTec;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

/**
 * Turns a consent update failure into a false result for the waiting coroutine.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CancellableContinuation continuation;

    public ConsentInfoFailureListener(CancellableContinuation continuationImpl) {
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
            continuation.resumeWith(bool);
        } catch (Exception e) {
            // resume failures are ignored
        }
    }
}
