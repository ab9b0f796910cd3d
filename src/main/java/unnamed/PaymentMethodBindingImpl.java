/*
 * Binds a payment-method form layout to a PaymentMethodViewModel. The constructor looks up the
 * views once, and executeBindings observes seven LiveData fields of the view model and pushes
 * their values into titles, detail texts, icons, a switch and a text field. Changes arrive through
 * onFieldChange or setPaymentMethod, which set bits in the shared dirtyFlags field under a lock.
 * executeBindings later takes and clears those bits and refreshes only the view groups they cover.
 * User edits flow back through two inverse listeners into the alias and switchChecked LiveData.
 * Taps on the card row, address row and save button reach handle, which opens a list screen or
 * runs onSaveClick validation and starts a save coroutine.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodInputEnums;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodState;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodCoroutinesKt;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodBindingImpl extends PaymentMethodBinding implements ClickListener2.Listener, ClickHandler.Listener {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills. Slots 16 to 23 follow the tagged views in slots 0 to 15, so the array has
     * 24 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.linearLayout11, 17);
        sViewsWithIds.put(R.id.card_icon, 18);
        sViewsWithIds.put(R.id.card_arrow, 19);
        sViewsWithIds.put(R.id.view9, 20);
        sViewsWithIds.put(R.id.address_icon, 21);
        sViewsWithIds.put(R.id.address_arrow, 22);
        sViewsWithIds.put(R.id.linearLayout12, 23);
    }

    /**
     * Visible while isLoading is true, the opposite of rootLayout2; both are set in the same step
     * of executeBindings.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Click wrapper with source id 3 for the submit button; its clicks reach handle, which runs
     * onSaveClick.
     */
    @Nullable
    public final ClickHandler mboundView6;
    /**
     * Content container read from slot 1 of the bindings array, shown only while the view model is
     * not loading.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;
    /**
     * Two-way path for the text field: on each text change it copies the field's text into the
     * view model's alias LiveData. It writes nothing when no view model is bound or alias is null,
     * and it is attached only during a full rebind (bit 0x100).
     */
    public final InverseBindingListener aliasListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputEditText);
            PaymentMethodViewModel viewModel = paymentMethod;
            if (viewModel != null) {
                MutableLiveData<String> alias = viewModel.alias;
                if (alias != null) {
                    alias.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for the switch: copies its checked state into switchChecked, skipping the write
     * when no view model or LiveData is present.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = enableSwitch.isChecked();
            PaymentMethodViewModel viewModel = paymentMethod;
            if (viewModel != null) {
                MutableLiveData<Boolean> switchChecked = viewModel.switchChecked;
                if (switchChecked != null) {
                    switchChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Click wrapper with source id 1, set on the card row; handle turns it into an
     * OpenCreditCardList state.
     */
    @Nullable
    public final ClickListener2 mboundView1;
    /**
     * Click wrapper with source id 2, set on the address row; handle turns it into an
     * OpenAddressList state.
     */
    @Nullable
    public final ClickListener2 mboundView2;
    /**
     * Pending-change bits, changed under the lock on this. Bits above 0x100 are never stored here;
     * executeBindings sets them only on its local copy to record which branch each value took. The
     * field starts at -1 so every bit counts as dirty until the constructor's invalidateAll
     * replaces it.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from rootView and fills a 24-slot array, using sViewsWithIds
     * for the untagged views with ids, before the private constructor unpacks it.
     */
    public PaymentMethodBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 24, null, sViewsWithIds));
    }

    private PaymentMethodBindingImpl(@NonNull View rootView,
                                     @Nullable DataBindingComponent component,
                                     Object[] bindings) {
        // Hands the superclass the slots it keeps as named fields. The slot indexes must stay in
        // step with the layout's tags and with sViewsWithIds; a mismatch would make these casts
        // throw or bind the wrong view.
        super(
                component,
                rootView,
                (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (SwitchCompat) bindings[13],
                (MVEditText) bindings[2],
                (SkyButton) bindings[14],
                (Toolbar) bindings[16]);
        // Clearing each tag drops the binding marker that mapBindings read, freeing the view's
        // tag.
        addressLayout
                .setTag(null);
        addressDetail
                .setTag(null);
        addressTitle
                .setTag(null);
        addressErrorIcon
                .setTag(null);
        addressCheckIcon
                .setTag(null);
        cardLayout
                .setTag(null);
        cardTitle
                .setTag(null);
        cardErrorIcon
                .setTag(null);
        cardDetail
                .setTag(null);
        cardCheckIcon
                .setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // rootLayout2 and progressBar are kept in this class rather than the superclass, so they
        // are read from slots 1 and 15 here.
        rootLayout2 = (ConstraintLayout) bindings[1];
        rootLayout2.setTag(null);
        progressBar = (ProgressBar) bindings[15];
        progressBar.setTag(null);
        enableSwitch
                .setTag(null);
        inputEditText
                .setTag(null);
        submitButton
                .setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // listeners
        mboundView1 = new ClickListener2(this, 1);
        mboundView2 = new ClickListener2(this, 2);
        // Source ids 1 to 3 are the values handle switches on, so they must match its branches.
        mboundView6 = new ClickHandler(this, 3);
        // Starts with only the full-rebind bit and schedules the first executeBindings, which also
        // attaches the click, switch and text listeners.
        invalidateAll();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 alias, 1 card presence, 2 address presence, 3 loading, 4 card,
     * 5 switch, 6 address. Each case sets its bit only when fieldId is BR._all and returns whether
     * it did, which tells the caller to schedule a rebind; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangePaymentMethodSelectedCardPresence(fieldId);
            case 2:
                return onChangePaymentMethodSelectedAddressPresence(fieldId);
            case 3:
                return onChangePaymentMethodIsLoading(fieldId);
            case 4:
                return onChangePaymentMethodSelectedCard(fieldId);
            case 5:
                return onChangePaymentMethodSwitchChecked(fieldId);
            case 6:
                return onChangePaymentMethodSelectedAddress(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x2 so the card-presence group is recomputed on the next pass; the five methods
     * below do the same for bits 0x4 through 0x40.
     */
    public final boolean onChangePaymentMethodSelectedCardPresence(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentMethodSelectedAddressPresence(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentMethodIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reaches both the card text group (0x190) and the card check-icon group (0x192).
     */
    public final boolean onChangePaymentMethodSelectedCard(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentMethodSwitchChecked(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 reaches both the address text group (0x1c0) and the address check-icon group
     * (0x1c4).
     */
    public final boolean onChangePaymentMethodSelectedAddress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots dirtyFlags and clears the field under the lock, so changes arriving during the
     * pass set fresh bits for the next pass instead of being lost. It then reads only the LiveData
     * groups whose bits are dirty, re-registering each observer. Next it derives texts and
     * visibility flags, and finally it writes only to views whose group mask matched. Every group
     * mask includes 0x80 and 0x100, so a new view model or a full rebind refreshes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodViewModel viewModel = paymentMethod;
        Boolean cardPresence;
        boolean cardPresenceSet;
        Boolean addressPresence;
        boolean addressPresenceSet;
        CardItem card;
        boolean cardMissing;
        boolean hasCard;
        AddressResponse.AddressItem address;
        boolean hasAddress;
        boolean addressMissing;
        LiveData<Boolean> cardPresenceLiveData;
        LiveData<Boolean> addressPresenceLiveData;
        String aliasText;
        boolean switchChecked;
        boolean loading;
        boolean notLoading;
        // bits 0x1-0x40: observed LiveData fields, 0x80: view model, 0x100: full rebind
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Alias group (mask 0x181). Reading the value also re-registers slot 0, so after a
            // view-model swap the observer follows the new LiveData.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> aliasLiveData;
                if (viewModel != null) {
                    aliasLiveData = viewModel.alias;
                } else {
                    aliasLiveData = null;
                }
                updateLiveDataRegistration(0, aliasLiveData);
                if (aliasLiveData != null) {
                    aliasText = aliasLiveData.getValue();
                } else {
                    aliasText = null;
                }
            } else {
                aliasText = null;
            }
            // Card-presence group (0x182). Local bit 0x400000 records a non-null presence value
            // and 0x200000 a null one; later steps test 0x400000 to decide whether the error icon
            // may show.
            if ((dirtyFlags & 0x182L) != 0L) {
                if (viewModel != null) {
                    cardPresenceLiveData = viewModel.selectedCardPresence;
                } else {
                    cardPresenceLiveData = null;
                }
                updateLiveDataRegistration(1, cardPresenceLiveData);
                if (cardPresenceLiveData != null) {
                    cardPresence = cardPresenceLiveData.getValue();
                } else {
                    cardPresence = null;
                }
                cardPresenceSet = cardPresence != null;
                if (cardPresenceSet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                cardPresenceLiveData = null;
                cardPresence = null;
                cardPresenceSet = false;
            }
            // Address-presence group (0x184), mirroring the card one: 0x40000000 records a
            // non-null value and 0x20000000 a null one.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    addressPresenceLiveData = viewModel.selectedAddressPresence;
                } else {
                    addressPresenceLiveData = null;
                }
                updateLiveDataRegistration(2, addressPresenceLiveData);
                if (addressPresenceLiveData != null) {
                    addressPresence = addressPresenceLiveData.getValue();
                } else {
                    addressPresence = null;
                }
                addressPresenceSet = addressPresence != null;
                if (addressPresenceSet) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            } else {
                addressPresenceLiveData = null;
                addressPresence = null;
                addressPresenceSet = false;
            }
            // Loading group (0x188). safeUnbox turns a null value into false, so with no view
            // model the content is shown and the progress bar hidden.
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.isLoading;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                loading = false;
                notLoading = false;
            }
            // Card group, entered when either the card or its presence changed (0x192), because
            // the check icon depends on both. Inside, 0x190 means the card itself changed and
            // drives its texts, while 0x192 drives the check-icon path. For a present card, bit
            // 0x8000 or 0x1000000 lets the masked number be read below.
            if ((dirtyFlags & 0x192L) != 0L) {
                LiveData<CardItem> cardLiveData;
                if (viewModel != null) {
                    cardLiveData = viewModel.selectedCard;
                } else {
                    cardLiveData = null;
                }
                updateLiveDataRegistration(4, cardLiveData);
                if (cardLiveData != null) {
                    card = cardLiveData.getValue();
                } else {
                    card = null;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    cardMissing = card == null;
                    dirtyFlags |= cardMissing ? 0x10000L : 0x8000L;
                } else {
                    cardMissing = false;
                }
                hasCard = card != null;
                if ((dirtyFlags & 0x190L) != 0L) {
                    if (hasCard) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x192L) != 0L) {
                    if (hasCard) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                card = null;
                hasCard = false;
                cardMissing = false;
            }
            // Switch group (0x1a0); a null value unboxes to false, leaving the switch off.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Boolean> switchLiveData;
                if (viewModel != null) {
                    switchLiveData = viewModel.switchChecked;
                } else {
                    switchLiveData = null;
                }
                updateLiveDataRegistration(5, switchLiveData);
                switchChecked = ViewDataBinding.safeUnbox(switchLiveData != null ? switchLiveData.getValue() : null);
            } else {
                switchChecked = false;
            }
            // Address group, entered when the address or its presence changed (0x1c4); 0x1c0
            // covers the address alone and drives its texts. For a present address, bit 0x40000
            // lets the detail be read, and 0x100000 or 0x80000000 lets the title be read below.
            if ((dirtyFlags & 0x1c4L) != 0L) {
                LiveData<AddressResponse.AddressItem> addressLiveData;
                if (viewModel != null) {
                    addressLiveData = viewModel.selectedAddress;
                } else {
                    addressLiveData = null;
                }
                updateLiveDataRegistration(6, addressLiveData);
                if (addressLiveData != null) {
                    address = addressLiveData.getValue();
                } else {
                    address = null;
                }
                hasAddress = address != null;
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    if (hasAddress) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1c4L) != 0L) {
                    if (hasAddress) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    addressMissing = address == null;
                    dirtyFlags |= addressMissing ? 0x100000000L : 0x80000000L;
                } else {
                    addressMissing = false;
                }
            } else {
                address = null;
                hasAddress = false;
                addressMissing = false;
            }
        } else {
            // No group is dirty: every derived value gets a neutral default, and no view block
            // below runs.
            address = null;
            hasAddress = false;
            aliasText = null;
            loading = false;
            card = null;
            hasCard = false;
            switchChecked = false;
            addressPresenceLiveData = null;
            cardPresenceLiveData = null;
            notLoading = false;
            cardMissing = false;
            cardPresence = null;
            cardPresenceSet = false;
            addressPresence = null;
            addressPresenceSet = false;
            addressMissing = false;
        }
        String cardTitleValue;
        boolean cardTitleSet;
        // Reads the masked card number whenever the card is present on either path; cardTitleSet
        // is true only on the check-icon path with a non-null number.
        if ((dirtyFlags & 0x1008000L) != 0L) {
            if (card != null) {
                cardTitleValue = card.getMaskedCarBin();
            } else {
                cardTitleValue = null;
            }
            cardTitleSet = (dirtyFlags & 0x1000000L) != 0L && cardTitleValue != null;
        } else {
            cardTitleValue = null;
            cardTitleSet = false;
        }
        // Detail texts are read only for a present address or card (bits 0x40000, 0x400);
        // otherwise they stay null until replaced below.
        String addressDetailValue = (dirtyFlags & 0x40000L) != 0L && address != null ? address.getAddress() : null;
        String cardDetailValue = (dirtyFlags & 0x400L) != 0L && card != null ? card.getAlias() : null;
        String addressTitleValue;
        boolean addressTitleSet;
        // Address title, read when the address is present; addressTitleSet feeds the check icon
        // only on the check path (0x100000) with a non-null title.
        if ((dirtyFlags & 0x80100000L) != 0L) {
            if (address != null) {
                addressTitleValue = address.getAddressTitle();
            } else {
                addressTitleValue = null;
            }
            addressTitleSet = (dirtyFlags & 0x100000L) != 0L && addressTitleValue != null;
        } else {
            addressTitleValue = null;
            addressTitleSet = false;
        }
        // When the card itself changed, a missing card gets the list-card prompt as title and an
        // empty detail. Example: selectedCard null gives cardTitle the prompt, cardDetail "" and a
        // hidden cardDetail. Outside that group both texts are nulled, and the card text block
        // below does not run.
        if ((dirtyFlags & 0x190L) != 0L) {
            if (!hasCard) {
                cardDetailValue = "";
            }
            if (cardMissing) {
                cardTitleValue = cardTitle.getResources().getString(R.string.profile_myaccount_paymentmethod_user_listcard);
            }
        } else {
            cardDetailValue = null;
            cardTitleValue = null;
        }
        // Address counterpart: a missing address gets the select-address prompt as title and an
        // empty detail.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            if (!hasAddress) {
                addressDetailValue = "";
            }
            if (addressMissing) {
                addressTitleValue = addressTitle.getResources().getString(R.string.select_address);
            }
        } else {
            addressTitleValue = null;
            addressDetailValue = null;
        }
        // addressTitleSet is cleared when there is no address; bit 0x1000 records that it held, so
        // the presence value gets fetched next even if only the address changed.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            if (!hasAddress) {
                addressTitleSet = false;
            }
            dirtyFlags |= addressTitleSet ? 0x1000L : 0x800L;
        } else {
            addressTitleSet = false;
        }
        // Card counterpart; bit 0x4000000 marks a present card with a non-null masked number.
        if ((dirtyFlags & 0x192L) != 0L) {
            if (!hasCard) {
                cardTitleSet = false;
            }
            if (cardTitleSet) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        } else {
            cardTitleSet = false;
        }
        // If only selectedCard changed (bit 0x10), the presence group at mask 0x182 was skipped
        // and cardPresence is still null. This step reads it so the check icon can combine both
        // values.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                cardPresenceLiveData = viewModel.selectedCardPresence;
            }
            updateLiveDataRegistration(1, cardPresenceLiveData);
            if (cardPresenceLiveData != null) {
                cardPresence = cardPresenceLiveData.getValue();
            }
            cardPresenceSet = cardPresence != null;
            if ((dirtyFlags & 0x182L) != 0L) {
                if (cardPresenceSet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Address counterpart of the step above, keyed on bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                addressPresenceLiveData = viewModel.selectedAddressPresence;
            }
            updateLiveDataRegistration(2, addressPresenceLiveData);
            if (addressPresenceLiveData != null) {
                addressPresence = addressPresenceLiveData.getValue();
            }
            addressPresenceSet = addressPresence != null;
            if ((dirtyFlags & 0x184L) != 0L) {
                if (addressPresenceSet) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean showAddressCheck;
        // The address check needs both a titled address and a non-null presence value; 0x4000
        // records a true result.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            showAddressCheck = addressTitleSet && addressPresenceSet;
            dirtyFlags |= showAddressCheck ? 0x4000L : 0x2000L;
        } else {
            showAddressCheck = false;
        }
        boolean showCardCheck;
        // The card check needs a card with a masked number and a non-null presence value;
        // 0x10000000 records a true result.
        if ((dirtyFlags & 0x192L) != 0L) {
            showCardCheck = cardTitleSet && cardPresenceSet;
            dirtyFlags |= showCardCheck ? 0x10000000L : 0x8000000L;
        } else {
            showCardCheck = false;
        }
        boolean cardInvalid;
        boolean cardValid;
        // Reads presence as a boolean when the check will show or presence was non-null.
        // cardInvalid is true only for a non-null FALSE, so a presence never set shows no error.
        // Example: after a save with no card, presence FALSE gives cardValid false and cardInvalid
        // true.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            if (viewModel != null) {
                cardPresenceLiveData = viewModel.selectedCardPresence;
            }
            updateLiveDataRegistration(1, cardPresenceLiveData);
            cardValid = ViewDataBinding.safeUnbox(cardPresenceLiveData != null ? cardPresenceLiveData.getValue() : cardPresence);
            if ((dirtyFlags & 0x400000L) != 0L) {
                cardInvalid = !cardValid;
            } else {
                cardInvalid = false;
            }
        } else {
            cardValid = false;
            cardInvalid = false;
        }
        boolean addressValid;
        boolean addressInvalid;
        // Address counterpart: addressValid is the unboxed presence, and addressInvalid is set
        // only when that value was non-null (bit 0x40000000).
        if ((dirtyFlags & 0x40004000L) != 0L) {
            if (viewModel != null) {
                addressPresenceLiveData = viewModel.selectedAddressPresence;
            }
            updateLiveDataRegistration(2, addressPresenceLiveData);
            addressValid = ViewDataBinding.safeUnbox(addressPresenceLiveData != null ? addressPresenceLiveData.getValue() : addressPresence);
            if ((dirtyFlags & 0x40000000L) != 0L) {
                addressInvalid = !addressValid;
            } else {
                addressInvalid = false;
            }
        } else {
            addressValid = false;
            addressInvalid = false;
        }
        // The address check icon shows only when its group is dirty, the check condition held and
        // presence is TRUE.
        long addressCheckMask = dirtyFlags & 0x1c4L;
        if (addressCheckMask == 0L || !showAddressCheck) {
            addressValid = false;
        }
        // The card error icon needs a dirty presence group and a non-null presence value.
        long cardErrorMask = dirtyFlags & 0x182L;
        if (cardErrorMask == 0L || !cardPresenceSet) {
            cardInvalid = false;
        }
        // Card check icon: the check condition and a TRUE presence.
        long cardCheckMask = dirtyFlags & 0x192L;
        boolean showCardCheckIcon;
        if (cardCheckMask != 0L) {
            showCardCheckIcon = showCardCheck && cardValid;
        } else {
            showCardCheckIcon = false;
        }
        // Address error icon: a presence value that is non-null and FALSE.
        long addressErrorMask = dirtyFlags & 0x184L;
        boolean showAddressErrorIcon;
        if (addressErrorMask != 0L) {
            showAddressErrorIcon = addressPresenceSet && addressInvalid;
        } else {
            showAddressErrorIcon = false;
        }
        // Listeners are attached only on a full rebind. A new view model does not need them
        // reattached, because the inverse listeners and handle read paymentMethod when the event
        // fires.
        if ((dirtyFlags & 0x100L) != 0L) {
            addressLayout.setOnClickListener(mboundView2);
            cardLayout.setOnClickListener(mboundView1);
            CompoundButtonBindingAdapter.setListeners(enableSwitch, null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, aliasListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, mboundView6);
        }
        // From here each view block runs only when its group mask matched, so views of unchanged
        // groups keep their current values.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            ViewUtils.setVisible(addressDetail, hasAddress);
            TextViewBindingAdapter.setText(addressDetail, addressDetailValue);
            TextViewBindingAdapter.setText(addressTitle, addressTitleValue);
        }
        if (addressErrorMask != 0L) {
            ViewUtils.setVisible(addressErrorIcon, showAddressErrorIcon);
        }
        if (addressCheckMask != 0L) {
            ViewUtils.setVisible(addressCheckIcon, addressValid);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(cardTitle, cardTitleValue);
            ViewUtils.setVisible(this.cardDetail, hasCard);
            TextViewBindingAdapter.setText(this.cardDetail, cardDetailValue);
        }
        if (cardErrorMask != 0L) {
            ViewUtils.setVisible(cardErrorIcon, cardInvalid);
        }
        if (cardCheckMask != 0L) {
            ViewUtils.setVisible(this.cardCheckIcon, showCardCheckIcon);
        }
        // Content and progress bar receive opposite flags from the same loading value.
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewUtils.setVisible(this.rootLayout2, notLoading);
            ViewUtils.setVisible(progressBar, loading);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(enableSwitch, switchChecked);
        }
        // After a user edit, aliasListener updates alias, which sets bit 0x1 and brings the text
        // back here. TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(inputEditText, aliasText);
        }
    }

    /**
     * True while any bit is set, read under the same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all bits with 0x100 rather than OR-ing, since 0x100 is in every group mask and
     * already forces a complete pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller knows this layout has no
     * such variable. A value of another type makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet;
        if (BR.viewModel == variableId) {
            setPaymentMethod((PaymentMethodViewModel) variable);
            valueSet = true;
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    /**
     * Sets bit 0x80, which every group mask includes, so the next pass re-reads all seven LiveData
     * fields and moves their observers. A null view model makes every value fall back to its
     * default.
     */
    @Override
    public final void setPaymentMethod(@Nullable PaymentMethodViewModel Method) {
        paymentMethod = Method;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // 1: card row, 2: address row, 3: save
    @Override
    public final void handle(int sourceId) {
        // Each branch reads paymentMethod at click time and does nothing when it is null. The card
        // and address rows post an Event wrapping the id of the current selection, or null when
        // nothing is selected. Ids other than 1, 2 and 3 are ignored.
        if (sourceId == 3) {
            onSaveClick(sourceId);
        } else if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentMethodViewModel viewModel = paymentMethod;
                if (viewModel != null) {
                    AddressResponse.AddressItem value = viewModel.selectedAddress.getValue();
                    viewModel.state.postValue(new Event<>(new PaymentMethodState.OpenAddressList(value != null ? value.getId() : null)));
                }
            }
        } else {
            PaymentMethodViewModel viewModel = paymentMethod;
            if (viewModel != null) {
                CardItem value = viewModel.selectedCard.getValue();
                viewModel.state.postValue(new Event<>(new PaymentMethodState.OpenCreditCardList(value != null ? value.getCardId() : null)));
            }
        }
    }

    // validates the form and saves it
    public final void onSaveClick(int sourceId) {
        // Every check runs even after an earlier one fails, so all presence flags and the alias
        // error are posted in one tap. valid starts from the address result and is set false by a
        // missing card or a bad alias, never back to true. postValue delivers on the main thread
        // later, so the icons update on a following pass.
        PaymentMethodViewModel viewModel = paymentMethod;
        if (viewModel != null) {
            boolean valid;
            if (viewModel.selectedAddress.getValue() == null) {
                viewModel.selectedAddressPresence.postValue(Boolean.FALSE);
                valid = false;
            } else {
                viewModel.selectedAddressPresence.postValue(Boolean.TRUE);
                valid = true;
            }
            if (viewModel.selectedCard.getValue() == null) {
                viewModel.selectedCardPresence.postValue(Boolean.FALSE);
                valid = false;
            } else {
                viewModel.selectedCardPresence.postValue(Boolean.TRUE);
            }
            LiveData<String> alias = viewModel.alias;
            CharSequence aliasValue = alias.getValue();
            // An empty alias posts ALIAS_EMPTY; otherwise at least three characters are needed, so
            // "abc" passes and "ab" posts ALIAS_CHR with isFormValid FALSE.
            if (aliasValue == null || aliasValue.length() == 0) {
                viewModel.state.postValue(new Event<>(new PaymentMethodState.ShowInputError(PaymentMethodInputEnums.ALIAS_EMPTY)));
                viewModel.isFormValid.postValue(Boolean.FALSE);
                valid = false;
            } else {
                String value = alias.getValue();
                Intrinsics.checkNotNull(value);
                if (value.length() >= 3) {
                    viewModel.isFormValid.postValue(Boolean.TRUE);
                } else {
                    viewModel.state.postValue(new Event<>(new PaymentMethodState.ShowInputError(PaymentMethodInputEnums.ALIAS_CHR)));
                    viewModel.isFormValid.postValue(Boolean.FALSE);
                    valid = false;
                }
            }
            // With every check passed, a non-empty paymentProfileId runs
            // UpdatePaymentProfileCoroutine. A null or empty one first turns loading on and then
            // runs UpdatePaymentProfileDetailsCoroutine. Both run in the view model's scope, so
            // they are cancelled when it is cleared.
            if (valid) {
                String paymentMethodId = viewModel.paymentProfileId;
                if (paymentMethodId != null && paymentMethodId.length() != 0) {
                    ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            (scope, continuation) -> PaymentMethodCoroutinesKt.UpdatePaymentProfileCoroutine(viewModel, continuation), 3);
                } else {
                    viewModel.setLoading(true);
                    ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            (scope, continuation) -> PaymentMethodCoroutinesKt.UpdatePaymentProfileDetailsCoroutine(viewModel, continuation), 3);
                }
            }
        }
    }
}
