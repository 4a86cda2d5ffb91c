/*
 * Lists exotic payoffs, one row per model, showing the name, wager amount, winning numbers and
 * payoff amount. Both amounts are formatted by currencyString with at most two fraction digits.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.calrovel.android.R
import com.calrovel.android.currencyString
import com.calrovel.android.models.data.ExoticPayoffModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class PayoffAdapter(context: Context) : RecyclerArrayAdapter<ExoticPayoffModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PayoffViewHolder(parent, R.layout.item_payoff)
    }

    class PayoffViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<ExoticPayoffModel>(parent, res) {

        private val nameTextView   = itemView.findViewById<TextView>(R.id.nameTextView)
        private val amountTextView = itemView.findViewById<TextView>(R.id.amountTextView)
        private val winnerTextView = itemView.findViewById<TextView>(R.id.winnerTextView)
        private val payoffTextView = itemView.findViewById<TextView>(R.id.payoffTextView)

        /**
         * Every field is read through a safe call, so a null model sets each text to null, which a
         * TextView shows as empty.
         */
        override fun setData(data: ExoticPayoffModel?) {
            nameTextView.text   = data?.name
            amountTextView.text = data?.wagerAmount?.currencyString(maximumFractionDigits = 2)
            // A null model or null count counts as zero correct, and then only the winning numbers
            // are shown. Otherwise the count is appended, so winning numbers 1-4-6 with 2 rights
            // give "1-4-6 (2 correct)".
            val numberOfRights = data?.numberOfRights ?: 0
            winnerTextView.text = if (numberOfRights == 0) data?.winningNumbers else "${data?.winningNumbers} (${numberOfRights} correct)"
            payoffTextView.text = data?.payoffAmount?.currencyString(maximumFractionDigits = 2)
        }
    }
}
