/*
 * Sends the task's isSuccessful flag through Analytics.fetchResult and suspends for as long as
 * that send does.
 */
package unnamed

import com.google.android.gms.tasks.Task

private suspend fun Task<Boolean>.fetchSuccessCheck(){
    Analytics.fetchResult.send(isSuccessful)
}
