package app.adapter

import androidx.recyclerview.widget.RecyclerView

/** Holds a screen's list adapter from the screen's construction on. */
class AdapterHolder(val adapter: RecyclerView.Adapter<*>)
