package com.allenia.moov.ui.main.profile.address.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import kotlin.reflect.KClass
import unnamed.BaseFragment
import unnamed.CardActionListener
import unnamed.CommonDialog
import unnamed.ConfirmDeleteListener
import unnamed.DialogCancelListener
import unnamed.DialogDismissListener
import unnamed.ListCardAdapter
import unnamed.ListCardBinding
import unnamed.ListCardDirections
import unnamed.ListCardViewEvent
import unnamed.ListCardViewModel
import unnamed.observe
import unnamed.observeEvent

/**
 * Fragment responsible for listing user payment cards.
 * Uses [ListCardViewModel] to handle UI state and logic.
 * Handles card selection, addition, removal, and navigation.
 */
class ListCardFragment : BaseFragment<ListCardBinding, ListCardViewModel>(R.layout.list_card_fragment) {

    companion object

    /** Listener for communicating card actions back to the hosting activity. */
    private lateinit var cardActionListener: CardActionListener

    /** Recycler view adapter to render list of cards. */
    private val adapter by lazy { ListCardAdapter(cards = arrayListOf(), viewModel = viewModel) }

    /** Selected card ID passed via navigation arguments. */
    private var selectedCardId: String = ""

    /**
     * Called when the view is created. Sets up the RecyclerView, view model binding,
     * and observes data changes from [ListCardViewModel].
     */
    override fun setupViews() {
        binding.recyclerView.apply {
            addItemDecoration(
                androidx.recyclerview.widget.DividerItemDecoration(
                    requireContext(),
                    androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
                ).apply {
                    // Fails with a NullPointerException if the divider drawable cannot be
                    // resolved.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_swipeable_item)!!)
                }
            )
            adapter = this@ListCardFragment.adapter
            // Fixed size holds only while item changes never alter the RecyclerView's own bounds.
            setHasFixedSize(true)
        }
        binding.setViewModel(viewModel)

        // Each emission replaces the whole list, so the flag set by the empty-list add flow is
        // cleared once cards arrive. The selected id is handed over before the refresh so every
        // row binds against it.
        observe(viewModel.cardList, this) { list ->
            cardActionListener.setFromEmptyList(false)
            adapter.selectedCardId = selectedCardId
            // The adapter keeps the same list instance it was built with; clearing and refilling
            // it in place keeps the lazily created adapter and the RecyclerView pointing at one
            // backing list.
            adapter.cards.apply {
                clear(); addAll(list)
            }
            // A full refresh is used because the list is replaced wholesale and no per-item diff
            // is computed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called when the fragment is attached to the activity.
     * Attaches the [cardActionListener] from the containing activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement CardActionListener;
        // the listener is used in observers, so it must be set before any event or list emission.
        cardActionListener = context as CardActionListener
    }

    /**
     * Called when the fragment is created.
     * Sets up event observation for view events from [ListCardViewModel],
     * initializes selected card ID from navigation arguments and starts loading the cards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observation starts in onCreate with the fragment as owner, so events are handled for the
        // fragment's whole lifetime rather than per view.
        observeEvent(viewModel.viewEvent, this) { event ->
            when (event) {
                ListCardViewEvent.ShowError -> { showToast(R.string.something_went_wrong) }
                is ListCardViewEvent.CardSelected -> {
                    (activity as? CardMainActivity)?.apply {
                        val resultIntent = Intent().apply {
                            putExtra("arg_card_info", event.cardItem)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
                is ListCardViewEvent.OpenCardDetail -> {
                    val directions =
                        ListCardDirections.actionListCardToAddCardFragment().setCardId(event.card.id!!)
                    findNavController().navigate(directions)
                }
                is ListCardViewEvent.ConfirmDelete -> {
                    // The id is captured before the dialog opens so the delete listener acts on
                    // this card even if the list changes meanwhile.
                    val id = event.card.id!!
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle).apply {
                        setTitle(getString(R.string.delete_card))
                        setMessage(getString(R.string.confirm_delete_card_description))
                        setPositiveButton(
                            getString(R.string.yes),
                            ConfirmDeleteListener(fragment = this@ListCardFragment, id = id)
                        )
                        setNegativeButton(
                            getString(R.string.give_up),
                            DialogCancelListener()
                        )
                        show()
                    }
                }
                ListCardViewEvent.AddCard -> {
                    findNavController().navigate(R.id.addCardFragment)
                }
                ListCardViewEvent.Back -> cardActionListener.onBack()
                ListCardViewEvent.AddFromEmpty -> {
                    val direction = ListCardDirections.actionListCardToAddCardFragment().setIsFromEmptyList(true)
                    // Set before navigating so the host knows the add screen was reached from an
                    // empty list; the next card list emission resets it.
                    cardActionListener.setFromEmptyList(true)
                    findNavController().navigate(direction)
                }
                is ListCardViewEvent.ShowWarning -> {
                    // Uses the nullable context with !!, so showing this after the fragment is
                    // detached throws.
                    CommonDialog(
                        context = context!!,
                        mode = 1,
                        positiveButtonListener = DialogDismissListener(),
                        positiveText = getString(R.string.continue_v2),
                        layoutRes = R.layout.view_common_dialog_modal,
                        viewBinds = hashMapOf(
                            Pair(R.id.description_text_view, event.message)
                        ),
                        cancelable = false,
                        titleBinds = hashMapOf(
                            Pair(
                                R.id.title_text_view,
                                getString(R.string.warning),
                            )
                        )
                    ).show()
                }
            }
        }

        // An absent argument leaves the id empty, so no card is preselected; requireArguments
        // throws if the fragment has no arguments at all.
        selectedCardId = requireArguments().getString("selectedCardId", "")

        // Loading starts once per fragment instance, not on each view recreation.
        viewModel.fetchCards()
    }

    /**
     * Called when the view hierarchy is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the ViewModel class associated with this fragment.
     *
     * @return [ListCardViewModel] class reference
     */
    override fun viewModelClass(): KClass<ListCardViewModel> = ListCardViewModel::class
}
