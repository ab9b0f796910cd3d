/*
 * Stand-in for the Obsalio SDK (not served on Maven Central): the user's attributes, which an app
 * extends with its own fields (each under its serialisation key).
 */
package com.obsalio;

public class ObsalioUser {
}
