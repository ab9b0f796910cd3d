package unnamed;

import com.allenia.moov.ui.main.profile.invite.InviteFragment;

/**
 * Fills the invite phone field from the chosen contact.
 */
public final class InvitePhoneSetter extends Lambda implements Function1 {
    public final InviteFragment fragment;

    public InvitePhoneSetter(InviteFragment inviteFragment) {
        super(1);
        this.fragment = inviteFragment;
    }

    @Override
    public final Object invoke(Object contactInfo) {
        ContactInfo it = (ContactInfo) contactInfo;
        Intrinsics.f(it, "it");
        InviteBinding binding = this.fragment.getViewBinding();
        String phone = it.phone;
        // Shown without the leading plus sign
        if (StringChecks.startsWith(phone, "+", false)) {
            phone = StringEdits.replace(phone, "+", "");
        }
        binding.phoneText.setText(phone);
        return Unit.INSTANCE;
    }
}
