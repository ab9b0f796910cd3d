/*
 * Gson request body for registering a SIM: identity, provider, PIN and PUK codes, serial number,
 * GPRS and SMS channel numbers, state and depot id. The channels and depotId are primitive ints,
 * so unset ones are sent as 0.
 */
package com.garrevo.common.api.requests.fm;

import com.google.gson.annotations.SerializedName;

public class SimRegisterRequest {

	@SerializedName("identity")
	public String identity;

	@SerializedName("provider")
	public String provider;

	@SerializedName("pin")
	public String pin;

	@SerializedName("pin2")
	public String pin2;

	@SerializedName("puk")
	public String puk;

	@SerializedName("puk2")
	public String puk2;

	@SerializedName("serialNumber")
	public String serialNumber;

	@SerializedName("gprsChannel")
	public int gprsChannel;

	@SerializedName("smsChannel")
	public int smsChannel;

	@SerializedName("state")
	public String state;

	@SerializedName("depotId")
	public int depotId;

}
