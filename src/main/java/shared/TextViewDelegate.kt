package shared

import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String property kept as a text view's text (kind tells which view's holder made it). */
class TextViewDelegate(private val textView: TextView, private val kind: Int) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = textView.text.toString()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        textView.text = value
    }
}
