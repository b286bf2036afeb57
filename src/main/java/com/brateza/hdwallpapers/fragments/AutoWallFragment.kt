/*
 * Shows the pictures saved in the app's "HD Wallpapers" folder under the public Pictures
 * directory, lets the user add or delete them, and toggles the automatic wallpaper changer.
 * Creating the view checks for storage permission and only then scans the folder into a list that
 * backs the grid. Adding a picture runs a coroutine that writes a portrait JPEG on an IO thread
 * and then rescans. Any rescan that finds fewer than three images stops the changer and clears the
 * shared auto-wall flag.
 */
package com.brateza.hdwallpapers.fragments

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.BaseFragment
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.adapters.SavedImagesAdapter
import com.brateza.hdwallpapers.databinding.FragmentAutoWallBinding
import com.brateza.hdwallpapers.pojoclasses.SavedImagesPOJO
import com.brateza.hdwallpapers.utils.Const
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.dawinderutilslib.listeners.OnImagePick
import com.dawinderutilslib.listeners.OnPermissionResult
import com.dawinderutilslib.pickers.MyImagePicker
import com.dawinderutilslib.pickers.MyPermissionCheckerResult
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoWallFragment : BaseFragment() {

    private lateinit var binding: FragmentAutoWallBinding
    private lateinit var viewModel: CommonViewModel
    private val list = ArrayList<SavedImagesPOJO>()
    private lateinit var adapter: SavedImagesAdapter
    /**
     * The scope runs on the main thread under this job, so cancelling the job in onDestroy cancels
     * every save still running.
     */
    private var job: Job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private lateinit var loading: LoadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding outlives the view, so on later calls the old root is returned without
        // rebuilding it. Finishing any pending transition on its previous parent lets the same
        // root be attached again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_wall, container, false)
            setUpViewModel()
            setUpRecyclerView()
            checkPermission()
            (mContext as MainActivity).fireScreenEvent("Auto Wall")
        } else {
            (binding.root.parent as ViewGroup?)?.endViewTransition(binding.root)
        }
        return binding.root
    }

    private fun setUpViewModel() {
        // Scoped to the activity, so the auto-wall flag is shared with other screens; the loading
        // model is scoped to this fragment only.
        viewModel = ViewModelProvider(requireActivity()).get(CommonViewModel::class.java)
        loading = ViewModelProvider(this).get(LoadingViewModel::class.java)
        binding.lifecycleOwner = lifecycleActivity
        binding.loading = loading
        binding.viewModel = viewModel
        // Seeds the flag from the value stored on disk before anything can post to it.
        viewModel.isAutoWall.value = myTinyDB.getBoolean("is_auto_wall_on_dfhcsrtesdrt")

        binding.itemLoader.btTryAgain.setOnClickListener { checkPermission() }

        binding.ivAdd.setOnClickListener {
            MyImagePicker.selectImage(mContext, object : OnImagePick {
                override fun onImagePick(path: String) {
                    saveImageExecute(path)
                }
            })
        }

        binding.btStart.setOnClickListener { _ ->
            val isAutoWall = myTinyDB.getBoolean("is_auto_wall_on_dfhcsrtesdrt")
            // Reads the stored value rather than the view model, so the button follows what was
            // last persisted. When it is on, the changer is stopped here; when it is off, the
            // dialog destination is opened instead.
            if (isAutoWall) {
                viewModel.isAutoWall.postValue(false)
                (mContext as MainActivity).stopWallpaperChanger()
                Const.showSnackBar(binding.root, getString(R.string.auto_wall_off))
            } else {
                MyUtils.navigateFragment(binding.root, R.id.autoWallChangerDialog, R.id.action_autoWall_to_autoWallChangerDialog, null)
            }

        }
    }

    private fun checkPermission() {
        MyPermissionCheckerResult.getPermission(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnPermissionResult {
            override fun onPermissionResult(result: Boolean) {
                // Granted permission clears the error state and shows the add button; a denial
                // leaves the list untouched and shows the error layout bound to loading.
                if (result) {
                    loading.isError.value = false
                    binding.ivAdd.visibility = View.VISIBLE
                    getSavedImages()
                } else {
                    loading.isLoading.value = false
                    loading.isError.value = true
                    loading.errorType.value = 1
                    loading.errorMessage.value = getString(R.string.need_storage_permission)
                }
            }
        })
    }

    private fun getSavedImages() {
        binding.btStart.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE

        // The list is rebuilt from scratch on every call, so deleted files drop out and new ones
        // appear.
        list.clear()
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "HD Wallpapers"
        val directory = File(path)
        // listFiles returns null when the folder does not exist or cannot be read, and
        // isNullOrEmpty treats that the same as an empty folder.
        val files = directory.listFiles()
        if (!files.isNullOrEmpty()) {
            for (i in files.indices) {
                // The type is guessed from the file extension only: "HD_123.jpg" gives
                // "image/jpeg" and is kept, while a file with an unknown extension gets null and
                // is skipped.
                val mimeType = URLConnection.guessContentTypeFromName(files[i].absolutePath)
                if (mimeType != null && mimeType.startsWith("image")) {
                    list.add(SavedImagesPOJO(files[i].absolutePath))
                }
            }
        }

        // The adapter was built with this same list object, so a full refresh is enough to show
        // the new contents.
        adapter.notifyDataSetChanged()


        // Worked cases: 0 images shows the empty message, 2 images shows the minimum-three dialog,
        // and 3 or more shows the start button.
        if (list.isEmpty()) {
            binding.tvMessage.visibility = View.VISIBLE
        } else if (list.isNotEmpty() && list.size < 3) {
            MyUtils.showMessageDialog(mContext, "", getString(R.string.min_3_images_required), null)
        } else {
            binding.btStart.visibility = View.VISIBLE
        }

        // With fewer than three images the changer cannot run, so it is stopped and the flag is
        // cleared even if it was on.
        if (list.isEmpty() || list.size < 3) {
            (mContext as MainActivity).stopWallpaperChanger()
            viewModel.isAutoWall.postValue(false)
        }
    }

    private fun setUpRecyclerView() {
        adapter = SavedImagesAdapter(mContext, list, this)
        binding.recyclerView.adapter = adapter
    }


    //When On Delete button click Listener is event triggered ..
    fun onImageDelete(path: String) {
        // Only the positive button deletes. The list is rescanned afterwards whether or not the
        // file still existed.
        MyUtils.showDialog(mContext, "", mContext.getString(R.string.want_to_delete), mContext.getString(R.string.yes), mContext.getString(R.string.no), "", { dialog, _ ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            dialog.dismiss()
            getSavedImages()
        }, null, null, false)
    }

    fun saveImageExecute(downloadedPath: String) {
        // The three steps run in order inside one coroutine. The progress bar is shown on the main
        // thread, the work is done on IO, and the result is handled back on main.
        scope.launch {
            onPreExecute()
            val error = doInBackground(downloadedPath)
            onPostExecute(error)
        }
    }


    //OnPreExecute .. of Save Images Function ..
    private fun onPreExecute() {
        binding.pb.visibility = View.VISIBLE
    }

    //DoInBackground .. of Save Images Function ..
    private suspend fun doInBackground(url: String): String {
        return withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "HD Wallpapers"

                    val storageDirectory = File(relativeLocation)
                    storageDirectory.mkdirs()

                    val contentResolver = mContext.contentResolver
                    val contentValues = ContentValues()
                    // The current time in milliseconds keeps each display name distinct between
                    // saves.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "HD_${System.currentTimeMillis()}")
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // On Android 10 and later the file is placed through MediaStore using this
                    // relative path, with no direct file path.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

                    // A null URI or stream throws here. This is caught below and reported as not saved.
                    val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                    contentResolver.openOutputStream(imageUri)!!.use { fos ->
                        val bitmap = MyUtils.getImageInPortrait(url)
                        // JPEG quality 80 on a scale of 0 to 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                        fos.flush()
                    }
                } else {
                    val imageDirectory = File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "HD Wallpapers")
                    imageDirectory.mkdirs()
                    val file = File(imageDirectory.absolutePath, "HD_${System.currentTimeMillis()}.jpg")
                    FileOutputStream(file).use { fos ->
                        MyUtils.getImageInPortrait(url).compress(Bitmap.CompressFormat.JPEG, 80, fos)
                    }
                }
            } catch (e: Exception) {
                MyUtils.showLog("Exp : ${e.message}")
                // Any failure returns a non-empty string. Even a null message gives "Exp : null",
                // so the caller reliably sees an error.
                return@withContext "Exp : ${e.message}"
            }

            // An empty string is the success signal that onPostExecute tests.
            return@withContext ""

        }
    }

    //OnPostExecute .. of Save Images Function ..
    private fun onPostExecute(error: String) {
        binding.pb.visibility = View.GONE
        if (error.isNotEmpty()) Const.showSnackBar(binding.root, getString(R.string.image_save_failed))
        // Rescans after both success and failure, so the list always matches the folder.
        getSavedImages()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After cancel, a save still in withContext does not resume. Its onPostExecute therefore
        // never touches the view after destroy.
        job.cancel()
    }

}
