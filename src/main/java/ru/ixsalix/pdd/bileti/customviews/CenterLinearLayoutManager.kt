package ru.ixsalix.pdd.bileti.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list (the question-number grid) that scrolls the chosen item to its centre.
 * LinearLayoutManager never reads its Context, so none is taken.
 */
class CenterLinearLayoutManager : LinearLayoutManager(null as Context?, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Moves the view's centre onto the box's centre and ignores snapPreference. Example:
            // box 0..1000 and view 700..900 give 500 - 800 = -300.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
