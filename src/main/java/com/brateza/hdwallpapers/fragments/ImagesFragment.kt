/*
 * Shows a paged grid of images. It fetches the first page when the view is first created and the
 * next page whenever the last item scrolls into view. The activity-scoped CommonViewModel keeps
 * the page number and delivers each page through imagesResponse, which is appended to the list
 * behind the adapter. A fragment-scoped LoadingViewModel reports loading state and errors. Tapping
 * an item hands the selection and the whole list to the shared view model, then navigates to the
 * full image screen.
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
import com.brateza.hdwallpapers.databinding.FragmentImagesBinding
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.dawinderutilslib.listeners.OnAdapterItemClick

class ImagesFragment : BaseFragment() {

    private val list = ArrayList<ImagesPOJO>()
    private lateinit var adapter: MyBaseListAdapter<ImagesPOJO>
    private lateinit var viewModel: CommonViewModel
    private lateinit var binding: FragmentImagesBinding

    private lateinit var loading: LoadingViewModel
    private var isAllLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding outlives view destruction, so view model setup, observers and the first
        // fetch run only once; later calls just return the retained root.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images, container, false)
            setUpViewModel()
            setUpRecyclerView()
            callImagesApi()
            (mContext as MainActivity).fireScreenEvent("Images")
        } else {
            // The retained view may still be attached to its old parent during a transition
            if (binding.root.parent != null) {
                (binding.root.parent as ViewGroup).endViewTransition(binding.root)
            }
        }
        return binding.root
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(CommonViewModel::class.java)
        loading = ViewModelProvider(this).get(LoadingViewModel::class.java)
        binding.lifecycleOwner = lifecycleActivity
        binding.loading = loading


        // Clearing the response lets callImagesApi's size check pass, and the observer below
        // receives this empty list and adds nothing.
        viewModel.imagesResponse.value = ArrayList()

        viewModel.changeFragment.observe(this, {
            viewModel.zoomIn(binding.ivBack)
        })

        viewModel.imagesResponse.observe(this, { response ->
            if (binding.pb.visibility == View.VISIBLE) {
                // An empty page that arrives while the pagination spinner shows means no pages
                // remain, which stops further scroll loads.
                if (response.isEmpty()) isAllLoaded = true
            }
            binding.pb.visibility = View.GONE
            // Pages are appended rather than replaced, so the list grows by one page per response.
            list.addAll(response)
            adapter.notifyDataSetChanged()
        })
        loading.isBackgroundError.observe(this, {
            if (it) {
                // Rolling back the page number makes the next scroll retry the failed page. For
                // example, if page 3 fails, the number returns to 2 and the next call asks for 3
                // again.
                viewModel.imagesPageNo.value = viewModel.imagesPageNo.value?.minus(1)
                binding.pb.visibility = View.GONE
            }
        })

        binding.itemLoader.btTryAgain.setOnClickListener {
            callImagesApi()
        }
    }

    private fun setUpRecyclerView() {
        adapter = MyBaseListAdapter(R.layout.item_images, object : OnAdapterItemClick {
            override fun onItemClick(position: Int) {
                viewModel.selectedImage.value = list[position]
                // The same list instance is shared, so later pages appended here are visible
                // through it as well.
                viewModel.allImagesResponse.value = list
                MyUtils.navigateFragment(
                    binding.root,
                    R.id.fullImageFragment,
                    R.id.action_images_to_fullImage,
                    null
                )
            }
        })
        binding.recyclerView.adapter = adapter
        // The adapter holds this same list, so the addAll call in the observer plus
        // notifyDataSetChanged refreshes the grid.
        adapter.submitList(list)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager)
                        .findLastVisibleItemPosition()
                // Load the next page once the last item becomes visible
                if (lastVisibleItemPosition == adapter.itemCount - 1)
                    callImagesPaginationApi()
            }
        })
    }

    private fun callImagesApi() {
        // Skips the call once a page has arrived or a request is in flight, so Try Again does
        // nothing after data exists.
        if (viewModel.imagesResponse.value?.size ?: 0 > 0 || loading.isLoading.value == true) return
        viewModel.imagesPageNo.value = 1
        isAllLoaded = false
        viewModel.apiImages(loading, false)
    }

    private fun callImagesPaginationApi() {
        // The visible spinner doubles as the in-flight flag, so repeated scroll events at the
        // bottom send only one request.
        if (binding.pb.visibility == View.VISIBLE || isAllLoaded) return
        binding.pb.visibility = View.VISIBLE
        viewModel.imagesPageNo.value = viewModel.imagesPageNo.value?.plus(1)
        viewModel.apiImages(loading, true)
    }

}
