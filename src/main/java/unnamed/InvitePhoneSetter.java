/*
 * Kotlin lambda that takes a chosen contact and writes its phone number into the invite fragment's
 * input field, with a leading plus sign stripped first.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.invite.InviteFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitePhoneSetter extends Lambda implements Function1 {
    public final InviteFragment fragment;

    public InvitePhoneSetter(InviteFragment inviteFragment) {
        super(1);
        this.fragment = inviteFragment;
    }

    @Override
    public final Object invoke(Object contactInfo) {
        ContactInfo it = (ContactInfo) contactInfo;
        Intrinsics.checkNotNullParameter(it, "it");
        InviteBinding binding = this.fragment.getViewBinding();
        String phone = it.phone;
        // Shown without the leading plus sign
        if (StringChecks.startsWith(phone, "+", false)) {
            // For example "+420123" becomes "420123"; numbers without a leading "+" are written
            // unchanged.
            phone = StringEdits.replace(phone, "+", "");
        }
        binding.inputField.setText(phone);
        return Unit.INSTANCE;
    }
}
