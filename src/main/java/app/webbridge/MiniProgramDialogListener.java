/*
 * Handles the confirm dialog shown before opening a WeChat mini program. The left button does
 * nothing. The right button builds a WXLaunchMiniProgram request from the stored user name, path
 * and type and sends it through the shared WeChat API. Any exception along the way shows a message
 * dialog instead.
 */
package app.webbridge;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.share.WeChatApiManager;

public class MiniProgramDialogListener implements IConfirmCancelClickListener {
	private final WebJsBridge outer;
	private final String userName;
	private final String path;
	private final String type;

	public MiniProgramDialogListener(final WebJsBridge outer, String userName, String path, String type) {
		this.outer = outer;
        this.userName = userName;
        this.path = path;
        this.type = type;
    }

	@Override
	public void btnLeftClick() {

	}

	@Override
	public void btnRightClick() {
		try {
			IWXAPI api = WeChatApiManager.getInstance().getApi(outer.context);
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = userName;
			req.path = path;
			// Integer.valueOf throws NumberFormatException for a null or non-numeric type such as
			// "abc". That lands in the catch below like any other failure.
			req.miniprogramType = Integer.valueOf(type);
			api.sendReq(req);
		} catch (Exception e) {
			new MessageConfirmBtnDialogV(outer.activity)
					.setTextViewMessage(outer.context.getString(R.string.no_install_weichat))
					.setLeftBtnText(outer.context.getString(R.string.close)).show();
		}
	}
}
