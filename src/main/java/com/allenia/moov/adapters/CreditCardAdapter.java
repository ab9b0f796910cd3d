/*
 * Extends FlexibleAdapter with two optional callbacks, one for delete confirmations and one for
 * verify confirmations. addListener picks them out by interface type, and onDeleteConfirmed or
 * onVerifyConfirmed forwards a position to whichever is registered. Every listener is also passed
 * to FlexibleAdapter, so its own listener handling still applies.
 */
package com.allenia.moov.adapters;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class CreditCardAdapter
        extends FlexibleAdapter<AbstractFlexibleItem>
{

    protected OnDeleteListener mDeleteListener;
    protected OnVerifyListener mVerifyListener;

    public CreditCardAdapter(@Nullable List<AbstractFlexibleItem> items, @Nullable Object listeners)
    {
        super(items, listeners);
    }

    @SuppressWarnings("unchecked")
    @Override
    public FlexibleAdapter<AbstractFlexibleItem> addListener(Object listener) {
        // The two checks are independent, so one object that implements both interfaces fills both
        // fields.
        if (listener instanceof OnDeleteListener)
        {
            mDeleteListener = (OnDeleteListener) listener;
        }
        if (listener instanceof OnVerifyListener)
        {
            mVerifyListener = (OnVerifyListener) listener;
        }
        super.addListener(listener);
        return this;
    }

    @Override
    public boolean isEmpty()
    {
        return super.isEmpty();
    }

    public void onDeleteConfirmed(int position)
    {
        // Does nothing when no delete listener is registered; onVerifyConfirmed follows the same
        // rule.
        if (mDeleteListener != null)
        {
            mDeleteListener.onDeleteConfirmed(position);
        }
    }
    public void onVerifyConfirmed(int position)
    {
        if (mVerifyListener != null)
        {
            mVerifyListener.onVerifyConfirmed(position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public FlexibleAdapter<AbstractFlexibleItem> removeListener(Object listener)
    {
        // Accepts either a listener instance or the interface's Class object. Because of the
        // else-if, an object that implements both interfaces clears only the delete listener.
        if (listener instanceof OnDeleteListener ||
                listener == OnDeleteListener.class) {
            mDeleteListener = null;
        }
        else if (listener instanceof OnVerifyListener ||
                listener == OnVerifyListener.class) {
            mVerifyListener = null;
        }

        super.removeListener(listener);
        return this;
    }

    @Override
    public void updateDataSet(List<AbstractFlexibleItem> items, boolean animate)
    {
        super.updateDataSet(items, animate);
    }

    public interface OnDeleteListener
    {
        void onDeleteConfirmed(int position);
    }

    public interface OnVerifyListener
    {
        void onVerifyConfirmed(int position);
    }
}
