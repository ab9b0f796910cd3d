/*
 * Lists the user's saved cards and routes taps on them. Each emission of the view model's card
 * list replaces the recycler adapter with a new CardAdapter. loadCards runs in setupViews and
 * again on every onResume, so the list refreshes after returning from another screen. The
 * "is_select_card" extra is copied into isSelectCard, which decides whether a tap opens
 * CardUpdateActivity or returns the card to the caller.
 */
package com.allenia.moov.ui.main.profile.payment.cards

import android.content.Intent
import com.google.gson.Gson
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add_card.AddCardActivity
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateActivity
import unnamed.ActivityCardsBinding
import unnamed.BaseActivity
import unnamed.CardAdapter
import unnamed.CloseButtonListener
import unnamed.observeEvent
import unnamed.observeList

class CardListActivity : BaseActivity<ActivityCardsBinding, CardListViewModel>(R.layout.activity_cards) {

    override val viewModelClass = CardListViewModel::class

    /**
     * Assigned only in onDataChange, so reading it before the first list emission throws.
     */
    lateinit var adapter: CardAdapter

    override fun onResume() {
        super.onResume()

        // This also runs on first launch, in addition to the call in setupViews.
        viewModel.loadCards()
    }

    override fun setupViews() {
        viewBinding.bindViewModel(viewModel)

        viewBinding.toolbar.onLeftButton = CloseButtonListener(this)

        // Listen data changes
        observeList(viewModel.cards, this, ::onDataChange)

        // Listen event changes
        observeEvent(viewModel.viewEvent, this, ::onViewEvent)

        viewModel.loadCards()

        val isOpenedAsModal = intent.getBooleanExtra("is_select_card", false)

        // postValue delivers later on the main thread, so the value may still be unset right after
        // this line.
        viewModel.isSelectCard.postValue(isOpenedAsModal)
    }

    private fun onDataChange(items: List<CardItem>) {
        adapter = CardAdapter(viewModel, items)
        viewBinding.cardsRecyclerView.adapter = adapter
    }

    private fun onViewEvent(event: CardViewEvent) {
        when (event) {

            is CardViewEvent.CardClicked -> {
                // The double-bang requires isSelectCard to hold a value by the time a click
                // arrives; otherwise it throws NullPointerException.
                if (viewModel.isSelectCard.value!!) {
                    // A card with a null cardId produces no intent, so tapping it does nothing.
                    val intent = event.card.cardId?.let {
                        Intent(this, CardUpdateActivity::class.java).apply {
                            putExtra("arg_card_id", it)
                        }
                    }
                    intent?.let { startActivity(it) }
                } else {
                    val returnIntent = Intent()
                    // Gson serialises the whole CardItem, and the caller reads it from
                    // "arg_card_info".
                    returnIntent.putExtra("arg_card_info", Gson().toJson(event.card))
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }

            CardViewEvent.AddCard -> {
                startActivity(Intent(this, AddCardActivity::class.java))
                // The list closes after opening the add screen, so no onResume reload happens on
                // this instance.
                finish()
            }
        }
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
