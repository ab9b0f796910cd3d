/*
 * Animates GIFs inside expanded notifications. Each start request with a "notification_id"
 * registers that id in two shared maps: the current frame time in milliseconds and the completed
 * pass count. The GIF stream is decoded off the main thread, then playGif repaints the
 * notification every 50 ms on a main-looper Handler. After maxLoops passes the animation is
 * swapped for a still notification whose play button targets GifPlayReceiver. Removing an id from
 * the maps ends its frame loop, and the service stops itself once no id remains.
 */
package com.pelteno.insider.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderActivity;
import com.pelteno.insider.InsiderHelper;
import com.pelteno.insider.R;
import com.pelteno.insider.receivers.GifPlayReceiver;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class GifPlayService extends Service {
    /**
     * Number of full passes through the GIF before playback is replaced by the still, replayable
     * notification.
     */
    private final int maxLoops = 5;
    private Context context;

    /**
     * Current playback position in milliseconds per notification id. The presence of a key marks
     * the id as active, which makes onStartCommand ignore further starts for it.
     */
    private ConcurrentHashMap<Integer, Integer> frameTimes;
    /**
     * Completed passes per notification id. The frame runnable compares this against maxLoops.
     */
    private ConcurrentHashMap<Integer, Integer> loopCounts;
    /**
     * Handler on the main looper, so every frame step and notification update runs on the main
     * thread.
     */
    private Handler handler;

    private NotificationManager notificationManager;

    /**
     * Builds the notification for one GIF id from the intent's title and message, with the custom
     * expanded layout attached afterwards. With unStop false it is the playback canvas, hides the
     * play button and uses "delete_gif_broadcast" for dismissal. With unStop true it shows the
     * play button and uses "delete_seperate_gif_broadcast". If any step throws, the exception is
     * reported and null is returned.
     */
    private Notification buildNotification(Intent intent, Bitmap bitmap, boolean unStop) {
        Notification notification = null;

        try {
            Intent notifyIntent = new Intent(this, InsiderActivity.class);
            notifyIntent.putExtras(intent);

            int notificationId = intent.getIntExtra("notification_id", 0);

            PendingIntent deleteIntent = InsiderHelper.createDeletePendingIntent(context,
                    unStop ? "delete_seperate_gif_broadcast" : "delete_gif_broadcast", notificationId);

            // The current time serves as the request code, so calls made in different milliseconds
            // get distinct PendingIntents. This keeps FLAG_UPDATE_CURRENT from overwriting the
            // extras of an earlier notification's intent.
            PendingIntent intentToFire = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            int resourceIcon = InsiderHelper.getIconResId(getApplicationContext(), "insider_notification_icon");

            // A result of 0 falls back to the application's own icon, so the notification always
            // has a small icon set.
            if (resourceIcon == 0) {
                resourceIcon = getApplicationInfo().icon;
            }

            final NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder = new NotificationCompat.Builder(context, "InteractivePush");
                notificationBuilder.setChannelId("InteractivePush");
            } else {
                notificationBuilder = new NotificationCompat.Builder(context);
            }

            notificationBuilder
                    .setSmallIcon(resourceIcon)
                    .setAutoCancel(true)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("message"))
                    .setTicker(intent.getStringExtra("message"))
                    .setDeleteIntent(deleteIntent)
                    .setContentIntent(intentToFire);

            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("InteractivePush",
                        "InteractivePush",
                        NotificationManager.IMPORTANCE_LOW);
                notificationBuilder.setChannelId("InteractivePush");
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notification = notificationBuilder.build();

            // bigContentView is replaced on the built object. playGif later updates the gifIv
            // image on this same RemoteViews instance for every frame.
            notification.bigContentView = new RemoteViews(context.getPackageName(), R.layout.ins_lay_xcv_expanded);
            notification.bigContentView.setImageViewResource(R.id.notify_icon, resourceIcon);
            notification.bigContentView.setTextViewText(R.id.notTitleTv, intent.getStringExtra("title"));
            notification.bigContentView.setTextViewText(R.id.notDescTv, intent.getStringExtra("message"));
            notification.bigContentView.setViewVisibility(R.id.playGifBt
                    ,
                    unStop ? View.VISIBLE : View.GONE);
            // playGif passes null during playback, so the playback notification gets neither an
            // image nor a click action. The final notification receives the last drawn frame and a
            // working play button.
            if (bitmap != null) {
                notification.bigContentView.setImageViewBitmap(R.id.gifIv, bitmap);
                Intent clickIntent = new Intent("gif_play_clicked");
                clickIntent.setClass(this, GifPlayReceiver.class);
                clickIntent.putExtras(intent);
                // The original extras, including notification_id, are copied so GifPlayReceiver
                // knows which GIF to replay.
                PendingIntent broadcast = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notification.bigContentView.setOnClickPendingIntent(R.id.playGifBt, broadcast);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return notification;
    }

    /**
     * Receives "delete_gif_broadcast". It calls InsiderHelper.cancelNotification on a background
     * thread, cancels the system notification at once, and removes the id from both maps. The
     * running frame loop then ends at its next tick, and the service may stop.
     */
    private BroadcastReceiver removeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                final int notificationId = intent.getIntExtra("notification_id", 0);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InsiderHelper.cancelNotification(getApplicationContext(), notificationId);
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }).start();
                notificationManager.cancel(notificationId);
                removeNotification(notificationId);
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            context = getApplicationContext();
            frameTimes = new ConcurrentHashMap<>();
            loopCounts = new ConcurrentHashMap<>();
            handler = new Handler(getMainLooper());
            // Paired with unregisterReceiver in onDestroy. If registration fails here, that later
            // unregister throws, and the exception is caught there.
            registerReceiver(removeReceiver, new IntentFilter("delete_gif_broadcast"));
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Drops the id from both maps; removing an absent id does nothing. Once frameTimes is empty,
     * no GIF is active and the service stops itself.
     */
    private void removeNotification(int notificationId) {
        try {
            frameTimes.remove(notificationId);
            loopCounts.remove(notificationId);
            if (frameTimes.size() == 0) {
                stopSelf();
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clearing all pending callbacks stops any frame loop still scheduled when the service
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
            unregisterReceiver(removeReceiver);
            loopCounts.clear();
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * A null movie (decode failure) or notification removes the map entries, so the service can
     * stop and the id can be started again later.
     */
    private void playGif(Movie movie, final Intent intent) {
        try {
            final int notificationId = intent.getIntExtra("notification_id", 0);
            if (movie == null) {
                removeNotification(notificationId);
            }
            if (movie != null) {
                // Expanded custom views are used only from JELLY_BEAN on, so the animation runs
                // only on those releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    final Notification notification = buildNotification(intent, null, false);
                    if (notification == null) {
                        removeNotification(notificationId);
                        return;
                    }

                    // One ARGB_8888 bitmap at the GIF's native size is redrawn for every frame.
                    // The same object is later passed to the final notification, which therefore
                    // shows the last frame drawn.
                    final Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);

                    final int duration = movie.duration();
                    // Advances the GIF 50 ms per frame until it has looped maxLoops times
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // If either map no longer holds the id, for example after
                                // dismissal, the runnable does not reschedule itself, and the loop
                                // ends.
                                if ((frameTimes.containsKey(notificationId) && loopCounts.containsKey(notificationId))) {

                                    if (loopCounts.get(notificationId) < maxLoops) {
                                        int time = frameTimes.get(notificationId);
                                        // Worked example for a 120 ms GIF: frames are drawn at 0,
                                        // 50 and 100 ms. At 150 the time exceeds the duration, so
                                        // the position resets to 0 and the pass count rises by
                                        // one. Because the reset tick draws nothing, each pass
                                        // costs one extra 50 ms tick. A duration of 0 still draws
                                        // the frame at time 0 once per pass.
                                        if (duration >= time) {
                                            Canvas canvas = new Canvas(bitmap);
                                            movie.setTime(frameTimes.get(notificationId));
                                            movie.draw(canvas, 0f, 0f);

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                notification.bigContentView.setImageViewBitmap(R.id.gifIv, bitmap);
                                            }

                                            frameTimes.put(notificationId, time + 50);
                                            // The same Notification object is posted under the
                                            // same id on every tick, updating the shown
                                            // notification in place.
                                            notificationManager.notify(intent.getIntExtra("notification_id", 0), notification);
                                        } else {
                                            frameTimes.put(notificationId, 0);
                                            loopCounts.put(notificationId, loopCounts.get(notificationId) + 1);
                                        }

                                        // The runnable reschedules itself every 50 ms while fewer
                                        // than maxLoops passes have completed.
                                        handler.postDelayed(this, 50);
                                    } else if (loopCounts.get(notificationId) == maxLoops && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        // The id is freed before the final post, so a later start
                                        // for the same id can replay the GIF. The replacement
                                        // notification shows the last drawn frame with the play
                                        // button visible.
                                        removeNotification(notificationId);
                                        notificationManager.notify(notificationId, buildNotification(intent, bitmap, true));
                                    }
                                }
                            } catch (Exception e) {
                                Insider.Instance.putException(e);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Starts playback for a notification_id unless that id is already active. The maps are filled
     * before decoding begins, so a duplicate start that arrives while decoding is also ignored.
     * Decoding runs on the AsyncTask background thread, and playGif runs on the main thread from
     * onPostExecute. The call relies on onCreate having created the maps.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                if (intent.hasExtra("notification_id")) {
                    final int notificationId = intent.getIntExtra("notification_id", 0);
                    if (frameTimes.containsKey(notificationId)) {
                        return super.onStartCommand(intent, flags, startId);
                    } else {
                        frameTimes.put(notificationId, 0);
                        loopCounts.put(notificationId, 0);
                        final Intent finalIntent = intent;
                        new AsyncTask<Void, Void, Movie>() {
                            @Override
                            protected Movie doInBackground(Void... voids) {
                                Movie movie = null;
                                try {
                                    // Any exception here leaves movie null, which playGif treats
                                    // as a signal to release the id.
                                    InputStream inputStream = InsiderHelper.openGifStream(context, notificationId);
                                    movie = Movie.decodeStream(inputStream);
                                    InsiderHelper.closeStream(inputStream);
                                } catch (Exception e) {
                                    Insider.Instance.putException(e);
                                }
                                return movie;
                            }

                            @Override
                            protected void onPostExecute(Movie movie) {
                                super.onPostExecute(movie);
                                try {
                                    playGif(movie, finalIntent);
                                } catch (Exception e) {
                                    Insider.Instance.putException(e);
                                }
                            }

                        }.execute();

                    }
                }
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        // Every path returns the base class's start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
