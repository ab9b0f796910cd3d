/*
 * Shows the notifications fetched from the server in two sections, unread and read, and marks one
 * as read when it is tapped. getNotification requests the list and splits it by isMessageRead into
 * newNotificationList and olderNotificationList. It stores both lists under localized headings in
 * the notifications map that the adapter was built on, so refilling those same objects and calling
 * notifyDataSetChanged updates the screen. A tap with a non-null id calls readNotification, which
 * on an "OK" reply calls getNotification again so the item is fetched anew. Pull-to-refresh also
 * re-runs getNotification.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.R;
import com.allenia.moov.adapters.NotificationAdapter;
import com.allenia.moov.api.interfaces.NotificationInterface;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.NotificationResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.interfaces.NotificationListItemClickListener;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class NotificationActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView notificationRecyclerView;
    private TextView noNotificationTxt;

    private NotificationAdapter notificationAdapter;
    private List<NotificationResponse> notificationList;
    /**
     * Unread items. This list is cleared and refilled in place on each fetch, because the
     * notifications map holds this same list object.
     */
    private List<NotificationResponse> newNotificationList;
    private List<NotificationResponse> olderNotificationList;
    /**
     * Request body for readNotification. It is cleared on each call, so it holds exactly the one
     * id being marked.
     */
    private List<Integer> readNotificationIds;

    /**
     * LinkedHashMap keeps insertion order, so the "New" heading entry always comes before the
     * "Olders" entry when the map is walked.
     */
    private LinkedHashMap<String, List<NotificationResponse>> notifications;


    /**
     * Shows the progress dialog and requests the list in the current app language. The callback
     * rebuilds the sections and dismisses the dialog on both success and failure.
     */
    public void getNotification() {
        showPd();
        retrofit.Callback<List<NotificationResponse>> callback = new retrofit.Callback<List<NotificationResponse>>() {
            @Override
            public void success(List<NotificationResponse> notificationResponses, Response response) {
                // All three containers are cleared first so a repeat fetch does not duplicate
                // items. For example, a reply of three items with one isMessageRead true ends as
                // one older and two new.
                olderNotificationList.clear();
                newNotificationList.clear();
                notifications.clear();
                for (NotificationResponse n : notificationResponses) {
                    if (n.isMessageRead) {
                        olderNotificationList.add(n);
                    } else {
                        newNotificationList.add(n);
                    }
                }

                // Both keys are re-added on every success, so both sections are present in the map
                // even when one list is empty.
                notifications.put(getResources().getString(R.string.Notifications_New), newNotificationList);
                notifications.put(getResources().getString(R.string.Notifications_Olders), olderNotificationList);


                // The empty message appears only when both lists are empty. For example, zero
                // unread and one read still shows the list.
                if (newNotificationList.size() == 0 && olderNotificationList.size() == 0) {
                    noNotificationTxt.setVisibility(View.VISIBLE);
                    notificationRecyclerView.setVisibility(View.GONE);
                } else {
                    noNotificationTxt.setVisibility(View.GONE);
                    notificationRecyclerView.setVisibility(View.VISIBLE);
                }

                notificationAdapter.notifyDataSetChanged();
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                // Errors go to the base class dialog with an empty extra message, and the lists
                // keep their previous contents.
                showErrorDialogAndLog(NotificationActivity.this, error, "");
                dismissPd();
            }
        };

        VApiHelper.getHelper().createRestAdapterWithToken()
                .create(NotificationInterface.class)
                .getNotification(LanguageManager.getLanguage(this), callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.activity_notification_swipeRefreshLayout);
        notificationRecyclerView = (RecyclerView) this.findViewById(R.id.activity_notification_recyclerView);
        backBtn = (ImageView) this.findViewById(R.id.activity_notification_btnBack);
        noNotificationTxt = (TextView) this.findViewById(R.id.activity_notification_txtNoNotification);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));

        notifications = new LinkedHashMap<>();

        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationList = new ArrayList<>();
        newNotificationList = new ArrayList<>();
        olderNotificationList = new ArrayList<>();
        readNotificationIds = new ArrayList<>();
        // The adapter is given the notifications map itself; getNotification refills that map
        // rather than assigning a new one. A null id skips the read request.
        notificationAdapter = new NotificationAdapter(notifications, new NotificationListItemClickListener() {
            @Override
            public void onItemClick(Integer id) {
                if (id != null) {
                    readNotification(id);

                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getNotification();

                // The swipe spinner is switched off as soon as the request starts; loading is
                // shown by the progress dialog from getNotification instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        notificationRecyclerView.setAdapter(notificationAdapter);
        // Initial fetch. Its results arrive later through the callback, which makes its own
        // notifyDataSetChanged call.
        getNotification();
        notificationAdapter.notifyDataSetChanged();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Sends the single id to the read endpoint and reloads the whole list only when the response
     * field equals "OK". Any other reply, or a null body, just dismisses the dialog.
     */
    public void readNotification(Integer id) {
        showPd();

        readNotificationIds.clear();
        readNotificationIds.add(id);

        retrofit.Callback<BaseResponse> callback = new retrofit.Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                if (baseResponse != null) {
                    if (baseResponse.response.equals("OK")) {
                        getNotification();
                    }
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only logged: no dialog is shown and the list is not reloaded.
                Timber.e("Notification error: %s", error.getMessage());
                dismissPd();
            }
        };

        VApiHelper.getHelper().createRestAdapterWithToken().create(NotificationInterface.class).
                readNotification(readNotificationIds, LanguageManager.getLanguage(this), callback);
    }
}
