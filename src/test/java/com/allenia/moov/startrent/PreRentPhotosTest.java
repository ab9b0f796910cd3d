package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraFragment;
import com.google.gson.JsonElement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class PreRentPhotosTest extends StartRentTest {

    @Test
    public void theFourPhotosAreKeptOnTheRentOneBySide() {
        StartRentFlowActivity activity = flow("user-start-1", "rent-start-1", StartRentFlowDestination.PRERENTPHOTOS);
        tapText(activity, "Take photos");
        for (int side = 0; side < 4; side++) {
            int before = saved(activity);
            Host.picture(activity);
            waitFor("the photo saved", () -> saved(activity) > before);
            tap(activity, R.id.next_button);
        }
        waitFor("four photos", () -> images("rent-start-1", "location").size() == 4);

        Set<String> labels = new TreeSet<>();
        for (JsonElement image : images("rent-start-1", "location")) {
            labels.add(image.getAsJsonObject().get("label").getAsString());
        }
        assertEquals(4, labels.size());
        assertEquals("Open doors", ((android.widget.TextView) shown(activity, R.id.button)).getText().toString());
    }

    /** The sides the camera screen has saved a photo of (it writes each picture on the camera's own thread). */
    private static int saved(StartRentFlowActivity activity) {
        PreRentCameraFragment camera = camera(activity.getSupportFragmentManager());
        if (camera == null) return 0;
        CameraViewModel model = camera.getViewModel();
        int n = 0;
        for (MutableLiveData<Boolean> taken : java.util.List.of(model.leftTaken, model.frontTaken, model.rightTaken, model.backTaken)) {
            if (Boolean.TRUE.equals(taken.getValue())) n++;
        }
        return n;
    }

    private static PreRentCameraFragment camera(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof PreRentCameraFragment) return (PreRentCameraFragment) f;
            PreRentCameraFragment inner = camera(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
