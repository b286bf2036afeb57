/*
 * Runs a live search over images and collections and shows the results in two lists. Each text
 * change in the search field sends both requests through an activity-scoped view model. Observers
 * on its two response values copy the results into local lists, and those lists back two adapters.
 * Tapping an item writes the selection into the same view model and then navigates. The binding
 * outlives view recreation, so setup runs once, and the text watcher is attached only between
 * onResume and onPause.
 */
package com.brateza.hdwallpapers.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.FragmentSearchBinding
import com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick

class SearchFragment : BaseFragment() {

    private val listImages = ArrayList<ImagesPOJO>()
    private val listCollections = ArrayList<CollectionsPOJO>()

    private lateinit var binding: FragmentSearchBinding
    private lateinit var textWatcher: TextWatcher
    private lateinit var viewModel: CommonViewModel
    private lateinit var loading: LoadingViewModel

    private lateinit var adapterImages: MyBaseListAdapter<ImagesPOJO>
    private lateinit var adapterCollections: MyBaseListAdapter<CollectionsPOJO>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a fragment field, so inflation, observers, adapters and the
        // screen event run only on the first call; later calls hand back the same root view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
            setUpViewModel()
            setUpRecyclerView()
            (mContext as MainActivity).fireScreenEvent("Search")
        } else {
            // Reused view may still be attached to the old container
            if (binding.root.parent != null) {
                val parent = binding.root.parent as ViewGroup
                parent.endViewTransition(binding.root)
            }
        }
        return binding.root
    }

    private fun setUpViewModel() {
        // Scoped to the activity, so responses and selections are shared with other fragments in
        // that activity and survive this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]
        // One loading state serves both searches.
        loading = ViewModelProvider(this)[LoadingViewModel::class.java]
        binding.lifecycleOwner = lifecycleActivity
        // Clears results left over from an earlier visit, because the activity-scoped values
        // outlive this fragment and the new observers would otherwise receive them at once.
        viewModel.searchImageResponse.value = null
        viewModel.searchCollectionResponse.value = null

        viewModel.changeFragment.observe(this) {
            viewModel.zoomIn(binding.ivBack)
        }

        // A null value, set here or by resetLists, is skipped by the safe call. Results are copied
        // only while the field holds text, so a response that arrives after the field was cleared
        // leaves the list empty.
        viewModel.searchImageResponse.observe(this) {
            it?.run {
                listImages.clear()
                if (binding.etSearch.text.isNotEmpty())
                    listImages.addAll(it.results)
                adapterImages.notifyDataSetChanged()
            }
        }
        viewModel.searchCollectionResponse.observe(this) {
            it?.run {
                listCollections.clear()
                if (binding.etSearch.text.isNotEmpty())
                    listCollections.addAll(it.results)
                adapterCollections.notifyDataSetChanged()
            }
        }
        binding.etSearch.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_zoom_in
            )
        )

        // Built here but registered in onResume and removed in onPause, so it reacts only while
        // the fragment is resumed.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit that leaves text sends both requests with the full current text;
                // typing "sea" one letter at a time sends three pairs of calls.
                if (s.isNotEmpty()) {
                    searchApi()
                } else {
                    resetLists()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
    }

    private fun setUpRecyclerView() {
        adapterCollections =
            MyBaseListAdapter(
                R.layout.item_search_collection,
                object : OnAdapterItemClick {
                    override fun onItemClick(position: Int) {
                        // The collection id is stored as a string for the images screen reached by
                        // this navigation.
                        viewModel.selectedCollection.value =
                            listCollections[position].id.toString()
                        MyUtils.navigateFragment(
                            binding.root,
                            R.id.imagesFragment,
                            R.id.action_search_to_images,
                            null
                        )
                    }
                })
        binding.rvCollections.adapter = adapterCollections
        // Both adapters get the same list instances that the observers mutate in place, so later
        // changes appear through notifyDataSetChanged, not through new submissions.
        adapterCollections.submitList(listCollections)

        adapterImages =
            MyBaseListAdapter(
                R.layout.item_images,
                object : OnAdapterItemClick {
                    override fun onItemClick(position: Int) {
                        // The whole result list is stored with the tapped image, so the full-image
                        // screen gets the list the selection came from.
                        viewModel.selectedImage.value = listImages[position]
                        viewModel.allImagesResponse.value = listImages
                        MyUtils.navigateFragment(
                            binding.root,
                            R.id.fullImageFragment,
                            R.id.action_search_to_fullImage,
                            null
                        )
                    }
                })
        binding.rvImages.adapter = adapterImages
        adapterImages.submitList(listImages)
    }

    private fun resetLists() {
        // Nulling both responses stops stale results from being replayed to observers, which
        // ignore null.
        viewModel.searchImageResponse.value = null
        viewModel.searchCollectionResponse.value = null

        listImages.clear()
        listCollections.clear()

        adapterImages.notifyDataSetChanged()
        adapterCollections.notifyDataSetChanged()
    }

    /**
     * The two requests share one loading view model and are sent with identical text.
     */
    private fun searchApi() {
        viewModel.apiSearchImage(loading, binding.etSearch.text.toString())
        viewModel.apiSearchCollection(loading, binding.etSearch.text.toString())
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.etSearch.removeTextChangedListener(textWatcher)
    }
}
