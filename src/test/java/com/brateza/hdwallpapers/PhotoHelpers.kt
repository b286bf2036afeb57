package com.brateza.hdwallpapers

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.brateza.hdwallpapers.databinding.ItemImagesBinding
import com.brateza.hdwallpapers.viewmodel.CommonViewModel
import com.dawinderutilslib.adapter.MyBaseListAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.net.HttpURLConnection
import java.net.URL

/** What the photo-API stand-in answers for [path], read straight from it to compare with the screens. */
fun served(path: String, key: String = Api.KEY): JsonElement {
    val joiner = if ('?' in path) '&' else '?'
    val connection = URL("${Api.url}$path${joiner}client_id=$key").openConnection() as HttpURLConnection
    val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
    return Gson().fromJson(body, JsonElement::class.java)
}

fun servedIds(path: String) = served(path).asJsonArray.map { it.asJsonObject["id"].asString }

val App.model: CommonViewModel get() = ViewModelProvider(activity)[CommonViewModel::class.java]

fun App.grid(): RecyclerView = host.requireView().findViewById(R.id.recyclerView)

/** What each row of the list is bound to, read through a holder the list's own adapter binds. */
fun <T> RecyclerView.rows(read: (ViewDataBinding) -> T): List<T> {
    val adapter = adapter as MyBaseListAdapter<*>
    val holder = adapter.createViewHolder(this, 0)
    return (0 until adapter.itemCount).map {
        adapter.bindViewHolder(holder, it)
        read(holder.binding)
    }
}

fun App.gridIds() = grid().rows { (it as ItemImagesBinding).data!!.id }

/** Starts from the top so that the list reports a scroll even when it already stood at its end. */
fun App.scrollGridToEnd() {
    grid().scrollToPosition(0)
    idle(100)
    grid().scrollToPosition(items() - 1)
    idle()
}

fun App.tapPhoto(position: Int) {
    grid().scrollToPosition(position)
    idle(100)
    grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    open(R.id.fullImageFragment)
}

/** Waits until the navigation reaches [destination] and its screen or dialog is on show. */
fun App.open(destination: Int) {
    at(destination)
    val name = when (val shown = nav.currentDestination) {
        is FragmentNavigator.Destination -> shown.className
        is DialogFragmentNavigator.Destination -> shown.className
        else -> error("$shown is no screen")
    }
    waitUntil { host.childFragmentManager.fragments.last().let { it.javaClass.name == name && it.view?.isAttachedToWindow == true } }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
