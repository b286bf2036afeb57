/*
 * Shows the home options menu. Each row navigates to another destination through the navigation
 * controller, flips the stored light-mode flag and recreates the host activity, opens a store
 * page, or starts a mail carrying app and device info. The mode label reads the same stored
 * boolean that the toggle flips, so the two stay in step. Both the version label and the mail body
 * read versionName from PackageManager. If that lookup throws NameNotFoundException, the stack
 * trace is printed and the label keeps its layout text, or the body is empty.
 */
package com.brateza.hdwallpapers.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brateza.hdwallpapers.BaseDialog
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.DialogHomeMenuBinding
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.dawinderutilslib.MyUtils

class HomeOptionsDialog : BaseDialog() {
    lateinit var binding: DialogHomeMenuBinding
    private lateinit var viewModel: CommonViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_menu, container, false)
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]

        // When the flag is true, the current mode is light and the label offers the switch to
        // dark; when it is false, it offers the switch to light.
        binding.tvMode.text = if (myTinyDB.getBoolean("is_light_mode_fdhvbudgvct66r5"))
            getString(R.string.switch_dark_mode)
        else
            getString(R.string.switch_light_mode)

        //Auto Wallpaper
        binding.llAutoWall.setOnClickListener {
            // Each navigation row follows the same order: navigate to its destination, then
            // dismiss this dialog.
            findNavController().navigate(R.id.action_homeOptionsDialog_to_autoWall)
            dismiss()
        }
        //Collection
        binding.llCollection.setOnClickListener {
            findNavController().navigate(R.id.action_homeOptionsDialog_to_collections)
            dismiss()
        }
        //Search
        binding.llSearch.setOnClickListener {
            findNavController().navigate(R.id.action_homeOptionDialog_to_search)
            dismiss()
        }
        //Random Wall
        binding.llRandom.setOnClickListener {
            findNavController().navigate(R.id.action_homeOptionsDialog_to_randomImages)
            dismiss()
        }

        //Light/Dark Mode
        binding.llMode.setOnClickListener {
            // Writes the negated flag: true becomes false and false becomes true. The write
            // happens before the host's reCreateActivity runs, so anything that reads the flag
            // during recreation sees the new value.
            myTinyDB.putBoolean("is_light_mode_fdhvbudgvct66r5", !myTinyDB.getBoolean("is_light_mode_fdhvbudgvct66r5"))
            dismiss()
            (mContext as MainActivity).reCreateActivity()
        }

        // Unlike the other rows, this one does not dismiss the dialog.
        binding.llMoreApps.setOnClickListener { moreApps() }
        binding.llContactUs.setOnClickListener {
            // The mail body is whatever getAppInfo returns, which can be an empty string.
            MyUtils.intentToMail(mContext, "contact@developer.example", getString(R.string.contact_us), getAppInfo())
            dismiss()
        }

        // Fills the version label from the installed package's versionName through the
        // R.string.version format.
        try {
            val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            binding.tvVersion.text = String.format(getString(R.string.version), pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Formats R.string.version_device with versionName and Build.VERSION.SDK_INT. If the package
     * lookup fails, it returns the initial empty string.
     */
    private fun getAppInfo(): String {
        var extraInfo = ""
        try {
            val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            extraInfo = String.format(getString(R.string.version_device), pInfo.versionName, Build.VERSION.SDK_INT)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return extraInfo
    }

    /**
     * The first attempt uses a market: URI, which needs an installed app that handles it. If none
     * does, ActivityNotFoundException triggers the fallback to an http store page. fireActionEvent
     * runs inside the try, before either intent is started.
     */
    private fun moreApps() {
        try {
            (mContext as MainActivity).fireActionEvent("More Apps")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Developer"))
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example Developer"))
            startActivity(intent)
        }
    }
}
