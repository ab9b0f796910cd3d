/*
 * Binds ResultViewModel2 to the layout and listens for its one-shot result events. When a Default
 * event arrives and the host is StartRentFlowActivity, it opens the map in MainActivity and
 * finishes the rent-flow activity. It ignores every other event and any other host.
 */
package com.allenia.moov.ui.start_rent_flow.inform_user

import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import unnamed.BaseBindingFragment
import unnamed.FragmentInformUserBinding
import unnamed.SingletonBase as InformUserViewEvent
import unnamed.ResultViewModel2
import unnamed.observeEvent

class InformUserFragment : BaseBindingFragment<FragmentInformUserBinding, ResultViewModel2>(R.layout.fragment_inform_user) {

    companion object {
        const val defaultCode = 0
    }

    override val viewModelClass = ResultViewModel2::class

    override fun setupViews() {
        viewBinding.viewModel = viewModel
        viewModel.result.observeEvent(this, ::onViewEvent)
    }

    private fun onViewEvent(event: InformUserViewEvent) {
        if (event is InformUserViewEvent.Default) {
            (requireActivity() as? StartRentFlowActivity)?.let { activity ->
                startActivity(MainActivity.MapIntentFactory.createOpenMapIntent(activity))
                // The map is started before the activity is finished, so going back from the map
                // does not return to this screen.
                activity.finish()
            }
        }
    }
}
