/*
 * A Koin definition for InvitedViewModel. The scope supplies the ApiService, looked up by its
 * class with no qualifier or parameters. The parameters argument is never read, and neither
 * argument is null-checked.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Builds the invited friends list's view model on the ApiService. */
public final class InvitedViewModelCreator extends Lambda implements Function2 {
    public static final InvitedViewModelCreator INSTANCE = new InvitedViewModelCreator();

    public InvitedViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new InvitedViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
