package com.brateza.hdwallpapers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.databinding.ItemSavedImagesBinding
import com.brateza.hdwallpapers.fragments.AutoWallFragment
import com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO

/**
 * Shows the images saved for auto-wall. It keeps the list it is given, because AutoWallFragment
 * refills that same list and then calls notifyDataSetChanged.
 */
class SavedImagesAdapter(
    private val context: Context,
    private val list: ArrayList<SavedImagesPOJO>,
    private val fragment: AutoWallFragment
) : RecyclerView.Adapter<SavedImagesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSavedImagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSavedImagesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.setData(item)
        holder.binding.executePendingBindings()
        // The fragment asks for confirmation, deletes the file and reloads the list.
        holder.binding.ivDelete.setOnClickListener { fragment.onImageDelete(item.path) }
    }

    override fun getItemCount(): Int = list.size
}
