/*
 * Shows full-screen wallpaper images and runs the share, save and set-as-wallpaper actions on the
 * current one. It uses a pager over the shared image list when that list is non-empty; otherwise
 * it shows a single image loaded with Glide, or fetches a random image if none is selected. A
 * choice from the options dialog arrives through selectedImageOption and goes to imageAction. Save
 * and set-wallpaper first download the file with Retrofit and copy it into private storage through
 * coroutines in scope. The copy is then saved to the gallery, or cropped with UCrop and applied in
 * onActivityResult. downloadedPath, downloadRequest and job carry state across these asynchronous
 * steps.
 */
package com.brateza.hdwallpapers.fragments

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.adapters.ImagesPagerAdapter
import com.brateza.hdwallpapers.apis.ApiInterface
import com.brateza.hdwallpapers.databinding.FragmentFullImageBinding
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.utils.Const
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.listeners.OnPermissionGranted
import com.dawinderutilslib.pickers.MyPermissionChecker
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

class FullImageFragment : BaseFragment() {
    /**
     * Created once and kept across view recreation, so returning to this fragment reuses the same
     * view tree and its listeners.
     */
    private lateinit var binding: FragmentFullImageBinding
    private lateinit var loading: LoadingViewModel
    private lateinit var viewModel: CommonViewModel
    /**
     * Stays empty until allImagesResponse delivers a non-empty list, and that emptiness decides
     * whether checkImage loads the image itself or leaves it to the pager.
     */
    private var imagesList: List<ImagesPOJO> = mutableListOf()
    private var adCount = 0
    /**
     * The in-flight file request; resetTask cancels it before a new download and when the fragment
     * is destroyed.
     */
    private lateinit var downloadRequest: Call<ResponseBody>
    /**
     * Parent of every coroutine in scope, which runs on the main thread so the post-execute steps
     * can touch views directly.
     */
    private var job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Private copy of the current download. It is cleared on page change, set after a successful
     * download and deleted after a save or a wallpaper set.
     */
    private lateinit var downloadedPath: String
    /**
     * Set only by the Glide listener and read only for the palette background.
     */
    private lateinit var bitmap: Bitmap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_image, container, false)
            setUpViewModel()
            checkAd()
            setUpViewPager()

            (mContext as MainActivity).fireScreenEvent("Full_Image")
        } else {
            // When the kept root is reused, its old parent may still hold it in a removal
            // transition; ending that transition lets the root be attached again.
            if (binding.root.parent != null) (binding.root.parent as ViewGroup).endViewTransition(binding.root)
        }
        return binding.root
    }

    private fun setUpViewModel() {
        // The activity-scoped model is shared with the options and description dialogs, while the
        // loading model belongs to this fragment alone.
        viewModel = ViewModelProvider(requireActivity()).get(CommonViewModel::class.java)
        loading = ViewModelProvider(this).get(LoadingViewModel::class.java)
        // Clearing these before observing keeps values from an earlier visit from firing the
        // observers below straight away.
        viewModel.randomImageResponse.value = null
        viewModel.imageDetailResponse.value = null

        // Zero means no pending action, so resetting it keeps the last chosen action from
        // replaying when the observer is attached.
        viewModel.selectedImageOption.value = 0

        binding.loading = loading
        binding.lifecycleOwner = lifecycleActivity

        // Zooms the top buttons back in, including ivMore only when it is visible.
        viewModel.changeFragment.observe(this, { b ->
            if (binding.ivMore.visibility == View.GONE) viewModel.zoomIn(binding.ivBack)
            else viewModel.zoomIn(binding.ivBack, binding.ivMore)
        })
        // A random image becomes the selected one, and checkImage then shows it, since
        // selectedImage is no longer null.
        viewModel.randomImageResponse.observe(this, { pojo ->
            pojo?.let {
                viewModel.selectedImage.value = pojo
                checkImage()
            }
        })
        // Detail has arrived, so the spinner hides and the info button appears; the description
        // dialog reads selectedImageDetail.
        viewModel.imageDetailResponse.observe(this, { pojo ->
            pojo?.let {
                binding.pb.visibility = View.GONE
                binding.ivInformation.visibility = View.VISIBLE
                viewModel.selectedImageDetail.value = pojo
            }
        })
        viewModel.selectedImageOption.observe(this, { integer ->
            if (integer == null || integer != 0) imageAction(integer)
        })
        // A background error also stops the detail spinner, which otherwise stays visible.
        loading.isBackgroundError.observe(this, { b ->
            if (b) binding.pb.visibility = View.GONE
        })

        // The options dialog reports its choice back through selectedImageOption, which the
        // observer above turns into an action.
        binding.ivMore.setOnClickListener {
            viewModel.zoomOut(binding.ivBack, binding.ivMore)
            MyUtils.navigateFragment(binding.root, R.id.imageOptionsDialog, R.id.action_fullImage_to_imageOptionsDialog, null)
        }
        binding.ivInformation.setOnClickListener {
            // The user's self link is force-unwrapped, so the info button must only be visible
            // once a selected image with that link exists.
            val self = viewModel.selectedImage.value?.user?.links?.self
            viewModel.apiHotlink(loading, self!!)
            viewModel.zoomOut(binding.ivBack, binding.ivMore)
            MyUtils.navigateFragment(binding.root, R.id.imageDesDialog, R.id.action_fullImage_to_imageDesDialog, null)
        }
        binding.itemLoader.btTryAgain.setOnClickListener {
            checkImage()
        }

        // arrowVisibility hides the arrow at each end of the list.
        binding.ivLeftArrow.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem - 1 }
        binding.ivRightArrow.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }
    }

    private fun setUpViewPager() {
        // checkImage runs on every emission. An empty list leaves the pager hidden and falls back
        // to single-image mode.
        viewModel.allImagesResponse.observe(this, { imagesList ->
            if (imagesList.isNotEmpty()) {
                this.imagesList = imagesList
                binding.viewPager.adapter = ImagesPagerAdapter(mContext, this.imagesList)
                binding.viewPager.visibility = View.VISIBLE
                arrowVisibility(0)
                // Jumps to the index of the image that was selected before the list arrived.
                binding.viewPager.setCurrentItem(this.imagesList.indexOf(viewModel.selectedImage.value), true)
            }
            checkImage()
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Clearing the path keeps a file from the previous page from being reused; info
                // stays hidden until the new page's detail arrives.
                downloadedPath = ""
                binding.ivInformation.visibility = View.GONE
                viewModel.selectedImage.value = imagesList[position]
                adCount++
                checkImage()
                arrowVisibility(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * With 5 images, position 0 hides the left arrow, position 4 hides the right, and positions 1
     * to 3 show both; a single image hides both.
     */
    private fun arrowVisibility(position: Int) {
        if (position == 0) binding.ivLeftArrow.visibility = View.GONE
        else binding.ivLeftArrow.visibility = View.VISIBLE

        if (position == imagesList.size - 1) binding.ivRightArrow.visibility = View.GONE
        else binding.ivRightArrow.visibility = View.VISIBLE
    }

    /**
     * The stored counter rises on the first three calls (0 to 1, 1 to 2, 2 to 3); from the fourth
     * call on, the count stays at 3 and every call shows the ad.
     */
    private fun checkImageAd() {
        val i = myTinyDB.getInt("image_ad_count_vnjfbugfys67")
        if (i >= 3) (mContext as MainActivity).showAd(true)
        else myTinyDB.putInt("image_ad_count_vnjfbugfys67", i + 1)
    }

    /**
     * Same counting under a separate key, run once when the view is first created.
     */
    private fun checkAd() {
        val i = myTinyDB.getInt("ad_count_dfhgvudbgubgdrgvrt")
        if (i >= 3) (mContext as MainActivity).showAd(false)
        else myTinyDB.putInt("ad_count_dfhgvudbgubgdrgvrt", i + 1)
    }

    /**
     * With no selected image, a random one is requested. With a selection but no pager list, the
     * bitmap is loaded and the URL is bound. Any selection also requests its detail.
     */
    private fun checkImage() {
        if (viewModel.selectedImage.value != null) {
            binding.ivMore.visibility = View.VISIBLE
            if (imagesList.isEmpty()) {
                setUpImage()
                binding.data = viewModel.selectedImage.value?.urls?.regular!!
            }
            imageDetailApi()
        } else loadRandomImageApi()
    }

    private fun setUpImage() {
        // Loading stays true until the listener reports; submit has no view target, so the bitmap
        // is only received through the listener.
        loading.isLoading.postValue(true)
        Glide.with(mContext)
            .asBitmap()
            .load(viewModel.selectedImage.value?.urls?.regular)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    loading.isLoading.postValue(false)
                    Const.showSnackBar(binding.root, getString(R.string.failed_to_load_image))
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    loading.isLoading.postValue(false)
                    bitmap = resource!!
                    loadBackground()
                    // Returning true marks the resource as handled by this listener.
                    return true
                }
            })
            .submit()
    }

    private fun loadBackground() {
        // The palette is generated asynchronously; when no dominant swatch is found, the
        // background is left unchanged.
        Palette.from(bitmap).generate { palette ->
            palette?.dominantSwatch?.let { swatch ->
                binding.background.visibility = View.VISIBLE
                binding.background.setBackgroundColor(swatch.rgb)
                binding.background.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_bg_fade_in))
            }
        }
    }

    private fun imageAction(type: Int) {
        // Option 3 shares, option 2 saves after the write permission check, and any other non-zero
        // option downloads straight away for cropping and setting as wallpaper.
        if (type == 3) MyUtils.shareContent(mContext, viewModel.selectedImage.value?.urls?.getShareText(mContext)!!)
        else if (viewModel.selectedImageOption.value != 2) iniDownload()
        else checkWritePermission()
    }

    private fun loadRandomImageApi() {
        viewModel.apiRandomImage(loading)
    }

    private fun imageDetailApi() {
        // This spinner hides when detail arrives or a background error is reported.
        binding.pb.visibility = View.VISIBLE
        viewModel.apiImageDetail(loading, viewModel.selectedImage.value?.id!!)
    }

    private fun checkWritePermission() {
        MyPermissionChecker.getPermission(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnPermissionGranted {
            override fun onPermissionGranted() {
                // The download for saving starts only from this grant callback.
                iniDownload()
            }
        })
    }

    private fun iniDownload() {
        // Cancels earlier download coroutines and the previous request while keeping job usable
        // for the new one.
        resetTask(false)
        viewModel.apiHotlink(loading, viewModel.selectedImage.value?.links?.download_location!!)
        binding.pHorizontal.visibility = View.VISIBLE
        // Starts at 5 so the bar shows some fill before the first real progress value replaces it.
        binding.pHorizontal.progress = 5
        val api = Retrofit.Builder()
            .baseUrl(Const.BASE_URL)
            .build()
            .create(ApiInterface::class.java)
        downloadRequest = api.requestDownloadFile(viewModel.selectedImage.value?.links?.download!!)
        downloadRequest.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A non-success status goes through the same failure path as a network error,
                // wrapped in HttpException.
                if (response.isSuccessful) downloadExecute(response.body()!!)
                else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A call cancelled by a newer download leaves the bar and message to that one.
                if (isAdded && !call.isCanceled) {
                    binding.pHorizontal.visibility = View.GONE
                    Const.showSnackBar(binding.root, getString(R.string.failed_to_load_image))
                }
            }
        })
    }

    private fun downloadExecute(vararg body: ResponseBody) {
        // Downloads on the IO thread, then the post-execute step runs back on the main thread.
        scope.launch {
            val s = doDownloadInBackground(*body)
            onDownloadPublishProgress()
            onDownloadPostExecute(s)
        }
    }

    /**
     * Streams the body in 4 KB chunks into a timestamped file in private storage. It returns the
     * file's absolute path on success and an empty string on any exception, which
     * onDownloadPostExecute reads as failure.
     */
    private suspend fun doDownloadInBackground(vararg body: ResponseBody): String {
        return withContext(Dispatchers.IO) {
            var fos: FileOutputStream? = null
            try {
                val bs = ByteArray(4096)
                val total = body[0].contentLength()
                val bis = BufferedInputStream(body[0].byteStream(), 8192)
                val file = File(mContext.getFileStreamPath("HD_" + System.currentTimeMillis() + ".png").path)
                fos = FileOutputStream(file)
                var count: Int
                var totalData: Long = 0
                var progress: Int
                while (bis.read(bs).also { count = it } != -1) {
                    totalData += count.toLong()
                    // Multiplying before dividing, in Long, keeps the percentage from truncating
                    // to 0: 500,000 of 2,000,000 bytes gives 100 * 500000 / 2000000 = 25.
                    progress = (100 * totalData / total).toInt()
                    fos.write(bs, 0, count)
                    onDownloadPublishProgress(progress)
                }
                fos.flush()
                fos.close()
                bis.close()
                file.absolutePath
            } catch (e: Exception) {
                MyUtils.showLog("Exp : " + e.message)
                ""
            } finally {
                fos?.close()
                body[0].close()
            }
        }
    }

    fun onDownloadPublishProgress(vararg values: Int?) {
        // Values outside 6..95 are ignored, so the bar keeps its starting 5 until progress reaches
        // 6 and never passes 95; a call with no values changes nothing.
        if (values.isNotEmpty() && values[0]!! in 6..95)
            binding.pHorizontal.progress = values[0]!!
    }

    /**
     * A non-empty path records the download and runs the chosen action; otherwise the bar hides
     * and a failure message shows.
     */
    private fun onDownloadPostExecute(filePath: String) {
        if (filePath.isNotEmpty()) {
            downloadedPath = filePath
            performImageAction()
        } else {
            binding.pHorizontal.visibility = View.GONE
            Const.showSnackBar(binding.root, getString(R.string.failed_to_load_image))
        }
    }

    private fun performImageAction() {
        // For set-as-wallpaper, the private copy is cropped at a 16:25 ratio into a new
        // timestamped file, and the crop result is handled in onActivityResult.
        if (viewModel.selectedImageOption.value != 2) {
            binding.pHorizontal.visibility = View.GONE
            val path = mContext.getFileStreamPath("HD_" + System.currentTimeMillis() + ".png").path
            val file = File(path)
            UCrop.of(Uri.fromFile(File(downloadedPath)), Uri.fromFile(file))
                .withAspectRatio(16f, 25f)
                .start(mContext as AppCompatActivity)
        } else saveImageExecute()
    }

    private fun saveImageExecute() {
        scope.launch {
            val flag = saveImageInBackground()
            saveImagePostExecute(flag)
        }
    }

    /**
     * Re-encodes the private copy as JPEG at quality 80 into a Pictures folder named HD
     * Wallpapers, and returns false on any exception.
     */
    private suspend fun saveImageInBackground(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // From Android Q on, the image is inserted through MediaStore with a relative
                // path; earlier versions write a file directly under external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val folderName = Environment.DIRECTORY_PICTURES + File.separator + "HD Wallpapers"

                    val file = File(folderName)
                    file.mkdirs()

                    val resolver = mContext.contentResolver
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "HD_" + System.currentTimeMillis())
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderName)

                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    resolver.openOutputStream(uri!!)!!.use { os ->
                        BitmapFactory.decodeFile(downloadedPath)
                            .compress(Bitmap.CompressFormat.JPEG, 80, os)

                        os.flush()
                    }
                } else {
                    val folderName = Environment.getExternalStorageDirectory().toString() +
                            File.separator + Environment.DIRECTORY_PICTURES +
                            File.separator + "HD Wallpapers"

                    val folder = File(folderName)
                    folder.mkdirs()

                    val file = File(folder.absolutePath, "HD_" + System.currentTimeMillis() + ".jpg")
                    FileOutputStream(file).use { fOut ->
                        BitmapFactory.decodeFile(downloadedPath)
                            .compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                    }
                }
                true
            } catch (e: Exception) {
                MyUtils.showLog("Exp : " + e.message)
                false
            }
        }
    }

    private fun saveImagePostExecute(flag: Boolean) {
        // The private copy is deleted whether or not the save succeeded; only a success counts
        // toward the image ad counter.
        File(downloadedPath).delete()
        binding.pHorizontal.visibility = View.GONE
        if (flag) {
            Const.showSnackBar(binding.root, getString(R.string.image_save_success))
            checkImageAd()
        } else Const.showSnackBar(binding.root, getString(R.string.image_save_failed))
    }

    /**
     * A complete cancel ends job for good, so scope can launch nothing afterwards and is only used
     * on destroy. A partial cancel stops only the children. A cancelled request reaches onFailure
     * marked as cancelled and stays silent there.
     */
    private fun resetTask(isCompleteCancel: Boolean) {
        if (isCompleteCancel) job.cancel()
        else if (job.isActive) job.cancelChildren()
        if (::downloadRequest.isInitialized && !downloadRequest.isCanceled) downloadRequest.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetTask(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful crop is decoded and set as the wallpaper, then both the cropped file and
        // the downloaded copy are deleted. If setting fails, a message shows and both files are
        // left in place.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            val resultUri = UCrop.getOutput(data!!)
            val manager = WallpaperManager.getInstance(mContext)
            try {
                manager.setBitmap(BitmapFactory.decodeFile(resultUri?.path))
                Const.showSnackBar(binding.root, getString(R.string.wall_set_success))
                checkImageAd()
                File(resultUri?.path!!).delete()
                File(downloadedPath).delete()
            } catch (e: Exception) {
                Const.showSnackBar(binding.root, getString(R.string.failed_to_set_wall))
            }
        } else if (resultCode == UCrop.RESULT_ERROR) Const.showSnackBar(binding.root, getString(R.string.failed_to_crop_image))
    }
}
