/*
 * Loads analysis data lazily: nothing is requested until resumedState gets a value.
 */
package analysis.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.remote.AnalysisRepository

class AnalysisViewModel(private val repository: AnalysisRepository) : ViewModel() {

    val resumedState = MutableLiveData<Boolean>()
    /**
     * Each assignment, even of the same value, swaps in a fresh getAnalysis() source and drops the
     * previous one.
     */
    val analysisList: LiveData<Resource<AnalysisResponse>> = resumedState.switchMap {
        repository.getAnalysis()
    }
}
