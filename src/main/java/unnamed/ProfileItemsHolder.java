package unnamed;

import com.allenia.moov.data.ProfileItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of a profile menu: the app preferences (user, status) and a profile item list that starts empty.
 */
public class ProfileItemsHolder extends BaseViewModel {
    public final AppPreferences owner;
    public final ArrayList<ProfileItem> items;

    public ProfileItemsHolder(AppPreferences owner) {
        this.owner = owner;
        this.items = new ArrayList<>();
    }

    public AppPreferences getOwner() {
        return this.owner;
    }

    public void onItemSelected(ProfileItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
