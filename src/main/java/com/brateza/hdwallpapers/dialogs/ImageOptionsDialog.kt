/*
 * Shows three image actions (set as wallpaper, save, share) and passes the user's pick to the host
 * activity through a shared view model. Each click logs an action event on MainActivity, stores a
 * code in selectedImageOption (1 wallpaper, 2 save, 3 share) and then dismisses. Whatever observes
 * that value carries out the action.
 */
package com.brateza.hdwallpapers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brateza.hdwallpapers.BaseDialog
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.DialogImageOptionsBinding
import com.brateza.hdwallpapers.viewmodel.CommonViewModel

class ImageOptionsDialog : BaseDialog() {

    lateinit var binding: DialogImageOptionsBinding
    private lateinit var viewModel: CommonViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_image_options,
            container,
            false
        )

        // The view model is scoped to the activity, not the dialog, so the code written here still
        // reaches the activity's observers after dismiss.
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]


        // mContext must be a MainActivity, since each click casts it to one.
        binding.llWallpaper.setOnClickListener {
            (mContext as MainActivity).fireActionEvent("Set_Wallpaper")
            viewModel.selectedImageOption.value = 1
            dismiss()
        }

        binding.llSave.setOnClickListener {
            (mContext as MainActivity).fireActionEvent("Save_Image")
            viewModel.selectedImageOption.value = 2
            dismiss()
        }

        binding.llShare.setOnClickListener {
            (mContext as MainActivity).fireActionEvent("Share")
            viewModel.selectedImageOption.value = 3
            dismiss()
        }

        return binding.root
    }
}
