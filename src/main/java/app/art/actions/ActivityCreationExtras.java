/*
 * Works as a no-argument Kotlin function that returns the activity's default ViewModel
 * CreationExtras. Each branch of the switch does the same thing, whatever kind holds. It calls
 * getDefaultViewModelCreationExtras on the stored activity, checks that the value is non-null and
 * returns it.
 */
package app.art.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda implements Function0 {


	/**
	 * Chooses the switch branch in getCreationExtras. Cases 0 to 4 and the default all return the
	 * same value.
	 */
	public final int kind;

	public final ComponentActivity activity;

	public ActivityCreationExtras(
			ComponentActivity activity,
			int kind
	) {
		// Arity 0 marks this as a Function0 taking no arguments.
		super(0);
		this.kind = kind;
		this.activity = activity;
	}


	@Override
	public final Object invoke() { return getCreationExtras(); }

	public final CreationExtras getCreationExtras() {

		switch(kind) {
			case 0: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				// The platform call's result is checked here. A null value throws
				// NullPointerException instead of being returned.
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
			case 1: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
			case 2: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
			case 3: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
			case 4: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
			default: {
				CreationExtras creationExtras;

				creationExtras = activity.getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

				return creationExtras;
			}
		}


	}



}
