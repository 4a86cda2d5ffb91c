/*
 * Displays a racing news item as a title and a snippet. setData copies both fields of the given
 * model into the two labels of the inflated layout, replacing what they held before.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.databinding.ViewRecentRacingNewsBinding
import com.calrovel.android.model.data.RacingNewsModel

class RecentRacingNewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so code outside the view can reach the labels directly. It is inflated with this
     * view as parent.
     */
    val binding: ViewRecentRacingNewsBinding = ViewRecentRacingNewsBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setData(news: RacingNewsModel) {
        with(binding) {
            titleTextView.apply {
                text = news.title
            }
            snippetTextView.apply {
                text = news.snippet
            }
        }
    }
}
