package com.cq.gdql.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide LiveData that observers outside the owning view model may post to. Each observer gets
 * only the values posted after it started observing, not the last one from an earlier screen.
 */
class PublicMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner, Observer {
            if (version != start) {
                observer.onChanged(it)
            }
        })
    }
}
