// Stands in for the author's com.dawinderutilslib library, which is not served anywhere; written from its callers in the app.

package com.dawinderutilslib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dawinderutilslib.listeners.OnAdapterItemClick

/**
 * One adapter for every simple list: each row is the data-binding layout [layoutId] with its
 * `data` variable set to the item.
 */
class MyBaseListAdapter<T>(
    @param:LayoutRes private val layoutId: Int,
    private val listener: OnAdapterItemClick
) : RecyclerView.Adapter<MyBaseListAdapter.ViewHolder>() {
    private var list: List<T> = emptyList()

    /**
     * Keeps the very list given, not a copy: callers change it in place and then call
     * notifyDataSetChanged.
     */
    fun submitList(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener {
            // A row being removed has no position any more, so its tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR_DATA, list[position])
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        // The app's BR.data; every item layout names its variable "data", which the app's BR numbers 2.
        const val BR_DATA = 2
    }
}
