package com.brateza.hdwallpapers.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.pojoclasses.Tag
import com.bumptech.glide.Glide
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick
import kotlin.random.Random

/**
 * Helpers the binding classes call as static methods, hence @JvmStatic.
 */
object BindingAdapters {

    /**
     * Takes a web URL or a local file path. A null URL starts no request; Glide then clears the
     * view, so a recycled item does not keep the previous picture.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * A random colour shows behind the image until it has loaded. key is not used: every image
     * should get its own colour, which a seed taken from the same key would prevent.
     */
    @JvmStatic
    fun setRandomBackground(view: ImageView, key: String) {
        view.setBackgroundColor(Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)))
    }

    /**
     * Tags are only shown, so their clicks do nothing. The list is copied because the adapter
     * keeps the instance it is given, and null shows no tags.
     */
    @JvmStatic
    fun setTags(rv: RecyclerView, tags: List<Tag>?) {
        val adapter = MyBaseListAdapter<Tag>(R.layout.item_tags, object : OnAdapterItemClick {
            override fun onItemClick(position: Int) {}
        })
        rv.adapter = adapter
        adapter.submitList(ArrayList(tags.orEmpty()))
    }

    /**
     * The back icons go one step up the navigation graph from the screen that holds them.
     */
    @JvmStatic
    fun onBackClick(v: View) {
        Navigation.findNavController(v).navigateUp()
    }
}
