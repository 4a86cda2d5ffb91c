/*
 * View helpers: gone and visible switch visibility, and gone also removes the view from layout.
 * The keyboard helpers go through InputMethodManager. The SearchView property turns text edits
 * into a StateFlow.
 */
package com.calrovel.android.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // SHOW_IMPLICIT is a soft request, and the keyboard usually appears only if this view has
    // focus.
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Uses the window token of the view, so it has effect only while the view is attached.
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The query text, updated on every change. Reading it sets the view's query listener, replacing
 * any earlier one.
 */
val SearchView.queryTextChangeStateFlow: StateFlow<String>
    get() {
        // Seeded with the current query, so a collector first sees the text already typed.
        val query = MutableStateFlow(this.query?.toString().orEmpty())
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so SearchView performs no default search
            // action.
            override fun onQueryTextSubmit(text: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                query.value = newText.orEmpty()
                return true
            }
        })
        return query
    }
