/*
 * Reports the result of a location permission request back to the page: callCameraPermission on
 * the bridge's WebView gets "1" when granted and "0" when denied.
 */
package app.webbridge;

import app.webjs.WebJsCaller;

import permission.PermissionCallback;

public class LocationPermissionCallback implements PermissionCallback {

	private final WebJsBridge outer;

	public LocationPermissionCallback(WebJsBridge outer) {
		this.outer = outer;
	}

	@Override
	public void onDenied() {
		WebJsCaller.callCameraPermission(outer.webView,"0");
	}

	@Override
	public void onSuccess() {
		WebJsCaller.callCameraPermission(outer.webView,"1");
	}
}
