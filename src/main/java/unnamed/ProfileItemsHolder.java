package unnamed;

import com.allenia.moov.data.ProfileItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model holding its AuthRepository and a profile item list that starts empty.
 */
public class ProfileItemsHolder extends ViewModelBase {
    public final AuthRepository owner;
    public final ArrayList<ProfileItem> items;

    public ProfileItemsHolder(AuthRepository owner) {
        this.owner = owner;
        this.items = new ArrayList<>();
    }

    public AuthRepository getOwner() {
        return this.owner;
    }

    public void onItemSelected(ProfileItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
