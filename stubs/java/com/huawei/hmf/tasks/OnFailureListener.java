/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: a listener of a Task. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
