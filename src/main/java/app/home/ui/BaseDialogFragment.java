/*
 * Base for dialog fragments whose content comes from a view binding that is built once and then
 * reused. onCreateDialog applies the dialog style before the dialog exists. onCreateView builds or
 * reattaches the cached root view, sizes the window to 91% of the display width with content
 * height and half dimming, then calls initViews and onViewReady before applying the touch-outside
 * setting those hooks may change. applyWindowAttributes lets callers edit the window's layout
 * params later, for example with WidthRatioAction.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public View rootView;
    public final String className = getClass().getSimpleName();
    /**
     * Reset to true on every onCreateView before the subclass hooks run, so a false set in
     * initViews or onViewReady is the value passed to the dialog.
     */
    public boolean cancelOnTouchOutside = true;
    /**
     * Set only by onCreateView from createBinding; getBinding throws while it is still null.
     */
    public T binding;

    public abstract void initViews();

    public void onViewReady() {}

    @Override
    public final void dismiss() {
        try {
            // If the normal dismiss throws, the fall-back dismisses without the saved-state check,
            // and a second failure is swallowed, so dismiss never lets an exception out.
            super.dismiss();
        } catch (Exception e) {
            e.getMessage();
            try {
                dismissAllowingStateLoss();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
    }

    public final T getBinding() {
        T t = binding;
        if (t != null) {
            return t;
        }
        // This call always throws UninitializedPropertyAccessException, so the return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Runs the action on the dialog window's current layout params and writes them back; with no
     * dialog or window the action is not run and nothing is set.
     */
    public final void applyWindowAttributes(Function1 action) {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams2 = window != null ? window.getAttributes() : null;
        if (layoutParams2 != null) {
            action.invoke(layoutParams2);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setAttributes(layoutParams2);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super builds the dialog so the theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AphroDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root view is built once per instance and kept, so a recreated view reuses the same
        // binding and views.
        if (this.rootView == null) {
            this.binding = (T) createBinding(container);
            this.rootView = getBinding().getRoot();
        }
        View view = this.rootView;
        ViewParent parent = view != null ? view.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // A view can have only one parent, so a cached root still attached to an earlier container
        // is detached before it is returned again.
        if (viewGroup != null) {
            viewGroup.removeView(this.rootView);
        }
        this.cancelOnTouchOutside = true;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // Uses the whole device display width, not the parent's: 1080 px gives (int)(1080 *
            // 0.91) = 982 px.
            layoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.91f);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }
        Dialog dialog3 = getDialog();
        Window window3 = dialog3 != null ? dialog3.getWindow() : null;
        WindowManager.LayoutParams layoutParams2 = window3 != null ? window3.getAttributes() : null;
        if (layoutParams2 != null) {
            // The height follows the content.
            layoutParams2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Dialog dialog4 = getDialog();
        Window window4 = dialog4 != null ? dialog4.getWindow() : null;
        if (window4 != null) {
            window4.setAttributes(layoutParams2);
        }
        Dialog dialog5 = getDialog();
        Window window5 = dialog5 != null ? dialog5.getWindow() : null;
        if (window5 != null) {
            window5.setDimAmount(0.5f);
        }
        // Runs after the window is sized and dimmed, so subclass hooks can still override width,
        // height or dim.
        initViews();
        onViewReady();
        Dialog dialog6 = getDialog();
        if (dialog6 != null) {
            dialog6.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        }
        return this.rootView;
    }

    public abstract ViewBinding createBinding(ViewGroup container);
}
