/*
 * Robolectric tests of damage reporting during a running rental, checked against what the test
 * backend stores. Setup starts a rental, signs in and grants camera and storage permissions. The
 * helper then walks from the damage list through the car-sides screen to the front's photo screen,
 * starting each activity by hand from the intent its predecessor launched. The last test skips the
 * screens and calls the upload interface directly.
 */
package com.allenia.moov.screens.activities;

import static com.allenia.moov.Waits.seen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.responses.UploadImagesResponse2;
import com.allenia.moov.screens.RentTest;
import com.garrevo.common.api.VApiHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CarDamageListActivityTest extends RentTest {

    @Before
    public void drivingWithACamera() throws Exception {
        runningRental();
        signInWithStatus();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** From the car's damage list to the photo screen of its front. */
    private AddDamagePictureActivity reportFrontDamage() {
        CarDamageListActivity list = start(CarDamageListActivity.class);
        click(list.findViewById(R.id.activity_car_damage_list_btnAddDamage));
        CarDamageActivity sides = start(CarDamageActivity.class, awaitStarted(list, CarDamageActivity.class));
        click(sides.findViewById(R.id.activity_car_damage_imgVehicleFront));
        // The sides screen starts the photo screen for a result; its intent is taken from the
        // shadow's queue so the extras it set for the front carry over.
        Intent front = shadowOf(sides).getNextStartedActivityForResult().intent;
        return start(AddDamagePictureActivity.class, front);
    }

    @Test
    public void reportsADamageWithItsPhotoAndListsItWithTheCarsOthers() throws Exception {
        AddDamagePictureActivity photos = reportFrontDamage();
        click(photos.findViewById(R.id.activity_add_damage_pictures_imgAdd1));
        File photo = takePicture(photos);
        // The second photo slot turning enabled is the sign that the first photo was stored, so
        // the description waits for it.
        waitUntil(() -> photos.findViewById(R.id.activity_add_damage_pictures_imgAdd2).isEnabled());
        type(photos.findViewById(R.id.activity_add_damage_pictures_edtDescription), "Ön tamponda göçük");
        // Send stays on the screen with the photo slots shown.
        assertTrue(seen(photos.findViewById(R.id.activity_add_damage_pictures_btnSend)));
        click(photos.findViewById(R.id.activity_add_damage_pictures_btnSend));
        // The backend is read only once the photo screen is finishing, that is after the send
        // completed.
        waitUntil(photos::isFinishing);

        JsonObject damage = rent().activeRental(SEEDED_GSM).damages.get(0);
        assertEquals("FRONT", damage.get("region").getAsString());
        assertEquals("Ön tamponda göçük", damage.get("description").getAsString());
        // The bytes stored under the first file id must equal the file the camera step wrote.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fleet().file(damage.getAsJsonArray("fileUuids").get(0).getAsString()));

        // A fresh list screen is started, so its rows come from a new load.
        RecyclerView rows = start(CarDamageListActivity.class).findViewById(R.id.activity_car_damage_list_recyclerView);
        // Two rows are expected before row 0 is checked for the front region's localized label.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(photos.getString(R.string.DamageRegion_FRONT), ((TextView) row(rows, 0).findViewById(R.id.viewholder_car_damage_list_item_txtCarRegion)).getText().toString());
    }

    @Test
    public void sendingWithoutAPhotoShowsTheScreensMessage() {
        AddDamagePictureActivity photos = reportFrontDamage();
        type(photos.findViewById(R.id.activity_add_damage_pictures_edtDescription), "Ön tamponda göçük");
        click(photos.findViewById(R.id.activity_add_damage_pictures_btnSend));
        // Without a photo the send is refused with the screen's toast, and the rental's damage
        // list stays empty.
        assertEquals(photos.getString(R.string.Error_ShouldTakePhoto), ShadowToast.getTextOfLatestToast());
        assertTrue(rent().activeRental(SEEDED_GSM).damages.isEmpty());
    }

    @Test
    public void aSingleImageUploadsThroughTheSameService() throws Exception {
        MultipartBody.Part image = MultipartBody.Part.createFormData("file1", "file1.jpg", RequestBody.create(MediaType.parse("image/jpeg"), PICTURE));
        // execute() runs the call synchronously on a token-bearing Retrofit instance with the
        // app's session token, so the answer is read without waiting.
        UploadImagesResponse2 answer = VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class)
                .uploadImage2(VGarentaMoov.getInstance().getVektorToken(), image).execute().body();
        // The returned file id must lead to exactly the bytes that were sent.
        assertArrayEquals(PICTURE, fleet().file(answer.response.fileUuid));
    }
}
