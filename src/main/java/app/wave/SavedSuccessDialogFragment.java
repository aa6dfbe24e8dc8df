/*
 * Transparent, undimmed confirmation card. showDialog is the entry point: it shows the fragment
 * under its simple class name as tag and starts SavedDialogCoroutine in the fragment's lifecycle
 * scope, so the coroutine is cancelled when the fragment is destroyed. onViewCreated makes the
 * dialog non-cancelable and installs BackKeyListener, so the back key finishes the host activity.
 */
package app.wave;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import attrs.Colors;
import attrs.Layouts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;


public final class SavedSuccessDialogFragment extends DialogFragment {
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout root must be a CardView, or the cast in the return throws ClassCastException.
        View root = inflater.inflate(Layouts.dialog_saved_successful, container, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return (CardView) root;
    }

    @Override
    public final void onViewCreated(View paramView,
                                    Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramView, "view");
        // getDialog is null when the fragment is not shown as a dialog, so both blocks are skipped
        // in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A dim of 0 leaves the screen behind undarkened, and the transparent background
                // removes the default window frame so only the card is visible.
                window.setDimAmount(0.0f);
            }
            if (window != null) {
                window.setBackgroundDrawableResource(Colors.transparent);
            }
        }
    }

    public final void showDialog(FragmentManager manager) {
        // The tag is "SavedSuccessDialogFragment", which can later be used to find this fragment
        // in the manager.
        String simpleName = SavedSuccessDialogFragment.class.getSimpleName();
        show(manager, simpleName);
        // show commits its transaction asynchronously, so the coroutine can start before
        // onCreateView and onViewCreated have run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavedDialogCoroutine(this));
    }
}
