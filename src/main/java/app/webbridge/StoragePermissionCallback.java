/*
 * Saves the image at the stored URL through BitmapUtils once storage permission is granted. A
 * denial does nothing, so the page gets no reply.
 */
package app.webbridge;

import app.util.BitmapUtils;

import permission.PermissionCallback;

public class StoragePermissionCallback implements PermissionCallback {

	private final WebJsBridge outer;
	private final String url;

	public StoragePermissionCallback(WebJsBridge outer, String url) {
		this.outer = outer;
        this.url = url;
    }

	@Override
	public void onSuccess() {
		BitmapUtils.saveImageFromUrl(outer.context,url,true);
	}

	@Override
	public void onDenied() {

	}
}
