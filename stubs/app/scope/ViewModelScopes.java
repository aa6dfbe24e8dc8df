// The code's name for androidx.lifecycle's ViewModel.viewModelScope (a renamed copy in the original build, served under no
// registry by this name): hands on to the served lifecycle-viewmodel-ktx.
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
