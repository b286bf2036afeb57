/*
 * Shows a list of random portrait images loaded through a view model shared with the activity, and
 * opens a full-image screen when one is tapped. The binding is kept in a field and built only
 * once, so the setup and the first fetch run only on first creation and are reused when the view
 * is recreated. The view model's randomPortImagesResponse feeds the local list, which is the same
 * list the adapter was given. Tapping an item copies the selection into the shared view model
 * before navigating.
 */
package com.brateza.hdwallpapers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.FragmentRandomImagesBinding
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick

class RandomImagesFragment :  BaseFragment() {

    private lateinit var binding : FragmentRandomImagesBinding
    private val list = ArrayList<ImagesPOJO>()
    private lateinit var adapter: MyBaseListAdapter<ImagesPOJO>
    private lateinit var viewModel: CommonViewModel
    private lateinit var loading: LoadingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the binding outlives the view, this check keeps a return to this screen from
        // repeating the setup and the fetch.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_random_images, container, false)
            setUpViewModel()
            setUpRecyclerView()
            callImagesApi()
            (mContext as MainActivity).fireScreenEvent("Random_Images")
        } else {
            // Reuse the existing view; finish any pending removal transition on its old parent
            (binding.root.parent as ViewGroup?)?.endViewTransition(binding.root)
        }
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(CommonViewModel::class.java)
        loading = ViewModelProvider(this).get(LoadingViewModel::class.java)
        binding.lifecycleOwner = lifecycleActivity
        binding.loading = loading

        // Clearing the shared result first means the observer's first value is empty rather than
        // images left from an earlier load.
        viewModel.randomPortImagesResponse.value = ArrayList()

        viewModel.changeFragment.observe(this,  { viewModel.zoomIn(binding.ivBack) })

        viewModel.randomPortImagesResponse.observe(this, {
            if (it.isNotEmpty())
                binding.ivRefresh.visibility = View.VISIBLE;

            // The adapter holds this same list instance, so it is changed in place and
            // notifyDataSetChanged is needed to redraw it.
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        })

        binding.itemLoader.btTryAgain.setOnClickListener { callImagesApi() }

        binding.ivRefresh.setOnClickListener {
            // Empties the list on screen right away, before the new images arrive.
            viewModel.randomPortImagesResponse.postValue(ArrayList<ImagesPOJO>())
            callImagesApi()
        }
    }

    private fun setUpRecyclerView() {
        adapter = MyBaseListAdapter(R.layout.item_portrait_images, object : OnAdapterItemClick {
            override fun onItemClick(position: Int) {
                // Both the chosen image and the whole list go through the activity-scoped view
                // model so the full-image screen can read them.
                viewModel.selectedImage.value = list[position]
                viewModel.allImagesResponse.value = list
                MyUtils.navigateFragment(binding.root,
                    R.id.fullImageFragment, R.id.action_randomImagesFragment_to_fullImage, null)
            }
        })

        binding.recyclerView.adapter = adapter
        adapter.submitList(list)
    }

    private fun callImagesApi() {
        // The refresh button stays hidden until the observer receives a non-empty result.
        binding.ivRefresh.visibility = View.GONE
        viewModel.apiRandomPortraitImage(loading)
    }
}
