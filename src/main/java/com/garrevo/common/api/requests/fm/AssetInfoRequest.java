/*
 * Gson request body that carries several plates, serialized as a JSON array.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class AssetInfoRequest {

	@SerializedName("plate")
	public String[] plate;
}
