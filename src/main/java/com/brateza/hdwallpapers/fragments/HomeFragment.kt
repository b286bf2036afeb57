/*
 * Shows a paged grid of images and fetches the first page when the view is first created, then the
 * next page whenever the last grid item scrolls into view. The binding survives view recreation,
 * so all setup runs once per fragment instance. Pages arrive through the activity-scoped
 * homeImagesResponse and are appended to the local list that the adapter holds. The bottom
 * progress bar serves as the in-flight flag for paging, and a background error from the loading
 * view model rolls the page number back.
 */
package com.brateza.hdwallpapers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.FragmentHomeBinding
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick

class HomeFragment : BaseFragment() {

    private lateinit var viewModel: CommonViewModel
    private lateinit var binding: FragmentHomeBinding
    private lateinit var loading: LoadingViewModel
    private var isAllLoaded = false
    private val list = ArrayList<ImagesPOJO>()
    private lateinit var adapter: MyBaseListAdapter<ImagesPOJO>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On later calls the saved root is returned again, and any pending view transition on its
        // old parent is ended first.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

            setUpViewModel()

            setUpRecyclerView()
            callImagesApi()
            (mContext as MainActivity).fireScreenEvent("Home")

        } else if (binding.root.parent != null) (binding.root.parent as ViewGroup).endViewTransition(
            binding.root
        )
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(CommonViewModel::class.java)
        loading = ViewModelProvider(this).get(LoadingViewModel::class.java)
        binding.lifecycleOwner = lifecycleActivity
        binding.viewModel = viewModel
        binding.loading = loading

        // Clearing the shared response means callImagesApi sees size 0 and requests page 1, and
        // the observer's first delivery appends nothing.
        viewModel.homeImagesResponse.value = mutableListOf()

        viewModel.changeFragment.observe(this) {
            viewModel.zoomIn(binding.ivMenu)
        }

        viewModel.homeImagesResponse.observe(this) {
            // An empty page that arrives while the paging spinner is showing means there are no
            // more pages; for example, page 4 returning an empty list sets isAllLoaded and stops
            // further paging.
            if (binding.pb.visibility == View.VISIBLE && it.isEmpty()) isAllLoaded = true
            binding.pb.visibility = View.GONE
            // Each emission holds a single page; list is the same instance given to submitList, so
            // the grid is redrawn with notifyDataSetChanged.
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }

        loading.isBackgroundError.observe(this) {
            if (it) {
                // Undoes the increment from callImagesPaginationApi so the next scroll retries the
                // same page; for example, 4 drops back to 3, and the next request asks for 4
                // again.
                viewModel.homeImagesPageNo.value =
                    viewModel.homeImagesPageNo.value?.minus(1)
                binding.pb.visibility = View.GONE
            }
        }

        binding.itemLoader.btTryAgain.setOnClickListener { callImagesApi() }
    }


    private fun setUpRecyclerView() {
        adapter = MyBaseListAdapter(R.layout.item_images, object : OnAdapterItemClick {
            override fun onItemClick(position: Int) {
                // The full loaded list is shared along with the tapped image for the full-image
                // screen.
                viewModel.selectedImage.value = list[position]
                viewModel.allImagesResponse.value = list
                MyUtils.navigateFragment(binding.root, R.id.fullImageFragment, R.id.action_home_to_fullImage, null)
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.submitList(list)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: GridLayoutManager =
                    recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItemPosition: Int =
                    manager.findLastVisibleItemPosition()
                // This runs on every scroll event while the last item is visible, and repeat calls
                // are ignored by the spinner check below.
                if (lastVisibleItemPosition == adapter.itemCount - 1) {
                    callImagesPaginationApi()
                }
            }
        })
    }

    private fun callImagesApi() {
        var size = viewModel.homeImagesResponse.value?.size
        val isLoading = loading.isLoading.value
        // Page 1 is requested only when nothing is loaded and no request is running, so Try Again
        // does nothing after a load has succeeded.
        if ((size == null || size <= 0) && isLoading != true) {
            viewModel.homeImagesPageNo.value = 1
            isAllLoaded = false
            viewModel.apiHomeImages(loading, false)
        }
    }

    private fun callImagesPaginationApi() {
        // The spinner's visibility acts as the lock, and it is cleared by the response or error
        // observer.
        if (binding.pb.visibility != View.VISIBLE && !isAllLoaded) {
            binding.pb.visibility = View.VISIBLE
            viewModel.homeImagesPageNo.value = viewModel.homeImagesPageNo.value?.plus(1)
            viewModel.apiHomeImages(loading, true)
        }
    }
}
