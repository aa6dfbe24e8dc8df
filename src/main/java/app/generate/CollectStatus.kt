/*
 * Collects statusLiveData as a flow and mirrors each status into the view model's progress,
 * material list and status fields. Loading values set the progress. A Failure or Success closes
 * the item marked by currentLoadingId, storing either an error message or the result, then resets
 * currentLoadingId and _status to 0. A Failure also posts an ADResult.
 */
package app.generate

import androidx.lifecycle.asFlow
import app.fenvalio.remote.Failure
import app.fenvalio.remote.LoadingState
import app.fenvalio.remote.Success

private suspend fun ArtViewModel.collectStatus() {
        statusLiveData.asFlow().collect {
            when (it) {
                is LoadingState -> {
                    val progress = it.progress.toInt()
                    // Only 1 through 98 are shown, so a progress of 0 or 99 both display as 0.
                    _progress.value = if (progress in 1..98) progress else 0
                }
                else -> {}
            }
            when (it) {
                is Failure -> {
                    // The message comes from the quota error first, then the last ad record, then
                    // the Failure itself.
                    val perMsg = getQotaErrorMsg(quotaInfoLiveData.value)?:getLastAdValueRecord()?.errorMessage()?:it.message
                    _materials.value = _materials.value.map { item ->
                        if (item.id == currentLoadingId) {
                            item.copy(state = LoadingState(), errorMsg = perMsg)
                        } else {
                            item
                        }
                    }
                    currentLoadingId = 0
                    _status.value = 0
                    adResultLiveData.postValue(ADResult(it.code, perMsg))
                }
                is Success -> {
                    val perId = it.data
                    if(getLastAdValueRecord()?.toJson()?.optInt("channelType")==3){
                        remoteLiveData.value=remoteLiveData.value?.copy(forceType = 1)
                    }
                    _materials.value = _materials.value.map { item ->
                        if (item.id == currentLoadingId){
                            item.copy(state= LoadingState(), result = perId, errorMsg = "")
                        } else {
                            item
                        }
                    }
                    selectMaterial(currentLoadingId)
                    currentLoadingId = 0
                    _status.value = 0
                }
            }
        }
    }
