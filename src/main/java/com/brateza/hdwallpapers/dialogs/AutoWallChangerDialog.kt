/*
 * Lets the user pick how often the wallpaper changes and then start automatic changing. Spinner
 * selections go through getInterval into interval. The start button posts true to isAutoWall on
 * the activity-scoped view model, resets a stored position to 0, passes interval to the host
 * MainActivity's startWallpaperChanger, calls fireActionEvent and closes the dialog. ini wires
 * listeners on binding's views, so it must run after the inflate.
 */
package com.brateza.hdwallpapers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brateza.hdwallpapers.BaseDialog
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.activities.MainActivity
import com.brateza.hdwallpapers.databinding.DialogAutoWallChangerBinding
import com.brateza.hdwallpapers.viewmodel.CommonViewModel

class AutoWallChangerDialog : BaseDialog() {

    /**
     * The default of 300000 ms equals getInterval(0), five minutes, so Start still has that value
     * if no selection callback has changed it.
     */
    var interval = 300000L
    private lateinit var viewModel: CommonViewModel
    lateinit var binding: DialogAutoWallChangerBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auto_wall_changer, container, false)
        ini()
        return binding.root
    }

    private fun ini() {
        // Obtained from the activity, so isAutoWall is the same instance any other screen gets
        // from CommonViewModel in that activity.
        viewModel = ViewModelProvider(requireActivity())[CommonViewModel::class.java]
        val spinnerAdapter: ArrayAdapter<*> = ArrayAdapter.createFromResource(mContext, R.array.array_duration, R.layout.spinner_textview)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_textview_dropdown)
        binding.spInterval.adapter = spinnerAdapter

        binding.btStart.setOnClickListener{
            viewModel.isAutoWall.postValue(true)
            // The stored position is set back to 0 on every start, before the host begins changing
            // wallpapers.
            myTinyDB.putInt("auto_wall_position_dfbbfvgfuxy", 0)
            (mContext as MainActivity).startWallpaperChanger(interval)
            (mContext as MainActivity).fireActionEvent("Start Auto Wall")
            dismiss()
        }

        binding.spInterval.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                interval = getInterval(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Converts a spinner index to milliseconds. For example, 2 gives 30 * 60 * 1000 = 1,800,000,
     * and any index of 4 or more falls to else, which gives 12 hours or 43,200,000.
     */
    private fun getInterval(position: Int): Long {
        return when (position){
            0 -> { 5 * 60 * 1000L }
            1 -> { 15 * 60 * 1000L }
            2 -> { 30 * 60 * 1000L }
            3 -> { 60 * 60 * 1000L }
            else -> { 12 * 60 * 60 * 1000L }
        }
    }
}
