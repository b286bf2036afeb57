package com.brateza.hdwallpapers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.brateza.hdwallpapers.databinding.ItemImagesPagerBinding
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO

/**
 * One page per photo of the list the user opened, each showing the photo's regular-size URL.
 */
class ImagesPagerAdapter(private val context: Context, private val list: List<ImagesPOJO>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemImagesPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.setData(list[position].urls.regular)
        binding.executePendingBindings()
        container.addView(binding.root)
        // The page's root view is its key, which isViewFromObject and destroyItem rely on.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
