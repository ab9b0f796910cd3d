/*
 * Supplies one application string, and VApiHelper subclasses return it from getApplicationHelper.
 */
package com.garrevo.common.api;

public interface IVApiHelperApplication {
	public String getApplication();
}
