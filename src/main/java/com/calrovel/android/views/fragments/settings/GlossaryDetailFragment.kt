/*
 * Shows one glossary term with its description, fetched from the web service. newInstance stores
 * the term in a plain field. onSaveInstanceState writes that field to the bundle and onCreate
 * reads it back, falling back to an empty string. The term is shown as soon as the view is built,
 * and the server's term and description replace it when the request succeeds.
 */
package com.calrovel.android.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.calrovel.android.R
import com.calrovel.android.models.data.GlossaryModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class GlossaryDetailFragment: BaseFragment() {
	companion object {
		fun newInstance(glossaryTerm: String): GlossaryDetailFragment {
			val fragment = GlossaryDetailFragment()
			fragment.glossaryTerm = glossaryTerm
			return fragment
		}
	}

	// Properties
	private var glossaryTerm: String = ""

	// View Components
	private var termTextView: TextView? = null
	private var descriptionTextView: TextView? = null

	// Overriding Methods
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Recreated by the system (turned, or its process restored), it takes back its term.
		savedInstanceState?.let { glossaryTerm = it.getString("glossaryTerm", "") }
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("glossaryTerm", glossaryTerm)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflation, setup and the fetch happen only while rootView is null, so a reused view does
		// not request the detail again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_glossary_detail, container, false)
			initControls()
			getGlossaryDetail()
		}
		return rootView
	}

	// Initializing Methods
	override fun initControls() {
		super.initControls()

		termTextView = rootView?.findViewById(R.id.termTextView)
		descriptionTextView = rootView?.findViewById(R.id.descriptionTextView)

		// Shows the requested term at once, before the description arrives.
		termTextView?.text = glossaryTerm
	}

	// WebService Methods
	private fun getGlossaryDetail() {
		WebServiceAPI.getGlossaryDetail(glossaryTerm, object : ResponseCallback<GlossaryModel> {
			override fun onSuccess() {
				super.onSuccess()
			}

			// Overwrites the term shown earlier with the one the server returns.
			override fun onSuccess(data: GlossaryModel) {
				termTextView?.text = data.term
				descriptionTextView?.text = data.description
			}

			// The error text from the service is shown as given, and the term text stays in place.
			override fun onFailure(error: String) {
				showErrorMessage(error)
			}
		})
	}
}
