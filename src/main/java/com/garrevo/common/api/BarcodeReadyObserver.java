/*
 * Single-method callback that receives a barcode's data as a string.
 */
package com.garrevo.common.api;

public interface BarcodeReadyObserver {
	public void barcodeReady(final String data);
}
