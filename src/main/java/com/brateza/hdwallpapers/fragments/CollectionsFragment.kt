/*
 * Shows a paged list of collections in a RecyclerView, loaded through an activity-scoped
 * CommonViewModel and a fragment-scoped LoadingViewModel. The first request starts from a random
 * page. Each time the last row scrolls into view, the page number in the shared model is
 * incremented and the next page is requested, with the progress bar serving as an in-flight flag.
 * Results arrive through the collectionsResponse observer, which appends them to the list handed
 * to the adapter. Tapping a row stores its id in the shared model and navigates to the images
 * destination.
 */
package com.brateza.hdwallpapers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.FragmentCollectionsBinding
import com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils.navigateFragment
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick
import kotlin.random.Random

class CollectionsFragment : BaseFragment() {
    private val list = ArrayList<CollectionsPOJO>()
    private var binding: FragmentCollectionsBinding? = null
    private var isAllLoaded = false
    private lateinit var adapter: MyBaseListAdapter<CollectionsPOJO>
    private lateinit var viewModel: CommonViewModel
    private lateinit var loading: LoadingViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so setup, observers and the first request
        // run only once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collections, container, false)
            setUpViewModel()
            setUpRecyclerView()
            callCollectionApi()
            (mContext as MainActivity).fireScreenEvent("Category")
        } else {
            (binding!!.root.parent as ViewGroup?)?.endViewTransition(binding!!.root)
        }
        return binding!!.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]
        loading = ViewModelProvider(this)[LoadingViewModel::class.java]
        binding!!.lifecycleOwner = lifecycleActivity
        binding!!.loading = loading
        // The model is activity-scoped, so clearing the response here lets callCollectionApi pass
        // its size check instead of seeing a previous screen's data.
        viewModel.collectionsResponse.value = ArrayList()
        viewModel.changeFragment.observe(this) {
            viewModel.zoomIn(binding!!.ivBack)
        }
        viewModel.collectionsResponse.observe(this) {
            // An empty page counts as the end only while the bar is visible, which is during
            // pagination; an empty first load leaves paging enabled.
            if (binding!!.pb.isVisible && it.isEmpty()) isAllLoaded = true
            binding!!.pb.isVisible = false
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }
        loading.isBackgroundError.observe(this) {
            if (it) {
                // Stepping the page back after a failure makes the next pagination attempt request
                // the same page again.
                viewModel.collectionPageNo.value = viewModel.collectionPageNo.value?.minus(1)
                binding!!.pb.isVisible = false
            }
        }
        binding!!.itemLoader.btTryAgain.setOnClickListener {
            callCollectionApi()
        }
    }

    private fun setUpRecyclerView() {
        adapter = MyBaseListAdapter(R.layout.item_collection, object : OnAdapterItemClick {
            override fun onItemClick(position: Int) {
                viewModel.selectedCollection.value = list[position].id.toString()
                binding!!.root.navigateFragment(
                    R.id.imagesFragment,
                    R.id.action_collections_to_images,
                    null
                )
            }

        })
        binding!!.recyclerView.adapter = adapter
        adapter.submitList(list)
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                // This fires on every scroll while the last row is visible; the progress-bar check
                // in callCollectionPaginationApi keeps it to one request at a time.
                if (linearLayoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                    callCollectionPaginationApi()
                }
            }
        })
    }

    private fun callCollectionApi() {
        // Skips the call if data is already present or a request is running, so Try Again does
        // nothing in those states.
        if ((viewModel.collectionsResponse.value?.size ?: 0) > 0
            || loading.isLoading.value == true
        ) return
        // nextInt(70) gives 0 to 69, so the starting page is 1 to 70.
        viewModel.collectionPageNo.value = Random.nextInt(70) + 1
        isAllLoaded = false
        viewModel.apiCollections(loading, false)
    }

    private fun callCollectionPaginationApi() {
        if (!binding!!.pb.isVisible && !isAllLoaded) {
            binding!!.pb.isVisible = true
            viewModel.collectionPageNo.value = viewModel.collectionPageNo.value?.plus(1)
            viewModel.apiCollections(loading, true)
        }
    }


}
