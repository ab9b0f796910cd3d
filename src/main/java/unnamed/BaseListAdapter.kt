/*
 * Gives list screens a RecyclerView ListAdapter whose DiffUtil callback is built from two checks
 * passed to the constructor, and routes holder creation through an inflater taken from the
 * parent's context. Subclasses supply both checks and implement the three-argument
 * onCreateViewHolder. RecyclerView calls the two-argument one.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the screens' list adapters: a ListAdapter whose diff compares items with the two given
 * checks (same item, same contents), and whose holders are made with the parent's inflater.
 */
abstract class BaseListAdapter<T : Any>(
    areItemsTheSame: (T, T) -> Any?,
    areContentsTheSame: (T, T) -> Any?
) : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * The check may return any value. Only a Boolean true counts as a match, so null or any other
     * result makes DiffUtil treat the two items as different.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame.invoke(oldItem, newItem) == true

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame.invoke(oldItem, newItem) == true
}) {

    abstract fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder

    // Builds the inflater from parent.context on each call, so subclasses get rows inflated with
    // the parent's context without building an inflater themselves.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, LayoutInflater.from(parent.context), viewType)
}
