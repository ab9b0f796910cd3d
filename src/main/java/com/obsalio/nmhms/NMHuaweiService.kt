package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Service handling Huawei Push
class NMHuaweiService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // The super call keeps the base HmsMessageService handling before Obsalio processes the
        // message.
        super.onMessageReceived(message)
        /**
         * Passing the message to [Obsalio.onObsalioPushMessageReceived] in order to let the native SDK
         * handle the data.
         * */
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioPushMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        /**
         * When a new Huawei token received, call this method in order to let the native SDK
         * record the token.
         * */
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioNewToken(token)
        }
    }
}
