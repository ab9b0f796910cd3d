/* Stand-in for the Obsalio SDK (not served on Maven Central): the base of the panel's config models. */
package com.obsalio;

public class BaseModel {
}
