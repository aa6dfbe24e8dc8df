/*
 * Holds the suspended state of ArtViewModel.saveImage: result keeps the value it resumes with, and
 * label holds its state. On resumption, invokeSuspend re-enters saveImage with this object as the
 * continuation and null for the first two arguments.
 */
package app.zaltatec;

import android.content.Context;

import continuation.Continuation;
import coroutine.ContinuationImpl;

public final class SaveImageContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public ArtViewModel coroutine;
    public final ArtViewModel owner;
    public Object result;

    public SaveImageContinuation(ArtViewModel artViewModel, Continuation continuation) {
        super(continuation);
        this.owner = artViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ArtViewModel.saveImage(this.owner, null, null, this);
    }
}
