/* Stand-in for the Obsalio SDK (not served on Maven Central): the base of a panel answer. */
package com.obsalio;

public class ResponseBase {
}
