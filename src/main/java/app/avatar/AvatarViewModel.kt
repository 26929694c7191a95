package app.avatar

import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.AbstractPopularEventsBinding

class AvatarViewModel constructor(val avatarRepository: AbstractPopularEventsBinding,val defaultDispatcher:DefaultDispatcher) :

    ViewModel(){


        val avatarTrigger: MutableLiveData<Any?> = MutableLiveData()
        val backgroundTrigger: MutableLiveData<Any?> = MutableLiveData()
        val frameTrigger: MutableLiveData<Any?> = MutableLiveData()

        /**
         * Each trigger maps through its own callback index. A new trigger value replaces the
         * previous source.
         */
        val avatarState = avatarTrigger.switchMap(AvatarCallback(this,0))


        val backgroundState = backgroundTrigger.switchMap(AvatarCallback(this,1))

        val frameState: LiveData<*> = frameTrigger.switchMap(AvatarCallback(this,2))


    }
