package transcode

import com.bumptech.glide.load.Options
import engine.Resource

/** Turns a loaded resource into the one a target shows (a bitmap into a drawable). */
interface TaskFactory<T> {
    fun transcode(original: Resource?, options: Options?): Resource?
}
