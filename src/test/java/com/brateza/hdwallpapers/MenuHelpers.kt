package com.brateza.hdwallpapers

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.viewmodel.CommonViewModel

/** Opens the home menu with its button and returns the menu's view. */
fun App.openMenu(): View {
    on(R.id.homeFragment)
    screen<View>(R.id.ivMenu).performClick()
    waitUntil { (dialog as? DialogFragment)?.view != null }
    return dialog.requireView()
}

fun App.menu(row: Int) = openMenu().findViewById<View>(row).performClick()

/** Waits until [destination] is shown with its own view, which may come a little after the navigation. */
fun App.on(destination: Int) = waitUntil {
    val shown = nav.currentDestination as? FragmentNavigator.Destination
    val screen = host.childFragmentManager.primaryNavigationFragment
    shown?.id == destination && screen?.javaClass?.name == shown.className && screen.view?.parent != null
}

/** A view of the shown screen, which the leaving screen's views cannot stand in for. */
fun <T : View> App.screen(id: Int): T = fragment.requireView().findViewById(id)

fun App.count(listId: Int = R.id.recyclerView) = screen<RecyclerView>(listId).adapter?.itemCount ?: 0

/** Taps the item at [position] of the list [listId] once it is laid out. */
fun App.tap(listId: Int, position: Int = 0) {
    val list = screen<RecyclerView>(listId)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

val App.shared: CommonViewModel get() = ViewModelProvider(activity)[CommonViewModel::class.java]
