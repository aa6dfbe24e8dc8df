package app.wave

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Closes the saved-successfully card a moment after it is shown (launched in the dialog's lifecycleScope). */
class SavedDialogCoroutine(private val dialog: SavedSuccessDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        dialog.dismiss()
    }
}
