package com.brateza.hdwallpapers

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

/** Opens the home menu with its button and returns the menu's view. */
fun App.openMenu(): View {
    open(R.id.homeFragment)
    screen<View>(R.id.ivMenu).performClick()
    waitUntil { (dialog as? DialogFragment)?.view != null }
    return dialog.requireView()
}

fun App.menu(row: Int) = openMenu().findViewById<View>(row).performClick()

/** A view of the shown screen, which the leaving screen's views cannot stand in for. */
fun <T : View> App.screen(id: Int): T = fragment.requireView().findViewById(id)

fun App.count(listId: Int = R.id.recyclerView) = screen<RecyclerView>(listId).adapter?.itemCount ?: 0

/** Taps the item at [position] of the list [listId] once it is laid out. */
fun App.tap(listId: Int, position: Int = 0) {
    val list = screen<RecyclerView>(listId)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
