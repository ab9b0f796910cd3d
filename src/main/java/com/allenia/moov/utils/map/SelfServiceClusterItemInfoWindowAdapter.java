/*
 * Builds marker info windows from one inflated layout. getInfoWindow casts the marker's tag to
 * CarDetailModel and writes its distance into the layout's text view. Distances below 1000 show in
 * metres; from 1000 on they show in kilometres, rounded up to one decimal. setUrl stores a URL
 * string, and the nested ConnectUrl task downloads an image off the main thread.
 */
package com.allenia.moov.utils.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.allenia.moov.R;
import com.allenia.moov.api.model.CarDetailModel;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLConnection;

public class SelfServiceClusterItemInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once with no parent; every marker's window is this same view with fresh text.
     */
    private View myContentsView;
    private String urlString=null;

    public SelfServiceClusterItemInfoWindowAdapter(Activity activity) {
        myContentsView = activity.getLayoutInflater().inflate(R.layout.self_service_car_info_window, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map asks for contents only when getInfoWindow returns null, which it does not do
        // here.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView tv = myContentsView.findViewById(R.id.textView1);
        Object tag = marker.getTag();
        // With no tag the text is not reset, so the view keeps the value from the last marker
        // shown.
        if (tag != null){
            Integer distance = ((CarDetailModel)tag).distance.distanceInMeters;
            // Stays empty when distance is null, which clears the view's previous text.
            String distanceText = "";
            if (distance != null){
                if (distance >= 1000) {
                    BigDecimal metres = new BigDecimal(distance);
                    BigDecimal metresPerKilometre = new BigDecimal(1000);
                    // Example: 1234 m gives 1.3 km and 2001 m gives 2.1 km, because UP rounds any
                    // remainder away from zero.
                    String kilometres = metres.divide(metresPerKilometre, 1, RoundingMode.UP).toPlainString();
                    // Drops a whole-number decimal, so 2000 m gives "2.0" and is shown as "2 km".
                    if (kilometres.endsWith(".0")) {
                        kilometres = kilometres.substring(0, kilometres.length()-2);
                    }
                    kilometres += " km";
                    distanceText = kilometres;
                } else {
                    distanceText = distance + " m";
                }
            }
            tv.setText(distanceText);
        }
        return myContentsView;
    }

    public void setUrl(String url){
        urlString = url;
    }


    class ConnectUrl extends AsyncTask<String, Void, Bitmap> {
        /** The system calls this to perform work in a worker thread and
         * delivers it the parameters given to AsyncTask.execute() */
        protected Bitmap doInBackground(String... urls) {
            Bitmap bm=null;
            try {
                // Only urls[0] is read; a missing argument or any I/O failure lands in the catch,
                // and null is returned.
                URL aURL = new URL(urls[0]);
                URLConnection conn = aURL.openConnection();
                InputStream is = conn.getInputStream();
                bm = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bm;
        }
    }

}
