/*
 * Shows the user's saved cards in a swipeable list and acts on the events the view model posts.
 * onCreate subscribes to events, reads the preselected card id and starts fetchCards, while
 * setupViews wires the RecyclerView and sends each cards update through updateAdapter. Events
 * return a chosen card to CardMainActivity, move to the edit or add screens, confirm a deletion in
 * a dialog, or show errors. fetchCards either posts the list, sends Back when a payment-method
 * flow finds no cards, or posts Refresh on failure.
 */
package com.allenia.moov.ui.main.profile.card.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.CardActionListener
import unnamed.CardListDirections
import unnamed.DeleteConfirmListener
import unnamed.Event
import unnamed.GiveUpListener
import unnamed.LottieDialog
import unnamed.ProfileCardListBinding
import unnamed.Result
import unnamed.SwipeCardAdapter
import unnamed.observe
import unnamed.observeEvent

class ListCardFragment : BaseBindingFragment<ProfileCardListBinding, CardListViewModel>(R.layout.list_card_fragment) {

    override val viewModelClass = CardListViewModel::class
    /**
     * Defaults to the empty string when the argument is absent, and is handed to the adapter as
     * currentQuery on every list update.
     */
    private var selectedCardId = ""

    lateinit var cardActionListener: CardActionListener

    private val adapter: SwipeCardAdapter by lazy { SwipeCardAdapter(ArrayList(), viewModel) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement CardActionListener, or this cast throws when the fragment
        // attaches; the listener drives the shared progress indicator.
        cardActionListener = context as CardActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is made before fetchCards is launched, so the Back or Refresh event
        // that the fetch posts reaches onViewEvent.
        observeEvent(viewModel.events, this, ::onViewEvent)

        selectedCardId = requireArguments().getString("selectedCardId", "")

        // Runs in the view model's scope, so it ends only when the view model is cleared, not when
        // the fragment is destroyed.
        viewModel.viewModelScope.launch { viewModel.fetchCards() }
    }

    override fun setupViews() {
        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_swipeable_item)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.cardList.addItemDecoration(dividerItemDecoration)
        binding.cardList.adapter = adapter
        binding.cardList.setHasFixedSize(true)
        binding.viewModel = viewModel
        observe(viewModel.cards, this) { updateAdapter(it) }
    }

    private fun onViewEvent(event: CardListEvent) {
        when (event) {
            is CardListEvent.Refresh -> {
                showError(R.string.something_went_wrong)
            }

            is CardListEvent.SelectCard -> {
                (activity as? CardMainActivity)?.apply {
                    // The chosen card goes back under "arg_card_info", and only when the host is
                    // CardMainActivity; under any other activity the event does nothing.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("arg_card_info", event.cardItem)
                    })
                    finish()
                }
            }

            is CardListEvent.NavigateUpdateCard -> {
                // A card without an id is ignored here, and the same holds for delete below.
                event.cardItem.cardId?.let {
                    CardListDirections().also { directions ->
                        directions.argumentMap["card_id"] = it
                        findNavController().navigate(directions)
                    }
                }
            }

            is CardListEvent.NavigateDeleteCard -> {
                event.cardItem.cardId?.let { cardId ->
                    val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                    builder.setTitle(getString(R.string.delete_card))
                    builder.setMessage(getString(R.string.confirm_delete_card_description))

                    // The confirm button's listener gets this fragment and the card id; "give up"
                    // just closes the dialog.
                    builder.setPositiveButton(getString(R.string.yes), DeleteConfirmListener(this, cardId))
                    builder.setNegativeButton(getString(R.string.give_up), GiveUpListener())

                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }
            }

            is CardListEvent.AddCard -> {
                findNavController().navigate(R.id.addCardFragment)
            }

            is CardListEvent.ShowProgress -> {
                cardActionListener.showProgress()
            }

            is CardListEvent.Back -> {
                CardListDirections().also {
                    // Back comes from fetchCards when no cards exist and a payment method opened
                    // the list; the add form gets isFromEmptyList = true.
                    it.argumentMap["isFromEmptyList"] = true
                    // Progress is shown before navigating; the add form hides it as it opens.
                    cardActionListener.setProgressVisible(true)
                    findNavController().navigate(it)
                }
            }

            is CardListEvent.DeletedCardError -> {
                // context!! throws if this event arrives while the fragment is detached.
                LottieDialog(
                    context!!,
                    1, null, null,
                    getString(R.string.continue_v2),
                    { },
                    null, R.layout.view_common_dialog_modal, null, null,
                    hashMapOf(R.id.description_text_view to event.errorMessage),
                    false,
                    hashMapOf(R.id.title_text_view to getString(R.string.warning)),
                    null, null, null
                ).show()
            }

            else -> {}
        }
    }

    private fun updateAdapter(cardItems: ArrayList<CardItem>) {
        // Every list update hides progress, including the progress shown by ShowProgress after a
        // delete.
        cardActionListener.setProgressVisible(false)
        adapter.currentQuery = selectedCardId
        adapter.cards.clear()
        adapter.cards.addAll(cardItems)
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }
}

/** Loads the saved cards; with none, a payment method's pick goes straight to adding one. */
internal suspend fun CardListViewModel.fetchCards() {
    val viewModel = this
    viewModel.setLoading(true)
    when (val result = viewModel.cardRepository.getCards()) {
        is Result.Success -> {
            // A null or empty list counts as having no cards.
            if (!result.data.isNullOrEmpty()) {
                viewModel.setLoading(false)
                viewModel.cards.postValue(result.data)
                // Close is posted together with the list, and onViewEvent has no branch for it.
                viewModel.events.postValue(Event(CardListEvent.Close.instance))
                viewModel.isLoading.postValue(false)
            } else {
                // In this branch setLoading is never set back to false before Back moves to the
                // add form.
                if (viewModel.fromPaymentMethod) {
                    viewModel.events.postValue(Event(CardListEvent.Back.instance))
                } else {
                    viewModel.setLoading(false)
                    viewModel.isLoading.postValue(true)
                }
            }
        }
        is Result.Error -> {
            viewModel.setLoading(false)
            // onViewEvent shows Refresh as a generic something_went_wrong error.
            viewModel.postEvent(CardListEvent.Refresh.instance)
        }
    }
}
