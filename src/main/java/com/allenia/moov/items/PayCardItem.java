/*
 * Binds one saved payment method to a row of a flexible list adapter and builds that row's view
 * holder. The item holds the payment-method model and a default flag. bindViewHolder combines
 * these with the inherited title and subtitle to set the text, search highlighting, default
 * background, verification state and card-type icon. The holder wires the row's buttons: verify
 * and delete-confirm pass the row's adapter position to CreditCardAdapter, while delete and cancel
 * switch between a front view and a rear confirmation view. Every bind first resets the row to its
 * front view.
 */
package com.allenia.moov.items;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allenia.moov.R;
import com.allenia.moov.adapters.CreditCardAdapter;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.utils.Utils;
import com.allenia.moov.utils.helpers.DrawableHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.utils.DrawableUtils;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PayCardItem extends AbstractItem<PayCardItem.ChildViewHolder> implements IFilterable<String> {

    IHeader header;
    private CreditCardResponse model;
    /**
     * Drives only the default-card background in bindViewHolder. It is not part of
     * shouldNotifyChange, so toggling it alone does not count as a change there.
     */
    private boolean isDefault = false;

    public PayCardItem(String id, CreditCardResponse model) {
        super(id);
        this.model = model;
        // Drag and swipe are off; the rear confirmation view is opened by the delete button
        // instead of a swipe.
        setDraggable(false);
        setSwipeable(false);
    }

    public CreditCardResponse getModel() {
        return model;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setModel(CreditCardResponse model) {
        this.model = model;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // The cast assumes the adapter only compares this item with other PayCardItems; any other
        // type throws ClassCastException.
        PayCardItem newPayCardItem = (PayCardItem) newItem;
        // Only the title is compared, so a new model or default flag with the same title reports
        // no change.
        return !this.title.equals(newPayCardItem.getTitle());
    }

    @Override
    public String toString() {
        return "PayCardItem[" + super.toString() + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PayCardItem.ChildViewHolder holder,
                               int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        //Show front view for default clear status
        holder.rearRightView.setVisibility(View.GONE);
        holder.frontView.setVisibility(View.VISIBLE);

        // An empty payload list means a full bind; partial rebinds with payloads keep the
        // backgrounds already set.
        if (payloads.size() == 0) {
            //Background when not selected
            Drawable front = DrawableUtils.getDrawableCompat(context, R.drawable.bg_silver_frame);

            //Store original Backgrounds
            DrawableUtils.setBackgroundCompat(holder.frontView, front);

            //Get selectable background related to the selected state and set it
            Drawable selectableBackground = DrawableUtils.getSelectableBackgroundCompat(-1,
                    Color.parseColor("#dddddd"), DrawableUtils.getColorControlHighlight(context));
            DrawableUtils.setBackgroundCompat(holder.itemView, selectableBackground);
        }

        // With an active filter, the words matching the constraint are highlighted in the title
        // and subtitle. Otherwise plain text is set, which also replaces any highlighting left
        // from an earlier filter.
        if (adapter.hasFilter()) {
            String constraint = adapter.getFilter(String.class);
            FlexibleUtils.highlightWords(holder.mTitle, getTitle(), constraint);
            FlexibleUtils.highlightWords(holder.mSubtitle, getSubtitle(), constraint);
        } else {
            holder.mTitle.setText(getTitle());
            holder.mSubtitle.setText(getSubtitle());
        }

        holder.id = getId();

        if (isDefault) {
            Drawable defaultCreditCardBackground = DrawableUtils.getDrawableCompat(context, R.drawable.bg_credit_card_bluish_green);
            holder.mDefaultCard.setBackground(defaultCreditCardBackground);
        } else {
            holder.mDefaultCard.setBackground(null);
        }

        // The last four characters of the subtitle fill the confirmation message, so a subtitle
        // ending in 1234 yields 1234. A subtitle shorter than four characters makes substring
        // throw.
        holder.mDeleteMessage.setText(context.getResources().getString(R.string.DeleteCreditCard_AreYouSure,
                getSubtitle().substring(getSubtitle().length() - 4)));

        SpannableString content = new SpannableString("Doğrula");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.secure3DButton.setText(content);

        // Corporate-account methods hide the whole verification block; the 3D state below is still
        // bound but not visible.
        if (getModel().paymentMethodType.equals("CORPORATE_ACCOUNT")) {
            holder.secure3DLayout.setVisibility(View.GONE);
        } else {
            holder.secure3DLayout.setVisibility(View.VISIBLE);
        }

        // Validated methods show a shield, a bluish-green label and no verify button. Unvalidated
        // ones show a recolored info icon, a pinkish-red label and the verify button.
        if (getModel().is3DValidated) {
            holder.secure3DIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_shield_small));
            holder.secure3DText.setText(context.getResources().getString(R.string.PaymentMethod_3DValidated));
            holder.secure3DText.setTextColor(context.getResources().getColor(R.color.moovBluishGreen));
            holder.secure3DButton.setVisibility(View.GONE);
        } else {
            holder.secure3DIcon.setImageDrawable(DrawableHelper.changeIconColor(context, R.drawable.icon_info, R.color.moovPinkishRed));
            holder.secure3DText.setText(context.getResources().getString(R.string.PaymentMethod_3DNotValidated));
            holder.secure3DText.setTextColor(context.getResources().getColor(R.color.moovPinkishRed));
            holder.secure3DButton.setVisibility(View.VISIBLE);
        }

        // The icon is chosen from the first subtitle character alone: a leading 4 selects one
        // icon, and every other value, including an empty subtitle, selects the other.
        if (getSubtitle().startsWith("4")) {
            holder.cardType.setImageDrawable(DrawableUtils.getDrawableCompat(context, R.drawable.icon_credit_card_type_visa));
        } else {
            holder.cardType.setImageDrawable(DrawableUtils.getDrawableCompat(context, R.drawable.icon_credit_card_type_mastercard));
        }

        // Corporate accounts cannot be deleted from this row: the card icon, delete button and
        // divider are hidden together.
        if (getModel().paymentMethodType.equals("CORPORATE_ACCOUNT")) {
            holder.cardType.setVisibility(View.GONE);
            holder.mRowDeleteView.setVisibility(View.GONE);
            holder.carTypeAndDeleteDivider.setVisibility(View.GONE);
        } else {
            holder.cardType.setVisibility(View.VISIBLE);
            holder.mRowDeleteView.setVisibility(View.VISIBLE);
            holder.carTypeAndDeleteDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    @Override
    public boolean filter(String constraint) {
        // Only the title is lowercased and trimmed; the constraint is used as given, so it must
        // already be lowercase to match. A null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_pay_card_item_2;
    }

    /**
     * Holds the row's views and wires its buttons once at creation; per-row data arrives later
     * through bindViewHolder.
     */
    static final class ChildViewHolder extends FlexibleViewHolder {
        String id;
        Context mContext;
        TextView mTitle;
        TextView mSubtitle;
        ImageView mHandleView;
        FrameLayout mDefaultCard;
        TextView mDeleteMessage;
        ImageView mRowDeleteView;
        ImageView cardType;
        FrameLayout carTypeAndDeleteDivider;
        ConstraintLayout secure3DLayout;
        ImageView secure3DIcon;
        TextView secure3DText;
        TextView secure3DButton;

        ConstraintLayout frontView;
        ConstraintLayout rearRightView;
        ImageView mDeleteOk;
        ImageView mDeleteCancel;

        /**
         * Reset on each release to whether that release ended a swipe.
         */
        boolean swiped = false;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mContext = view.getContext();
            mTitle = view.findViewById(R.id.title);
            mSubtitle = view.findViewById(R.id.subtitle);
            mHandleView = view.findViewById(R.id.row_handle);
            mDefaultCard = view.findViewById(R.id.default_card);
            mDeleteMessage = view.findViewById(R.id.delete_message);
            mRowDeleteView = view.findViewById(R.id.row_delete);
            cardType = view.findViewById(R.id.row_card_type);
            carTypeAndDeleteDivider = view.findViewById(R.id.divider);
            secure3DLayout = view.findViewById(R.id.pay_card_item_lyt3DSecure);
            secure3DIcon = view.findViewById(R.id.pay_card_item_imgCard3DSecure);
            secure3DText = view.findViewById(R.id.pay_card_item_txtCard3DSecure);
            secure3DButton = view.findViewById(R.id.pay_card_item_txtCard3DSecureVerify);
            // The cast requires the adapter to be a CreditCardAdapter. The adapter position is
            // read at click time, so a row that has moved reports its current index.
            secure3DButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CreditCardAdapter) adapter).onVerifyConfirmed(getAdapterPosition());
                }
            });
            mRowDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // frontView and rearRightView are assigned further down the constructor; this
                    // works because the listener reads them only when clicked.
                    getFrontView().setVisibility(View.GONE);
                    getRearRightView().setVisibility(View.VISIBLE);
                }
            });

            frontView = view.findViewById(R.id.front_view);
            rearRightView = view.findViewById(R.id.rear_right_view);

            mDeleteOk = view.findViewById(R.id.delete_ok);
            mDeleteOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CreditCardAdapter) adapter).onDeleteConfirmed(getAdapterPosition());
                    getRearRightView().setVisibility(View.GONE);
                    getFrontView().setVisibility(View.VISIBLE);
                }
            });
            mDeleteCancel = view.findViewById(R.id.delete_cancel);
            mDeleteCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRearRightView().setVisibility(View.GONE);
                    getFrontView().setVisibility(View.VISIBLE);
                }
            });

        }

        @Override
        public float getActivationElevation() {
            // Custom elevation of 4dp for this ViewHolder.
            return Utils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public View getFrontView() {
            return frontView;
        }

        @Override
        public View getRearLeftView() {
            // No left rear view exists; only the right one is used, for the delete confirmation.
            return null;
        }

        @Override
        public View getRearRightView() {
            return rearRightView;
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
        }

        @Override
        public void onItemReleased(int position) {
            // Captures whether the item was being swiped at release, read before the superclass
            // handles the release.
            swiped = (mActionState == ItemTouchHelper.ACTION_STATE_SWIPE);
            super.onItemReleased(position);
        }

        @Override
        protected boolean shouldActivateViewWhileSwiping() {
            return false;
        }

        @Override
        protected boolean shouldAddSelectionInActionMode() {
            return false;
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            // In a grid, odd positions slide in from the right and even ones from the left, so
            // position 3 comes from the right and position 4 from the left. In a list, selected
            // rows come from the right and the rest from the left.
            if (mAdapter.getRecyclerView().getLayoutManager() instanceof GridLayoutManager ||
                    mAdapter.getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager) {
                if (position % 2 != 0) {
                    AnimatorHelper.slideInFromRightAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                } else {
                    AnimatorHelper.slideInFromLeftAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
                }
            } else if (mAdapter.isSelected(position)) {
                AnimatorHelper.slideInFromRightAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
            } else {
                AnimatorHelper.slideInFromLeftAnimator(animators, itemView, mAdapter.getRecyclerView(), 0.5f);
            }
        }

        /**
         * In case of Drag-n-Drop feature, we can choose the drag handle!
         *
         * @param dragHandle the handle to drag the item
         */
        @Override
        protected void setDragHandleView(@NonNull View dragHandle) {
            // The handle is shown and registered only when the adapter enables handle dragging;
            // otherwise it is hidden and never attached.
            if (mAdapter.isHandleDragEnabled()) {
                dragHandle.setVisibility(View.VISIBLE);
                super.setDragHandleView(dragHandle);
            } else {
                dragHandle.setVisibility(View.GONE);
            }
        }

        /**
         * If you need to perform custom logic. You can Override the toggle method.
         */
        @Override
        public void toggleActivation() {
            super.toggleActivation();
        }

    }
}
