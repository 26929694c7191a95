package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.remote.LiveStreamSettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/** The app settings (the live-stream settings call) as a screen observes them. */
class SettingsViewModel(val settingsRepository: LiveStreamSettingsRepository, val dispatcher: CoroutineDispatcher) : ViewModel() {
    val settings by lazy { settingsRepository.getSettings().flowOn(dispatcher).asLiveData() }
}
